/*
 * Runs the story screen that comes after Room60. onCreate loads the layout and wires the
 * text-panel, music and audio toggle pairs. The music and audio pairs start from the GameState
 * flags and drive the base class's enable and disable calls and DialogPlayer's clip for this room.
 * Touching the story text opens Room62 without writing a save point. Lifecycle hooks keep the clip
 * tied to the screen: it starts in onCreate, stops in onPause and resumes in onResume when audio
 * is on and nothing is playing.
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

/**
 * Room61
 */
public class Room61 extends BaseActivity {
    /**
     * Holds the panel found by id linearroom61; it is only assigned inside the text listeners, so
     * it is null before the first text toggle.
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
        setContentView(R.layout.activity_room61);

        // Botões

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener reads imagebuttontextoff, which is assigned a few lines later; by the time
        // a click arrives onCreate has set both fields.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom61);
                // Showing the panel makes this room's text readable; the off listener below hides
                // it again with INVISIBLE, so the layout keeps its space.
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom61);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                // Music is handled only by the base class here; nothing in this listener touches
                // DialogPlayer.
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
        // A stored music-off setting puts the buttons in the state the off listener leaves, so the
        // screen matches GameState on entry.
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
                // Switching audio on restarts this room's clip with playRoom61; switching it off
                // below only pauses it.
                DialogPlayer.get().playRoom61();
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

        // Audio off: the buttons are set as if off had been pressed and DialogPlayer is stopped.
        // Audio on: the clip for this room starts straight away.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            DialogPlayer.get().playRoom61();
        }

        // Texto clicável

        TextView textroom61_1 = (TextView) findViewById(R.id.textroom61_1);
        textroom61_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The story text is the only exit the player can use, as the back key does nothing
                // in this room.
                gotoRoom62();
            }
        });

    }

    /**
     * Unlike the step from Room60, this step writes no savedPoint and calls no save(). finish()
     * drops this room from the back stack.
     */
    public void gotoRoom62() {
        startActivity(new Intent(this, Room62.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom61();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs before the next room's onCreate during gotoRoom62, so stopping here cannot cut off
        // the next room's clip.
        DialogPlayer.get().stop();
    }

    @Override
    public void onBackPressed() {
        // Consuming the back key without calling super keeps the activity open.
        return;
    }
    @Override
    protected void onDestroy() {
        // Playback has already been stopped in onPause, so there is nothing left to release here.
        super.onDestroy();

    }
}
