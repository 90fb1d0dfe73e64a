/*
 * Drives one room of a game: onCreate loads the room layout, wires toggle pairs for story text,
 * music and spoken dialog, and three text links to other rooms. The music and dialog toggles take
 * their starting state from the shared GameState flags, and dialog plays through the shared
 * DialogPlayer using this room's clip. onPause stops the clip and onResume restarts it while
 * dialog audio is on. Each link opens another room's activity and finishes this one.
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

public class Room11 extends BaseActivity{

    /**
     * Fetched again on each text toggle, so it stays null until the first click.
     */
    private LinearLayout linearLayout;
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff, imagebuttonaudioon, imagebuttonaudiooff,imagebutton;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_room11);

            //BOTÃO MOSTAR TEXTO
            imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
            // Uses imagebuttontextoff, which is assigned a few lines below; this works because
            // clicks arrive only after onCreate has finished, so both lookups must stay in
            // onCreate.
            imagebuttontexton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    imagebuttontexton.setVisibility(View.INVISIBLE);
                    imagebuttontextoff.setVisibility(View.VISIBLE);
                    linearLayout = (LinearLayout)findViewById(R.id.linearroom11);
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
                    linearLayout = (LinearLayout)findViewById(R.id.linearroom11);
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
                    // enableMusic and disableMusic come from BaseActivity; this handler just
                    // mirrors the choice in the button pair.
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

            // Only the music-off case is set here; with music on, the pair keeps the visibility
            // given in the layout file.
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
                    // Called right after enabling, so the clip plays at once instead of waiting
                    // for onResume or a room change.
                    DialogPlayer.get().playRoom11();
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
                    // Turning dialog off calls pause on the player, whereas onPause and an
                    // audio-off start call stop.
                    DialogPlayer.get().pause();
                }
            });

            // With audio off, the on button is shown and the shared player is stopped; with audio
            // on, this room's clip starts. onResume runs right after onCreate, and its isPlaying
            // check is what keeps it from starting the clip a second time.
            if(!GameState.get().isAudioOn)
            {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                DialogPlayer.get().stop();
            }
            else
            {
                DialogPlayer.get().playRoom11();
            }

            // The first link reloads this same room, the second opens Room12 and the third Room6.
            TextView textroom11_1 = (TextView)findViewById(R.id.textroom11_1);
            textroom11_1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    gotoRoom11();
                }
            });
            TextView textroom11_2 = (TextView)findViewById(R.id.textroom11_2);
            textroom11_2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    gotoRoom12();
                }
            });
            TextView textroom11_3 = (TextView)findViewById(R.id.textroom11_3);
            textroom11_3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    gotoRoom6();
                }

            });
        }

    /**
     * Opens a new Room11 in place of this one, which is finished.
     */
    public void gotoRoom11()
    {
        Intent intNav = new Intent(this, Room11.class);
        startActivity(intNav);
        finish();
    }

    /**
     * startActivity comes before finish; Android pauses this activity first, so its onPause stop
     * lands before the new room's onCreate starts a clip.
     */
    public void gotoRoom12()
    {
        Intent intNav = new Intent(this, Room12.class);
        startActivity(intNav);
        finish();
    }

    /**
     * Finishing this activity means it is not left underneath the next room.
     */
    public void gotoRoom6()
    {
        Intent intNav = new Intent(this, Room6.class);
        startActivity(intNav);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom11();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here covers leaving through a link as well as the app moving to the background.
        DialogPlayer.get().stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Without a call to super.onBackPressed, the back key does not finish the activity.
     */
    @Override
    public void onBackPressed() {
        // SE PRECIONAR O BOTAO NO APARELHO, USUARIO PERMANECE NO JOGO
    }
}
