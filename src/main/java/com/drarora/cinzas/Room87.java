/*
 * Room87 is a story screen with toggles for the text panel, music and spoken dialog, and two
 * choices. The first choice always opens Room89, while the second opens Room90 only when
 * GameState.hasHypnos is true. Each toggle is a pair of image buttons that swap visibility on a
 * press and then apply the setting. The GameState music and audio flags set the starting buttons
 * in onCreate, and the audio flag decides whether the room's clip plays. onPause stops the shared
 * DialogPlayer and onResume restarts the clip while audio is on.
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

public class Room87 extends BaseActivity{
    private LinearLayout linearLayout;
    /**
     * On/off pairs: one button of each pair is visible at a time and shows what a press will do.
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
        setContentView(R.layout.activity_room87);

        //texto
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // imagebuttontextoff is assigned below but only read when the click fires, after onCreate
        // has set it.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom87);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom87);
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

        // Only music off changes the buttons, bringing up the on button; with music on the
        // layout's visibility is kept.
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
                // The clip starts right after enableAudio so dialog comes back on the press; the
                // off button pauses rather than stops it.
                enableAudio();
                DialogPlayer.get().playRoom87();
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

        // Audio off stops the player and shows the on button; audio on plays this room's clip as
        // the screen opens.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else
        {
            DialogPlayer.get().playRoom87();
        }


        TextView escolha1 = (TextView) findViewById(R.id.textroom87_1);
        escolha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom89();
            }
        });

        // The second choice is gated by inventory: GameState.hasHypnos is read on each tap, so the
        // tap works once the flag is set.
        TextView escolha2 = (TextView) findViewById(R.id.textroom87_2);
        escolha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(GameState.get().hasHypnos)
                {
                    gotoRoom90();
                }
                else
                {
                    // Without the item, a short toast says Hipnos is not in the inventory, and the
                    // screen stays open with both choices still available.
                    Toast.makeText(view.getContext(),"Não tens Hipnos no inventário",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    public void gotoRoom89(){
        Intent startroom = new Intent (this, Room89.class);
        startActivity(startroom);
        finish();
    }

    public void gotoRoom90(){
        // Both choices finish this screen as Room89 or Room90 opens.
        Intent startroom = new Intent (this, Room90.class);
        startActivity(startroom);
        finish();
    }

    /**
     * Empty on purpose so the back key does nothing; only the choices lead away from this room.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // onCreate may have started the clip just before this first onResume, so the isPlaying
            // test avoids a second start.
            DialogPlayer.get().playRoom87();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs before Room89 or Room90 is created, so this room's clip is stopped before the next
        // one plays.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
