/*
 * Shows one story room as an Android activity whose only way forward is a text line that opens
 * Room80. onCreate wires three pairs of image buttons, for text, music and dialog audio; the
 * visible button of each pair is the action it performs, and a tap swaps it for its partner. The
 * music and audio pairs start from the flags in the shared GameState. The dialog clip goes through
 * the shared DialogPlayer: the audio-on button and onCreate start it, the audio-off button pauses
 * it, onPause stops it and onResume restarts it. Back presses are ignored.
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

public class Room79 extends BaseActivity {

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
		setContentView(R.layout.activity_room79);
		
		imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// This listener reads imagebuttontextoff when tapped, not when it is registered; that
		// field is assigned a few lines below, so it is set before any click can arrive.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The text panel is looked up again on every tap and kept in linearLayout, which
				// no other code here reads.
				linearLayout = (LinearLayout) findViewById(R.id.linearroom79);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
		
		imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout) findViewById(R.id.linearroom79);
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
		
		// When GameState says music is off, the pair is put in its off state, so the shown button
		// is the one that turns music back on.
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
				// The audio-on button starts the clip itself instead of waiting for a lifecycle
				// call.
				DialogPlayer.get().playRoom25();
			}
		});
		
		imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
		imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
				imagebuttonaudioon.setVisibility(View.VISIBLE);
				disableAudio();
				DialogPlayer.get().pause();
			}
		});		
		
		// onCreate starts the dialog, and onResume restarts it after onPause has stopped it.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			// With audio off, whatever the shared player holds is stopped, not just paused.
			DialogPlayer.get().stop();
		}
		else
			DialogPlayer.get().playRoom25();	
		
		// Tapping this text line is the only exit from the room.
		TextView textroom79_1 = (TextView) findViewById(R.id.textroom79_1);
		textroom79_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom80();
			}
		});			
	}
	
	public void gotoRoom80() {
		// This room is finished as Room80 opens, since the back key never returns to it.
		Intent intento = new Intent(this, Room80.class);
		startActivity(intento);
		finish();
	}
	
	/**
	 * onResume also runs right after onCreate, so the isPlaying test keeps the clip that onCreate
	 * just started from being started a second time.
	 */
	@Override
	protected void onResume() {
	    super.onResume();
	    // The clip that onPause stopped starts again when the player comes back to this room.
	    if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
	        DialogPlayer.get().playRoom25();
	    }
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    // This stops the dialog every time the room leaves the foreground, whatever the audio
	    // setting, including when gotoRoom80 finishes it.
	    DialogPlayer.get().stop();
	}
	
	/**
	 * This takes the back key without calling super, so back never closes the room; the text link
	 * is the only way out.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * This only defers to the base class, since onPause has already stopped the player.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
