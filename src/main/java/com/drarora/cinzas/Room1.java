/*
 * Room reached from Room0. It has the same text, music and narration toggles but plays Room1's
 * clip and offers choices leading to Room2 or Room4. Toggle states are read from GameState, and
 * narration goes through the shared DialogPlayer. onCreate may start the clip, onPause stops it,
 * and onResume starts it again when audio is on and idle. Unlike Room0, it makes no MusicPlayer
 * call of its own. Each choice finishes this room, and back is disabled.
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

public class Room1 extends BaseActivity {

    private LinearLayout linearLayout;
    /**
     * Buttons come in on/off pairs; a tap on the shown one hides it and shows its partner.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff, imagebuttonaudioon, imagebuttonaudiooff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room1);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The handler reaches imagebuttontextoff, which is assigned a few lines later; by the time
        // a click can arrive, onCreate has completed and the field is set.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                // Showing the layout reveals the room's text; the off handler below hides it
                // again.
                linearLayout = (LinearLayout) findViewById(R.id.linearroom01);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom01);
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

        // With music off, the pair is flipped so the on button shows. With music on, the layout's
        // own visibility stands.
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
                // The clip starts straight away when audio is switched on from this room.
                DialogPlayer.get().playRoom1();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                // The off button calls pause, while onCreate and onPause call stop.
                DialogPlayer.get().pause();
            }
        });

        // stop is called whether audio is on or off. When it is on, playRoom1 follows, so the clip
        // starts after a stop.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().stop();
            DialogPlayer.get().playRoom1();
        }

        final TextView textroom01_1 = (TextView) findViewById(R.id.textroom01_1);
        textroom01_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom2();
            }
        });

        final TextView textroom01_2 = (TextView) findViewById(R.id.textroom01_2);
        textroom01_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom4();
            }
        });
    }

    /**
     * finish after startActivity removes this room from the back stack. The next room becomes the
     * only screen on the game's path.
     */
    public void gotoRoom2(){
        Intent intent = new Intent(this, Room2.class);
        startActivity(intent);
        finish();
    }

    public void gotoRoom4(){
        Intent intent = new Intent(this, Room4.class);
        startActivity(intent);
        finish();
    }

    /**
     * Because onResume follows onCreate, the isPlaying check keeps it from calling playRoom1 again
     * while the clip onCreate started is still playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom1();
        }
    }

    /**
     * Stops narration whenever the room goes to the background or is being left through a choice.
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
