/*
 * Shows one story room: the player can toggle on-screen text, background music and spoken
 * dialogue, then tap the room's text to record an ending value and go on to Room96. onCreate binds
 * three on/off button pairs, where each click hides the pressed button and shows its partner. It
 * then matches the music and audio pairs to the shared GameState flags. The room's clip runs
 * through the shared DialogPlayer, which is stopped in onPause and started again in onResume.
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

public class Room102 extends BaseActivity {

    /**
     * Of each on/off pair only one button is meant to be visible; the "on" member turns its
     * feature on and swaps in the "off" member, and the reverse.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * Fetched anew on each text toggle, so it stays null until the first one.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room102);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener reads imagebuttontextoff at click time, so it may use that field though it
        // is assigned below; clicks come only after onCreate has returned.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom102);
                // Turning text on shows the room's text container; the off button hides it with
                // INVISIBLE, which keeps its space in the layout.
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom102);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                // enableMusic and disableMusic are inherited from BaseActivity; this listener
                // swaps the buttons and delegates.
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

        // Only the music-off case is corrected, so with music on the pair keeps the visibility the
        // layout declares.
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
                // Turning audio on starts this room's clip at once, while turning it off pauses
                // the player instead of stopping it.
                DialogPlayer.get().playRoom102();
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

        // The saved audio flag decides both which audio button shows and whether the clip starts
        // with the activity.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            DialogPlayer.get().playRoom102();
        }

        // Tapping the text is the only exit, since the back key is disabled below.
        TextView textroom102_1 = (TextView) findViewById(R.id.textroom102_1);
        textroom102_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom96();
            }
        });

    }

    public void gotoRoom96()  {
        // ending is set to 2 and GameState.save() is called before Room96 is launched, so the
        // value is written before this room is left; this method is the only place in this room
        // that changes GameState.
        GameState.get().ending = 2;
        GameState.save();
        // This activity is finished as the next one opens.
        final Intent intent = new Intent(this, Room96.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate; the isPlaying check keeps it from starting the
        // clip a second time.
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom102();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping on every pause also ends the clip when the player leaves for Room96, because
        // finish() still passes through onPause.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the base teardown; the player is stopped in onPause, not here.
        super.onDestroy();
    }

    /**
     * Empty and without a call to super, so the back key does nothing and the player cannot return
     * to an earlier room.
     */
    @Override
    public void onBackPressed() {
    }

}
