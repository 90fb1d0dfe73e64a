/*
 * Wraps one MediaPlayer that subclasses drive: play(int) loads and starts a raw resource, reusing
 * the current player when one exists, and shouldLoop() chooses looping. After a release or an
 * error the field is null and the next load creates a new player; play, pause and stop do nothing
 * while it is null.
 */
package com.drarora.cinzas.app;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.annotation.RawRes;

import java.io.IOException;

public class SoundPlayer implements MediaPlayer.OnErrorListener {

    private MediaPlayer mPlayer;

    protected SoundPlayer() {}

    public void play( @RawRes int rawRes ) {
        init( rawRes );
    }

    protected void init( @RawRes int rawRes ) {
        // Reuse path: reset() returns the player to idle so a new source can be set; a null
        // descriptor leaves the current player untouched.
        if ( mPlayer != null ) {
            // Reuse the existing player with the new raw resource
            try ( AssetFileDescriptor afd = NocApplication.get().getResources()
                                                          .openRawResourceFd( rawRes ) ) {
                if ( afd != null ) {
                    mPlayer.reset();
                    mPlayer.setDataSource( afd.getFileDescriptor(),
                                           afd.getStartOffset(),
                                           afd.getLength() );
                    mPlayer.prepare();
                    mPlayer.setLooping( shouldLoop() );
                    mPlayer.start();
                }
            } catch ( IOException e ) {
                e.printStackTrace();
                // Releasing sets mPlayer to null, so the check below falls back to
                // MediaPlayer.create for this resource.
                release();
            }
        }
        if ( mPlayer == null ) {
            // create() prepares synchronously and returns null on failure, which leaves the player
            // absent until the next load.
            mPlayer = MediaPlayer.create( NocApplication.get(), rawRes );
            if ( mPlayer != null ) {
                mPlayer.setOnErrorListener( this );
                mPlayer.setLooping( shouldLoop() );
                mPlayer.start();
            }
        }
    }

    public void play() {
        if ( mPlayer != null && !mPlayer.isPlaying() ) {
            mPlayer.start();
        }
    }

    public void stop() {
        if ( mPlayer != null ) {
            mPlayer.stop();
        }
    }

    public void pause() {
        if ( mPlayer != null ) {
            mPlayer.pause();
        }
    }

    /**
     * MediaPlayer.release() stops playback itself, and unlike stop() it is allowed in the error
     * state and before the player is prepared.
     */
    public void release() {
        if ( mPlayer != null ) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public boolean onError( MediaPlayer mediaPlayer, int what, int extra ) {
        Log.d( "SoundPlayer", "onError: what: " + what + ", extra: " + extra );
        release();
        // Returning false reports the error as unhandled; the player is already released either
        // way.
        return false;
    }

    protected boolean shouldLoop() {
        return false;
    }
}
