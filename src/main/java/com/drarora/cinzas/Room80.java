/*
 * Shows a story room as an Android activity with a single exit: a text line that opens Room81.
 * Three pairs of image buttons toggle the text panel, music and dialog audio; each tap hides the
 * pressed button and shows its partner, so the visible one names the next action. Starting states
 * come from GameState. The room's clip goes through the shared DialogPlayer: onCreate and the
 * audio-on button start it, the audio-off button pauses it, onPause stops it and onResume starts
 * it again. Back presses are swallowed.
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

public class Room80 extends BaseActivity {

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
		setContentView(R.layout.activity_room80);
		
		imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// imagebuttontextoff is read inside the click, after onCreate has assigned it below, so
		// the forward reference is fine.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The text panel is fetched on every tap; setting it INVISIBLE elsewhere keeps its
				// space in the layout.
				linearLayout = (LinearLayout) findViewById(R.id.linearroom80);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
		
		imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout) findViewById(R.id.linearroom80);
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
		
		// If music is off, the pair shows the button that turns it on again.
		if (!GameState.get().isMusicOn) {
			imagebuttonmusicoff.setVisibility(View.INVISIBLE);
			imagebuttonmusicon.setVisibility(View.VISIBLE);
		}
		
		imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
		imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttonaudioon.setVisibility(View.INVISIBLE);
				imagebuttonaudiooff.setVisibility(View.VISIBLE);
				// The clip starts at once when audio is switched on here.
				enableAudio();
				DialogPlayer.get().playRoom80();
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
		
		// The dialog starts here, and onResume restarts it after onPause stops it.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			// Audio off: the shared player is stopped and the pair shows the on button.
			DialogPlayer.get().stop();
		}
		else
			DialogPlayer.get().playRoom80();	
		
		// The one text line is the room's only exit.
		TextView textroom80_1 = (TextView) findViewById(R.id.textroom80_1);
		textroom80_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom81();
			}
		});			
	}
	
	public void gotoRoom81() {
		// This room is finished as Room81 opens.
		Intent intento = new Intent(this, Room81.class);
		startActivity(intento);
		finish();
	}
	
	/**
	 * Because onResume also runs just after onCreate, the isPlaying test prevents a second start
	 * of the clip that onCreate began.
	 */
	@Override
	protected void onResume() {
	    super.onResume();
	    // The clip that onPause stopped starts again when the player comes back to this room.
	    if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
	        DialogPlayer.get().playRoom80();
	    }
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    // Playback stops each time the room leaves the foreground, audio setting or not.
	    DialogPlayer.get().stop();
	}
	
	/**
	 * Back does nothing, since super is not called.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		// Only the base class runs here; the player was stopped in onPause.
		super.onDestroy();
	}
}
