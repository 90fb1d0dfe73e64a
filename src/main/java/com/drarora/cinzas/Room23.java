/*
 * Shows a story room where the player picks between two next rooms, Room24 and Room43. onCreate
 * wires three toggle pairs for the caption panel, music and spoken dialog. Only one button of each
 * pair shows at a time, and a click swaps the pair and applies the setting. Starting settings come
 * from GameState, and the shared DialogPlayer plays this room's clip. The clip starts in onCreate,
 * stops in onPause and restarts in onResume when audio is on. Back is swallowed, so the two choice
 * texts are the only exits.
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

public class Room23 extends BaseActivity {

    /**
     * In each pair the visible button is the action the player can take next; audiooff shows while
     * dialog audio is playing.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff , imagebuttonaudioon, imagebuttonaudiooff;
    /**
     * The caption panel, fetched afresh whenever it is shown or hidden.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room23);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener refers to imagebuttontextoff, assigned later in onCreate; this works
        // because clicks are handled only after onCreate returns.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(ImageButton.INVISIBLE);
                imagebuttontextoff.setVisibility(ImageButton.VISIBLE);
                linearLayout = findViewById(R.id.linearroom23);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(ImageButton.INVISIBLE);
                imagebuttontexton.setVisibility(ImageButton.VISIBLE);
                linearLayout = findViewById(R.id.linearroom23);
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
                // The icons swap first, then the inherited enableMusic turns music on.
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

        // Only the music-off case is set here; with music on, the pair keeps the visibility from
        // the layout.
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
                // Audio is enabled before playRoom23, so the clip plays from this click and not
                // from a later resume.
                enableAudio();
                DialogPlayer.get().playRoom23();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
                imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
                disableAudio();
                // Off pauses the clip, while leaving the room stops it in onPause.
                DialogPlayer.get().pause();
            }
        });

        // If audio is off, the player is stopped and the on button shown; if on, this room's clip
        // starts at once, with no stop first.
        if(!GameState.get().isAudioOn){
            imagebuttonaudiooff.setVisibility(ImageButton.INVISIBLE);
            imagebuttonaudioon.setVisibility(ImageButton.VISIBLE);
            DialogPlayer.get().stop();
        }else{
            DialogPlayer.get().playRoom23();
        }

        // The first choice text leads to Room24.
        TextView textroom2311 = (TextView) findViewById(R.id.textroom23_1);
        textroom2311.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom24();
            }
        });

        // The second choice text leads to Room43.
        TextView textroom2312 = (TextView) findViewById(R.id.textroom23_2);
        textroom2312.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom43();
            }
        });
    }

    /**
     * Both goto methods finish this room, since back never returns to it.
     */
    public void gotoRoom24()
    {
        Intent it = new Intent(this, Room24.class);
        startActivity(it);
        finish();
    }

    /**
     * Like gotoRoom24, this starts the next room before finish(), so the room leaves the back
     * stack as Room43 opens.
     */
    public void gotoRoom43()
    {
        Intent it = new Intent(this, Room43.class);
        startActivity(it);
        finish();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // Skipped on the first resume, because onCreate has already started the clip and
            // isPlaying is true.
            DialogPlayer.get().playRoom23();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The clip stops whenever the room is paused, including when either goto method opens the
        // next room.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Only the base teardown runs; the clip was stopped earlier, in onPause.
        super.onDestroy();
    }
}
