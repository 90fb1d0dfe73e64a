/*
 * Shows one story page whose text, when tapped, replaces it with Room31. Three pairs of image
 * buttons switch the text panel, the music through BaseActivity and the spoken dialogue through
 * the shared DialogPlayer, each tap swapping which button of the pair is visible. onCreate reads
 * the GameState flags to set the starting music and audio buttons and either starts the dialogue
 * or stops the player. onPause always stops the dialogue, and onResume asks for it again when
 * audio is on and nothing is playing.
 */
package com.drarora.cinzas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;

public class Room30 extends BaseActivity {

    /**
     * The listeners read their partner button fields only when clicked, so assigning a partner
     * later in onCreate is enough.
     */
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttontexton;
    /**
     * Set only when a text button is tapped; before that it is null.
     */
    private LinearLayout linearLayout;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room30);

        imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                // The panel is looked up by id on every tap, so showing or hiding it works
                // whichever button is tapped first.
                linearLayout =(LinearLayout)findViewById(R.id.linearroom30);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout =(LinearLayout)findViewById(R.id.linearroom30);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton)findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton)findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        getSharedPreferences("preferences", Context.MODE_PRIVATE);
        //MUSICA
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton)findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                DialogPlayer.get().playRoom29();
            }
        });

        imagebuttonaudiooff = (ImageButton)findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                // Turning audio off pauses, while leaving the page stops the player through
                // onPause.
                DialogPlayer.get().pause();
            }
        });

        // One flag drives both the visible audio button and whether playback starts on entry.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            // onResume runs right after this, and its isPlaying check keeps the clip from being
            // requested twice.
            DialogPlayer.get().playRoom29();
        }

        //Ao clicar no texto, ir para a página a seguir
        TextView textviewmovetoroom31 = (TextView) findViewById(R.id.textroom30_1);
        // With the back key swallowed, tapping this text is the only way to leave the page.
        textviewmovetoroom31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoRoom31();
            }
        });
    }

    //para mover a página
    public void gotoRoom31() {
        // This page is finished as Room31 opens, since the back key never returns to it.
        Intent intent31 = new Intent(this, Room31.class);
        startActivity(intent31);
        finish();
    }

    //para bloquear o botão voltar
    @Override
    public void onBackPressed() {}

    //para parar o áudio
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom29();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This activity is paused before Room31 is created, so this stop comes before the next
        // page starts its own clip.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Does nothing beyond the base class; playback was already stopped in onPause.
        super.onDestroy();
    }
}
