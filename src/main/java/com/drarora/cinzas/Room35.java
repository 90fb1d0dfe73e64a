/*
 * Presents one room with a toggleable text panel, music and audio button pairs, and a link that
 * continues to Room36. Clicking either button of a pair hides it and reveals its partner, so the
 * visible one always names the next action. The music and audio settings sit in the shared
 * GameState singleton and are changed through BaseActivity's enable and disable methods. The
 * room's dialog clip runs through the shared DialogPlayer: it starts in onCreate or onResume when
 * audio is on and stops in onPause. Because back presses are swallowed, the player moves only
 * forward.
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

public class Room35 extends BaseActivity {

	/**
	 * The two buttons of each pair reference each other in their listeners, so both must be
	 * assigned in onCreate, which happens before any click is handled.
	 */
	private ImageButton imagebuttontexton, imagebuttontextoff;
	private LinearLayout linearLayout;
	
	private ImageButton imagebuttonmusicon, imagebuttonmusicoff;
	private ImageButton imagebuttonaudioon, imagebuttonaudiooff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room35);
		
		//Ativar e desativar o texto
		imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The panel is found again by id on every click, not cached.
				linearLayout = (LinearLayout)findViewById(R.id.linearroom35);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
						
		imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout)findViewById(R.id.linearroom35);
				linearLayout.setVisibility(View.INVISIBLE);		
			}
		});
		
		//Ativar e desativar a música
		imagebuttonmusicon = (ImageButton)findViewById(R.id.objmusicon);
		imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttonmusicon.setVisibility(View.INVISIBLE);
				imagebuttonmusicoff.setVisibility(View.VISIBLE);

				enableMusic();
			}
		});
		
		imagebuttonmusicoff = (ImageButton)findViewById(R.id.objmusicoff);
		imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttonmusicoff.setVisibility(View.INVISIBLE);
				imagebuttonmusicon.setVisibility(View.VISIBLE);

				disableMusic();
			}
		});
		
		// Only the music-off state is corrected; with music on, the layout decides which button
		// shows.
		if(!GameState.get().isMusicOn){
			imagebuttonmusicoff.setVisibility(View.INVISIBLE);
			imagebuttonmusicon.setVisibility(View.VISIBLE);
		}
		
		//Ativar e desativar o audio
		imagebuttonaudioon = (ImageButton)findViewById(R.id.objaudioon);
		imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttonaudioon.setVisibility(View.INVISIBLE);
				imagebuttonaudiooff.setVisibility(View.VISIBLE);

				enableAudio();
				// Re-enabling audio starts the clip directly, whereas the off button pauses it and
				// onCreate and onPause call stop.
				DialogPlayer.get().playRoom35();
			}
		});
		
		imagebuttonaudiooff = (ImageButton)findViewById(R.id.objaudiooff);
		imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
				imagebuttonaudioon.setVisibility(View.VISIBLE);

				disableAudio();
				DialogPlayer.get().pause();
			}
		});
		
		// If audio is off on entry, whatever DialogPlayer still holds is stopped; otherwise this
		// room's clip starts immediately.
		if(!GameState.get().isAudioOn){
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		}
		else{
			DialogPlayer.get().playRoom35();
		}
		
		//Caminho para o room 36
		TextView gotoroom36 = (TextView)findViewById(R.id.textroom35_1);
		gotoroom36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoRoom36();
			}
		});
	}

	public void gotoRoom36(){
		Intent it = new Intent (this, Room36.class);
		// The current activity is finished as Room36 opens.
		startActivity(it);
		// After this call the room is out of the back stack, and its onPause stops the dialog clip
		// while Room36 comes up.
		finish();
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom35();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This stop runs however the screen is left: by the link, by finishing, or by the app
		// being backgrounded.
		DialogPlayer.get().stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Omitting super disables the back key, so the player leaves only through the text link.
	 */
	@Override
	public void onBackPressed() {
	   //não faz nada quando o utilizador carrega no botão
	}
}
