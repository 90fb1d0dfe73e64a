/*
 * Room83 shows one story screen where the player can toggle the text panel, music and spoken
 * dialog, then move on to Room85. Each setting uses a pair of image buttons: a press hides the
 * pressed button, shows its partner and applies the change. In onCreate, the shared GameState
 * flags choose the starting button of the music and audio pairs. The audio flag also decides
 * whether this room's clip plays, while onPause and onResume stop and restart the shared
 * DialogPlayer.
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

public class Room83 extends BaseActivity{
    private LinearLayout linearLayout;
    /**
     * The six buttons form three on/off pairs, and in each pair the visible button names the
     * action its press will take.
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
        setContentView(R.layout.activity_room83);

        //texto
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener reads imagebuttontextoff, which is assigned a few lines below; that works
        // because no click can arrive before onCreate has set both fields.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom83);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom83);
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

        // Only the music-off case changes the buttons here, bringing up the on button; with music
        // on, the visibility set in the layout is kept.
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
                // Turning audio on calls enableAudio and starts this room's clip at once; turning
                // it off below pauses the clip rather than stopping it.
                enableAudio();
                DialogPlayer.get().playRoom83();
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

        // With audio off the player is stopped and the on button is shown, so a press turns dialog
        // back on; otherwise this room's clip starts here.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else
        {
            DialogPlayer.get().playRoom83();
        }

        TextView escolha3 = (TextView) findViewById(R.id.textroom83_1);
        escolha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom85();
            }
        });
    }

    public void gotoRoom85(){
        // This screen is finished as Room85 opens.
        Intent startroom = new Intent (this, Room85.class);
        startActivity(startroom);
        finish();
    }

    /**
     * Left empty so the back key does nothing; the choice text is the only way out of this room.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // onResume also runs right after onCreate, which may already have started the clip;
            // the isPlaying check skips a second start while it plays.
            DialogPlayer.get().playRoom83();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The next room's onCreate runs after this onPause, so leaving through gotoRoom85 stops
        // this clip before that room plays its own.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
