/*
 * Handles one room: onCreate loads the layout, binds show/hide pairs for story text, music and
 * dialog audio, and a link that leads to Room114. The music and audio pairs start from GameState
 * flags, and spoken dialog plays through the shared DialogPlayer with this room's clip. The clip
 * stops in onPause and restarts in onResume while audio is enabled and nothing is playing.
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

public class Room113 extends BaseActivity {

    /**
     * Looked up afresh by each text toggle; it has no value before the first click.
     */
    private LinearLayout linearLayout;
    /**
     * The buttons are kept as fields because each click handler shows the partner of the button it
     * hides.
     */
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff, imagebuttonaudioon, imagebuttonaudiooff;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_room113);

            //BOTÃO MOSTAR TEXTO
            imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
            // imagebuttontextoff is only assigned below, but clicks cannot arrive before onCreate
            // returns, so the handler finds it set.
            imagebuttontexton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    imagebuttontexton.setVisibility(View.INVISIBLE);
                    imagebuttontextoff.setVisibility(View.VISIBLE);
                    linearLayout = (LinearLayout)findViewById(R.id.linearroom113);
                    linearLayout.setVisibility(View.VISIBLE);
                }
            });

            //BOTÃO OCULTAR TEXTO
            imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
            imagebuttontextoff.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    imagebuttontextoff.setVisibility(View.INVISIBLE);
                    imagebuttontexton.setVisibility(View.VISIBLE);
                    linearLayout = (LinearLayout)findViewById(R.id.linearroom113);
                    linearLayout.setVisibility(View.INVISIBLE);
                }
            });

            //BOTÃO MOSTAR MUSICA
            imagebuttonmusicon = (ImageButton)findViewById(R.id.objmusicon);
            imagebuttonmusicon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    imagebuttonmusicon.setVisibility(View.INVISIBLE);
                    imagebuttonmusicoff.setVisibility(View.VISIBLE);
                    // Music itself is handled in BaseActivity; here the pair is only swapped
                    // around the call.
                    enableMusic();
                }
            });

            //BOTÃO OCULTAR MUSICA
            imagebuttonmusicoff = (ImageButton)findViewById(R.id.objmusicoff);
            imagebuttonmusicoff.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                    imagebuttonmusicon.setVisibility(View.VISIBLE);
                    disableMusic();
                }
            });

            // Only the music-off state is applied at start; with music on, the layout decides.
            if(!GameState.get().isMusicOn)
            {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
            }

            //BOTÃO MOSTAR DIALOGO
            imagebuttonaudioon = (ImageButton)findViewById(R.id.objaudioon);
            imagebuttonaudioon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    imagebuttonaudioon.setVisibility(View.INVISIBLE);
                    imagebuttonaudiooff.setVisibility(View.VISIBLE);
                    enableAudio();
                    // Plays this room's clip right when audio is switched on.
                    DialogPlayer.get().playRoom113();
                }
            });

            //BOTÃO OCULTAR DIALOGO
            imagebuttonaudiooff = (ImageButton)findViewById(R.id.objaudiooff);
            imagebuttonaudiooff.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                    imagebuttonaudioon.setVisibility(View.VISIBLE);
                    disableAudio();
                    // The off button pauses; onPause and the audio-off start use stop instead.
                    DialogPlayer.get().pause();
                }
            });

            // Start-up dialog state comes from GameState: with audio off the on button shows and
            // the shared player stops; with audio on this room's clip plays. onResume, which runs
            // right after, calls playRoom113 again only if isPlaying reports nothing running.
            if(!GameState.get().isAudioOn)
            {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                DialogPlayer.get().stop();
            }
            else
            {
                DialogPlayer.get().playRoom113();
            }

            // This room's one link, leading to Room114.
            TextView textroom113_1 = (TextView)findViewById(R.id.textroom113_1);
            textroom113_1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    gotoRoom114();
                }
            });
        }

    /**
     * Always a new instance; this room is finished as it opens.
     */
    public void gotoRoom114()
    {
        // Room114 is started before this one finishes; Android pauses this room first, so its
        // player stop precedes Room114's clip.
        Intent intNav = new Intent(this, Room114.class);
        startActivity(intNav);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom113();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on each exit, by link or to the background, so the player is stopped before another
        // room can use it.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * super.onBackPressed is left out, so back does not close this room.
     */
    @Override
    public void onBackPressed() {
        // SE PRECIONAR O BOTAO NO APARELHO, USUARIO PERMANECE NO JOGO
    }
}
