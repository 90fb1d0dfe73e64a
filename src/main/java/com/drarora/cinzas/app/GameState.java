/*
 * Holds the player's settings and progress as one process-wide object, persisted as Gson JSON
 * under a single SharedPreferences key; callers change public fields, then call save().
 */
package com.drarora.cinzas.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class GameState {

    private static GameState INSTANCE;

    public boolean isMusicOn  = true;
    public boolean isAudioOn  = true;
    /**
     * MIN_VALUE and -1 mark no save point and no ending yet.
     */
    public int     savedPoint = Integer.MIN_VALUE;
    public int     ending     = -1;

    public boolean hasWeapon   = false;
    public boolean hasO2Bottle = false;
    public boolean hasHypnos   = false;

    public static void reset() {
        get().hasWeapon = false;
        get().hasO2Bottle = false;
        get().hasHypnos = false;
        get().savedPoint = Integer.MIN_VALUE;
        get().ending = -1;
        // Progress is cleared, but the music and audio toggles survive.
        save();
    }

    public static GameState get() {
        if ( INSTANCE == null ) {
            synchronized ( GameState.class ) {
                if ( INSTANCE == null ) {
                    load();
                }
            }
        }
        return INSTANCE;
    }

    public static void load() {
        SharedPreferences preferences = NocApplication.get().getSharedPreferences(
                "preferences", Context.MODE_PRIVATE );
        // An empty object makes Gson build defaults through the no-arg constructor, so field
        // initializers apply on first launch and to keys absent from older saves.
        String json = preferences.getString( "game_state", "{}" );
        INSTANCE = new Gson().fromJson( json, GameState.class );
    }

    public static void save() {
        String json = new Gson().toJson( GameState.get() );
        SharedPreferences.Editor editor = NocApplication.get().getSharedPreferences(
                "preferences", Context.MODE_PRIVATE ).edit();
        editor.putString( "game_state", json );
        editor.commit();
    }
}
