/*
 * Runs one story room that plays its narration and hands over to RoomFim when the player taps the
 * room's text. Its three toggles, for the text panel, music and narration, are pairs of image
 * buttons that trade visibility on each tap. Music and narration take their first state from
 * GameState. The narration clip stops in onPause and returns in onResume, and the back key has no
 * effect.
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

public class Room118 extends BaseActivity {

    /**
     * In each pair the visible button is the action on offer: "on" while the setting is off, "off"
     * while it is on.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;

    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;

    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    /**
     * Stays null until the first text-toggle tap, because it is looked up inside the listeners and
     * not in onCreate.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room118);

        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // imagebuttontextoff is read here before it is assigned below. This works because onClick
        // runs only after onCreate has set it.
        imagebuttontexton.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontexton.setVisibility(View.INVISIBLE);
                imagebuttontextoff.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom118);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttontextoff.setVisibility(View.INVISIBLE);
                imagebuttontexton.setVisibility(View.VISIBLE);

                linearLayout = (LinearLayout) findViewById(R.id.linearroom118);
                // INVISIBLE, not GONE, keeps the layout from reflowing when the text is hidden.
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });

        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonmusicon.setVisibility(View.INVISIBLE);
                imagebuttonmusicoff.setVisibility(View.VISIBLE);
                // enableMusic and disableMusic belong to BaseActivity; this class never sets
                // GameState fields itself.
                enableMusic();
            }
        });

        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonmusicoff.setVisibility(View.INVISIBLE);
                imagebuttonmusicon.setVisibility(View.VISIBLE);
                disableMusic();
            }
        });

        // Only music-off needs the swap; otherwise the buttons keep their layout visibility.
        if(GameState.get().isMusicOn == false) {
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonaudioon.setVisibility(View.INVISIBLE);
                imagebuttonaudiooff.setVisibility(View.VISIBLE);
                enableAudio();
                DialogPlayer.get().playRoom118();
            }
        });

        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                imagebuttonaudiooff.setVisibility(View.INVISIBLE);
                imagebuttonaudioon.setVisibility(View.VISIBLE);
                disableAudio();
                DialogPlayer.get().pause();
            }
        });

        // With audio off, the "on" button is shown and DialogPlayer is stopped; otherwise
        // playRoom118 starts immediately.
        if(GameState.get().isAudioOn == false) {
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);
            DialogPlayer.get().stop();
        }
        else{
            DialogPlayer.get().playRoom118();
        }

        TextView nextText = (TextView) findViewById(R.id.textroom118_1);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoomFim();
            }
        });
    }

    /**
     * RoomFim is started and this activity finished.
     */
    public void gotoRoomFim() {
        // finish() after startActivity removes this room from the back stack.
        Intent intent = new Intent(this, RoomFim.class);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        // The first onResume follows onCreate directly. The isPlaying check stops it from calling
        // playRoom118 again over the clip just started.
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom118();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

            // Unconditional stop, run before RoomFim's onCreate, so this room's clip does not
            // carry over.
            DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * With no super call, back does nothing here.
     */
    @Override
    public void onBackPressed() {
    }
}
