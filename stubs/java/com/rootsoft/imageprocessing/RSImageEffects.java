// SKELETON
package com.rootsoft.imageprocessing;

public class RSImageEffects {

}
