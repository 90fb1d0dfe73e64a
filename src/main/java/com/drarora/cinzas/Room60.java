/*
 * Runs one story screen of the game. onCreate loads the layout and wires three pairs of toggle
 * buttons: one for the text panel, one for music and one for the spoken clip. Touching the story
 * text then leads to Room61. The music and audio buttons start from the flags in the shared
 * GameState and change them through the base class's enable and disable methods, while
 * DialogPlayer plays this room's clip. Playback follows the lifecycle: onCreate starts it when
 * audio is on, onPause stops it, and onResume restarts it if it is not playing. Moving on records
 * 61 as savedPoint and saves before opening the next room.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;

/**
 * Room60
 */
public class Room60 extends BaseActivity {
    /**
     * Looked up again on every text toggle, so it stays null until the player first presses one of
     * the two text buttons.
     */
    private LinearLayout linearLayout;
    /**
     * Each of the three button pairs acts as one switch: a click hides the pressed button and
     * shows its partner.
     */
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonaudiooff;
    private ImageButton imagebuttonaudioon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room60);

        // Botões

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener uses imagebuttontextoff, which is only assigned a few lines below; that
        // works because clicks arrive after onCreate has filled every field.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom60);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom60);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                // Only the music setting changes here; the spoken clip in DialogPlayer is left as
                // it is.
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

        // When the stored setting says music is off, the buttons are put in the state the off
        // listener leaves behind, so the visible button turns music back on.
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
                // Turning audio on starts this room's clip again through playRoom60, while the off
                // button below only pauses it.
                DialogPlayer.get().playRoom60();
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

        // With audio off, the buttons take the state the off listener leaves and DialogPlayer is
        // told to stop; otherwise this room's clip starts as soon as the screen is built.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            DialogPlayer.get().playRoom60();
        }

        // Texto clicável

        TextView textroom60_1 = (TextView) findViewById(R.id.textroom60_1);
        textroom60_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Touching the story text is the only way forward from this screen, since the back
                // key is consumed below.
                gotoRoom61();
            }
        });

    }

    /**
     * Sets savedPoint to 61 before save(), so the written state already names the next room. It
     * then shows a long toast saying the game was saved and starts Room61. finish() keeps finished
     * rooms from piling up on the back stack.
     */
    public void gotoRoom61() {
        // Grava o progresso antes de avançar
        GameState.get().savedPoint = 61;
        GameState.save();
        Toast.makeText(this, "Jogo gravado", Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, Room61.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom60();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This also runs when leaving through gotoRoom61, and it runs before the next room's
        // onCreate starts its own clip, so only the old clip is cut.
        DialogPlayer.get().stop();
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super consumes the back key, so the system never finishes this
        // room from it.
        return;
    }
    @Override
    protected void onDestroy() {
        // No room cleanup is needed here because onPause, which always runs first, has already
        // stopped playback.
        super.onDestroy();

    }
}
