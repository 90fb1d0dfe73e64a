/*
 * Runs one story room: it shows a scene with three choices, and each choice opens another room
 * activity and finishes this one. onCreate pairs six toggle buttons: one pair for the room's text
 * panel, one for the inherited music switches, and one for narration. The narration pair also
 * starts or pauses this room's clip on the DialogPlayer returned by DialogPlayer.get(). The music
 * and narration pairs take their starting state from the flags on GameState.get(), so settings
 * chosen in an earlier room carry over. onPause stops the clip, and onResume restarts it when
 * narration is on and nothing is playing.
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

public class Room7 extends BaseActivity {

    private LinearLayout linearLayout;
    private ImageButton imagebutton;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room7);

        // Texto ON

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener touches imagebuttontextoff, which is assigned only further down. That
        // works because taps arrive only after onCreate has set every field.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                // The panel is found again on each tap. INVISIBLE hides it while keeping its space
                // in the layout, so the other views stay where they are.
                linearLayout = (LinearLayout) findViewById(R.id.linearroom07);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        // Texto OFF

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom07);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Música ON

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        // Música OFF

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // Only the music-off case adjusts the buttons here, by showing the on button. When music
        // is on, the visibility given by the layout stands.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        // Áudio Narração ON

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                // Toca o audio da sala novamente se a narração foi reativada
                DialogPlayer.get().playRoom7();
            }
        });

        // Desativar Narração OFF

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                // Turning narration off only pauses the clip. Leaving the screen later stops it,
                // and turning narration back on calls playRoom7 instead of resuming.
                disableAudio();
                // Pausa o audio da sala
                DialogPlayer.get().pause();
            }
        });

        // With narration on, the clip starts here. The isPlaying check in onResume, which follows
        // onCreate, then skips playRoom7 while this clip is playing.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            // Para o audio da sala
            DialogPlayer.get().stop();
        } else {
            // Toca o audio da sala
            DialogPlayer.get().playRoom7();
        }

        // Navegação

        TextView escolha1 = (TextView) findViewById(R.id.textroom07_1);
        // The choices lead to rooms 9, 10 and 6, and none of them changes anything in GameState on
        // the way.
        escolha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom9();
            }
        });

        TextView escolha2 = (TextView) findViewById(R.id.textroom07_2);
        escolha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom10();
            }
        });

        TextView escolha3 = (TextView) findViewById(R.id.textroom07_3);
        escolha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom6();
            }
        });
    }

    /**
     * Not calling super.onBackPressed turns the back key into a no-op, so a room is left only
     * through its choices.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * This screen is finished as the room it opens starts.
     */
    public void gotoRoom9() {
        Intent intent = new Intent(this, Room9.class);
        startActivity(intent);
        finish();
    }

    /**
     * Calling finish after startActivity removes this room from the back stack, so each move
     * replaces the screen instead of piling screens up.
     */
    public void gotoRoom10() {
        Intent intent = new Intent(this, Room10.class);
        startActivity(intent);
        finish();
    }

    /**
     * Room 6 is opened through a new Intent, and this screen is finished.
     */
    public void gotoRoom6() {
        Intent intent = new Intent(this, Room6.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom7();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs before the next activity's onCreate, so the clip of the room being left is
        // stopped before the next room starts its own.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
