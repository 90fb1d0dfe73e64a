/*
 * Runs a room screen with a text panel, music and audio toggle pairs, and two exits: Room37 is
 * always open, while Room38 needs the oxygen bottle flag in GameState. A toggle click hides the
 * pressed button and shows its partner, so the visible button offers the opposite setting. Music
 * and audio flags come from the shared GameState singleton and change through BaseActivity's
 * enable and disable methods. The room's dialog clip is played through the shared DialogPlayer
 * while audio is on and is stopped in onPause. Back presses are ignored, so only the two links
 * lead away.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;

public class Room36 extends BaseActivity {

	/**
	 * The listeners of each pair refer to the partner field; both are assigned in onCreate before
	 * any click can be delivered.
	 */
	private ImageButton imagebuttontexton, imagebuttontextoff;
	private LinearLayout linearLayout;
	
	private ImageButton imagebuttonmusicon, imagebuttonmusicoff;
	private ImageButton imagebuttonaudioon, imagebuttonaudiooff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room36);
		
		//Ativar e desativar o texto
		imagebuttontexton = (ImageButton)findViewById(R.id.objtexton);
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);
				// The panel is fetched again on every toggle instead of being stored once.
				linearLayout = (LinearLayout)findViewById(R.id.linearroom36);
				linearLayout.setVisibility(View.VISIBLE);
			}
		});
						
		imagebuttontextoff = (ImageButton)findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);
				linearLayout = (LinearLayout)findViewById(R.id.linearroom36);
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
		
		// Only music-off needs a visibility change here; with music on, the layout's default is
		// kept.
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
				// Switching audio on starts the clip directly; switching it off pauses it, while
				// onCreate and onPause use stop.
				DialogPlayer.get().playRoom36();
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
			DialogPlayer.get().playRoom36();
		}
		
		//Caminho para o room 37
		TextView gotoroom37 = (TextView)findViewById(R.id.textroom36_1);
		gotoroom37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoRoom37();
			}
		});
		
		//Caminho para o room 38, só com a garrafa de oxigénio
		TextView gotoroom38 = (TextView)findViewById(R.id.textroom36_2);
		gotoroom38.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// hasO2Bottle is read on each click rather than once in onCreate, so the check
				// uses the inventory state at the moment of the tap.
				if(GameState.get().hasO2Bottle){
					gotoRoom38();
				}
				else{
					// Without the bottle the room stays open and a short toast names the missing
					// item.
					Toast.makeText(v.getContext(), "Não tens a garrafa de oxigénio no inventário", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public void gotoRoom37(){
		Intent it = new Intent (this, Room37.class);
		startActivity(it);
		// Finishing drops this room from the back stack, and its onPause stops the dialog as the
		// next room opens.
		finish();
	}	
	
	public void gotoRoom38(){
		// Like gotoRoom37, this finishes the current activity.
		Intent it = new Intent (this, Room38.class);
		startActivity(it);
		finish();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom36();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This runs on every way out: either link, finishing, or the app moving to the background.
		DialogPlayer.get().stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * super is not called, so the back key never closes this room.
	 */
	@Override
	public void onBackPressed() {
	   //não faz nada quando o utilizador carrega no botão
	}
}
