/*
 * Drives Room13 and other rooms under Robolectric to check how the three item flags reached
 * through GameState.get() decide where a choice leads. Each test first sets the flags with hold or
 * holdOnly, then builds a room, clicks a choice by id, and checks the latest toast. It then
 * checks, through Screens.next or Screens.stays, whether another screen was started. The flags
 * belong to one object shared by every step, so each test sets what it depends on before building
 * a room. Flags are read back through held, which reloads them first.
 */
package com.drarora.cinzas;

import static com.drarora.cinzas.Screens.next;
import static com.drarora.cinzas.Screens.stays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drarora.cinzas.app.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The inventory of Room13, the choices that need an item, the save points and the endings.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest {

    /**
     * Index k of PICKS, TOASTS and the array from held all refer to the same item: 0 the weapon, 1
     * the bottle, 2 Hipnos.
     */
    private static final int[] PICKS = {R.id.textroom13_1, R.id.textroom13_2, R.id.textroom13_3};
    /**
     * The toast each pick in PICKS must show, in the same order.
     */
    private static final String[] TOASTS = {
        "Arma no inventário", "Garrafa no inventário", "Hipnos no inventário"};

    /**
     * Calls GameState.load() before reading, so the assertions see the state after a reload rather
     * than only what the test assigned.
     */
    private static boolean[] held() {
        GameState.load();
        GameState state = GameState.get();
        return new boolean[] {state.hasWeapon, state.hasO2Bottle, state.hasHypnos};
    }

    /**
     * Sets all three flags to one value and saves, giving an empty inventory with false or a full
     * one with true.
     */
    private static void hold(boolean item) {
        GameState.get().hasWeapon = GameState.get().hasO2Bottle = GameState.get().hasHypnos = item;
        GameState.save();
    }

    /**
     * Holds the one item: 0 the weapon, 1 the bottle, 2 Hipnos.
     */
    private static void holdOnly(int item) {
        // Unlike hold, no save follows; the room built next reads these flags from the object that
        // GameState.get() returns.
        GameState.get().hasWeapon = item == 0;
        GameState.get().hasO2Bottle = item == 1;
        GameState.get().hasHypnos = item == 2;
    }

    @Test
    public void twoPicksInRoom13FillTheInventoryAndOpenRoom18() {
        // Runs every ordered pair of distinct picks, six orders in all, so no pick order is left
        // untested.
        for (int first = 0; first < 3; first++) {
            for (int second = 0; second < 3; second++) {
                if (first == second) {
                    continue;
                }
                // The indices 0, 1 and 2 add up to 3, so the unpicked one is 3 minus the other
                // two; for example, first 2 and second 0 give third 1.
                int third = 3 - first - second;
                // Each order starts from an empty, saved inventory, so items from the previous
                // iteration cannot carry over.
                hold(false);
                ActivityController<Room13> room = Robolectric.buildActivity(Room13.class).setup();

                // The first pick grants only its own item and hides its own choice, but the room
                // must stay open.
                room.get().findViewById(PICKS[first]).performClick();
                assertEquals(TOASTS[first], ShadowToast.getTextOfLatestToast());
                assertTrue(held()[first]);
                assertFalse(held()[second] || held()[third]);
                assertFalse(room.get().findViewById(PICKS[first]).isShown());
                stays(room.get());

                // The second pick completes the pair. After it, all three choices are hidden and
                // the room closes toward Room18, while the third item is never granted.
                room.get().findViewById(PICKS[second]).performClick();
                assertEquals(TOASTS[second], ShadowToast.getTextOfLatestToast());
                assertTrue(held()[first] && held()[second]);
                assertFalse(held()[third]);
                for (int pick : PICKS) {
                    assertFalse(room.get().findViewById(pick).isShown());
                }
                assertTrue(room.get().isFinishing());
                next(room, Room18.class);
            }
        }
    }

    @Test
    public void esperarEmptiesTheInventoryAndOpensRoom6() {
        // Starts with every item held, so the emptying below can be observed.
        hold(true);
        ActivityController<Room13> room = Robolectric.buildActivity(Room13.class).setup();

        // The fourth choice, which the test name calls esperar, clears all three flags and leads
        // to Room6.
        room.get().findViewById(R.id.textroom13_4).performClick();

        assertEquals("Inventário limpo", ShadowToast.getTextOfLatestToast());
        assertFalse(held()[0] || held()[1] || held()[2]);
        next(room, Room6.class);
    }

    /**
     * Room, choice, the screen it opens, the item it needs (0 weapon, 1 bottle, 2 Hipnos) and the
     * toast without it.
     */
    private static final Object[][] CHECKS = {
        {Room28.class, R.id.textroom28_2, Room30.class, 0, "Não tens a arma no inventário"},
        {Room39.class, R.id.textroom39_2, Room41.class, 0, "Não tens a arma no inventário"},
        {Room53.class, R.id.textroom53_1, Room54.class, 0, "Não tens a arma no inventário"},
        {Room70.class, R.id.textroom70_2, Room71.class, 0, "Não tens a arma no inventário"},
        {Room74.class, R.id.textroom74_2, Room77.class, 0, "Não tens a arma no inventário"},
        {Room76.class, R.id.textroom76_2, Room78.class, 0, "Não tens a arma no inventário"},
        {Room36.class, R.id.textroom36_2, Room38.class, 1, "Não tens a garrafa de oxigénio no inventário"},
        {Room62.class, R.id.textroom62_2, Room64.class, 1, "Não tens a garrafa de oxigénio no inventário"},
        {Room44.class, R.id.textroom44_2, Room46.class, 2, "Não tens a Hipnos no inventário"},
        {Room87.class, R.id.textroom87_2, Room90.class, 2, "Não tens Hipnos no inventário"},
    };

    @Test
    public void aChoiceThatNeedsAnItemOpensOnlyWhileTheItemIsHeld() {
        // Each row of CHECKS is tried first with each wrong item held alone and then with the
        // right item held alone.
        for (Object[] check : CHECKS) {
            // The table stores raw Class values, so asSubclass restores the Activity type that
            // buildActivity needs.
            Class<? extends Activity> roomClass = ((Class<?>) check[0]).asSubclass(Activity.class);
            int choice = (Integer) check[1];
            int item = (Integer) check[3];
            // For the two items that are not the required one: for example, with item 1 this holds
            // 0 and then 2.
            for (int other = 0; other < 3; other++) {
                if (other == item) {
                    continue;
                }
                holdOnly(other);
                ActivityController<? extends Activity> room = Robolectric.buildActivity(roomClass).setup();
                // Clears the recorded toasts so a toast from an earlier row cannot satisfy the
                // check below.
                ShadowToast.reset();

                room.get().findViewById(choice).performClick();

                // The room's simple name is the failure message, so a failing row can be told
                // apart from the others.
                assertEquals(roomClass.getSimpleName(), check[4], ShadowToast.getTextOfLatestToast());
                stays(room.get());
            }
            // With only the required item held, the same choice must start the screen in check[2].
            holdOnly(item);
            ActivityController<? extends Activity> room = Robolectric.buildActivity(roomClass).setup();

            room.get().findViewById(choice).performClick();

            next(room, ((Class<?>) check[2]).asSubclass(Activity.class));
        }
    }

    @Test
    public void aSavePointIsWhereResumirOpensTheGame() {
        // Each row gives the room, its choice, the screen that choice opens, and the value
        // expected in savedPoint; for example, Room19's choice saves 17 and opens Room17.
        Object[][] points = {
            {Room19.class, R.id.textroom19_1, Room17.class, 17},
            {Room42.class, R.id.textroom42_1, Room44.class, 44},
            {Room60.class, R.id.textroom60_1, Room61.class, 61},
            {Room96.class, R.id.textroom96_1, Room97.class, 97},
        };
        for (Object[] point : points) {
            Class<? extends Activity> target = ((Class<?>) point[2]).asSubclass(Activity.class);
            ActivityController<? extends Activity> room =
                    Robolectric.buildActivity(((Class<?>) point[0]).asSubclass(Activity.class)).setup();

            room.get().findViewById((Integer) point[1]).performClick();

            // The save choice both shows the save toast and starts the next screen.
            assertEquals("Jogo gravado", ShadowToast.getTextOfLatestToast());
            next(room, target);
            GameState.load();
            // The stored point matches the number in the target's class name.
            assertEquals(point[3], GameState.get().savedPoint);
            // A fresh MainMenu's Resumir button must then start that same target, tying the save
            // to the resume path.
            ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();
            menu.get().findViewById(R.id.ButtonResumir).performClick();
            next(menu, target);
        }
    }

    @Test
    public void room102SetsTheEndingThatRoom117Follows() {
        // Before Room102 is visited, choice 1 of Room117 opens Room118.
        ActivityController<Room117> room = Robolectric.buildActivity(Room117.class).setup();
        room.get().findViewById(R.id.textroom117_1).performClick();
        next(room, Room118.class);

        ActivityController<Room102> choice = Robolectric.buildActivity(Room102.class).setup();
        // Room102's choice 1 opens Room96 and stores 2 in ending.
        choice.get().findViewById(R.id.textroom102_1).performClick();
        next(choice, Room96.class);
        GameState.load();
        assertEquals(2, GameState.get().ending);

        // A new Room117 reads that ending, so the same choice now opens Room119 instead.
        room = Robolectric.buildActivity(Room117.class).setup();
        room.get().findViewById(R.id.textroom117_1).performClick();
        next(room, Room119.class);
    }
}
