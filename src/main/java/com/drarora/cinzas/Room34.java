/*
 * Drives one room screen with a text panel, music and audio toggle pairs, and a single exit to
 * Room35. A toggle click hides the pressed button and shows its partner, so whichever button is
 * visible offers the other state. The music and audio flags live in the shared GameState singleton
 * and change only through BaseActivity's enable and disable calls. This room's dialog clip goes
 * through the shared DialogPlayer, starting in onCreate or onResume while audio is on and stopping
 * in onPause. The empty back handler means the player can only leave through the text link.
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

public class Room34 extends BaseActivity {

	/**
	 * The listeners of each on/off pair touch the partner field; both fields are assigned in
	 * onCreate, before any click can arrive.
	 */
	private ImageButton imagebuttontexton, imagebuttontextoff;
	private LinearLayout linearLayout;
	
	private ImageButton imagebuttonmusicon, imagebuttonmusicoff;
	private ImageButton imagebuttonaudioon, imagebuttonaudiooff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room34);
		
		//Ativar e desativar o texto
		imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The LinearLayout is fetched again on each toggle rather than kept from onCreate.
				linearLayout = (LinearLayout)findViewById(R.id.linearroom34);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
						
		imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout)findViewById(R.id.linearroom34);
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
		
		// Only the music-off case changes visibility here; with music on, the layout's default
		// buttons stay as they are.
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
				// Enabling audio starts this room's clip straight away; the off button below
				// pauses, while onCreate and onPause stop.
				DialogPlayer.get().playRoom34();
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

		// With audio off on entry, any clip still playing in DialogPlayer is stopped and the
		// audio-on button is shown; otherwise this room's clip begins.
		if(!GameState.get().isAudioOn){
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		}
		else{
			DialogPlayer.get().playRoom34();
		}
		
		//Caminho para o room 35
		TextView gotoroom35 = (TextView)findViewById(R.id.textroom34_1);
		gotoroom35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoRoom35();
			}
		});
	}

	public void gotoRoom35(){
		// This screen is finished as Room35 opens.
		Intent it = new Intent (this, Room35.class);
		startActivity(it);
		// Once finished, this room leaves the back stack, and its onPause stops the clip as Room35
		// appears.
		finish();
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom34();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Every way of leaving passes through here, whether by the link, by finish, or by the app
		// moving to the background.
		DialogPlayer.get().stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Without a call to super, the back key does nothing, so the text link is the only way out.
	 */
	@Override
	public void onBackPressed() {
	   //não faz nada quando o utilizador carrega no botão
	}
}
