/*
 * First playable room: it starts the in-game ambient track, wires the text, music and narration
 * toggles, and offers two choices that lead to Room1 or Room4. The starting toggle states come
 * from GameState's isMusicOn and isAudioOn flags. Narration goes through the shared DialogPlayer.
 * onCreate may start the room's clip, onPause stops it, and onResume starts it again when audio is
 * on and nothing is playing. Each choice finishes the room, and the back key is disabled.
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
import com.drarora.cinzas.app.MusicPlayer;

public class Room0 extends BaseActivity {

    private LinearLayout linearLayout;
    /**
     * Each control is a pair of buttons: tapping the visible one hides it and reveals its partner.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff, imagebuttonaudioon, imagebuttonaudiooff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room0);

        // Called here on every creation of the room rather than through playMusic.
        MusicPlayer.get().playAmbienteJogo();

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener uses imagebuttontextoff, which is assigned only further down. It still
        // works because clicks arrive after onCreate has finished and both fields are set.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom00);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom00);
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

        // Only the off case is adjusted here: with music off, the on button shows and the off
        // button hides. With music on, the visibility from the layout is kept.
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
                // Tapping audio on plays the room's clip at once instead of waiting for the next
                // onResume.
                DialogPlayer.get().playRoom0();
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

        // Both branches call stop first. With audio on, playRoom0 then starts this room's clip
        // right after that stop.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().stop();
            DialogPlayer.get().playRoom0();
        }

        final TextView textroom00_1 = (TextView) findViewById(R.id.textroom00_1);
        textroom00_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom1();
            }
        });

        final TextView textroom00_2 = (TextView) findViewById(R.id.textroom00_2);
        textroom00_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom4();
            }
        });
    }

    /**
     * finish follows startActivity so this room leaves the back stack and rooms do not pile up.
     * Since back is disabled, the choices are the only way out.
     */
    public void gotoRoom1(){
        Intent intent = new Intent(this, Room1.class);
        startActivity(intent);
        finish();
    }

    public void gotoRoom4(){
        Intent intent = new Intent(this, Room4.class);
        startActivity(intent);
        finish();
    }

    /**
     * Stopping here ends the clip whenever the room is covered or left, including after gotoRoom1
     * or gotoRoom4 finishes it.
     */
    @Override
    protected void onPause(){
        super.onPause();
        DialogPlayer.get().stop();
    }

    /**
     * onResume also runs straight after onCreate. When isPlaying reports the clip that onCreate
     * just started, playRoom0 is not called a second time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom0();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {}

}
