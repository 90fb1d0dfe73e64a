/*
 * Presents one story room: it shows its art and optional text, plays its narration and advances to
 * Room117 on a tap of the room's text. onCreate connects the text, music and narration toggles,
 * each a pair of image buttons that swap visibility on every tap. Music and narration begin in the
 * state held by GameState. The clip follows the activity's foreground time through onPause and
 * onResume, and back navigation is disabled.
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

public class Room116 extends BaseActivity {

    /**
     * Paired fields: showing one button of a pair always goes with hiding the other in the
     * listeners below.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;

    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;

    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room116);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener uses imagebuttontextoff before that field is assigned further down. That is
        // fine only because onClick cannot run until onCreate has finished.
        imagebuttontexton.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom116);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom116);
                // Using INVISIBLE, not GONE, leaves the panel's space reserved, so the layout does
                // not shift.
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // Corrects only the off case; a true isMusicOn keeps the layout's default buttons.
        if(GameState.get().isMusicOn == false) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                // Re-enabling narration calls playRoom116 for this room, whereas turning it off
                // pauses rather than stops.
                DialogPlayer.get().playRoom116();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                DialogPlayer.get().pause();
            }
        });

        // Audio off shows the "on" button and stops DialogPlayer; audio on starts this room's clip
        // straight away.
        if(GameState.get().isAudioOn == false) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else{
            DialogPlayer.get().playRoom116();
        }

        TextView nextText = (TextView) findViewById(R.id.textroom116_1);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom117();
            }
        });
    }

    /**
     * Room117 is opened and this activity finished.
     */
    public void gotoRoom117() {
        // finish() after startActivity keeps this room out of the back stack.
        Intent intent = new Intent(this, Room117.class);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        // Because onResume follows onCreate on first launch, the isPlaying test keeps playRoom116
        // from being called twice over the clip onCreate began.
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom116();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

            // The clip stops whether or not audio is on. Since this runs before Room117's
            // onCreate, the next clip starts on a stopped player.
            DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Without super, back presses are dropped and this room stays open.
     */
    @Override
    public void onBackPressed() {
    }
}
