/*
 * Runs a story room with two choices. One opens room 72; the other opens room 71 only when
 * GameState.get().hasWeapon is set, and otherwise shows a short toast and stays on this screen.
 * onCreate wires paired on/off buttons for the text panel, the inherited music switches and
 * narration. The narration pair also plays or pauses this room's clip through DialogPlayer.get().
 * Music and narration buttons start from the GameState flags, and playback follows the lifecycle:
 * it is stopped in onPause and restarted in onResume if narration is on and nothing is playing.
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

public class Room70 extends BaseActivity {

    private LinearLayout linearLayout;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room70);

        // Texto ON

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This listener is set before imagebuttontextoff is assigned. It still works because
        // clicks arrive only once onCreate has filled both fields.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the panel's space in the layout, so showing or hiding the text
                // does not move the surrounding views.
                linearLayout = (LinearLayout) findViewById(R.id.linearroom70);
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
                linearLayout = (LinearLayout) findViewById(R.id.linearroom70);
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

        // A music-off flag flips the pair so the on button shows. With music on, the layout's own
        // visibility is kept.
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
                DialogPlayer.get().playRoom70();
            }
        });

        // Desativar Narração OFF

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                // This only pauses the clip. The clip is stopped in onPause, and re-enabling
                // narration calls playRoom70 afresh.
                disableAudio();
                // Pausa o audio da sala
                DialogPlayer.get().pause();
            }
        });

        // Narration off stops whatever clip DialogPlayer still holds, and narration on starts this
        // room's clip. The isPlaying check in onResume then avoids starting it a second time while
        // it plays.
        if (!GameState.get().isAudioOn) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            // Para o audio da sala
            DialogPlayer.get().stop();
        } else {
            // Toca o audio da sala
            DialogPlayer.get().playRoom70();
        }

        // Navegação

        TextView escolha1 = (TextView) findViewById(R.id.textroom70_1);
        escolha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom72();
            }
        });

        TextView escolha2 = (TextView) findViewById(R.id.textroom70_2);
        escolha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weapon flag is read at tap time, so it reflects GameState as it is at that
                // moment. Without the weapon, the toast appears and this room stays open.
                if (GameState.get().hasWeapon) {
                    gotoRoom71();
                } else {
                    Toast.makeText(v.getContext(), "Não tens a arma no inventário", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * With super.onBackPressed left uncalled, the back key does nothing, and rooms are left only
     * through their choices.
     */
    @Override
    public void onBackPressed() {
    }

    public void gotoRoom71() {
        Intent intent = new Intent(this, Room71.class);
        startActivity(intent);
        // Finishing right after starting the next room keeps the back stack from growing by one
        // screen per move.
        finish();
    }

    public void gotoRoom72() {
        Intent intent = new Intent(this, Room72.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom70();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs before the next room's onCreate, so the old clip is stopped before the new
        // room starts playing.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
