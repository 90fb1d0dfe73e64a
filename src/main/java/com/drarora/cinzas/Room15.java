/*
 * Shows room 15 of the game, with toggles for the on-screen text, the music and the spoken dialog,
 * and three text links that lead to room 15 again, room 16 or room 6. onCreate wires every button,
 * then matches the music and audio buttons to the flags in GameState and either starts or stops
 * this room's clip on the shared DialogPlayer. Each toggle hides the button just pressed and shows
 * its partner, so the visible button offers the opposite action. onPause stops the clip and
 * onResume restarts it while audio stays on; each link starts the next room and finishes this one.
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

public class Room15 extends BaseActivity {
    private ImageButton imagebutton;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;
    /**
     * Holds the room's text panel, linearroom15; both text handlers look it up again on every
     * click before setting its visibility.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room15);


// Texto on
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);

        // This handler reads imagebuttontextoff, which is only looked up further down; that works
        // because clicks arrive after onCreate returns, but code that runs inside onCreate must
        // not use the field before its lookup.
        imagebuttontexton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        imagebuttontexton.setVisibility(View.INVISIBLE);
                        imagebuttontextoff.setVisibility(View.VISIBLE);
                        linearLayout = (LinearLayout) findViewById(R.id.linearroom15);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                }
        );

// Texto off
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);

        imagebuttontextoff.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        imagebuttontextoff.setVisibility(View.INVISIBLE);
                        imagebuttontexton.setVisibility(View.VISIBLE);
                        linearLayout = (LinearLayout) findViewById(R.id.linearroom15);
                        linearLayout.setVisibility(View.INVISIBLE);
                    }
                }
        );

// Música on
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);

        imagebuttonmusicon.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // The buttons are swapped before enableMusic from BaseActivity is called,
                        // and the music-off handler below mirrors this order.
                        imagebuttonmusicon.setVisibility(View.INVISIBLE);
                        imagebuttonmusicoff.setVisibility(View.VISIBLE);
                        enableMusic();
                    }
                }
        );

// Música off
        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);

        imagebuttonmusicoff.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                        imagebuttonmusicon.setVisibility(View.VISIBLE);
                        disableMusic();
                    }
                }
        );

        // With music off, only the button that turns it on is shown; with music on, the two
        // buttons keep the visibility the layout gives them.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }
// Audio on
        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);

        imagebuttonaudioon.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        imagebuttonaudioon.setVisibility(View.INVISIBLE);
                        imagebuttonaudiooff.setVisibility(View.VISIBLE);
                        // Turning audio back on starts this room's clip at once instead of waiting
                        // for the next onResume.
                        enableAudio();
                        DialogPlayer.get().playRoom15();
                    }
                }
        );

        // Audio off
        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);

        imagebuttonaudiooff.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                        imagebuttonaudioon.setVisibility(View.VISIBLE);
                        disableAudio();
                        // Pressing audio off pauses the clip, while the start-up branch below and
                        // onPause stop it instead.
                        DialogPlayer.get().pause();
                    }
                }
        );

        // With audio off, the shared player is stopped outright; with audio on, room 15's clip is
        // started here, before onResume runs.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom15();
        }


        // Link 1 reloads this room, link 2 goes to room 16 and link 3 to room 6.
        TextView textroom15_1 = (TextView) findViewById(R.id.textroom15_1);
        textroom15_1.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        gotoRoom15();
                    }
                }
        );

        TextView textroom15_2 = (TextView) findViewById(R.id.textroom15_2);
        textroom15_2.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        gotoRoom16();
                    }
                }
        );

        TextView textroom15_3 = (TextView) findViewById(R.id.textroom15_3);
        textroom15_3.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        gotoRoom6();
                    }
                }
        );
    }

    /**
     * Desabilita o botão Voltar
     */

    public void onBackPressed() {
    }

    /**
     * Acessa a sala 15
     */
    public void gotoRoom15() {
        // Opens a new copy of this same room and finishes the current one, so the links do not pile
        // up screens on the stack.
        Intent intent = new Intent(Room15.this, Room15.class);
        startActivity(intent);
        finish();
    }

    /**
     * Acessa a sala 16
     */
    public void gotoRoom16() {
        // Because back is disabled and this room is finished, the player can only return here
        // through a link from another room.
        Intent intent = new Intent(Room15.this, Room16.class);
        startActivity(intent);
        finish();
    }

    /**
     * Acessa a sala 6
     */
    public void gotoRoom6() {
        // Room 15 is finished as room 6 opens, like the other two links.
        Intent intent = new Intent(Room15.this, Room6.class);
        startActivity(intent);
        finish();
    }

    /**
     * Para o player
     */
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate; the isPlaying check skips a second playRoom15
        // call whenever the player already reports a clip playing.
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom15();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here means any exit, including through a link, ends the clip; onResume calls
        // playRoom15 again if the room comes back into view.
        DialogPlayer.get().stop();
    }

    /**
     * Destroy a Activity
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
