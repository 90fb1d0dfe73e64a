/*
 * Shows a story room with a choice of two exits: one always leads to Room45, the other to Room46
 * only if the player holds Hypnos. The room also offers a caption panel that can be shown or
 * hidden and toggles for music and narration, each made of two buttons where a press hides one and
 * shows the other. Starting visibility comes from GameState, and the room's clip plays on the
 * shared DialogPlayer, started in onCreate, stopped in onPause and restarted in onResume when
 * audio is on. The back key is ignored.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;

public class Room44 extends BaseActivity
{

    /**
     * Caption panel; assigned only in the text button handlers, so it is null until one is
     * pressed.
     */
    private LinearLayout linearLayout;

    /**
     * For each of text, music and audio, the "on" button turns the setting on and is the visible
     * one while the setting is off; the "off" button does the reverse.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * Handlers created here use fields assigned later in the same method, which is safe to rely on
     * because clicks are only dispatched once onCreate has finished.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room44);
        
        imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room44.this.imagebuttontexton.setVisibility(View.INVISIBLE);
                Room44.this.imagebuttontextoff.setVisibility(View.VISIBLE);
                // Fetching the panel on each press keeps linearLayout set no matter which text
                // button is used first.
                Room44.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom44);
                Room44.this.linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room44.this.imagebuttontextoff.setVisibility(View.INVISIBLE);
                Room44.this.imagebuttontexton.setVisibility(View.VISIBLE);
                Room44.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom44);
                Room44.this.linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton)findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room44.this.imagebuttonmusicon.setVisibility(View.INVISIBLE);
                Room44.this.imagebuttonmusicoff.setVisibility(View.VISIBLE);
                Room44.this.enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton)findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room44.this.imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                Room44.this.imagebuttonmusicon.setVisibility(View.VISIBLE);
                Room44.this.disableMusic();
            }
        });

        // Only a music-off state changes the buttons; when music is on they keep the layout's
        // visibility.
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
                Room44.this.imagebuttonaudioon.setVisibility(View.INVISIBLE);
                Room44.this.imagebuttonaudiooff.setVisibility(View.VISIBLE);
                Room44.this.enableAudio();

                // The room clip is started directly by the press.
                DialogPlayer.get().playRoom44();
            }
        });

        imagebuttonaudiooff = (ImageButton)findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room44.this.imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                Room44.this.imagebuttonaudioon.setVisibility(View.VISIBLE);
                Room44.this.disableAudio();

                // This press pauses the clip, while onPause and the audio-off start-up branch call
                // stop.
                DialogPlayer.get().pause();
            }
        });

        // Narration starts here or from the audio-on button, and again when the screen resumes
        // after onPause.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);

            // With audio off, the shared player is stopped so this room starts silent.
            DialogPlayer.get().stop();
        }
        else
        {
            // Because the clip starts here, the onResume that follows skips playRoom44 while the
            // player reports it is playing.
            DialogPlayer.get().playRoom44();
        }

        // First exit, with no condition: it moves on to Room45.
        TextView txtAction1 = (TextView)findViewById(R.id.textroom44_1);
        txtAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            gotoRoom45();
            }
        });
        

        // Second exit, gated on the hasHypnos flag in GameState.
        TextView txtAction2 = (TextView)findViewById(R.id.textroom44_2);
        txtAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(GameState.get().hasHypnos){
                    gotoRoom46();
                } else {
                    // Without the item the player stays in this room and only sees a short toast;
                    // nothing in GameState changes.
                    Toast.makeText(v.getContext(), "Não tens a Hipnos no inventário", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Replays the clip only when audio is on and the player is idle, which avoids a second start
     * right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom44();
        }
    }

    /**
     * Stops narration each time the screen is covered, including by Room45 or Room46 opened from
     * the exits.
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
     * No super call, so pressing back has no effect.
     */
    @Override
    public void onBackPressed() {
        //No se puede volver atrás, siempre se tiene que ir hacia adelante.
    }
    
    /**
     * Neither exit writes a checkpoint; both finish this activity as the next room opens.
     */
    public void gotoRoom45(){
        Intent i = new Intent(this, Room45.class);
        startActivity(i);
        finish();
    }
    /**
     * Room46's own exit leads to Room45, so this path is a detour that rejoins the first exit.
     */
    public void gotoRoom46(){
        Intent i = new Intent(this, Room46.class);
        startActivity(i);
        finish();
    }
}
