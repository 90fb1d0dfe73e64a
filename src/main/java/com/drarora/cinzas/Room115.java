/*
 * Runs the screen for one story room. It plays that room's narration through DialogPlayer and
 * starts Room115's successor, Room116, once the player taps the text. Three button pairs toggle
 * the text panel, the music and the narration, and the music and audio flags in GameState set
 * their first state. Lifecycle callbacks keep the clip tied to the foreground: it stops in onPause
 * and resumes in onResume.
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

public class Room115 extends BaseActivity {

    /**
     * Within each pair exactly one button is meant to be visible, and that button performs the
     * opposite of the current setting.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;

    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;

    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * Looked up again on every text-toggle tap rather than in onCreate, so it stays null until the
     * first such tap.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room115);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // imagebuttontextoff is still null at this point. It is assigned before onCreate returns,
        // and clicks cannot arrive earlier, so the reference inside onClick is set by then.
        imagebuttontexton.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom115);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom115);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                // enableMusic and disableMusic are inherited from BaseActivity; this class never
                // writes GameState itself.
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

        // When music is off, the "on" button is shown so a tap turns it on; when it is on, the
        // layout's initial visibility is left alone.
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
                // Turning narration on restarts this room's clip. The off button below calls
                // pause, while onPause uses stop.
                DialogPlayer.get().playRoom115();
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

        // The same flag sets both the buttons and the player: off shows the "on" button and stops
        // DialogPlayer, on starts playRoom115 immediately.
        if(GameState.get().isAudioOn == false) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else{
            DialogPlayer.get().playRoom115();
        }

        TextView nextText = (TextView) findViewById(R.id.textroom115_1);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom116();
            }
        });
    }

    /**
     * This activity is finished as Room116 starts.
     */
    public void gotoRoom116() {
        // finish() follows startActivity, so this room leaves the back stack as Room116 opens.
        Intent intent = new Intent(this, Room116.class);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        // onCreate's clip may already be playing when this first runs. The isPlaying check avoids
        // a second playRoom115 call in that case.
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom115();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

            // Stops unconditionally. The next room's onCreate runs after this, so its clip never
            // overlaps this one.
            DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The missing super call means the back key is ignored.
     */
    @Override
    public void onBackPressed() {
    }
}
