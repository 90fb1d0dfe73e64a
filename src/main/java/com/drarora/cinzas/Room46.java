/*
 * Shows the story room reached from Room44 when the player holds Hypnos; its single action sends
 * the player on to Room45. Like the other rooms, it offers a caption panel that can be shown or
 * hidden and toggles for music and narration, each built from two buttons that swap visibility on
 * a press. onCreate sets the starting buttons from the GameState flags and starts or stops this
 * room's clip on the shared DialogPlayer. onPause stops the clip, onResume restarts it when audio
 * is on, and the back key is ignored.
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

public class Room46 extends BaseActivity
{

    /**
     * Caption panel, assigned only by the text button handlers, so it is null until one of them
     * runs.
     */
    private LinearLayout linearLayout;

    /**
     * Pairs of text, music and audio buttons; the "on" button of each pair enables its setting and
     * is made visible by the code while that setting is off.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * Handlers here refer to fields that are assigned later in this method; since clicks are
     * dispatched only after onCreate returns, those fields are set by then.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room46);
        
        imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room46.this.imagebuttontexton.setVisibility(View.INVISIBLE);
                Room46.this.imagebuttontextoff.setVisibility(View.VISIBLE);
                // The panel is fetched on each press, so it does not matter which text button runs
                // first.
                Room46.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom46);
                Room46.this.linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room46.this.imagebuttontextoff.setVisibility(View.INVISIBLE);
                Room46.this.imagebuttontexton.setVisibility(View.VISIBLE);
                Room46.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom46);
                Room46.this.linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton)findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room46.this.imagebuttonmusicon.setVisibility(View.INVISIBLE);
                Room46.this.imagebuttonmusicoff.setVisibility(View.VISIBLE);
                Room46.this.enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton)findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room46.this.imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                Room46.this.imagebuttonmusicon.setVisibility(View.VISIBLE);
                Room46.this.disableMusic();
            }
        });

        // Only a music-off state adjusts the buttons; with music on, the layout's visibility
        // stands.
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
                Room46.this.imagebuttonaudioon.setVisibility(View.INVISIBLE);
                Room46.this.imagebuttonaudiooff.setVisibility(View.VISIBLE);
                Room46.this.enableAudio();

                // A press on audio on starts the room clip right away.
                DialogPlayer.get().playRoom46();
            }
        });

        imagebuttonaudiooff = (ImageButton)findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room46.this.imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                Room46.this.imagebuttonaudioon.setVisibility(View.VISIBLE);
                Room46.this.disableAudio();

                // This button pauses the clip, whereas onPause and the audio-off start-up path
                // stop it.
                DialogPlayer.get().pause();
            }
        });

        // Narration starts here, from the audio-on button, and on resume after onPause.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);

            // Stops the shared player so the room is silent while the audio setting is off.
            DialogPlayer.get().stop();
        }
        else
        {
            // Since the clip starts here, onResume, which runs next, skips playRoom46 while the
            // player reports it is playing.
            DialogPlayer.get().playRoom46();
        }

        // The exit returns to the path through Room45.
        TextView txtAction1 = (TextView)findViewById(R.id.textroom46_1);
        txtAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            gotoRoom45();
            }
        });
        
    }

    /**
     * Replays only with audio on and an idle player, avoiding a second start right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom46();
        }
    }

    /**
     * Narration stops each time another activity covers this one, such as Room45 opened by the
     * exit.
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
     * Without a super call, the back key does nothing.
     */
    @Override
    public void onBackPressed() {
        //No se puede volver atrás, siempre se tiene que ir hacia adelante.
    }
    
    /**
     * No checkpoint is saved here; this activity finishes as Room45 opens.
     */
    public void gotoRoom45(){
        Intent i = new Intent(this, Room45.class);
        startActivity(i);
        finish();
    }
}
