/*
 * Runs one story room: its layout holds a text panel, three toggle pairs for text, music and
 * narration audio, and two choice labels that lead to other rooms. Each toggle is a pair of
 * ImageButtons in which clicking the visible button hides it and shows its partner, so the pair
 * acts as one switch. The music and narration flags live in the shared GameState singleton, and
 * onCreate reads them to pick which button of each pair starts out shown. The shared DialogPlayer
 * plays this room's clip on create, starts it again on resume and stops it on pause. Taking a
 * choice finishes the activity, so the player cannot step back.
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

public class Room74 extends BaseActivity {

    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * Looked up again on every text toggle click rather than once in onCreate, and stays null
     * until the first such click.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room74);

        imagebuttontexton = findViewById(R.id.objtexton);
        // The listener reads imagebuttontextoff, which is only assigned further down; this works
        // because a click can arrive only after onCreate has returned.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = findViewById(R.id.linearroom74);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = findViewById(R.id.linearroom74);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        imagebuttonmusicoff = findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });
        // Only the music-off case is corrected here; when isMusicOn holds, both buttons keep
        // whatever visibility the layout gives them.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                DialogPlayer.get().playRoom74();
            }
        });

        imagebuttonaudiooff = findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                // This pauses the shared player rather than stopping it; onResume looks at
                // isPlaying as well as the flag before it restarts anything.
                disableAudio();
                DialogPlayer.get().pause();
            }
        });
        // When narration is off, the player is stopped so nothing carries into this room;
        // otherwise the clip starts here, and onResume, which runs right after onCreate, calls
        // playRoom74 only if DialogPlayer reports nothing playing.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom74();
        }

        TextView escolha1 = (TextView) findViewById(R.id.textroom74_1);
        escolha1.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View v) {
                gotoRoom75();
            }
        });

        TextView escolha2 = (TextView) findViewById(R.id.textroom74_2);
        escolha2.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View v) {
                // The second choice depends on the hasWeapon flag in GameState; without it, a
                // short toast says the weapon is not in the inventory and the player stays in this
                // room.
                if (GameState.get().hasWeapon) {
                    gotoRoom77();
                } else {
                    Toast.makeText(v.getContext(), "Não tens a arma no inventário", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /* Goto Rooms */

    public void gotoRoom75() {
        // Calling finish() after startActivity takes this room off the back stack. Together with
        // the empty onBackPressed, that leaves the player no way back. Android runs this
        // activity's onPause, which stops DialogPlayer, before Room75's onCreate starts its own
        // clip.
        Intent intent = new Intent(this, Room75.class);
        startActivity(intent);
        finish();
    }

    public void gotoRoom77() {
        Intent intent = new Intent(this, Room77.class);
        startActivity(intent);
        finish();
    }

    // Back navigation is disabled
    @Override
    public void onBackPressed () {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom74();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback starts in onCreate, and onResume starts it again after this stop.
        DialogPlayer.get().stop();
    }

    /**
     * Adds nothing to the base teardown; playback was already stopped in onPause, which runs
     * before this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
