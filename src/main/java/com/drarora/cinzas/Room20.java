/*
 * Shows one story room with a single way forward, to Room21. onCreate wires three toggle pairs for
 * the caption panel, music and spoken dialog. Each pair keeps one button visible, and a click
 * swaps to the partner button and applies the setting. GameState supplies the starting music and
 * audio settings, and the shared DialogPlayer plays this room's clip. The clip starts in onCreate,
 * stops in onPause and restarts in onResume when audio is on. Back is ignored, so only the choice
 * text leaves the room.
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

public class Room20 extends BaseActivity {

    /**
     * Each pair shows the action available next: the "on" button is visible while that feature is
     * off.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff , imagebuttonaudioon, imagebuttonaudiooff;
    /**
     * Holds the caption panel, fetched again on each text toggle.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room20);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener reads imagebuttontextoff before it is assigned below; this is fine because
        // clicks come only after onCreate finishes.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(ImageButton.INVISIBLE);
                imagebuttontextoff.setVisibility(ImageButton.VISIBLE);
                linearLayout = findViewById(R.id.linearroom20);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(ImageButton.INVISIBLE);
                imagebuttontexton.setVisibility(ImageButton.VISIBLE);
                linearLayout = findViewById(R.id.linearroom20);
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
                // enableMusic is inherited from BaseActivity; this room only swaps the icons
                // around the call.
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

        // When music is on, the pair is left as the layout sets it; only the off state is forced
        // here.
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
                // The setting is enabled before the clip starts, so the clip plays right away on
                // this click.
                enableAudio();
                DialogPlayer.get().playRoom20();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
                imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
                disableAudio();
                // Pause here, against the full stop in onPause, so the player is halted without
                // leaving the room.
                DialogPlayer.get().pause();
            }
        });

        // With audio on, the clip starts at once, without a stop call first; onResume then finds
        // it playing and skips a second start.
        if(!GameState.get().isAudioOn){
            imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
            imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
            DialogPlayer.get().stop();
        }else{
            DialogPlayer.get().playRoom20();
        }

        // The only choice text; it opens Room21.
        TextView textroom2011 = (TextView) findViewById(R.id.textroom20_1);
        textroom2011.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom21();
            }
        });
    }

    /**
     * Finishes this room, since back never returns to it.
     */
    public void gotoRoom21()
    {
        Intent it = new Intent(this, Room21.class);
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
            // The isPlaying check stops a double start on the first resume, when onCreate has
            // already started the clip.
            DialogPlayer.get().playRoom20();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The clip stops whenever the room is covered or left, for example when gotoRoom21 opens
        // the next room.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Only the base teardown runs; audio cleanup is done in onPause.
        super.onDestroy();
    }
}
