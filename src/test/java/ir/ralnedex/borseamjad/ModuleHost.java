package ir.ralnedex.borseamjad;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** A test module shown on a plain activity, its BA made as the generated code makes it; mycode's process globals set. */
final class ModuleHost {
    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    final BA ba;
    final ActivityWrapper activityWrapper;

    /** The module class holds the subs and the static processBA and mostCurrent that B4A modules have. */
    ModuleHost(Class<?> module) throws Exception {
        BALayout layout = new BALayout(activity);
        activity.setContentView(layout);
        ba = new BA(activity, layout, null, "", module.getName());
        ba.loadHtSubs(module);
        ba.setActivityPaused(false);
        module.getDeclaredField("processBA").set(null, ba);
        module.getDeclaredField("mostCurrent").set(null, module.getDeclaredConstructor().newInstance());
        activityWrapper = new ActivityWrapper(ba, "activity");
        mycode._process_globals();
        ShadowLooper.idleMainLooper();
    }
}
