/*
 * Shows one room of the story and lets the player toggle the text panel, music and spoken audio
 * through paired on/off image buttons. onCreate builds the screen from the room93 layout, sets the
 * music and audio pairs from the GameState flags, and starts or stops DialogPlayer to match.
 * onResume restarts this room's clip and onPause stops it. The only move forward is the text
 * option, whose click calls gotoRoom94 to open Room94 and finish this activity.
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

public class Room93 extends BaseActivity {

    /**
     * The two buttons of each pair swap visibility on every click, so one of them stands for the
     * state a tap will switch to.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;
    /**
     * Assigned inside the text-toggle listeners, not in onCreate, so it is null until the player
     * first taps one of them.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room93);

        // Add listener for onClick event
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The partner button is assigned later in onCreate, which is fine because click
                // events only arrive once onCreate has returned.
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom93);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        // Add listener for onClick event
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom93);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Add listener for onClick event
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        // Add listener for onClick event
        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // Only the music-off case needs work here: the on button is shown, and otherwise the
        // layout's visibility stands.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        // Add listener for onClick event
        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                // Playback begins immediately on enabling audio, without waiting for a lifecycle
                // callback.
                DialogPlayer.get().playRoom93();
            }
        });

        // Add listener for onClick event
        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                // This toggle pauses the player, while onPause uses stop when the room is left.
                DialogPlayer.get().pause();
            }
        });

        // Besides setting the button pair, this branch decides playback: stop when audio is off,
        // otherwise play this room's clip.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom93();
        }

        TextView textoption = (TextView) findViewById(R.id.textroom93_1);
        textoption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom94();
            }
        });
    }

    /**
     * Called from the text option's listener.
     */
    public void gotoRoom94() {
        // This room is finished as Room94 opens.
        startActivity(new Intent(this, Room94.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // Since onResume follows onCreate directly, playRoom93 may already have been called
            // once; it is called again only when isPlaying reports false.
            DialogPlayer.get().playRoom93();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Android pauses this activity before Room94's onCreate runs, so this clip is stopped
        // before the next room starts its own.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // No cleanup of its own; audio was already stopped in onPause.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }
}
