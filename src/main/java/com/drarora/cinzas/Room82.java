/*
 * Shows a story room as an Android activity that branches two ways: the first text line opens
 * Room84 and the second opens Room83. onCreate wires paired image buttons for the text panel,
 * music and dialog audio; each tap hides the pressed button, shows its partner and applies the
 * change. The pairs' starting states come from GameState. The room's clip is handled by the shared
 * DialogPlayer: onCreate and the audio-on button start it, the audio-off button pauses it, onPause
 * stops it and onResume restarts it when audio is on and nothing plays. Back presses do nothing.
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

public class Room82 extends BaseActivity {

private LinearLayout linearLayout;
private ImageButton imagebuttontexton;
private ImageButton imagebuttontextoff;
private ImageButton imagebuttonmusicon;
private ImageButton imagebuttonmusicoff;
private ImageButton imagebuttonaudioon;
private ImageButton imagebuttonaudiooff;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room82);
		
		imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// imagebuttontextoff is assigned below, but the handler reads it only on a click, after
		// onCreate has completed.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The text panel is fetched again on each tap; hiding it with INVISIBLE keeps its
				// place in the layout.
				linearLayout = (LinearLayout) findViewById(R.id.linearroom82);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
		
		imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout) findViewById(R.id.linearroom82);
				linearLayout.setVisibility(View.INVISIBLE);
			}
		});
		
		imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
		imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttonmusicon.setVisibility(View.INVISIBLE);
				imagebuttonmusicoff.setVisibility(View.VISIBLE);
				enableMusic();
			}
		});
		
		imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
		imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttonmusicoff.setVisibility(View.INVISIBLE);
				imagebuttonmusicon.setVisibility(View.VISIBLE);
				disableMusic();
			}
		});
		
		// If GameState has music off, the pair shows the button that turns music on.
		if (!GameState.get().isMusicOn) {
			imagebuttonmusicoff.setVisibility(View.INVISIBLE);
			imagebuttonmusicon.setVisibility(View.VISIBLE);
		}
		
		imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
		imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttonaudioon.setVisibility(View.INVISIBLE);
				imagebuttonaudiooff.setVisibility(View.VISIBLE);
				enableAudio();
				// Turning audio on starts this room's clip at once.
				DialogPlayer.get().playRoom82();
			}
		});
		
		imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
		imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
				imagebuttonaudioon.setVisibility(View.VISIBLE);
				disableAudio();
				// The off button pauses the clip, and onPause later stops the player when the room
				// goes to the background.
				DialogPlayer.get().pause();
			}
		});		
		
		// onCreate starts the dialog, and onResume restarts it once onPause has stopped it.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			// Audio is off, so the shared player is stopped and the on button is shown.
			DialogPlayer.get().stop();
		}
		else
			DialogPlayer.get().playRoom82();	
		
		// The first text line leads to Room84 and the second to Room83, the reverse of the numeric
		// order; these two lines are the room's only exits.
		TextView textroom82_1 = (TextView) findViewById(R.id.textroom82_1);
		textroom82_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom84();
			}
		});		
		
		TextView textroom82_2 = (TextView) findViewById(R.id.textroom82_2);
		textroom82_2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom83();
			}
		});		
	}
	
	/**
	 * Both gotoRoom methods finish this room.
	 */
	public void gotoRoom83() {
		Intent intento = new Intent(this, Room83.class);
		startActivity(intento);
		finish();
	}
	
	public void gotoRoom84() {
		Intent intento = new Intent(this, Room84.class);
		startActivity(intento);
		finish();
	}
	
	/**
	 * onResume also runs right after onCreate, so the isPlaying check keeps the clip from being
	 * started twice on entry.
	 */
	@Override
	protected void onResume() {
	    super.onResume();
	    // The clip that onPause stopped starts again when the player comes back to this room.
	    if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
	        DialogPlayer.get().playRoom82();
	    }
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    // Playback is stopped whenever the room is paused, whatever the audio setting.
	    DialogPlayer.get().stop();
	}
	
	/**
	 * Back is swallowed because super is never called.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		// Only the base class runs; the player was stopped in onPause.
		super.onDestroy();
	}
}
