/*
 * Test helpers shared by the screen tests. launch resolves a screen through the manifest and runs
 * it up to resumed, while choose, click, shown and text act on views by id. Every action that
 * changes views ends by running the main looper, so later reads see its results.
 */
package com.valnorel.tyrecalc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts a screen the way the launcher does, from its MAIN/LAUNCHER entry in the manifest. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> screen) {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Robolectric answers this query from the manifest, so a screen without a MAIN/LAUNCHER
        // filter fails with the AssertionError below instead of being built directly.
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                // The intent copy keeps MAIN and LAUNCHER but names the matched class. setup runs
                // create through resume, and idle then flushes work the screen posted while
                // starting.
                ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent(main).setClassName(app, entry.activityInfo.name)).setup();
                idle();
                return controller;
            }
        }
        throw new AssertionError(screen.getName() + " has no launcher entry in the manifest");
    }

    /** Closes the screen and starts it again from the launcher. */
    static <T extends Activity> T reopen(ActivityController<T> controller, Class<T> screen) {
        // destroy runs the closing lifecycle, and launch builds a new instance with no saved
        // instance state. Only persistently stored state carries over.
        controller.pause().stop().destroy();
        return launch(screen).get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the given entries on the spinners, in order, as a user would. */
    @SuppressWarnings("unchecked")
    static void choose(Activity activity, int[] spinnerIds, String... entries) {
        // entries must hold one string per id, each matching an adapter item exactly. The
        // unchecked cast assumes every spinner uses an ArrayAdapter.
        for (int i = 0; i < spinnerIds.length; i++) {
            Spinner spinner = activity.findViewById(spinnerIds[i]);
            spinner.setSelection(((ArrayAdapter<CharSequence>) spinner.getAdapter()).getPosition(entries[i]));
            // Idling after each selection lets its handling finish before the next spinner
            // changes, as when a user picks them one by one.
            idle();
        }
    }

    /** The entries the spinners show, joined by spaces. */
    static String shown(Activity activity, int... spinnerIds) {
        StringBuilder entries = new StringBuilder();
        for (int id : spinnerIds) {
            // getSelectedItem is appended through its toString, with a space only between entries.
            entries.append(entries.length() == 0 ? "" : " ").append(((Spinner) activity.findViewById(id)).getSelectedItem());
        }
        return entries.toString();
    }

    static String text(Activity activity, int textId) {
        return ((TextView) activity.findViewById(textId)).getText().toString();
    }

    static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }
}
