/*
 * Checks the id-to-animator mapping of Amir_RVItemAnimator: LANDING through Initialize gives a
 * LandingAnimator, SLIDE_IN_UP with an interpolator through Initialize2 gives a SlideInUpAnimator,
 * and the ids 21 and -1 both give null rather than throwing.
 */
package com.sylavio.rv.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.animation.LinearInterpolator;

import jp.wasabeef.recyclerview.animators.LandingAnimator;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Amir_RVItemAnimatorTest {
    @Test
    public void eachIdGivesItsAnimatorAndOthersNone() {
        Amir_RVItemAnimator a = new Amir_RVItemAnimator();
        assertEquals(LandingAnimator.class, a.Initialize(a.LANDING).getClass());
        assertEquals(SlideInUpAnimator.class, a.Initialize2(a.SLIDE_IN_UP, new LinearInterpolator()).getClass());
        assertNull(a.Initialize(21));
        assertNull(a.Initialize(-1));
    }
}
