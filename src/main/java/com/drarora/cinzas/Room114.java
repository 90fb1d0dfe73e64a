/*
 * Shows one story room, plays its narration clip through the shared DialogPlayer and moves on to
 * Room115 when the room's text is tapped. onCreate wires three pairs of on/off image buttons, for
 * the text panel, music and narration. A tap hides the tapped button, shows its partner and
 * applies the setting. The music and narration pairs start from the GameState flags, so the screen
 * matches choices made in earlier rooms.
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

public class Room114 extends BaseActivity {

    /**
     * Each pair holds one toggle's two buttons. The visible one names the action a tap takes, so
     * "on" shows while the setting is off.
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
        setContentView(R.layout.activity_room114);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener reads imagebuttontextoff, which is assigned only below. That works because
        // taps are dispatched after onCreate returns, so every field must still be set before
        // onCreate ends.
        imagebuttontexton.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom114);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom114);
                // INVISIBLE keeps the panel's layout space, so hiding the text does not move the
                // other views.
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

        // Only the off case is corrected here; with isMusicOn true the buttons keep the visibility
        // the layout gives them.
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
                DialogPlayer.get().playRoom114();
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

        // With audio off, the "on" button is shown and DialogPlayer is told to stop; otherwise
        // this room's clip starts at once.
        if(GameState.get().isAudioOn == false) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else{
            DialogPlayer.get().playRoom114();
        }

        TextView nextText = (TextView) findViewById(R.id.textroom114_1);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom115();
            }
        });
    }

    /**
     * Room115 is started and this activity finished.
     */
    public void gotoRoom115() {
        // Calling finish() after startActivity drops this room from the back stack, so nothing
        // returns here.
        Intent intent = new Intent(this, Room115.class);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        // On first launch this runs right after onCreate. The isPlaying test keeps playRoom114
        // from being called a second time while the clip onCreate started is reported as playing.
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom114();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

            // Runs with no check of isAudioOn. Because this onPause comes before the next room's
            // onCreate, the clip stops before that room starts its own.
            DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Empty and without super, so the back key never finishes this room.
     */
    @Override
    public void onBackPressed() {
    }
}
