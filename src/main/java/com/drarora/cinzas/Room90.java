/*
 * Runs one game room screen with three pairs of toggle buttons, for on-screen text, music and
 * spoken dialog, and one text choice that leads to Room101. The music and audio pairs start from
 * the shared GameState flags, and the room's dialog clip plays from onCreate when audio is on.
 * onPause stops playback and onResume restarts the clip only if audio is on and nothing is
 * playing. The back key is ignored, so the room is left through its one choice.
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

public class Room90 extends BaseActivity {

    /*Botão do audio*/

    private ImageButton imagebuttonaudioon,imagebuttonaudiooff;

    /*Botão do musicas*/

    private ImageButton imagebuttonmusicon,imagebuttonmusicoff;

    /*Botão de exibir os textos*/

    private ImageButton imagebuttontexton,imagebuttontextoff;

    /*LinearLayout texto em tela*/

    private LinearLayout linearLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room90);

          /*Botão exibir os textry*/

          imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
          // This listener uses imagebuttontextoff only when clicked, after onCreate has assigned
          // it below, so the field is no longer null by then.
          imagebuttontexton.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                  imagebuttontexton.setVisibility(View.INVISIBLE);
                  imagebuttontextoff.setVisibility(View.VISIBLE);
                  // The text layout is looked up on each click rather than kept from onCreate.
                  linearLayout = (LinearLayout) findViewById(R.id.linearroom90);
                  linearLayout.setVisibility(View.VISIBLE);
              }

          });

          imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
          imagebuttontextoff.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                  imagebuttontextoff.setVisibility(View.INVISIBLE);
                  imagebuttontexton.setVisibility(View.VISIBLE);
                  linearLayout = (LinearLayout) findViewById(R.id.linearroom90);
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
                  // The buttons swap before enableMusic, inherited from BaseActivity, so the
                  // visible one always offers the opposite action.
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


          // This must follow both music lookups, or the call on imagebuttonmusicoff would hit
          // null. Music off shows the on button; music on keeps the visibility set in the layout
          // file.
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
                  // Audio on restarts this room's clip straight away, while the off button below
                  // only pauses it.
                  DialogPlayer.get().playRoom90();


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

          // Example: entering with audio off shows the on button and stops any clip still
          // sounding, and onResume then starts nothing. With audio on, the clip starts here and
          // onResume leaves it while isPlaying reports true.
          if (GameState.get().isAudioOn == false) {
              imagebuttonaudiooff.setVisibility(View.INVISIBLE);
              imagebuttonaudioon.setVisibility(View.VISIBLE);
              DialogPlayer.get().stop();

          } else {
              DialogPlayer.get().playRoom90();
          }


        /*CONFIGURA FUNÇÕES ROOM*/

        TextView textroom90_1 = (TextView)findViewById(R.id.textroom90_1);
        // Tapping this text is the only way forward from this room.
        textroom90_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoRoom101();
            }
        });


    }

    /**
     * The empty body replaces the default back action, which would finish this activity.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * This room is finished as Room101 opens.
     */
    public void gotoRoom101() {

        Intent intent = new Intent(this, Room101.class);


        startActivity(intent);
        // finish removes this room so Room101 does not leave it behind on the back stack.
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom90();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Android pauses the leaving activity before creating the next, so this stop runs before
        // Room101 or any other room starts a clip.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Nothing is freed here because onPause already stopped playback.
        super.onDestroy();

    }
}
