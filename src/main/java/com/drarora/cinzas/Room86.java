/*
 * Room86 is a story screen with two choices, to Room87 or Room88, plus toggles for the text panel,
 * music and spoken dialog. Each toggle is a pair of image buttons that swap visibility on a press
 * and then apply the setting. The shared GameState flags pick the starting button of the music and
 * audio pairs in onCreate, and the audio flag also decides whether the room's clip plays. The
 * shared DialogPlayer is stopped in onPause and started again in onResume when audio is on.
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

public class Room86 extends BaseActivity{
    private LinearLayout linearLayout;
    /**
     * Three on/off button pairs; in each pair only one button is visible, showing the action a
     * press will take.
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
        setContentView(R.layout.activity_room86);

        //texto
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener reads imagebuttontextoff at click time, after onCreate has assigned it
        // further down, so the order of these lookups does not matter.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                // Looked up again on each press; showing the panel leaves the off button visible
                // so the next press hides it.
                linearLayout = (LinearLayout) findViewById(R.id.linearroom86);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom86);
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

        // Music off brings up the on button so the player can turn music back on; music on keeps
        // the buttons as the layout sets them.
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
                // enableAudio is followed by playRoom86 so dialog resumes on the press; the off
                // button pauses the clip rather than stopping it.
                enableAudio();
                DialogPlayer.get().playRoom86();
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

        // Audio off stops the player and shows the on button; audio on starts this room's clip
        // right away.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else
        {
            DialogPlayer.get().playRoom86();
        }

        // Both choices are always open here, with no GameState check; each leads to a different
        // room.
        TextView escolha1 = (TextView) findViewById(R.id.textroom86_1);
        escolha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom87();
            }
        });

        TextView escolha2 = (TextView) findViewById(R.id.textroom86_2);
        escolha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom88();
            }
        });

    }

    public void gotoRoom87(){
        // Both choices finish this screen as the room they open starts.
        Intent startroom = new Intent (this, Room87.class);
        startActivity(startroom);
        finish();
    }

    public void gotoRoom88(){
        Intent startroom = new Intent (this, Room88.class);
        startActivity(startroom);
        finish();
    }

    /**
     * An empty handler disables the back key, so a choice is the only way forward.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // On first launch onResume follows onCreate, which may have started the clip;
            // isPlaying keeps it from starting twice.
            DialogPlayer.get().playRoom86();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pause happens before Room87 or Room88 is created, so this clip stops before the
        // next room plays its own.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
