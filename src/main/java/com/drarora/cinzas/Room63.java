/*
 * Runs a story screen that leads on to Room65. onCreate loads its layout and sets up the
 * text-panel, music and audio toggle pairs from the GameState flags. The music and audio pairs
 * call the base class's enable and disable methods, and the audio pair also plays or pauses this
 * room's clip in DialogPlayer. The clip starts in onCreate when audio is on, stops in onPause and
 * restarts in onResume when audio is on and nothing is playing.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;

/**
 * Room63
 */
public class Room63 extends BaseActivity {
    /**
     * Set from id linearroom63 only by the text listeners; before the first text toggle it is
     * null.
     */
    private LinearLayout linearLayout;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonaudiooff;
    private ImageButton imagebuttonaudioon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room63);

        // Botões

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The body refers to imagebuttontextoff, assigned a few lines later; the click can only
        // come after onCreate has filled both fields.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom63);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom63);
                // INVISIBLE rather than GONE hides the text but keeps its space in the layout, so
                // the screen does not reflow.
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                // Music alone changes; DialogPlayer is not called, so the spoken clip goes on as
                // it was.
                enableMusic();
            }
        });
        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });
        // A stored music-off flag puts the buttons in the state the off listener leaves, so the on
        // button is the one the player sees.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                // Turning audio on restarts this room's clip; the off listener below only pauses
                // it.
                DialogPlayer.get().playRoom63();
            }
        });
        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                DialogPlayer.get().pause();
            }
        });

        // Audio off: the buttons show the off state and playback is stopped. Audio on: this room's
        // clip starts immediately.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            DialogPlayer.get().playRoom63();
        }

        // Texto clicável

        TextView textroom63_1 = (TextView) findViewById(R.id.textroom63_1);
        textroom63_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This text leads to Room65, and it is the only exit, because the back key is
                // consumed below.
                gotoRoom65();
            }
        });

    }

    /**
     * Starts Room65 without writing a save point, and finishes this room so it leaves the back
     * stack.
     */
    public void gotoRoom65() {
        startActivity(new Intent(this, Room65.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom63();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs before Room65's onCreate when moving on, so the stop affects only this room's clip.
        DialogPlayer.get().stop();
    }

    @Override
    public void onBackPressed() {
        // Consuming the back key without calling super keeps this room on screen.
        return;
    }
    @Override
    protected void onDestroy() {
        // onPause has already stopped playback by this point, so nothing else is released.
        super.onDestroy();

    }
}
