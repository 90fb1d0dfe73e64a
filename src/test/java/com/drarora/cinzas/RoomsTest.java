/*
 * Walks all 120 rooms, Room0 to Room119, loading each by reflection from its number. It finds
 * views by names built from that number, such as textroom07_2 or linearroom42. For each room it
 * checks that every choice opens the screen listed in CHOICES, and that the text, voice and music
 * switches toggle. The voice and music settings must be saved through GameState and carried into a
 * new room instance. A room is destroyed after each check and a new one built, so every click
 * starts from a fresh instance. Separate tests cover a failing voice clip and the on-screen
 * placement of the switches.
 */
package com.drarora.cinzas;

import static com.drarora.cinzas.Screens.assertDeclared;
import static com.drarora.cinzas.Screens.next;
import static com.drarora.cinzas.Screens.pressBack;
import static com.drarora.cinzas.Screens.stays;
import static com.drarora.cinzas.app.TestNocApplication.mediaPlayer;
import static com.drarora.cinzas.app.TestNocApplication.playing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;
import com.drarora.cinzas.app.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Every one of the 120 rooms: its choices, and its text, music and voice buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {

    /**
     * The screens that each room's choices open, in the order of their ids (textroomN_1 first),
     * with every item held; "-" for Room13's picks, which ItemsTest follows.
     */
    private static final String[] CHOICES = {
        "1 4", "2 4", "3 4", "4", "5 6", "6 6", "7 8 14 13", "9 10 6", "11 12 6", "9 10 6",
        "9 10 6", "11 12 6", "11 12 6", "- - - 6", "15 16 6", "15 16 6", "15 16 6", "20", "19", "17",
        "21", "22", "23", "24 43", "25 25", "26", "27", "28", "29 30", "31",
        "31", "32", "33", "34", "35", "36", "37 38", "39", "42", "40 41",
        "42 43", "40", "44", "Menu", "45 46", "47", "45", "48", "49", "50",
        "51 51", "52", "53", "54 55", "43", "56", "57", "58 59", "43", "60",
        "61", "62", "63 64", "65", "65", "66", "67", "68", "69", "70",
        "72 71", "43", "73", "74", "75 77", "76", "43 78", "78", "79", "80",
        "81", "82", "84 83", "85", "85", "86", "87 88", "89 90", "43", "91 92",
        "101", "93", "102", "94", "95", "96", "97", "98", "99", "100",
        "103", "93", "96", "104", "105 106", "107", "107", "108", "109", "110 111",
        "111", "112", "113", "114", "115", "116", "117", "118", "Fim", "Fim",
    };

    /**
     * Any number without a RoomN class becomes an AssertionError, so the test fails at that room.
     */
    private static Class<? extends Activity> room(int n) {
        try {
            return Class.forName("com.drarora.cinzas.Room" + n).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Resolves a view by its resource name in this package, so ids can be built from a room number
     * at run time.
     */
    private static View view(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /**
     * Pads to two digits to match the view names: 7 gives "07", 42 stays "42".
     */
    private static String number(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * The clip that a room's code names: Room30, Room77 and Room79 borrow another room's.
     */
    private static String clip(int n) {
        return "room" + (n == 30 ? 29 : n == 77 ? 75 : n == 79 ? 25 : n);
    }

    /**
     * The hidden switch must be INVISIBLE rather than GONE; each view's name is the failure
     * message.
     */
    private static void assertShown(Activity room, String shown, String hidden) {
        assertEquals(shown, View.VISIBLE, view(room, shown).getVisibility());
        assertEquals(hidden, View.INVISIBLE, view(room, hidden).getVisibility());
    }

    /**
     * Checks that the named switches show side by side within the screen's width.
     */
    private static void assertSideBySide(Activity room, String... names) {
        // Screen width in pixels, the right edge each switch must stay within.
        int width = room.getResources().getDisplayMetrics().widthPixels;
        Rect[] shown = new Rect[names.length];
        for (int k = 0; k < names.length; k++) {
            View button = view(room, names[k]);
            // getLocationOnScreen fills at with the view's x and y, which with its size give its
            // rectangle.
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            shown[k] = new Rect(at[0], at[1], at[0] + button.getWidth(), at[1] + button.getHeight());
            // A switch must be shown, have a non-empty area and lie between 0 and the screen
            // width.
            assertTrue(names[k] + " at " + shown[k], button.isShown() && !shown[k].isEmpty()
                    && shown[k].left >= 0 && shown[k].right <= width);
            // Compares each switch with those before it, so three names check the pairs 0-1, 0-2
            // and 1-2 for overlap.
            for (int j = 0; j < k; j++) {
                assertFalse(names[j] + " and " + names[k], Rect.intersects(shown[j], shown[k]));
            }
        }
    }

    @Test
    public void everyChoiceOpensTheScreenItsRoomNamesAndBackDoesNothing() {
        for (int n = 0; n < 120; n++) {
            // Every item is held except in Room13, where none are, so its three picks stay shown
            // for the isShown check below.
            GameState.get().hasWeapon = GameState.get().hasO2Bottle = GameState.get().hasHypnos = n != 13;
            // With ending at -1, Room117's choice leads to Room118, as CHOICES lists.
            GameState.get().ending = -1;
            ActivityController<? extends Activity> room = Robolectric.buildActivity(room(n)).setup();
            // Back must not close any room.
            pressBack(room.get());
            assertFalse("Room" + n, room.get().isFinishing());
            // For example, Room6's "7 8 14 13" makes choice 1 open Room7 and choice 4 open Room13.
            String[] targets = CHOICES[n].split(" ");
            for (int k = 1; k <= targets.length; k++) {
                View choice = view(room.get(), "textroom" + number(n) + "_" + k);
                assertTrue("Room" + n + " choice " + k, choice.isShown() && choice.isClickable());
                String target = targets[k - 1];
                // A "-" entry is still checked as shown and clickable, but is not clicked.
                if (target.equals("-")) {
                    continue;
                }
                choice.performClick();
                Intent intent = shadowOf(room.get()).getNextStartedActivity();
                // "Menu" and "Fim" name MainMenu and RoomFim; every other entry is a room number.
                String expected = "com.drarora.cinzas." + (target.equals("Menu") ? "MainMenu"
                        : target.equals("Fim") ? "RoomFim" : "Room" + target);
                assertEquals("Room" + n + " choice " + k, expected, intent.getComponent().getClassName());
                assertDeclared(room.get(), intent);
                assertTrue("Room" + n + " choice " + k + " closes the room", room.get().isFinishing());
                stays(room.get());
                // The clicked room is finishing, so it is torn down and a fresh one built for the
                // next choice.
                room.pause().stop().destroy();
                room = Robolectric.buildActivity(room(n)).setup();
            }
            room.pause().stop().destroy();
        }
    }

    @Test
    public void everyTextButtonHidesAndShowsItsRoomsText() {
        for (int n = 0; n < 120; n++) {
            ActivityController<? extends Activity> room = Robolectric.buildActivity(room(n)).setup();
            // linearroomNN holds the room's text, which the text switches hide and show.
            View text = view(room.get(), "linearroom" + number(n));
            assertTrue("Room" + n, text.isShown());
            assertShown(room.get(), "objtextoff", "objtexton");

            room.get().findViewById(R.id.objtextoff).performClick();
            assertFalse("Room" + n, text.isShown());
            assertShown(room.get(), "objtexton", "objtextoff");

            room.get().findViewById(R.id.objtexton).performClick();
            assertTrue("Room" + n, text.isShown());
            assertShown(room.get(), "objtextoff", "objtexton");
            room.pause().stop().destroy();
        }
    }

    @Test
    public void everyRoomNarratesItsClipAndItsVoiceButtonsSwitchTheVoice() {
        for (int n = 0; n < 120; n++) {
            ActivityController<? extends Activity> room = Robolectric.buildActivity(room(n)).setup();
            // On creation each room plays its own clip, or the borrowed one that clip gives.
            assertEquals("Room" + n, clip(n), playing(DialogPlayer.get()));
            assertShown(room.get(), "objaudiooff", "objaudioon");
            // Going to the background silences the voice; coming back plays the clip again.
            room.pause().stop();
            assertNull("Room" + n + " in the background", playing(DialogPlayer.get()));
            room.restart().resume();
            assertEquals("back in Room" + n, clip(n), playing(DialogPlayer.get()));

            // Voice off must stay off through a later stop and restart.
            room.get().findViewById(R.id.objaudiooff).performClick();
            assertNull("Room" + n, playing(DialogPlayer.get()));
            assertShown(room.get(), "objaudioon", "objaudiooff");
            room.pause().stop().restart().resume();
            assertNull("back in Room" + n, playing(DialogPlayer.get()));
            room.pause().stop().destroy();
            // After reload, isAudioOn is false, and a new instance of the room starts silent with
            // the on switch showing.
            GameState.load();
            assertFalse("Room" + n, GameState.get().isAudioOn);

            room = Robolectric.buildActivity(room(n)).setup();
            assertNull("Room" + n, playing(DialogPlayer.get()));
            assertShown(room.get(), "objaudioon", "objaudiooff");

            // Voice on plays the clip at once and saves isAudioOn as true.
            room.get().findViewById(R.id.objaudioon).performClick();
            assertEquals("Room" + n, clip(n), playing(DialogPlayer.get()));
            assertShown(room.get(), "objaudiooff", "objaudioon");
            GameState.load();
            assertTrue("Room" + n, GameState.get().isAudioOn);

            // Pause alone is enough to silence the voice.
            room.pause();
            assertNull("leaving Room" + n, playing(DialogPlayer.get()));
            room.stop().destroy();
        }
    }

    @Test
    public void aVoiceClipThatFailsReleasesItsPlayerAndTheNextRoomIsNarrated() {
        ActivityController<Room27> room = Robolectric.buildActivity(Room27.class).setup();
        MediaPlayer player = mediaPlayer(DialogPlayer.get());
        // As on a device, a call that the error state does not allow fails.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Raising an error on the voice player must leave DialogPlayer with no player.
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertNull(mediaPlayer(DialogPlayer.get()));

        // Room27's first choice opens Room28, which must still be narrated with room28.
        room.get().findViewById(R.id.textroom27_1).performClick();
        next(room, Room28.class);
        assertEquals("room28", playing(DialogPlayer.get()));
    }

    @Test
    public void everyRoomsMusicButtonsSwitchTheMusic() {
        for (int n = 0; n < 120; n++) {
            ActivityController<? extends Activity> room = Robolectric.buildActivity(room(n)).setup();
            // Every room plays ambientejogo on creation.
            assertEquals("Room" + n, "ambientejogo", playing(MusicPlayer.get()));
            assertShown(room.get(), "objmusicoff", "objmusicon");

            // Music off stops the track and saves isMusicOn as false, so the room built next
            // starts without music.
            room.get().findViewById(R.id.objmusicoff).performClick();
            assertNull("Room" + n, playing(MusicPlayer.get()));
            assertShown(room.get(), "objmusicon", "objmusicoff");
            GameState.load();
            assertFalse("Room" + n, GameState.get().isMusicOn);
            room.pause().stop().destroy();

            room = Robolectric.buildActivity(room(n)).setup();
            assertNull("Room" + n, playing(MusicPlayer.get()));
            assertShown(room.get(), "objmusicon", "objmusicoff");

            // Music on resumes ambientejogo and saves isMusicOn as true.
            room.get().findViewById(R.id.objmusicon).performClick();
            assertEquals("Room" + n, "ambientejogo", playing(MusicPlayer.get()));
            assertShown(room.get(), "objmusicoff", "objmusicon");
            GameState.load();
            assertTrue("Room" + n, GameState.get().isMusicOn);
            room.pause().stop().destroy();
        }
    }

    @Test
    public void theSwitchesSitSideBySideOnTheScreenBeforeAndAfterTheyArePressed() {
        ActivityController<Room1> room = Robolectric.buildActivity(Room1.class).setup();
        assertSideBySide(room.get(), "objtextoff", "objmusicoff", "objaudiooff");

        // Turns all three switches off, swapping each for its on counterpart.
        for (int id : new int[] {R.id.objtextoff, R.id.objmusicoff, R.id.objaudiooff}) {
            room.get().findViewById(id).performClick();
        }
        // Runs queued main-thread work so the swap has taken effect before the positions are
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertSideBySide(room.get(), "objtexton", "objmusicon", "objaudioon");
        room.pause().stop().destroy();
    }
}
