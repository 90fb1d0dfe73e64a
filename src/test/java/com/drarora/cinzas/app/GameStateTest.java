/*
 * Checks that GameState writes its fields as JSON under "game_state" in the "preferences" store
 * and reads them back, and what a fresh store yields; each test starts from an empty store and a
 * cleared singleton.
 */
package com.drarora.cinzas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The saved game: settings and progress stored as JSON in the app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStateTest {

    @Test
    public void settingsAndProgressSurviveARestart() throws Exception {
        GameState before = GameState.get();
        before.isMusicOn = false;
        before.hasO2Bottle = true;
        before.savedPoint = 61;
        before.ending = 2;
        GameState.save();

        // Reading the stored string directly shows save reached the preferences, not just the
        // in-memory object.
        String json = RuntimeEnvironment.getApplication()
                .getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("game_state", null);
        assertEquals(61, new JSONObject(json).getInt("savedPoint"));

        // Load builds a new instance, hence assertNotSame; fields never set before saving, like
        // isAudioOn and hasWeapon, come back at their defaults.
        GameState.load();
        GameState after = GameState.get();
        assertNotSame(before, after);
        assertFalse(after.isMusicOn);
        assertTrue(after.isAudioOn);
        assertTrue(after.hasO2Bottle);
        assertFalse(after.hasWeapon);
        assertEquals(61, after.savedPoint);
        assertEquals(2, after.ending);
    }

    @Test
    public void anEmptyStoreGivesMusicAndVoiceOnAndNoProgress() {
        GameState state = GameState.get();

        assertTrue(state.isMusicOn);
        assertTrue(state.isAudioOn);
        // With nothing stored, savedPoint is Integer.MIN_VALUE and ending is -1.
        assertEquals(Integer.MIN_VALUE, state.savedPoint);
        assertEquals(-1, state.ending);
        assertFalse(state.hasWeapon || state.hasO2Bottle || state.hasHypnos);
    }
}
