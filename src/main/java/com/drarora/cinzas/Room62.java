/*
 * Runs a story screen with two exits. onCreate loads the layout, sets up the text-panel, music and
 * audio toggle pairs from the GameState flags, and starts this room's DialogPlayer clip when audio
 * is on. The first clickable text always leads to Room63. The second leads to Room64 only when
 * GameState records the oxygen bottle; otherwise it shows a short message and the player stays.
 * Playback stops in onPause and restarts in onResume if audio is on and nothing is playing.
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
 * Room62
 */
public class Room62 extends BaseActivity {
    /**
     * Assigned only inside the text listeners, from id linearroom62, so it is null until a text
     * button is first pressed.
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
        setContentView(R.layout.activity_room62);

        // Botões

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The pressed button swaps with imagebuttontextoff, which is assigned below; this works
        // because the click can only arrive after onCreate has finished.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom62);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom62);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                // Only the music setting is changed; the spoken clip keeps playing or stays
                // stopped as it was.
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
        // If GameState has music off, the buttons start in the state the off listener leaves, so
        // the visible button re-enables music.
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
                // Re-enabling audio restarts this room's clip, while the off button below pauses
                // it rather than stopping it.
                DialogPlayer.get().playRoom62();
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

        // With audio off the buttons mirror the off state and DialogPlayer is stopped; with audio
        // on the room clip begins at once.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            DialogPlayer.get().playRoom62();
        }

        // Texto clicável

        TextView textroom62_1 = (TextView) findViewById(R.id.textroom62_1);
        textroom62_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom63();
            }
        });

        // Texto clicável, só avança com a garrafa de oxigénio

        TextView textroom62_2 = (TextView) findViewById(R.id.textroom62_2);
        // Every tap checks hasO2Bottle again, so picking up the bottle elsewhere opens this exit
        // without rebuilding the screen.
        textroom62_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GameState.get().hasO2Bottle) {
                    gotoRoom64();
                }
                else {
                    // A short toast tells the player the oxygen bottle is not in the inventory,
                    // and nothing else changes, so the player stays in this room.
                    Toast toast = Toast.makeText(v.getContext(), "Não tens a garrafa de oxigénio no inventário", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

    }

    /**
     * Opens Room63 and finishes this room, with no save point written.
     */
    public void gotoRoom63() {
        startActivity(new Intent(this, Room63.class));
        finish();
    }

    /**
     * Reached only through the oxygen-bottle check above; like gotoRoom63 it finishes this room so
     * it leaves the back stack.
     */
    public void gotoRoom64() {
        startActivity(new Intent(this, Room64.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom62();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On either exit this runs before the next room's onCreate, so the new room's clip is not
        // affected.
        DialogPlayer.get().stop();
    }

    @Override
    public void onBackPressed() {
        // The back key is swallowed: returning without super means the system does not close this
        // room.
        return;
    }
    @Override
    protected void onDestroy() {
        // Nothing to release here, because onPause has already stopped the clip.
        super.onDestroy();

    }
}
