/*
 * Tracks which screens are started, so background music pauses when the app leaves the foreground
 * and resumes on return only if it was playing when it left.
 */
package com.drarora.cinzas.app;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import java.util.HashSet;
import java.util.Set;

public class NocApplication extends MultiDexApplication {

    private static NocApplication INSTANCE;

    public static NocApplication get() {
        return INSTANCE;
    }

    @Override
    protected void attachBaseContext( Context base ) {
        super.attachBaseContext( base );
        // Set here rather than in onCreate, so get() already returns this application before
        // onCreate runs.
        NocApplication.INSTANCE = this;
    }

    private Set<Activity>  activeActivities;
    private boolean        shouldBePlayingMusic;
    private MusicPlayer musicPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        this.activeActivities = new HashSet<>();
        this.shouldBePlayingMusic = false;
        this.musicPlayer = MusicPlayer.get();
    }

    public void addActivity( Activity activity ) {
        if ( this.activeActivities.isEmpty() && this.shouldBePlayingMusic ) {
            this.musicPlayer.play();
        }
        this.activeActivities.add( activity );
    }

    public void removeActivity( Activity activity ) {
        this.activeActivities.remove( activity );
        if ( this.activeActivities.isEmpty() ) {
            // Recorded before pausing, since pause() would make isPlaying() false; addActivity
            // reads it when the first screen comes back.
            this.shouldBePlayingMusic = this.musicPlayer.isPlaying();
            this.musicPlayer.pause();
        }
    }
}
