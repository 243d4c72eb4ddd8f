/*
 * Tests two helpers. FilterSearchList builds a searcher that reads a named public field of each
 * list item, and GetViewByTag walks a panel's view tree looking for a tag. The filter must keep
 * every item for empty text and, for ap, the matching items in list order. The tag search is
 * checked for a nested match and for a miss.
 */
package ir.evtedor.webviewextras_custom.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MH_UtilsTest {
    /** A B4A type with the field that the filter reads. */
    public static class Item {
        /**
         * The field that FilterSearchList("title", ...) reads by name, which is why it is public.
         */
        public String title;

        Item(String title) {
            this.title = title;
        }
    }

    @Test
    public void filterKeepsTheItemsWhoseFieldHoldsTheText() throws Exception {
        List items = new List();
        items.Initialize();
        Item apple = new Item("Apple pie"), bread = new Item("Bread"), grape = new Item("Grape");
        items.Add(apple);
        items.Add(bread);
        items.Add(grape);

        MH_Utils.Hi_SearchType search = new MH_Utils().FilterSearchList("title", items);
        assertEquals(3, search.Contains("").getSize());
        // Apple pie holds ap only when case is ignored (its A is capital), Grape holds ap directly
        // and Bread not at all, so a count of 2 shows the match ignores case.
        List found = search.Contains("ap");
        assertEquals(2, found.getSize());
        assertSame(apple, found.Get(0));
        assertSame(grape, found.Get(1));
    }

    @Test
    public void viewByTagFindsANestedViewOrNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout outer = new BALayout(activity), inner = new BALayout(activity);
        View target = new View(activity);
        target.setTag("price");
        // The inner group carries a tag that does not match, so the search must pass over it and
        // go down into its children.
        inner.setTag("");
        outer.addView(inner);
        inner.addView(target);
        PanelWrapper panel = new PanelWrapper();
        panel.setObject(outer);

        assertSame(target, new MH_Utils().GetViewByTag(panel, "price").getObject());
        // A tag that no view holds gives null, not an empty wrapper.
        assertNull(new MH_Utils().GetViewByTag(panel, "name"));
    }
}
