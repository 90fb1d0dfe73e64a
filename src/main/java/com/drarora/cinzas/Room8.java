/*
 * Shows a story room as an Android activity that branches three ways: three text lines open
 * Room11, Room12 or Room6. onCreate wires paired image buttons for the text panel, music and
 * dialog audio; in each pair one button hides itself, reveals its partner and changes the setting.
 * The starting state of the music and audio pairs comes from GameState, and the room's dialog clip
 * goes through the shared DialogPlayer singleton. onCreate and the audio-on button start it, the
 * audio-off button pauses it, onPause stops it, and onResume starts it again if audio is on and
 * nothing is playing. The back key does nothing.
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

public class Room8 extends BaseActivity {

private LinearLayout linearLayout;
private ImageButton imagebutton;
private ImageButton imagebuttontexton;
private ImageButton imagebuttontextoff;
private ImageButton imagebuttonmusicon;
private ImageButton imagebuttonmusicoff;
private ImageButton imagebuttonaudioon;
private ImageButton imagebuttonaudiooff;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room8);
		
		imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// The handler uses imagebuttontextoff, assigned just below; onCreate finishes before any
		// tap, so the field is never null here.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The panel holding the room's text is found afresh on each tap; only visibility
				// changes, so its layout space stays reserved while hidden.
				linearLayout = (LinearLayout) findViewById(R.id.linearroom08);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
		
		imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout) findViewById(R.id.linearroom08);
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
		
		// With music off in GameState, the off button is hidden and the on button shown, so the
		// visible button always offers the opposite of the current setting.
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
				// Turning audio on starts this room's clip right away rather than waiting for the
				// next onResume.
				DialogPlayer.get().playRoom8();
			}
		});
		
		imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
		imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
				imagebuttonaudioon.setVisibility(View.VISIBLE);
				disableAudio();
				// The off button pauses rather than stops; onPause later stops the player anyway
				// when the room goes to the background.
				DialogPlayer.get().pause();
			}
		});		
		
		// The dialog is started here in onCreate, and again in onResume after onPause stops it.
		if (!GameState.get().isAudioOn) {
			// The pair is set to show the on button, because audio is currently off.
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		}
		else
			DialogPlayer.get().playRoom8();	
		
		// These three text lines are the room's exits, one per destination room; each handler
		// calls the matching gotoRoom method.
		TextView textroom08_1 = (TextView) findViewById(R.id.textroom08_1);
		textroom08_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom11();
			}
		});	
		
		TextView textroom08_2 = (TextView) findViewById(R.id.textroom08_2);
		textroom08_2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom12();
			}
		});	
		
		TextView textroom08_3 = (TextView) findViewById(R.id.textroom08_3);
		textroom08_3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom6();
			}
		});			
	}
	
	/**
	 * Each gotoRoom method finishes this room as the chosen one opens.
	 */
	public void gotoRoom11() {
		Intent intento = new Intent(this, Room11.class);
		startActivity(intento);
		finish();
	}
	
	public void gotoRoom12() {
		Intent intento = new Intent(this, Room12.class);
		startActivity(intento);
		finish();
	}
	
	public void gotoRoom6() {
		Intent intento = new Intent(this, Room6.class);
		startActivity(intento);
		finish();
	}
	
	/**
	 * onResume follows onCreate too; the isPlaying check stops the clip onCreate just began from
	 * being restarted, and the isAudioOn check keeps silence when the player turned audio off.
	 */
	@Override
	protected void onResume() {
	    super.onResume();
	    // The clip that onPause stopped starts again when the player comes back to this room.
	    if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
	        DialogPlayer.get().playRoom8();
	    }
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    // The shared player is stopped whenever the room is paused, including by finish in a
	    // gotoRoom method.
	    DialogPlayer.get().stop();
	}
	
	/**
	 * The body is empty and super is not called, so the system back key leaves the player in this
	 * room.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Nothing is released here; playback was already stopped in onPause.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
