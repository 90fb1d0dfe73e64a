/*
 * Starts the game the way the launcher would. It asks the package manager for the package's launch
 * intent, checks that the intent names MainMenu, and builds that activity with the intent. The
 * test then confirms the application is a NocApplication and that the three menu buttons show
 * their labels.
 */
package com.drarora.cinzas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.drarora.cinzas.app.NocApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as Android's launcher does: the MAIN/LAUNCHER activity of the manifest, in the
 * manifest's Application.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherOpensTheMainMenuWithItsThreeButtons() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.drarora.cinzas");
        // The launch intent's component class is loaded by name, so the check follows the
        // manifest.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        assertEquals(MainMenu.class, launcher);

        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(menu.getApplication() instanceof NocApplication);
        assertShown(menu, R.id.ButtonIniciar, "Iniciar");
        assertShown(menu, R.id.ButtonResumir, "Resumir");
        assertShown(menu, R.id.ButtonCreditos, "Créditos");
    }

    /**
     * isShown also requires every parent to be visible, which a VISIBLE flag on the button alone
     * does not prove.
     */
    private static void assertShown(Activity activity, int id, String text) {
        Button button = activity.findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.isShown());
        assertEquals(text, button.getText().toString());
    }
}
