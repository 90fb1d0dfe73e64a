/*
 * Singleton background-music player that loops its track and avoids restarting a track already
 * loaded.
 */
package com.drarora.cinzas.app;

import androidx.annotation.RawRes;

import com.drarora.cinzas.R;

public class MusicPlayer extends SoundPlayer {

    private static MusicPlayer INSTANCE;

    @RawRes
    private int lastPlayRes = 0;

    public void playAmbiente() {
        play( R.raw.ambiente );
    }

    public void playAmbienteJogo() {
        play( R.raw.ambientejogo );
    }

    public static MusicPlayer get() {
        if ( INSTANCE == null ) {
            synchronized ( MusicPlayer.class ) {
                if ( INSTANCE == null ) {
                    INSTANCE = new MusicPlayer();
                }
            }
        }
        return INSTANCE;
    }

    private MusicPlayer() {
    }

    @Override
    public void play( @RawRes int rawRes ) {
        // The same resource as last time only resumes from the paused position, e.g. returning to
        // a screen continues ambientejogo mid-track; a different one reloads and starts from the
        // beginning. Zero is never a valid resource id, so the first call with a real resource
        // loads it.
        if ( rawRes != this.lastPlayRes ) {
            init( rawRes );
            this.lastPlayRes = rawRes;
        } else {
            play();
        }
    }

    @Override
    protected boolean shouldLoop() {
        return true;
    }
}
