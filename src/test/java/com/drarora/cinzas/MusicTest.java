/*
 * Checks which background track MusicPlayer plays on each screen and how it behaves when screens
 * leave and return. Time passes only through wait, which advances the main looper's clock. The
 * tests read the track's position through mediaPlayer to tell a continuing track from one that
 * restarted. Each test builds its screens and moves between them with Screens.next.
 */
package com.drarora.cinzas;

import static com.drarora.cinzas.Screens.next;
import static com.drarora.cinzas.app.TestNocApplication.mediaPlayer;
import static com.drarora.cinzas.app.TestNocApplication.playing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.drarora.cinzas.app.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The background music: which track each screen plays, and what happens while no screen of the
 * game is visible.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    /**
     * Current position in milliseconds of the player behind MusicPlayer.
     */
    private static int position() {
        return mediaPlayer(MusicPlayer.get()).getCurrentPosition();
    }

    /**
     * Advances the main looper's clock, which these tests rely on to advance the track's position
     * as well.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theMenuAndCreditsPlayAmbienteAndTheRoomsAmbienteJogoInALoop() {
        ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();
        assertEquals("ambiente", playing(MusicPlayer.get()));
        MediaPlayer player = mediaPlayer(MusicPlayer.get());
        assertTrue(player.isLooping());
        // After 5 seconds the position is at least 5000, which lets the credits check below show
        // the same track went on rather than restarting.
        wait(5);

        menu.get().findViewById(R.id.ButtonCreditos).performClick();
        next(menu, Creditos.class);
        assertEquals("ambiente", playing(MusicPlayer.get()));
        assertTrue("the same track goes on", position() >= 5000);

        ActivityController<Room43> room = Robolectric.buildActivity(Room43.class).setup();
        assertEquals("ambientejogo", playing(MusicPlayer.get()));
        assertTrue(mediaPlayer(MusicPlayer.get()).isLooping());
        // Switching to ambientejogo starts it from near zero, under one second.
        assertTrue("another track starts from its beginning", position() < 1000);
        wait(3);

        // Room43's first choice returns to MainMenu, where ambiente starts again from its
        // beginning.
        room.get().findViewById(R.id.textroom43_1).performClick();
        next(room, MainMenu.class);
        assertEquals("ambiente", playing(MusicPlayer.get()));
        assertTrue(position() < 1000);
    }

    @Test
    public void theMusicPausesWhileNoScreenIsVisibleAndComesBackWithTheGame() {
        ActivityController<Room0> room = Robolectric.buildActivity(Room0.class).setup();
        // About 4000 ms in before the room goes to the background.
        wait(4);

        // Pause and stop leave nothing playing.
        room.pause().stop();
        assertNull(playing(MusicPlayer.get()));
        // Ten seconds pass in the background, so a position still between 4000 and 5000 after
        // returning shows that the track neither ran on nor restarted.
        wait(10);

        room.restart().resume();
        assertEquals("ambientejogo", playing(MusicPlayer.get()));
        int position = position();
        assertTrue("resumed where it was, not restarted: " + position, position >= 4000 && position < 5000);
    }

    @Test
    public void musicThatTheUserPausedStaysPausedWhenTheGameComesBack() {
        ActivityController<Room0> room = Robolectric.buildActivity(Room0.class).setup();
        // Turning music off by hand before leaving must win over the resume on return.
        room.get().findViewById(R.id.objmusicoff).performClick();

        room.pause().stop();
        room.restart().resume();

        assertNull(playing(MusicPlayer.get()));
    }
}
