/*
 * Runs one room screen: a text panel, music and audio toggle pairs, and a text link that leads on
 * to Room34. Each toggle click hides the button that was pressed and shows its partner, so the
 * visible button always offers the opposite action. Music and audio settings are read from the
 * shared GameState singleton and changed through BaseActivity's enable and disable methods. This
 * room's dialog clip plays through the shared DialogPlayer: it starts in onCreate or onResume
 * while audio is on and stops in onPause. Back presses are ignored, so the player can only move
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

public class Room33 extends BaseActivity {

	/**
	 * Each pair's listeners refer to the partner field, which is safe because both fields are
	 * assigned in onCreate before any click can be delivered.
	 */
	private ImageButton imagebuttontexton, imagebuttontextoff;
	private LinearLayout linearLayout;
	
	private ImageButton imagebuttonmusicon, imagebuttonmusicoff;
	private ImageButton imagebuttonaudioon, imagebuttonaudiooff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room33);
		
		//Ativar e desativar o texto
		imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The panel is looked up again on every click instead of being cached once in
				// onCreate.
				linearLayout = (LinearLayout)findViewById(R.id.linearroom33);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
						
		imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout)findViewById(R.id.linearroom33);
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
		
		// Only the music-off state is adjusted here; when music is on, the visibility given by the
		// layout is kept.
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
				// Turning audio on starts this room's clip directly, while the off button below
				// pauses it and onCreate and onPause use stop instead.
				DialogPlayer.get().playRoom33();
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

		// Entering with audio off stops anything DialogPlayer is still playing; otherwise this
		// room's clip starts at once.
		if(!GameState.get().isAudioOn){
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		}
		else{
			DialogPlayer.get().playRoom33();
		}
		
		//Caminho para o room 34
		TextView gotoroom34 = (TextView)findViewById(R.id.textroom33_1);
		gotoroom34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoRoom34();
			}
		});
	}

	public void gotoRoom34(){
		Intent it = new Intent (this, Room34.class);
		startActivity(it);
		// Finishing removes this room from the back stack, and the onPause that follows stops the
		// clip as Room34 takes over.
		finish();
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom33();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping here covers every way of leaving the screen: the forward link, finishing, or
		// the app going to the background.
		DialogPlayer.get().stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * super is not called, so the system back action never closes the room and the player leaves
	 * only through the text link.
	 */
	@Override
	public void onBackPressed() {
	   //não faz nada quando o utilizador carrega no botão
	}
}
