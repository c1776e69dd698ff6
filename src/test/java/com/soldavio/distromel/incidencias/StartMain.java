/*
 * Builds the main activity through create, start and resume under Robolectric, lets its queued
 * main-thread work run, then prints its title and the text of every visible, non-empty TextView,
 * walking the window's view tree depth first.
 */
package com.soldavio.distromel.incidencias;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The README's start command: Robolectric is the host; it starts main and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    @Test
    public void start() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        for (int i = 0; i < 20; i++) {
            // Each idle round runs the tasks due on the main looper, so tasks posted during setup,
            // and tasks those tasks post in turn, have run before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View v) {
        // A hidden or gone view stops the walk for its whole subtree, so text inside an invisible
        // parent is never printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("  [" + ((TextView) v).getText() + "]");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
