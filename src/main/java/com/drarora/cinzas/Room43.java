/*
 * Shows one story room whose single action returns the player to MainMenu, alongside a caption
 * panel that can be shown or hidden and toggles for music and narration. onCreate pairs each
 * toggle with its opposite so a press hides the pressed button and reveals its partner, then reads
 * the GameState flags to choose the starting buttons. Narration comes from the shared
 * DialogPlayer: onCreate starts this room's clip when audio is on, onPause stops it, and onResume
 * restarts it if needed. The back key does nothing.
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

public class Room43 extends BaseActivity
{

    /**
     * Caption panel; it is set only when a text button is clicked, so it is null before the first
     * click.
     */
    private LinearLayout linearLayout;

    /**
     * Paired buttons for text, music and audio; the "on" button of each pair switches its setting
     * on and is the one made visible when the setting is off.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * The listeners refer to partner fields that are looked up later in this method; that is fine
     * because no click can arrive before onCreate returns.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room43);
        
        imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room43.this.imagebuttontexton.setVisibility(View.INVISIBLE);
                Room43.this.imagebuttontextoff.setVisibility(View.VISIBLE);
                // Looked up on each press, so neither text handler depends on the other having run
                // first.
                Room43.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom43);
                Room43.this.linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room43.this.imagebuttontextoff.setVisibility(View.INVISIBLE);
                Room43.this.imagebuttontexton.setVisibility(View.VISIBLE);
                Room43.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom43);
                Room43.this.linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton)findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room43.this.imagebuttonmusicon.setVisibility(View.INVISIBLE);
                Room43.this.imagebuttonmusicoff.setVisibility(View.VISIBLE);
                Room43.this.enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton)findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room43.this.imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                Room43.this.imagebuttonmusicon.setVisibility(View.VISIBLE);
                Room43.this.disableMusic();
            }
        });

        // Only the off state is corrected here; with music on, the buttons keep the layout's own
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
                Room43.this.imagebuttonaudioon.setVisibility(View.INVISIBLE);
                Room43.this.imagebuttonaudiooff.setVisibility(View.VISIBLE);
                Room43.this.enableAudio();

                // Pressing audio on plays this room's clip at once.
                DialogPlayer.get().playRoom43();
            }
        });

        imagebuttonaudiooff = (ImageButton)findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room43.this.imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                Room43.this.imagebuttonaudioon.setVisibility(View.VISIBLE);
                Room43.this.disableAudio();

                // Pause here, where onPause and the audio-off branch below use stop.
                DialogPlayer.get().pause();
            }
        });

        // Narration is started here, by the audio-on button, and by onResume when this screen comes
        // back after onPause.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);

            // Stops the shared player so no clip plays in a room whose audio setting is off.
            DialogPlayer.get().stop();
        }
        else
        {
            // Because the clip starts here, the onResume that follows skips playRoom43 while the
            // player reports it is playing.
            DialogPlayer.get().playRoom43();
        }

        // The caption text is the exit this class wires up; it leads to the main menu.
        TextView txtAction1 = (TextView)findViewById(R.id.textroom43_1);
        txtAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            gotoMenu();
            }
        });
        
    }

    /**
     * Replays only when audio is on and the player is idle, so a clip already started by onCreate
     * is not started twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom43();
        }
    }

    /**
     * Any clip is stopped when this screen loses the foreground, including when gotoMenu opens
     * MainMenu.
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
     * The empty body, without a super call, discards the back key.
     */
    @Override
    public void onBackPressed() {
        //No se puede volver atrás, siempre se tiene que ir hacia adelante.
    }
    
    /**
     * Unlike Room42, this exit does not touch GameState, so no checkpoint is written; the activity
     * finishes as the menu opens.
     */
    public void gotoMenu(){
        Intent i = new Intent(this, MainMenu.class);
        startActivity(i);
        finish();
    }
}
