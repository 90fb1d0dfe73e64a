/*
 * Runs a story room with a single choice, which opens room 73 and closes this screen. onCreate
 * wires three on/off button pairs: the room's text panel, the inherited music switches, and
 * narration, which also starts or pauses this room's clip on DialogPlayer.get(). The music and
 * narration pairs begin in the state held by GameState.get(), so settings carry over between
 * rooms. Playback is stopped in onPause and started again in onResume when narration is on and the
 * player is idle.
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

public class Room72 extends BaseActivity {

    private LinearLayout linearLayout;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room72);

        // Texto ON

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // Although imagebuttontextoff is only assigned below, this listener can use it, because
        // taps are delivered after onCreate has assigned both buttons.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping hides the pressed button and reveals its partner, so only the action
                // opposite to the current state is offered.
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                // The panel is fetched anew on each tap. INVISIBLE hides it but keeps its space,
                // so the layout around it does not shift.
                linearLayout = (LinearLayout) findViewById(R.id.linearroom72);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        // Texto OFF

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom72);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Música ON

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        // Música OFF

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // When music is off, the on button is shown instead. When music is on, nothing is changed
        // and the layout's visibility stays.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        // Áudio Narração ON

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                // Toca o audio da sala novamente se a narração foi reativada
                DialogPlayer.get().playRoom72();
            }
        });

        // Desativar Narração OFF

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                // The clip is only paused here. onPause later stops it, and re-enabling narration
                // calls playRoom72 from the start rather than resuming.
                disableAudio();
                // Pausa o audio da sala
                DialogPlayer.get().pause();
            }
        });

        // The narration flag decides the start: off stops any clip still held by DialogPlayer, and
        // on starts this room's clip. onResume's isPlaying check then skips a second start while
        // it plays.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            // Para o audio da sala
            DialogPlayer.get().stop();
        } else {
            // Toca o audio da sala
            DialogPlayer.get().playRoom72();
        }

        // Navegação

        TextView escolha1 = (TextView) findViewById(R.id.textroom72_1);
        // This single exit needs no condition and leaves GameState untouched.
        escolha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom73();
            }
        });
    }

    /**
     * Because super.onBackPressed is not called, the back key has no effect, and the player leaves
     * only through the choice.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * This screen is finished as room 73 opens.
     */
    public void gotoRoom73() {
        Intent intent = new Intent(this, Room73.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom72();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Running before room 73's onCreate, this stop ends the current clip before the next room
        // plays its own.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
