/*
 * Shows a story room with three exits, to Room15, Room16 and Room6, and toggle pairs for the text
 * panel, music and dialog. The music and dialog states are read from the shared GameState when the
 * screen is built. The clicks change them through BaseActivity's enable and disable methods.
 * DialogPlayer is shared: this room's clip starts in onCreate, in onResume when nothing is
 * playing, and from the audio-on button. The audio-off button pauses it and onPause stops it.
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

public class Room14 extends BaseActivity {

    private LinearLayout linearLayout;
    private ImageButton imagebutton;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room14);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener uses imagebuttontextoff, which is only assigned below. Clicks cannot arrive
        // until onCreate has returned, so the field is set by then.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle hides the pressed button and shows its partner. Here the press also
                // makes the panel linearroom14 visible, and the partner button hides it again.
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom14);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom14);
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

        // Only the music-off case is handled, by showing the enable button. With music on, the
        // layout's defaults are kept.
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
                DialogPlayer.get().playRoom14();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                // The dialog is paused here, not stopped as in onPause. The audio-on button
                // restarts it with playRoom14.
                DialogPlayer.get().pause();
            }
        });

        // Sets the audio pair from GameState like the music pair. It either stops the player or
        // starts this room's clip.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom14();
        }

        ((TextView) findViewById(R.id.textroom14_1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom15();
            }
        });

        ((TextView) findViewById(R.id.textroom14_2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom16();
            }
        });

        ((TextView) findViewById(R.id.textroom14_3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This link returns to Room6.
                gotoRoom6();
            }
        });
    }

    /**
     * Each exit starts the next room and finishes this one.
     */
    public void gotoRoom15() {
        Intent intent = new Intent(this, Room15.class);
        startActivity(intent);
        finish();
    }

    public void gotoRoom16() {
        Intent intent = new Intent(this, Room16.class);
        startActivity(intent);
        finish();
    }

    public void gotoRoom6() {
        Intent intent = new Intent(this, Room6.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom14();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each exit finishes this activity, so this runs before the next room's onCreate starts
        // its own clip.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No call to super, so the back key does not close the room. The three links are the way out.
     */
    @Override
    public void onBackPressed() {
    }
}
