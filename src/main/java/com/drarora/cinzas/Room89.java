/*
 * Runs one game room screen with toggle buttons for on-screen text, music and spoken dialog, and
 * two text choices that lead to Room91 or Room92. The music and audio buttons start from the
 * shared GameState flags, and this room's dialog clip plays from onCreate when audio is on.
 * onPause stops playback and onResume starts the clip again only when audio is on and the player
 * is not already playing. The back key does nothing, so the player leaves through one of the two
 * choices.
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

public class Room89 extends BaseActivity {

    /*Botão do audio*/

    private ImageButton imagebuttonaudioon,imagebuttonaudiooff;

    /*Botão do musicas*/

    private ImageButton imagebuttonmusicon,imagebuttonmusicoff;

    /*Botão de exibir os textos*/

    private ImageButton imagebuttontexton,imagebuttontextoff;

    /*LinearLayout texto em tela*/

    private LinearLayout linearLayout;

    /*FUNÇÕES DO ACTIVITY*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room89);

          /*Botão exibir os textry*/

          imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
          // The listener touches imagebuttontextoff only at click time, after onCreate has
          // assigned it below, so the field is no longer null by then.
          imagebuttontexton.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                  imagebuttontexton.setVisibility(View.INVISIBLE);
                  imagebuttontextoff.setVisibility(View.VISIBLE);
                  // The text layout is found again on each click instead of once in onCreate.
                  linearLayout = (LinearLayout) findViewById(R.id.linearroom89);
                  linearLayout.setVisibility(View.VISIBLE);
              }

          });

          imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
          imagebuttontextoff.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                  imagebuttontextoff.setVisibility(View.INVISIBLE);
                  imagebuttontexton.setVisibility(View.VISIBLE);
                  linearLayout = (LinearLayout) findViewById(R.id.linearroom89);
                  linearLayout.setVisibility(View.INVISIBLE);
              }
          });

          /*BOTOES MUSICA*/
          imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
          imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                  imagebuttonmusicon.setVisibility(View.INVISIBLE);
                  imagebuttonmusicoff.setVisibility(View.VISIBLE);
                  // enableMusic is inherited from BaseActivity; the buttons are swapped first so
                  // the visible one always offers the opposite action.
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


          // Must run after both music buttons are looked up, or the call on imagebuttonmusicoff
          // would hit null. With music off the on button shows; with music on, the layout file's
          // visibility stands.
          if (GameState.get().isMusicOn == false) {
              imagebuttonmusicoff.setVisibility(View.INVISIBLE);
              imagebuttonmusicon.setVisibility(View.VISIBLE);

          }
        /*BOTOES AUDIO*/

          imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
          imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                  imagebuttonaudioon.setVisibility(View.INVISIBLE);
                  imagebuttonaudiooff.setVisibility(View.VISIBLE);
                  enableAudio();
                  // Turning audio on restarts this room's clip at once, while the off button below
                  // only pauses it.
                  DialogPlayer.get().playRoom89();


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

          // Example: with audio off, the on button shows and any clip still sounding is stopped,
          // and onResume later starts nothing. With audio on, the clip starts here and onResume
          // leaves it alone while isPlaying reports true.
          if (GameState.get().isAudioOn == false) {
              imagebuttonaudiooff.setVisibility(View.INVISIBLE);
              imagebuttonaudioon.setVisibility(View.VISIBLE);
              DialogPlayer.get().stop();

          } else {
              DialogPlayer.get().playRoom89();
          }


        /*CONFIGURA FUNÇÕES ROOM*/

        TextView textroom89_1 = (TextView)findViewById(R.id.textroom89_1);
        // The two texts are the room's two choices, one per target room.
        textroom89_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoRoom91();
            }
        });

        TextView textroom89_2 = (TextView)findViewById(R.id.textroom89_2);
        textroom89_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoRoom92();
            }
        });
    }

    /**
     * An empty override drops the default back action, which would finish this activity.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Both goto methods finish this room as the room they open starts.
     */
    public void gotoRoom91() {

        Intent intent = new Intent(this, Room91.class);


        startActivity(intent);
        // startActivity comes first so the next room is on its way before this one is removed from
        // the back stack.
        finish();

    }

    public void gotoRoom92() {

        Intent intent = new Intent(this, Room92.class);


        startActivity(intent);
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom89();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The leaving activity is paused before the next one is created, so this stop happens
        // before the next room plays its clip.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // No cleanup here, since onPause has already stopped playback.
        super.onDestroy();

    }



}
