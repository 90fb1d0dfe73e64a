/*
 * Shows a room where the player picks items: a weapon, an oxygen bottle and Hipnos. Each pick sets
 * and saves a GameState flag. Holding any two of the three sends the player to Room18. A fourth
 * link clears all three flags and goes back to Room6. The text, music and dialog toggle pairs work
 * from GameState the same way as in the other rooms, and DialogPlayer plays this room's clip in
 * onCreate and onResume and stops it in onPause.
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

public class Room13 extends BaseActivity {

    /**
     * Fetched again on each text toggle click, and used only by those two listeners.
     */
    private LinearLayout linearLayout;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * These item links are kept as fields because the pick methods hide the remaining item when a
     * second one is taken.
     */
    private TextView txtArma, txtGarrafa, txtHipnos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room13);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // The listener refers to imagebuttontextoff, which is assigned later. This works because
        // clicks are handled only once onCreate is done.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom13);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) findViewById(R.id.linearroom13);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // With music off, the enable button is shown. With music on, the layout's starting
        // visibility stands.
        if (!GameState.get().isMusicOn) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                DialogPlayer.get().playRoom13();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                DialogPlayer.get().pause();
            }
        });

        // When dialog is off the player is stopped. Otherwise this room's clip starts.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        } else {
            DialogPlayer.get().playRoom13();
        }

        txtArma = (TextView) findViewById(R.id.textroom13_1);
        txtArma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked item's link is hidden first. A toast confirms the pick before
                // gotoRoomArma decides whether the room is left.
                txtArma.setVisibility(View.INVISIBLE);
                Toast.makeText(view.getContext(), "Arma no inventário", Toast.LENGTH_SHORT).show();
                gotoRoomArma();
            }
        });

        txtGarrafa = (TextView) findViewById(R.id.textroom13_2);
        txtGarrafa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtGarrafa.setVisibility(View.INVISIBLE);
                Toast.makeText(view.getContext(), "Garrafa no inventário", Toast.LENGTH_SHORT).show();
                gotoRoomGarrafa();
            }
        });

        txtHipnos = (TextView) findViewById(R.id.textroom13_3);
        txtHipnos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtHipnos.setVisibility(View.INVISIBLE);
                Toast.makeText(view.getContext(), "Hipnos no inventário", Toast.LENGTH_SHORT).show();
                gotoRoomHipnos();
            }
        });

        ((TextView) findViewById(R.id.textroom13_4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toast is shown before the flags are cleared, and gotoRoomEsperar then
                // leaves for Room6.
                Toast.makeText(view.getContext(), "Inventário limpo", Toast.LENGTH_SHORT).show();
                gotoRoomEsperar();
            }
        });
    }

    /**
     * Sets hasWeapon and saves it before checking the other two flags. Those flags come from
     * GameState, so an item taken on an earlier visit counts unless gotoRoomEsperar cleared it.
     * For example, Garrafa picked first leaves hasO2Bottle true with no move. Arma picked next
     * finds hasO2Bottle, hides Hipnos and goes to Room18. With neither other flag set, the player
     * stays in the room.
     */
    public void gotoRoomArma() {
        GameState.get().hasWeapon = true;
        GameState.save();
        if (GameState.get().hasWeapon) {
            // The bottle is tested before Hipnos. So if both are already held, the Hipnos link is
            // the one hidden.
            if (GameState.get().hasO2Bottle) {
                txtHipnos.setVisibility(View.INVISIBLE);
                gotoRoom18();
            } else if (GameState.get().hasHypnos) {
                txtGarrafa.setVisibility(View.INVISIBLE);
                gotoRoom18();
            }
        }
    }

    /**
     * Same shape as gotoRoomArma for the bottle. Holding the weapon hides Hipnos, and failing
     * that, holding Hipnos hides Arma. Either case moves on to Room18.
     */
    public void gotoRoomGarrafa() {
        GameState.get().hasO2Bottle = true;
        GameState.save();
        if (GameState.get().hasO2Bottle) {
            if (GameState.get().hasWeapon) {
                txtHipnos.setVisibility(View.INVISIBLE);
                gotoRoom18();
            } else if (GameState.get().hasHypnos) {
                txtArma.setVisibility(View.INVISIBLE);
                gotoRoom18();
            }
        }
    }

    /**
     * For Hipnos the bottle is checked first, which hides Arma. Otherwise the weapon is checked,
     * which hides Garrafa. With neither flag set, no room change happens.
     */
    public void gotoRoomHipnos() {
        GameState.get().hasHypnos = true;
        GameState.save();
        if (GameState.get().hasHypnos) {
            if (GameState.get().hasO2Bottle) {
                txtArma.setVisibility(View.INVISIBLE);
                gotoRoom18();
            } else if (GameState.get().hasWeapon) {
                txtGarrafa.setVisibility(View.INVISIBLE);
                gotoRoom18();
            }
        }
    }

    /**
     * All three flags are cleared and saved before leaving, so a later visit starts with nothing
     * picked.
     */
    public void gotoRoomEsperar() {
        GameState.get().hasHypnos = false;
        GameState.get().hasO2Bottle = false;
        GameState.get().hasWeapon = false;
        GameState.save();
        Intent intent = new Intent(this, Room6.class);
        startActivity(intent);
        finish();
    }

    public void gotoRoom18() {
        Intent intent = new Intent(this, Room18.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom13();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every exit because each one calls finish, and it stops the clip before the next
        // room plays its own.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back is swallowed without calling super, so the room is left only through its links.
     */
    @Override
    public void onBackPressed() {
    }
}
