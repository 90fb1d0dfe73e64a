/*
 * Presents one story room as an activity, with a caption panel the player can show or hide,
 * toggles for background music and narration, and one action that saves progress and moves on to
 * Room44. onCreate wires each toggle pair so that pressing one button hides it and shows its
 * partner. It then sets the pairs from the shared GameState flags and starts or stops this room's
 * clip on the shared DialogPlayer. onPause stops the clip and onResume replays it while audio is
 * on, so narration follows the screen. The back key is swallowed, so the player leaves only
 * through the action text.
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

public class Room42 extends BaseActivity
{

    /**
     * Caption panel shown and hidden by the text buttons; it is assigned only inside their click
     * handlers, so it stays null until one of them is pressed.
     */
    private LinearLayout linearLayout;

    /**
     * Three button pairs, one per setting; the code shows the "on" member while its setting is
     * off, and a press on either member swaps which one is visible.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * The texton listener refers to imagebuttontextoff, which is looked up only a few statements
     * later; this holds because clicks are delivered only after onCreate has returned.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room42);
        
        imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room42.this.imagebuttontexton.setVisibility(View.INVISIBLE);
                Room42.this.imagebuttontextoff.setVisibility(View.VISIBLE);
                // The panel is fetched on every click, so whichever text button is pressed first
                // leaves linearLayout non-null.
                Room42.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom42);
                Room42.this.linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room42.this.imagebuttontextoff.setVisibility(View.INVISIBLE);
                Room42.this.imagebuttontexton.setVisibility(View.VISIBLE);
                Room42.this.linearLayout = (LinearLayout) findViewById(R.id.linearroom42);
                Room42.this.linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton)findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room42.this.imagebuttonmusicon.setVisibility(View.INVISIBLE);
                Room42.this.imagebuttonmusicoff.setVisibility(View.VISIBLE);
                Room42.this.enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton)findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room42.this.imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                Room42.this.imagebuttonmusicon.setVisibility(View.VISIBLE);
                Room42.this.disableMusic();
            }
        });

        // Only the music-off case is adjusted here; when music is on, the pair keeps whatever
        // visibility the layout gives it.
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
                Room42.this.imagebuttonaudioon.setVisibility(View.INVISIBLE);
                Room42.this.imagebuttonaudiooff.setVisibility(View.VISIBLE);
                Room42.this.enableAudio();

                // The clip starts on the press itself rather than waiting for a lifecycle
                // callback.
                DialogPlayer.get().playRoom42();
            }
        });

        imagebuttonaudiooff = (ImageButton)findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Room42.this.imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                Room42.this.imagebuttonaudioon.setVisibility(View.VISIBLE);
                Room42.this.disableAudio();

                // The off button pauses the clip, unlike the stop used in onPause and in the
                // audio-off branch below.
                DialogPlayer.get().pause();
            }
        });

        // Narration starts here, in the audio-on listener, and in onResume after onPause stopped
        // it.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);

            // The shared player is stopped, so nothing plays in this room while the setting is
            // off.
            DialogPlayer.get().stop();
        }
        else
        {
            // Starting the clip here is why onResume, which runs right after onCreate, checks
            // isPlaying before calling playRoom42 again.
            DialogPlayer.get().playRoom42();
        }

        // Tapping this caption text is the exit this class wires up.
        TextView txtAction1 = (TextView)findViewById(R.id.textroom42_1);
        txtAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            gotoRoom44();
            }
        });
        
    }

    /**
     * Both conditions matter: with audio off nothing plays, and while the player reports it is
     * playing, as just after onCreate, the call is skipped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom42();
        }
    }

    /**
     * Stopping here silences narration whenever another activity covers this one, including the
     * Room44 opened by gotoRoom44.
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
     * Leaving out the super call is what makes the back key do nothing.
     */
    @Override
    public void onBackPressed() {
        //No se puede volver atrás, siempre se tiene que ir hacia adelante.
    }

    /**
     * Progress is recorded before navigating: savedPoint becomes 44, GameState.save persists it,
     * and a long toast reports the save.
     */
    public void gotoRoom44(){
        GameState.get().savedPoint = 44;
        GameState.save();
        Toast.makeText(this, "Jogo gravado", Toast.LENGTH_LONG).show();
        // This activity is finished as Room44 opens.
        Intent i = new Intent(this, Room44.class);
        startActivity(i);
        finish();
    }
}
