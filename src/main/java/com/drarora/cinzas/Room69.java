/*
 * Presents one story scene and lets the player toggle its caption panel, background music and
 * narrated dialogue before moving on. onCreate wires three on/off button pairs, sets their
 * starting visibility from the GameState flags, and asks the shared DialogPlayer for this scene's
 * clip. onPause stops that clip, and onResume starts it again when audio is on. Tapping the
 * caption text opens the next scene.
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

public class Room69 extends BaseActivity {

	private ImageButton imagebuttontexton;
	private ImageButton imagebuttontextoff;
	private LinearLayout linearLayout;
	private ImageButton imagebuttonmusicon;
	private ImageButton imagebuttonmusicoff;
	private ImageButton imagebuttonaudioon;
	private ImageButton imagebuttonaudiooff;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room69);

		// Texto
		imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// This listener uses imagebuttontextoff, which is assigned a few lines below; that works
		// because clicks arrive only after onCreate returns, by which time every button field is
		// set.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout) findViewById(R.id.linearroom69);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
		imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout) findViewById(R.id.linearroom69);
				linearLayout.setVisibility(View.INVISIBLE);
			}
		});

		// Música
		imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
		// Within each pair, one button is meant to be visible and names what the next tap does, so
		// a tap hides it, shows its partner and calls the base class's enableMusic.
		imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				imagebuttonmusicon.setVisibility(View.INVISIBLE);
				imagebuttonmusicoff.setVisibility(View.VISIBLE);
				enableMusic();
			}
			
		});
		
		imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
		imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				imagebuttonmusicoff.setVisibility(View.INVISIBLE);
				imagebuttonmusicon.setVisibility(View.VISIBLE);
				disableMusic();
			}
			
		});
		
		// Only the music-off case changes visibility here; with music on, the buttons keep what
		// the layout declares.
		if (!GameState.get().isMusicOn) {
			imagebuttonmusicoff.setVisibility(View.INVISIBLE);
			imagebuttonmusicon.setVisibility(View.VISIBLE);
		}

		// Audio
		imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
		imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttonaudioon.setVisibility(View.INVISIBLE);
				imagebuttonaudiooff.setVisibility(View.VISIBLE);
				enableAudio();
				
				DialogPlayer.get().playRoom69();
			}
		});
		imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
		imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
				imagebuttonaudioon.setVisibility(View.VISIBLE);
				disableAudio();
				
				// The off button pauses the clip, while starting the screen with audio off calls
				// stop instead.
				DialogPlayer.get().pause();
			}
		});
		
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			
			DialogPlayer.get().stop();
		} else {
			DialogPlayer.get().playRoom69();
		}

		// Próxima cena
		TextView ir = (TextView) findViewById(R.id.textroom69_1);
		ir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoRoom70();
			}
		});
	}

	// Avança para a Cena 70
	public void gotoRoom70() {
		// This room is finished as Room70 opens.
		Intent next = new Intent(this, Room70.class);
		startActivity(next);
		finish();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			// On first display onCreate has already called playRoom69, so the isPlaying test is
			// what skips a second start of the same clip.
			DialogPlayer.get().playRoom69();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// Android pauses this screen before the next one is created, so this stop runs before
		// Room70's onCreate starts its own clip; it also runs when the app is sent to the
		// background.
		DialogPlayer.get().stop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * With no super call the back key does nothing, so the player cannot return to an earlier
	 * scene.
	 */
	@Override
	public void onBackPressed() {
	}
}
