/*
 * Shows a story room with one text link that leads to RoomFim, and three pairs of image buttons
 * that toggle the room's text panel, the background music and the spoken dialog. The music and
 * dialog settings live in the shared GameState. onCreate first sets the buttons from those
 * settings, and each click then changes them through the BaseActivity helpers. DialogPlayer is
 * shared: onCreate and onResume start this room's clip, onPause stops it, and the audio pair plays
 * or pauses it.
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

public class Room119 extends BaseActivity {

    private LinearLayout linearLayout;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room119);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener reads imagebuttontextoff, which is assigned further down. That works
        // because a click can only be handled after onCreate has returned, when both fields are
        // set.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pair swaps which of its two buttons is visible, so the button on screen
                // stands for the action the next click takes. Pressing the on button reveals the
                // panel linearroom119.
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom119);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom119);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // When music is off, the music-on button is brought forward so a click can enable music
        // again. When music is on, the layout's initial visibility is kept.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                DialogPlayer.get().playRoom119();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                // Turning dialog off only pauses the clip, while leaving the room stops it in
                // onPause.
                DialogPlayer.get().pause();
            }
        });

        // Mirrors the music pair, and also either stops the dialog player or starts this room's
        // clip.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom119();
        }

        ((TextView) findViewById(R.id.textroom119_1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This link is the way out, since onBackPressed does nothing.
                gotoRoomFim();
            }
        });
    }

    /**
     * RoomFim is started and this screen finished.
     */
    public void gotoRoomFim() {
        Intent intent = new Intent(this, RoomFim.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom119();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Android pauses this activity before the next room's onCreate runs, so this stop happens
        // before the next room starts its own clip.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The body is empty and super is not called, so the back key does not finish this room.
     */
    @Override
    public void onBackPressed() {
    }
}
