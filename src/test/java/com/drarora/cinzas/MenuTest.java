/*
 * Checks the main menu under Robolectric and the screens it leads to. The new-game dialog, the
 * intro video and its two ways into Room0, Resumir with and without a saved point, the credits
 * loop, and the ending screen that resets progress are all covered. Most tests first give
 * GameState known values with saveProgress or direct assignment and save them. They then click a
 * button and move on with Screens.next, reloading GameState to check what was stored. Dialogs and
 * posted work only take effect after the main looper is idled.
 */
package com.drarora.cinzas;

import static com.drarora.cinzas.Screens.next;
import static com.drarora.cinzas.Screens.pressBack;
import static com.drarora.cinzas.Screens.stays;
import static com.drarora.cinzas.app.TestNocApplication.playing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.drarora.cinzas.app.GameState;
import com.drarora.cinzas.app.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main menu and the screens it leads to: new game, intro, resume, credits and the ending.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Gives every field a value that differs from a fresh game, so a reset can be seen. isAudioOn
     * is set to false as a setting that a new game must keep.
     */
    private static void saveProgress(int savedPoint) {
        GameState state = GameState.get();
        state.hasWeapon = true;
        state.hasO2Bottle = true;
        state.hasHypnos = true;
        state.savedPoint = savedPoint;
        state.ending = 2;
        state.isAudioOn = false;
        GameState.save();
    }

    /**
     * Clicking Iniciar must open a dialog with the new-game title, which the caller then answers.
     */
    private static AlertDialog askNewGame(ActivityController<MainMenu> menu) {
        menu.get().findViewById(R.id.ButtonIniciar).performClick();
        // The dialog only appears once queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // alertTitle is the appcompat AlertDialog's own title view, read here to confirm which
        // dialog opened.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Iniciar um jogo novo", title.getText().toString());
        return (AlertDialog) dialog;
    }

    @Test
    public void simStartsANewGameFromIntroKeepingTheSettings() {
        saveProgress(44);
        ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();

        // The positive button must wipe the progress from saveProgress(44) and open Intro.
        askNewGame(menu).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        next(menu, Intro.class);
        GameState.load();
        GameState state = GameState.get();
        assertFalse(state.hasWeapon || state.hasO2Bottle || state.hasHypnos);
        // A fresh game has Integer.MIN_VALUE as savedPoint and -1 as ending, while isAudioOn keeps
        // the false saved above.
        assertEquals(Integer.MIN_VALUE, state.savedPoint);
        assertEquals(-1, state.ending);
        assertFalse(state.isAudioOn);
    }

    @Test
    public void naoClosesTheDialogAndKeepsTheSave() {
        saveProgress(44);
        ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();

        AlertDialog dialog = askNewGame(menu);
        // The negative button only closes the dialog: no screen starts, and the saved point 44 and
        // the items survive.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        stays(menu.get());
        GameState.load();
        assertEquals(44, GameState.get().savedPoint);
        assertTrue(GameState.get().hasHypnos);
    }

    @Test
    public void introPlaysItsVideoWithoutMusicAndItsSkipButtonOpensRoom0WithMusic() {
        ActivityController<Intro> intro = Robolectric.buildActivity(Intro.class).setup();

        VideoView video = intro.get().findViewById(R.id.video_view);
        String uri = shadowOf(video).getVideoURIString();
        assertTrue(uri, uri.startsWith("android.resource://com.drarora.cinzas/"));
        // The last path segment is a numeric resource id, which must resolve to raw/intro.
        int id = Integer.parseInt(Uri.parse(uri).getLastPathSegment());
        assertEquals("raw", intro.get().getResources().getResourceTypeName(id));
        assertEquals("intro", intro.get().getResources().getResourceEntryName(id));
        // Music is off and nothing plays while the intro video runs.
        assertFalse(GameState.get().isMusicOn);
        assertNull(playing(MusicPlayer.get()));

        // The skip button leads to Room0 and turns music on with the ambientejogo track.
        intro.get().findViewById(R.id.intro0bt1).performClick();

        next(intro, Room0.class);
        assertTrue(GameState.get().isMusicOn);
        assertEquals("ambientejogo", playing(MusicPlayer.get()));
    }

    @Test
    public void theEndOfTheIntroVideoOpensRoom0WithMusic() {
        ActivityController<Intro> intro = Robolectric.buildActivity(Intro.class).setup();
        VideoView video = intro.get().findViewById(R.id.video_view);

        // Calling the video's completion listener directly stands for the video ending, which must
        // have the same effect as the skip button.
        shadowOf(video).getOnCompletionListener().onCompletion(null);

        next(intro, Room0.class);
        assertTrue(GameState.get().isMusicOn);
        assertEquals("ambientejogo", playing(MusicPlayer.get()));
    }

    @Test
    public void resumirOpensTheSavedRoom() {
        // points[i] pairs with rooms[i]: for example, a saved 44 must resume into Room44.
        int[] points = {17, 44, 61, 97};
        Class<?>[] rooms = {Room17.class, Room44.class, Room61.class, Room97.class};
        for (int i = 0; i < points.length; i++) {
            GameState.get().savedPoint = points[i];
            GameState.save();
            ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();

            menu.get().findViewById(R.id.ButtonResumir).performClick();

            next(menu, rooms[i].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void resumirOpensRoom0WithoutASavedRoom() {
        // Both the no-save value Integer.MIN_VALUE and 50, which is not one of the points above,
        // make Resumir fall back to Room0.
        for (int point : new int[] {Integer.MIN_VALUE, 50}) {
            GameState.get().savedPoint = point;
            GameState.save();
            ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();

            menu.get().findViewById(R.id.ButtonResumir).performClick();

            next(menu, Room0.class);
        }
    }

    @Test
    public void creditsOpenFromTheMenuAndLeadBackToIt() {
        ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();
        // Back on the menu does not finish it.
        pressBack(menu.get());
        assertFalse(menu.get().isFinishing());

        menu.get().findViewById(R.id.ButtonCreditos).performClick();
        // next returns the credits controller, so back can be pressed there too; it neither
        // finishes the screen nor starts another.
        ActivityController<Creditos> credits = next(menu, Creditos.class);
        pressBack(credits.get());
        assertFalse(credits.get().isFinishing());
        stays(credits.get());

        // The credits' menu button is the way back to MainMenu.
        credits.get().findViewById(R.id.ButtonMenu).performClick();
        next(credits, MainMenu.class);
    }

    @Test
    public void theEndingScreenLeadsToTheMenuAndItsEndResetsTheProgress() {
        saveProgress(97);
        ActivityController<RoomFim> end = Robolectric.buildActivity(RoomFim.class).setup();

        // Leaving the ending screen through its button keeps the save until that screen is
        // destroyed.
        end.get().findViewById(R.id.ButtonMenu71).performClick();
        next(end, MainMenu.class);
        GameState.load();
        assertEquals(97, GameState.get().savedPoint);

        // Destroying RoomFim is what resets savedPoint, ending and the items.
        end.destroy();
        GameState.load();
        assertEquals(Integer.MIN_VALUE, GameState.get().savedPoint);
        assertEquals(-1, GameState.get().ending);
        assertFalse(GameState.get().hasWeapon);
    }
}
