/*
 * Shows one story page whose text, when tapped, replaces it with Room4, and keeps the screen awake
 * while it is open. Three pairs of image buttons toggle the text panel, the music through
 * BaseActivity and the spoken dialogue through the shared DialogPlayer; each tap hides the tapped
 * button and shows its partner. onCreate sets the starting music and audio buttons from the
 * GameState flags and starts or stops the dialogue to match. onPause stops the dialogue and
 * onResume requests it again while audio is on and the player is idle, so playback tracks whether
 * the page is in front.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;

public class Room3 extends BaseActivity {

    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttontexton;
    /**
     * Only the text listeners set this field, so it is null until the panel is first toggled.
     */
    private LinearLayout linearLayout;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room3);
        // The flag applies only to this activity's window, so it lasts only while this page is
        // shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //MANTER TELA LIGADA

        // The listener refers to imagebuttontextoff, which is assigned a few lines below; that
        // works because the field is read at click time, after onCreate has returned.
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout =(LinearLayout)findViewById(R.id.linearroom03);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout =(LinearLayout)findViewById(R.id.linearroom03);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // With music on, nothing is changed here and the layout's own visibility stays in place.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                DialogPlayer.get().playRoom3();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                // The audio-off button pauses the clip, whereas onPause stops it.
                DialogPlayer.get().pause();
            }
        });

        // The single audio flag decides both which button shows and whether any clip plays.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            // Unlike the later rooms, the player is stopped before this clip is requested, so
            // whatever it held from the page before does not keep sounding alongside it.
            DialogPlayer.get().stop();
            DialogPlayer.get().playRoom3();
        }

        //Ao clicar no texto, ir para a página a seguir
        TextView textviewmovetoroom4 = (TextView) findViewById(R.id.textroom03_1);
        // Tapping this text is the only way off the page, because the back key does nothing here.
        textviewmovetoroom4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoRoom4();
            }
        });


    }

    //para mover a página
    public void gotoRoom4() {
        // This page is finished as Room4 opens, since the back key never returns to it.
        Intent intent4 = new Intent(this, Room4.class);
        startActivity(intent4);
        finish();
    }

    //para bloquear o botão voltar
    @Override
    public void onBackPressed() {}

    /**
     * Stops the dialogue when the page is left, as the other rooms do.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // The isPlaying check stops this from requesting the clip again right after onCreate
            // has started it.
            DialogPlayer.get().playRoom3();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The previous page is paused before this one is created, so its stop comes before the
        // start in onCreate above.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onStop() {
        // Adds nothing beyond the base class; the dialogue has already stopped in onPause.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
