/*
 * Room84 is a story screen with text, music and dialog toggles, and one choice that leads to
 * Room85. Each toggle is a pair of image buttons that swap visibility on a press and then apply
 * the setting. In onCreate, the GameState music and audio flags choose which button of each pair
 * starts visible, and the audio flag also starts or stops the DialogPlayer. Playback is stopped in
 * onPause and restarted in onResume while audio stays on.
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

public class Room84 extends BaseActivity {
    private LinearLayout linearLayout;
    /**
     * Paired buttons: pressing one makes it invisible and its partner visible, so each pair shows
     * exactly one button after any press.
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
        setContentView(R.layout.activity_room84);


        //texto
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The handler uses imagebuttontextoff, set further down in onCreate; clicks only arrive
        // after onCreate ends, so the field is assigned by then.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                // The panel is fetched on every press instead of once; showing it leaves the
                // text-off button visible for hiding it again.
                linearLayout = (LinearLayout) findViewById(R.id.linearroom84);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom84);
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

        // When music is off, the on button is brought up so a press re-enables it; when music is
        // on, the layout's default buttons are left as they are.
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
                // enableAudio runs before playRoom84 so the clip starts on the press itself; the
                // off button below pauses playback instead of stopping it.
                enableAudio();
                DialogPlayer.get().playRoom84();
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

        // Audio off stops any playback and shows the on button; audio on plays this room's clip
        // from the start of the screen.
        if(!GameState.get().isAudioOn)
        {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else
        {
            DialogPlayer.get().playRoom84();
        }

        TextView escolha3 = (TextView) findViewById(R.id.textroom84_1);
        escolha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRoom85();
            }
        });
    }

    public void gotoRoom85(){
        // The activity is finished as Room85 opens.
        Intent startroom = new Intent (this, Room85.class);
        startActivity(startroom);
        finish();
    }

    /**
     * Empty body: the back key is ignored, so the room is left only through the choice text.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // Because onResume follows onCreate on first launch, the isPlaying test keeps a clip
            // that onCreate already started from being started again.
            DialogPlayer.get().playRoom84();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Starting Room85 pauses this activity before the new one is created, so this stop runs
        // before the next room starts its clip.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
