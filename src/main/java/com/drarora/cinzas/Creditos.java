/*
 * Shows the credits screen and sends the player back to the main menu when its button is tapped.
 * The back key is overridden to do nothing, so that button is the only way out, and playMusic
 * starts the ambient track through the shared MusicPlayer.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.MusicPlayer;

public class Creditos extends BaseActivity {

    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditos);

        button = (Button) findViewById(R.id.ButtonMenu);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMenu();
            }
        });
    }

    /**
     * Starts a new MainMenu without finishing this screen, so Creditos stays on the back stack
     * beneath it.
     */
    public void gotoMenu(){
        Intent intent = new Intent(this, MainMenu.class);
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
