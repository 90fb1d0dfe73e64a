/*
 * Runs a story screen that Room62 opens when the player has the oxygen bottle. onCreate loads its
 * layout and wires the text-panel, music and audio toggle pairs from the flags in GameState. The
 * audio pair plays or pauses this room's clip through DialogPlayer. Touching the story text calls
 * gotoRoom65, and gotoRoom38 performs the same kind of hand-off to Room38. Playback starts in
 * onCreate when audio is on, stops in onPause, and restarts in onResume if it is not playing.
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
 * Room64
 */
public class Room64 extends BaseActivity {
    /**
     * Only the text listeners assign this, from id linearroom64, so it stays null until the first
     * text toggle.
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
        setContentView(R.layout.activity_room64);

        // Botões

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // Uses imagebuttontextoff, which is assigned below; this works because clicks arrive only
        // after onCreate has set every field.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom64);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom64);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                // The base class handles music; the spoken clip is left untouched.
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
        // If music is stored as off, the buttons start in the state the off listener leaves, so
        // pressing the visible one turns music on.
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
                // Audio on restarts this room's clip with playRoom64; the off button below pauses
                // it instead.
                DialogPlayer.get().playRoom64();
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

        // When the flag is off, the buttons show the off state and DialogPlayer is stopped;
        // otherwise this room's clip plays from the start of the screen.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            DialogPlayer.get().playRoom64();
        }

        // Texto clicável

        TextView textroom64_1 = (TextView) findViewById(R.id.textroom64_1);
        textroom64_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This leads to the same Room65 that Room63 opens.
                gotoRoom65();
            }
        });

    }

    /**
     * Starts Room65 with no save point written, and finishes this room so it leaves the back
     * stack.
     */
    public void gotoRoom65() {
        startActivity(new Intent(this, Room65.class));
        finish();
    }

    /**
     * Same hand-off as gotoRoom65 but to Room38: start it, then finish this room.
     */
    public void gotoRoom38() {
        startActivity(new Intent(this, Room38.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom64();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs before the next room's onCreate, so only this room's clip is stopped when moving
        // on.
        DialogPlayer.get().stop();
    }

    @Override
    public void onBackPressed() {
        // The back key is consumed because super is never called, so the system does not close
        // this room.
        return;
    }
    @Override
    protected void onDestroy() {
        // Playback was already stopped in onPause, so no further cleanup is needed here.
        super.onDestroy();

    }
}
