/*
 * Shows the room reached from Room53 once the weapon check passes, with the usual three on/off
 * pairs for the text panel, music and dialog audio. Each tap swaps a pair's visible button and
 * then acts. Music and audio flags are read from GameState, and DialogPlayer plays this room's
 * clip from onCreate, stops it in onPause and resumes it in onResume. Its only choice leads back
 * to Room43, finishing this activity.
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

public class Room54 extends BaseActivity
{
    private LinearLayout linearLayout;
    private ImageButton imagebuttontextoff, imagebuttontexton ;
    private ImageButton imagebuttonmusicoff, imagebuttonmusicon ;
    private ImageButton imagebuttonaudioon, imagebuttonaudiooff ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room54);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener uses imagebuttontextoff, which onCreate assigns below before any click is
        // delivered.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);

                // The panel id is specific to this room and is fetched on each toggle rather than
                // once in onCreate.
                linearLayout = (LinearLayout) findViewById(R.id.linearroom54);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom54);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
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

        // Only visibility follows the music flag; when music is off the 'on' button stays visible
        // and no playback call is made.
        if(GameState.get().isMusicOn == false) {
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
                // Audio on starts this room's clip; audio off below pauses the player rather than
                // stopping it.
                DialogPlayer.get().playRoom54();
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

        // With audio off, DialogPlayer is stopped and the 'on' button is shown; with audio on,
        // this room's clip is played at once.
        if(GameState.get().isAudioOn == false) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom54();
        }

        TextView button1 = (TextView)(findViewById(R.id.textroom54_1));
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoRoom43();
            }
        });
    }

    /**
     * Back is ignored, so the choice text is the only exit.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The story loops back to Room43 here. This room's clip is stopped in onPause before Room43
     * shows, and finish keeps this room out of the back stack.
     */
    public void gotoRoom43() {
        Intent intent = new Intent(this, Room43.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom54();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Only the default teardown; the clip was stopped in onPause already.
        super.onDestroy();
    }
}
