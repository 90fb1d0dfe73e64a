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

/**
 * One story room with toggles for text, music and narration, and a single option that leads to
 * Room42.
 */
public class Room38 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_room38);

        //obter referência para o botão
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);

        //registar o evento click do botão
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
            // This handler uses imagebuttontextoff, which is assigned further down. That works
            // because clicks only arrive after onCreate has assigned every field. linearLayout
            // stays null until the first text toggle.
            @Override
            public void onClick(View v) {

                //ocultar o botão Ligar texto
                imagebuttontexton.setVisibility(View.INVISIBLE);

                //mostrar o botão Desligar texto
                imagebuttontextoff.setVisibility(View.VISIBLE);

                //mostrar o texto
                linearLayout = (LinearLayout)findViewById(R.id.linearroom38);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        //obter referência para o botão
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);

        //registar o evento click do botão
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //ocultar o botão Desligar texto
                imagebuttontextoff.setVisibility(View.INVISIBLE);

                //mostrar o botão Ligar texto
                imagebuttontexton.setVisibility(View.VISIBLE);

                //ocultar o texto
                linearLayout = (LinearLayout)findViewById(R.id.linearroom38);
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        //obter referência para o botão
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);

        //registar o evento click do botão
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //ocultar o botão Ligar musica
                imagebuttonmusicon.setVisibility(View.INVISIBLE);

                //mostrar o botão Desligar musica
                imagebuttonmusicoff.setVisibility(View.VISIBLE);

                enableMusic();
            }
        });

        //obter referência para o botão
        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);

        //registar o evento click do botão
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //ocultar o botão Desligar musica
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);

                //mostrar o botão Ligar musica
                imagebuttonmusicon.setVisibility(View.VISIBLE);

                disableMusic();
            }
        });

        // When music is off, show the turn-on button instead. This only swaps the buttons; the
        // music itself follows GameState and this check does not change it.
        if (!GameState.get().isMusicOn) {

            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        //obter referência para o botão
        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);

        //registar o evento click do botão
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //ocultar o botão Ligar audio
                imagebuttonaudioon.setVisibility(View.INVISIBLE);

                //mostrar o botão Desligar audio
                imagebuttonaudiooff.setVisibility(View.VISIBLE);

                enableAudio();

                // Each time audio is switched back on, this room's dialog starts again.
                DialogPlayer.get().playRoom38();
            }
        });

        //obter referência para o botão
        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);

        //registar o evento click do botão
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //ocultar o botão Desligar audio
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);

                //mostrar o botão Ligar audio
                imagebuttonaudioon.setVisibility(View.VISIBLE);

                disableAudio();

                // Switching audio off only pauses the narration; leaving the room stops it in
                // onPause.
                DialogPlayer.get().pause();
            }
        });

        // On entry, any narration is stopped when audio is off; otherwise this room's dialog
        // starts.
        if (!GameState.get().isAudioOn) {

            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else {
            DialogPlayer.get().playRoom38();
        }

        //obter referência para a primeira opção
        TextView textview_option_1 = (TextView)findViewById(R.id.textroom38_1);

        //registar o evento click para a primeira opção
        textview_option_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gotoRoom42();
            }
        });
    }

    public void gotoRoom42() {

        Intent intent = new Intent(this, Room42.class);
        // This activity is finished as Room42 opens.
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom38();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Narration stops whenever the room loses the foreground, including when it opens the next
        // room.
        DialogPlayer.get().stop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Back is swallowed, so the player can only leave through the story options.
     */
    @Override
    public void onBackPressed() {
    }

    //declarar vários objetos
    private LinearLayout linearLayout;
    private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonmusicon, imagebuttonmusicoff, imagebuttonaudioon, imagebuttonaudiooff;
}
