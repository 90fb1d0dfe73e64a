/*
 * Base for the game's screens: each one runs fullscreen with the screen kept on, registers with
 * the application while started so music can pause when the last screen leaves, and on start plays
 * or pauses background music from the saved music setting. The enable and disable methods write
 * their toggle to GameState and save it at once.
 */
package com.drarora.cinzas.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drarora.cinzas.app.GameState;
import com.drarora.cinzas.app.MusicPlayer;
import com.drarora.cinzas.app.NocApplication;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        View decorView = getWindow().getDecorView();

        // Immersive sticky mode needs API 19, so older devices keep the default system bars.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {

            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

            decorView.setSystemUiVisibility( uiOptions );
        }
    }

    public void playMusic() {
        MusicPlayer.get().playAmbienteJogo();
    }

    @Override
    protected void onStart() {
        // Registered before the music decision, so NocApplication can first resume music that was
        // paused when the app went to the background; the check below then pauses it again if
        // music is off.
        NocApplication.get().addActivity( this );
        super.onStart();
        if ( shouldPlay() ) {
            playMusic();
        } else {
            MusicPlayer.get().pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        NocApplication.get().removeActivity( this );
    }

    protected boolean shouldPlay() {
        return GameState.get().isMusicOn;
    }

    public void disableMusic() {
        MusicPlayer.get().pause();
        GameState.get().isMusicOn = false;
        GameState.save();
    }

    public void enableMusic() {
        GameState.get().isMusicOn = true;
        GameState.save();
        playMusic();
    }

    public void disableAudio() {
        GameState.get().isAudioOn = false;
        GameState.save();
    }

    public void enableAudio() {
        GameState.get().isAudioOn = true;
        GameState.save();
    }
}
