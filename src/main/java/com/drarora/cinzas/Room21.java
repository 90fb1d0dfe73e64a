/*
 * Shows a story room whose single choice text leads to Room22. onCreate wires toggle pairs for the
 * caption panel, background music and spoken dialog. Clicking the visible button of a pair hides
 * it, shows its partner and applies the change. Starting states come from GameState, and the
 * shared DialogPlayer plays this room's clip. The clip starts in onCreate, stops in onPause and
 * starts again in onResume if audio is still on. The back key is swallowed, so the choice text is
 * the only exit.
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

public class Room21 extends BaseActivity {

    /**
     * Only one button of each pair is visible; for example, audioon is shown while dialog audio is
     * off.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff , imagebuttonaudioon, imagebuttonaudiooff;
    /**
     * The caption panel, looked up anew on each show or hide click.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room21);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener uses imagebuttontextoff, assigned a few lines later; that holds because
        // clicks can arrive only after onCreate returns.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(ImageButton.INVISIBLE);
                imagebuttontextoff.setVisibility(ImageButton.VISIBLE);
                linearLayout = findViewById(R.id.linearroom21);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(ImageButton.INVISIBLE);
                imagebuttontexton.setVisibility(ImageButton.VISIBLE);
                linearLayout = findViewById(R.id.linearroom21);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        //dialog music
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(ImageButton.INVISIBLE);
                imagebuttonmusicoff.setVisibility(ImageButton.VISIBLE);
                // The icons swap first, then the inherited call turns music on.
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(ImageButton.INVISIBLE);
                imagebuttonmusicon.setVisibility(ImageButton.VISIBLE);
                disableMusic();
            }
        });

        // Only the music-off state is applied here; otherwise the pair keeps the visibility from
        // the layout.
        if(!GameState.get().isMusicOn){
            imagebuttonmusicoff.setVisibility(ImageButton.INVISIBLE);
            imagebuttonmusicon.setVisibility(ImageButton.VISIBLE);
        }

        //dialog audio
        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(ImageButton.INVISIBLE);
                imagebuttonaudiooff.setVisibility(ImageButton.VISIBLE);
                // Enabling audio before playRoom21 lets the clip start on this click, not on the
                // next resume.
                enableAudio();
                DialogPlayer.get().playRoom21();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
                imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
                disableAudio();
                // Turning audio off pauses the clip, whereas leaving the room stops it fully in
                // onPause.
                DialogPlayer.get().pause();
            }
        });

        // Audio off keeps the player stopped and shows the on button; audio on starts this room's
        // clip straight away.
        if(!GameState.get().isAudioOn){
            imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
            imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
            DialogPlayer.get().stop();
        }else{
            DialogPlayer.get().playRoom21();
        }

        // The single choice text, which opens Room22.
        TextView textroom2111 = (TextView) findViewById(R.id.textroom21_1);
        textroom2111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom22();
            }
        });
    }

    /**
     * This room is finished as Room22 opens, since the back key never returns to it.
     */
    public void gotoRoom22()
    {
        Intent it = new Intent(this, Room22.class);
        startActivity(it);
        finish();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // On the first resume after onCreate the clip is already playing, so this branch is
            // skipped and the clip does not restart.
            DialogPlayer.get().playRoom21();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The clip stops whenever the activity is paused, including as Room22 opens.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Nothing extra is released here; the clip was stopped in onPause.
        super.onDestroy();
    }
}
