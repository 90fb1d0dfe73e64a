/*
 * Shows a story room with one choice leading to Room23. onCreate links three toggle pairs for
 * caption text, music and spoken dialog. A click on the visible button hides it, reveals its
 * partner and applies the setting. GameState gives the starting music and audio settings, and the
 * shared DialogPlayer plays the clip for this room. That clip starts in onCreate, stops in onPause
 * and resumes in onResume while audio is on. The back key does nothing, so the choice text is the
 * only exit.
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

public class Room22 extends BaseActivity {

    /**
     * Each pair shows only the action available next; musicoff is visible while music is playing.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff , imagebuttonaudioon, imagebuttonaudiooff;
    /**
     * The caption panel; each text toggle fetches it again before changing its visibility.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room22);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener uses imagebuttontextoff before it is assigned below; no click can fire
        // until onCreate returns, so the order holds.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(ImageButton.INVISIBLE);
                imagebuttontextoff.setVisibility(ImageButton.VISIBLE);
                linearLayout = findViewById(R.id.linearroom22);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(ImageButton.INVISIBLE);
                imagebuttontexton.setVisibility(ImageButton.VISIBLE);
                linearLayout = findViewById(R.id.linearroom22);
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
                // The icons swap first, then enableMusic from the base activity applies the
                // change.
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

        // Only music off needs fixing; with music on, the pair is left as the layout draws it.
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
                // enableAudio runs before playRoom22, so the clip plays from this click rather
                // than waiting for onResume.
                enableAudio();
                DialogPlayer.get().playRoom22();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
                imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
                disableAudio();
                // The off button pauses the clip; leaving the room stops it instead, in onPause.
                DialogPlayer.get().pause();
            }
        });

        // Audio on starts this room's clip right away, with no stop first; audio off keeps the
        // player stopped and the on button showing.
        if(!GameState.get().isAudioOn){
            imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
            imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
            DialogPlayer.get().stop();
        }else{
            DialogPlayer.get().playRoom22();
        }

        // The one choice text; it opens Room23.
        TextView textroom2211 = (TextView) findViewById(R.id.textroom22_1);
        textroom2211.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom23();
            }
        });
    }

    /**
     * Finishes this room, since back never returns to it.
     */
    public void gotoRoom23()
    {
        Intent it = new Intent(this, Room23.class);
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
            // The isPlaying check skips the first resume, when onCreate has already started the
            // clip.
            DialogPlayer.get().playRoom22();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The clip stops when this room is paused or left, for example when gotoRoom23 starts the
        // next room.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Only the base teardown runs; sound was already stopped in onPause.
        super.onDestroy();
    }
}
