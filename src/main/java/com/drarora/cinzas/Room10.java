/*
 * Room with three choices: Room9, Room6, or Room10 itself. The third choice starts a fresh Room10
 * and finishes the current one. It has the same text, music and narration toggles as the other
 * rooms, reading their starting states from GameState and sending narration through the shared
 * DialogPlayer. When audio is on, onCreate calls playRoom10 without a stop call first. onPause
 * stops the clip, and onResume restarts it when audio is on and idle.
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

public class Room10 extends BaseActivity {

    private LinearLayout linearLayout;
    /**
     * Buttons are paired on/off; tapping the visible one hides it and reveals its partner.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff, imagebuttonaudioon, imagebuttonaudiooff;
    private ImageButton imagebutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room10);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener touches imagebuttontextoff, assigned further down; clicks only arrive once
        // onCreate has run to the end, so the field is set by then.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom10);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom10);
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

        // With music off, the on button shows and its partner hides. With music on, the layout
        // decides which is visible.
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
                // The room's clip starts immediately when audio is turned on here.
                DialogPlayer.get().playRoom10();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                // This handler pauses the player; onCreate's off branch and onPause call stop.
                DialogPlayer.get().pause();
            }
        });

        // Only the off branch calls stop. The on branch calls playRoom10 directly, with no stop
        // before it.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom10();
        }

        final TextView textroom9_1 = (TextView) findViewById(R.id.textroom10_1);
        textroom9_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom9();
            }
        });

        // This choice leads back into Room10 itself, through gotoRoom10.
        final TextView textroom9_2 = (TextView) findViewById(R.id.textroom10_2);
        textroom9_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom10();
            }
        });

        final TextView textroom9_3 = (TextView) findViewById(R.id.textroom10_3);
        textroom9_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom6();
            }
        });
    }

    public void gotoRoom9(){
        Intent intent = new Intent(this, Room9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a new Room10 and finishes this one. Android pauses this instance before creating the
     * new one, so onPause's stop comes before the new onCreate calls playRoom10 again.
     */
    public void gotoRoom10(){
        Intent intent = new Intent(this, Room10.class);
        startActivity(intent);
        finish();
    }

    public void gotoRoom6(){
        Intent intent = new Intent(this, Room6.class);
        startActivity(intent);
        finish();
    }

    /**
     * onResume also runs right after onCreate. The isPlaying check stops it from calling
     * playRoom10 a second time while onCreate's clip is playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom10();
        }
    }

    /**
     * Stops the clip whenever this room is covered or left, including when it reopens itself.
     */
    @Override
    protected void onPause(){
        super.onPause();
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {}

}
