/*
 * Drives one story room that plays its narration and, when the player taps the room's text,
 * branches to one of two next rooms. The choice depends on the ending value in GameState. The
 * text, music and narration toggles are image-button pairs: a tap hides one button, shows the
 * other and applies the setting. Music and narration start from the GameState flags, the clip
 * stops in onPause and resumes in onResume, and the back key is ignored.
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

public class Room117 extends BaseActivity {

    /**
     * Each pair is one toggle; the visible button offers the change a tap would make, such as
     * "off" while the setting is on.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;

    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;

    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room117);

        // imagebuttontextoff is assigned only after this listener is set. That is safe because
        // taps arrive after onCreate returns, so the lookups must stay inside onCreate.
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom117);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom117);
                // INVISIBLE hides the text but keeps its space, so the other views stay put.
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // Only the off state changes the buttons; with music on the layout's defaults are kept.
        if(GameState.get().isMusicOn == false) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                // Turning narration on starts playRoom117 again, while the off button pauses
                // instead of stopping.
                DialogPlayer.get().playRoom117();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                DialogPlayer.get().pause();
            }
        });

        // Audio off shows the "on" button and stops DialogPlayer; audio on plays this room's clip
        // at once.
        if(GameState.get().isAudioOn == false) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else{
            DialogPlayer.get().playRoom117();
        }

        TextView nextText = (TextView) findViewById(R.id.textroom117_1);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ending is read only at the moment of the tap. A value of 2 leads to Room119, and
                // any other value, for example 0 or 1, leads to Room118.
                if(GameState.get().ending == 2){
                    gotoRoom119();
                }
                else{
                    gotoRoom118();
                }
            }
        });
    }

    /**
     * Both branches finish this activity as they start the next room.
     */
    public void gotoRoom118() {
        Intent intent = new Intent(this, Room118.class);

        startActivity(intent);
        finish();
    }

    public void gotoRoom119() {
        // Like gotoRoom118, this finishes the activity right after startActivity, so neither next
        // room can return here.
        Intent intent = new Intent(this, Room119.class);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        // Right after onCreate this test sees the clip onCreate started, if the player reports it
        // as playing, and skips a second playRoom117.
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom117();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

            // Stops without checking isAudioOn. Since this runs before the next room's onCreate,
            // whichever room follows starts on a stopped player.
            DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No super call, so back presses are ignored.
     */
    @Override
    public void onBackPressed() {
    }
}
