/*
 * Entry menu with three buttons: start a new game behind a confirmation dialog, resume from the
 * stored checkpoint, or open the credits. A confirmed new game resets GameState and then plays
 * Intro. Resuming reads GameState's savedPoint to choose which room activity to open. The back key
 * is ignored, and playMusic starts the ambient track through MusicPlayer.
 */
package com.drarora.cinzas;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.GameState;
import com.drarora.cinzas.app.MusicPlayer;

public class MainMenu extends BaseActivity {

    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // The single button field is reused for all three lookups. Each listener is attached
        // before the field is reassigned, so every button keeps its own handler.
        button = (Button) findViewById(R.id.ButtonIniciar);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoIntro();
            }
        });

        button = (Button) findViewById(R.id.ButtonResumir);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoResumir();
            }
        });

        button = (Button) findViewById(R.id.ButtonCreditos);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCreditos();
            }
        });
    }

    /**
     * Only the "Sim" button leads anywhere. "Não" has an empty handler, so the dialog just closes
     * and the player stays on the menu with the saved game untouched.
     */
    public void gotoIntro() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("Iniciar um jogo novo");
        alert.setMessage("Iniciar um jogo irá apagar o jogo previamente gravado. Quer continuar?");
        alert.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gotoRoom0();
            }
        });
        alert.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Return to MainMenu
            }
        });
        AlertDialog newgame = alert.create();
        newgame.show();
    }

    /**
     * Reached only from the dialog's "Sim" button, so the reset happens only after the player
     * confirms.
     */
    public void gotoRoom0() {
        // Resets Save Data and goes to Intro
        GameState.reset();

        Intent intent = new Intent(this, Intro.class);
        startActivity(intent);
    }

    /**
     * Starts from a Room0 intent and replaces it only for savedPoint 17, 44, 61 or 97. For
     * example, savedPoint 61 opens Room61, while 0 or any other unlisted value, such as 5, falls
     * back to Room0.
     */
    public void gotoResumir() {
        Intent intent = new Intent(this, Room0.class);
        switch (GameState.get().savedPoint) {
            case 17:
                intent = new Intent(this, Room17.class);
                break;
            case 44:
                intent = new Intent(this, Room44.class);
                break;
            case 61:
                intent = new Intent(this, Room61.class);
                break;
            case 97:
                intent = new Intent(this, Room97.class);
                break;
        }

        startActivity(intent);
    }

    public void gotoCreditos() {
        Intent intent = new Intent(this, Creditos.class);
        startActivity(intent);
    }

    @Override
    public void playMusic() {
        MusicPlayer.get().playAmbiente();
    }

    @Override
    public void onBackPressed() {}

    @Override
    protected boolean shouldPlay() {
        return true;
    }

}
