/*
 * Shows one story screen and lets the player tap its single text choice to move on to room 49.
 * onCreate inflates the layout and wires three pairs of image buttons, and each tap swaps which
 * button of its pair is visible. One pair shows or hides the room's text panel, one turns music on
 * or off through the base activity, and one turns voice audio on or off while starting or pausing
 * this room's clip on the shared DialogPlayer. The GameState singleton sets the starting look of
 * the music and audio pairs, and the lifecycle methods stop the clip on pause and restart it on
 * resume.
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

public class Room48 extends BaseActivity {

    /**
     * Text panel of the room. It is fetched with findViewById inside each text-toggle click, so
     * the field is null until the player first taps one of those buttons.
     */
    private LinearLayout linearLayout;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room48);

        // Each "on" button hides itself and reveals its "off" partner when tapped, and the
        // partner's listener reverses this.
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field imagebuttontextoff is assigned a few statements later, but it is only
                // read here when a click arrives after onCreate has finished, so it is not null by
                // then.
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom48);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout= (LinearLayout) findViewById(R.id.linearroom48);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // Only the music-off state is applied; when music is on, the pair keeps the visibility set
        // by the layout. Both buttons must already be looked up at this point.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                // Re-enabling audio replays this room's clip, whereas the off button below pauses
                // it.
                DialogPlayer.get().playRoom48();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                DialogPlayer.get().pause();
            }
        });

        // With audio on, the clip begins as soon as the screen is built; otherwise the shared
        // player is stopped so no clip keeps sounding on it.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom48();
        }

        // Tapping this text is the only way to move on from this room.
        TextView btn1 = (TextView) findViewById(R.id.textroom48_1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom49();
            }
        });
    }

    /**
     * This screen is finished here as room 49 opens.
     */
    public void gotoRoom49() {
        // finish after startActivity drops this room from the back stack, so it is not returned
        // to.
        Intent intent = new Intent(this, Room49.class);
        startActivity(intent);
        finish();
    }

    // Back navigation is disabled.
    @Override
    public void onBackPressed() {
    }

    /**
     * onResume also follows onCreate on first start; the clip is already playing then, so the
     * isPlaying check prevents a second start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom48();
        }
    }

    /**
     * Uses stop rather than pause, so moving to room 49 or leaving the app silences this clip.
     */
    @Override
    protected void onPause() {
        super.onPause();
        DialogPlayer.get().stop();
    }

    /**
     * Only defers to the base activity; the player was already stopped in onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
