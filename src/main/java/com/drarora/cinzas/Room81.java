/*
 * Shows a story room as an Android activity whose one text line opens Room81's successor, Room82.
 * onCreate sets up three toggle pairs of image buttons for the text panel, music and dialog audio;
 * a tap swaps which button of the pair is visible and applies the change. The music and audio
 * pairs start from GameState. The shared DialogPlayer carries the room's clip: it starts in
 * onCreate and from the audio-on button, pauses on the audio-off button, stops in onPause and
 * restarts in onResume. The back key is ignored.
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

public class Room81 extends BaseActivity {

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
		setContentView(R.layout.activity_room81);
		
		imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// The listener reads imagebuttontextoff only when tapped; the field is assigned below,
		// before any tap can happen.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The panel is looked up on each tap; INVISIBLE keeps its space in the layout.
				linearLayout = (LinearLayout) findViewById(R.id.linearroom81);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
		
		imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout) findViewById(R.id.linearroom81);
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
		
		// When music is off, the pair shows the button that turns it back on.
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
				// Switching audio on starts the clip immediately rather than waiting for onResume.
				DialogPlayer.get().playRoom81();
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
		
		// With audio off, the shared player is stopped and the pair shows the on button; otherwise
		// this room's clip starts now, and onResume later restarts it only if it is not playing.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		}
		else
			DialogPlayer.get().playRoom81();	
		
		// This text line is the only way forward.
		TextView textroom81_1 = (TextView) findViewById(R.id.textroom81_1);
		textroom81_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom82();
			}
		});			
	}
	
	public void gotoRoom82() {
		// The room is finished as Room82 opens.
		Intent intento = new Intent(this, Room82.class);
		startActivity(intento);
		finish();
	}
	
	/**
	 * onResume also follows onCreate directly, so the isPlaying check avoids starting the clip
	 * twice on entry.
	 */
	@Override
	protected void onResume() {
	    super.onResume();
	    // The clip that onPause stopped starts again when the player comes back to this room.
	    if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
	        DialogPlayer.get().playRoom81();
	    }
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    // The dialog is stopped whenever the room is paused, including when gotoRoom82 finishes
	    // it.
	    DialogPlayer.get().stop();
	}
	
	/**
	 * Without a call to super, pressing back leaves the player in this room.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		// Only the base class runs here; the player was already stopped in onPause.
		super.onDestroy();
	}
}
