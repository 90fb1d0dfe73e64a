/*
 * Shows one room screen with a text panel, music and audio toggle pairs, and a single link that
 * leads to Room39. Each toggle click swaps which of its pair is visible, so the shown button
 * offers the other state. The music and audio settings are kept in the shared GameState singleton
 * and changed through BaseActivity's enable and disable methods. This room's dialog clip plays
 * through the shared DialogPlayer, starting in onCreate or onResume while audio is on and stopping
 * in onPause. Back presses are swallowed, so the link is the only exit.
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

public class Room37 extends BaseActivity {

	/**
	 * Each pair's listeners use the partner field, and both fields are set in onCreate before any
	 * click can be handled.
	 */
	private ImageButton imagebuttontexton, imagebuttontextoff;
	private LinearLayout linearLayout;
	
	private ImageButton imagebuttonmusicon, imagebuttonmusicoff;
	private ImageButton imagebuttonaudioon, imagebuttonaudiooff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room37);
		
		//Ativar e desativar o texto
		imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The LinearLayout is looked up again on every click rather than cached.
				linearLayout = (LinearLayout)findViewById(R.id.linearroom37);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
						
		imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout)findViewById(R.id.linearroom37);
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
		
		// Only the music-off case is adjusted; with music on, the layout's initial buttons stay.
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
				// Turning audio on starts the clip directly; the off button pauses it, while
				// onCreate and onPause stop it.
				DialogPlayer.get().playRoom37();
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
		
		// With audio off on entry, any clip left playing is stopped; otherwise this room's clip
		// starts at once.
		if(!GameState.get().isAudioOn){
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		}
		else{
			DialogPlayer.get().playRoom37();
		}
		
		//Caminho para o room 39
		TextView gotoroom39 = (TextView)findViewById(R.id.textroom37_1);
		gotoroom39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoRoom39();
			}
		});
	}

	public void gotoRoom39(){
		// This screen is finished as Room39 opens.
		Intent it = new Intent (this, Room39.class);
		startActivity(it);
		// This room then leaves the back stack, and its onPause stops the clip as Room39 appears.
		finish();
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom37();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving by the link, by finishing, or by the app being backgrounded all pass through
		// this stop.
		DialogPlayer.get().stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Leaving out super makes the back key do nothing, so the player can leave only through the
	 * link.
	 */
	@Override
	public void onBackPressed() {
	   //não faz nada quando o utilizador carrega no botão
	}
}
