/*
 * Room85 presents one story screen whose single choice leads to Room86, with toggles for the text
 * panel, music and spoken dialog. Every toggle is a pair of image buttons: a press hides one
 * button, shows the other and applies the setting. The GameState music and audio flags set the
 * starting buttons in onCreate, and the audio flag also chooses between playing this room's clip
 * and stopping the player. onPause stops the shared DialogPlayer and onResume plays the clip again
 * if audio is still on.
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

public class Room85 extends BaseActivity {
    private LinearLayout linearLayout;
    /**
     * Each on/off pair keeps one button visible; the shown one tells what a press will do.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room85);

        //texto
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // imagebuttontextoff is read only when the click fires, by which time onCreate has
        // assigned it on the lines below.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom85);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom85);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });
        //musica
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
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

        // Only the off case is handled: the on button replaces the off button so music can be
        // switched back on.
        if(!GameState.get().isMusicOn)
        {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        //audio
        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                // Turning audio on starts this room's clip immediately after enableAudio; turning
                // it off pauses the clip instead of stopping it.
                enableAudio();
                DialogPlayer.get().playRoom85();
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

        // With audio off, the player is stopped and the on button shown; with audio on, the room's
        // clip starts as the screen opens.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else
        {
            DialogPlayer.get().playRoom85();
        }

        // The single choice on this screen moves the story to Room86.
        TextView escolha3 = (TextView) findViewById(R.id.textroom85_1);
        escolha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom86();
            }
        });

    }

    public void gotoRoom86(){
        // This screen is finished as Room86 opens.
        Intent startroom = new Intent (this, Room86.class);
        startActivity(startroom);
        finish();
    }

    /**
     * Does nothing, which blocks the back key; the player leaves only by tapping the choice.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // onCreate may already have played the clip before this first onResume, so the
            // isPlaying test avoids starting it twice.
            DialogPlayer.get().playRoom85();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This onPause runs before Room86 is created, so the clip here is stopped before the next
        // room's clip begins.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
