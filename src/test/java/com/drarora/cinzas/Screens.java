package com.drarora.cinzas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Moves between the game's screens in the tests as Android does when a screen starts another.
 */
final class Screens {

    private Screens() {}

    /**
     * Checks that the screen started the expected one, declared in the manifest, and opens it over
     * the first: the new screen starts before the old one stops.
     */
    static <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> expected) {
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertDeclared(from.get(), intent);
        from.pause();
        ActivityController<T> to = Robolectric.buildActivity(expected, intent).setup();
        from.stop();
        return to;
    }

    /**
     * Checks that the manifest declares the screen that the intent opens.
     */
    static void assertDeclared(Activity activity, Intent intent) {
        try {
            activity.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Checks that the screen started no other.
     */
    static void stays(Activity activity) {
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Presses and releases the back key.
     */
    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
