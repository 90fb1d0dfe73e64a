/*
 * Shows one story room and lets the player choose between two next rooms, Room3 and Room4.
 * onCreate wires three pairs of image buttons for caption text, music and spoken dialog. Only one
 * button of each pair is visible at a time, and clicking it swaps to its partner and applies the
 * change. Music and dialog settings are read from GameState and changed through the inherited
 * enable and disable calls. The shared DialogPlayer plays this room's clip: it starts in onCreate,
 * stops in onPause and restarts in onResume. The back key is ignored, so the choice texts are the
 * only way out.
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

public class Room2 extends BaseActivity {

    /**
     * In each pair the visible button is the action the player can take next; for example, musicon
     * is visible while music is off.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff , imagebuttonaudioon, imagebuttonaudiooff;
    /**
     * The caption panel; it is looked up again on every text-button click rather than kept from
     * onCreate.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room2);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener touches imagebuttontextoff, which is assigned only further down; that
        // works because no click can arrive before onCreate returns.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(ImageButton.INVISIBLE);
                imagebuttontextoff.setVisibility(ImageButton.VISIBLE);
                // Showing the panel and swapping to the off button keep the pair in step with what
                // is on screen.
                linearLayout = findViewById(R.id.linearroom02);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagebuttontextoff.setVisibility(ImageButton.INVISIBLE);
                    imagebuttontexton.setVisibility(ImageButton.VISIBLE);
                    linearLayout = findViewById(R.id.linearroom02);
                    linearLayout.setVisibility(View.INVISIBLE);
                }
        });

        //dialog music
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(ImageButton.INVISIBLE);
                imagebuttonmusicoff.setVisibility(ImageButton.VISIBLE);
                // The button swap happens before the setting changes, so the icon updates even if
                // enableMusic does more work.
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(ImageButton.INVISIBLE);
                imagebuttonmusicon.setVisibility(ImageButton.VISIBLE);
                disableMusic();
            }
        });

        // Only the music-off case is set here; when music is on, the pair keeps the visibility
        // given in the layout.
        if(!GameState.get().isMusicOn){
            imagebuttonmusicoff.setVisibility(ImageButton.INVISIBLE);
            imagebuttonmusicon.setVisibility(ImageButton.VISIBLE);
        }

        //dialog audio
        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);

        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(ImageButton.INVISIBLE);
                imagebuttonaudiooff.setVisibility(ImageButton.VISIBLE);
                // The setting is turned on before the clip starts, so the clip plays from this
                // click without waiting for onResume.
                enableAudio();
                DialogPlayer.get().playRoom2();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
                imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
                disableAudio();
                // The off button pauses the clip, while leaving the room stops it in onPause.
                DialogPlayer.get().pause();
            }
        });

        // With audio off, the player is kept silent and the on button is shown; otherwise whatever
        // the shared player holds is stopped before this room's clip starts.
        if(!GameState.get().isAudioOn){
            imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
            imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
            DialogPlayer.get().stop();
        }else{
            DialogPlayer.get().stop();
            // onResume runs right after onCreate, sees isPlaying true here and does not start the
            // clip a second time.
            DialogPlayer.get().playRoom2();
        }

        // The first choice text leads to Room3 and the second to Room4.
        TextView textroom021 = (TextView) findViewById(R.id.textroom02_1);
        textroom021.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom3();
            }
        });

        TextView textroom022 = (TextView) findViewById(R.id.textroom02_2);
        textroom022.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom4();
            }
        });
    }

    /**
     * This room is finished as Room3 opens, since the back key never returns to it.
     */
    public void gotoRoom3()
    {
        Intent it = new Intent(this, Room3.class);
        startActivity(it);
        finish();
    }

    /**
     * The next room is started before finish(), so this activity leaves the stack as Room4 opens.
     */
    public void gotoRoom4()
    {
        Intent it = new Intent(this, Room4.class);
        startActivity(it);
        finish();
    }

    /**
     * The empty body swallows the back key without calling super, so the player leaves only
     * through a choice text.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom2();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The clip stops whenever the room leaves the foreground, including when a goto method
        // opens the next room.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Nothing is added to the base teardown; the clip is already stopped in onPause.
        super.onDestroy();
    }
}
