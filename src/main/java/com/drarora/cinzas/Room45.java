/*
 * Shows a story room whose single action leads to Room47, with a caption panel that can be shown
 * or hidden and toggles for music and narration. In onCreate each toggle is a pair of buttons that
 * swap visibility on a press, and their starting state is taken from the GameState flags. The
 * room's narration clip plays on the shared DialogPlayer: onCreate starts it when audio is on,
 * onPause stops it and onResume replays it when needed. Pressing back does nothing.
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

public class Room45 extends BaseActivity
{

    /**
     * Caption panel; set only when a text button is clicked, so it is null before the first click.
     */
    private LinearLayout linearLayout;

    /**
     * Button pairs for text, music and audio; the "on" button enables its setting and is made
     * visible by the code while that setting is off.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * Listeners here refer to partner buttons that are looked up further down; clicks arrive only
     * after onCreate completes, so those fields are set by then.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room45);
        
        imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room45.this.imagebuttontexton.setVisibility(View.INVISIBLE);
                Room45.this.imagebuttontextoff.setVisibility(View.VISIBLE);
                // Looked up on every press, so linearLayout is valid whichever text button is used
                // first.
                Room45.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom45);
                Room45.this.linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room45.this.imagebuttontextoff.setVisibility(View.INVISIBLE);
                Room45.this.imagebuttontexton.setVisibility(View.VISIBLE);
                Room45.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom45);
                Room45.this.linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton)findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room45.this.imagebuttonmusicon.setVisibility(View.INVISIBLE);
                Room45.this.imagebuttonmusicoff.setVisibility(View.VISIBLE);
                Room45.this.enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton)findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room45.this.imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                Room45.this.imagebuttonmusicon.setVisibility(View.VISIBLE);
                Room45.this.disableMusic();
            }
        });

        // Only the music-off case is set here; otherwise the buttons keep the layout's visibility.
        if(!GameState.get().isMusicOn)
        {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton)findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room45.this.imagebuttonaudioon.setVisibility(View.INVISIBLE);
                Room45.this.imagebuttonaudiooff.setVisibility(View.VISIBLE);
                Room45.this.enableAudio();

                // The press starts this room's clip at once.
                DialogPlayer.get().playRoom45();
            }
        });

        imagebuttonaudiooff = (ImageButton)findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room45.this.imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                Room45.this.imagebuttonaudioon.setVisibility(View.VISIBLE);
                Room45.this.disableAudio();

                // Pauses rather than stops, unlike onPause and the audio-off branch in start-up.
                DialogPlayer.get().pause();
            }
        });

        // Narration begins here or through the audio-on button, and again on a resume after
        // onPause.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);

            // The shared player is stopped so the room opens without narration when audio is off.
            DialogPlayer.get().stop();
        }
        else
        {
            // This start is why onResume, which follows onCreate, checks isPlaying before playing
            // again.
            DialogPlayer.get().playRoom45();
        }

        // The caption text is the single exit this class wires up.
        TextView txtAction1 = (TextView)findViewById(R.id.textroom45_1);
        txtAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            gotoRoom47();
            }
        });
        
    }

    /**
     * Plays the clip again only if audio is on and the player is idle, so it is not started twice
     * after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom45();
        }
    }

    /**
     * Narration stops whenever this screen loses the foreground, including when Room47 is opened.
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * The back key is swallowed because super is not called.
     */
    @Override
    public void onBackPressed() {
        //No se puede volver atrás, siempre se tiene que ir hacia adelante.
    }
    
    /**
     * No checkpoint is written before leaving; this activity finishes as Room47 opens.
     */
    public void gotoRoom47(){
        Intent i = new Intent(this, Room47.class);
        startActivity(i);
        finish();
    }
}
