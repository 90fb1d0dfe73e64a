/*
 * Runs one story room that branches. It shows the room's layout and lets the player toggle a text
 * panel, background music and the room's dialog clip. Two text lines lead to Room110 or Room111.
 * Each toggle is a pair of ImageButtons that swap visibility when clicked, and the music and audio
 * clicks also call BaseActivity's enable or disable helpers. GameState flags decide the audio
 * button and playback on entry. DialogPlayer is restarted in onResume and stopped in onPause, so
 * the clip plays only while this room is on screen.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;

public class Room109 extends BaseActivity {
	
	private ImageButton imagebuttontexton;
	private ImageButton imagebuttontextoff;
	private ImageButton imagebuttonmusicon;
	private ImageButton imagebuttonmusicoff;
	/**
	 * Looked up on each text-button click; null before the first.
	 */
	private LinearLayout linearLayout;
	private ImageButton imagebuttonaudioon;
	private ImageButton imagebuttonaudiooff;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room109);
		
		//*** AcÃ£o dos Botoes
		
			//********Texto
		this.imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// imagebuttontextoff is assigned below this line, but no click can arrive before onCreate
		// ends, so the listener sees it set.
		this.imagebuttontexton.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontexton.setVisibility(View.INVISIBLE);
		imagebuttontextoff.setVisibility(View.VISIBLE);
		// This lookup is what shows the text panel; the swapped buttons only mirror its state.
		linearLayout=(LinearLayout)findViewById(R.id.linearroom109);
		linearLayout.setVisibility(View.VISIBLE);
			}});
		this.imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		this.imagebuttontextoff.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontextoff.setVisibility(View.INVISIBLE);
		imagebuttontexton.setVisibility(View.VISIBLE);
		linearLayout=(LinearLayout)findViewById(R.id.linearroom109);
		linearLayout.setVisibility(View.INVISIBLE);
			}});
		
			//******Musica
		this.imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
		this.imagebuttonmusicon.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttonmusicon.setVisibility(View.INVISIBLE);
		imagebuttonmusicoff.setVisibility(View.VISIBLE);
		// This button is shown while music is off, so clicking it turns music on.
		enableMusic();
			}});
		this.imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
		this.imagebuttonmusicoff.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttonmusicoff.setVisibility(View.INVISIBLE);
		imagebuttonmusicon.setVisibility(View.VISIBLE);
		disableMusic();
			}});
		
		// Only the music-off case is forced; otherwise the layout's visibility for both buttons
		// stands.
		if (!GameState.get().isMusicOn) {
			imagebuttonmusicoff.setVisibility(View.INVISIBLE);
			imagebuttonmusicon.setVisibility(View.VISIBLE);
		}
		
			//**********Audio
		this.imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
		this.imagebuttonaudioon.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttonaudioon.setVisibility(View.INVISIBLE);
		imagebuttonaudiooff.setVisibility(View.VISIBLE);
		// Switching audio on plays this room's clip straight away.
		enableAudio();
		
		//PLAY AUDIO
		DialogPlayer.get().playRoom109();
			}});
		this.imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
		this.imagebuttonaudiooff.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v){
				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
				imagebuttonaudioon.setVisibility(View.VISIBLE);
				disableAudio();
				//PAUSE AUDIO
				DialogPlayer.get().pause();
			}});
		
		// Shows the audio button that matches the stored flag, and stops or starts the clip once
		// on entry.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		} else {
			DialogPlayer.get().playRoom109();
		}			
			
		//*********************************
		//******************  ROOM 110
			//Movimento Room 110
			TextView gotoroom1101=(TextView)findViewById(R.id.textroom109_1);
	        // The first of two exits; the text line the player taps picks the branch.
	        gotoroom1101.setOnClickListener(new OnClickListener() {
	        	
				@Override
				public void onClick(View arg0) {
					gotoRoom110();
				}
			});
		//******************  ROOM 111
			//Movimento Room 111
			TextView gotoroom1111=(TextView)findViewById(R.id.textroom109_2);
	        // The second exit, leading to Room111 instead.
	        gotoroom1111.setOnClickListener(new OnClickListener() {
	        	
				@Override
				public void onClick(View arg0) {
					gotoRoom111();
				}
			});
	}
	

	public void gotoRoom110() {
		// Both exits finish this room as the room they open starts.
		Intent intent = new Intent(this, Room110.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * The same steps as gotoRoom110, but it opens Room111; with back presses ignored, neither
	 * branch can return here.
	 */
	public void gotoRoom111() {
		Intent intent = new Intent(this, Room111.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Right after onCreate, the isPlaying check keeps this call from restarting a clip that
	 * onCreate just began.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom109();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This room pauses before either next room is created, so its clip is stopped before that
		// room's clip starts.
		DialogPlayer.get().stop();

	}
	
	@Override
	protected void onDestroy() {
		// Only base teardown; playback was already stopped in onPause.
		super.onDestroy();
	}

	/**
	 * The empty override keeps the back key from finishing the room, so the player must choose one
	 * of the two exits.
	 */
	@Override
	public void onBackPressed() {		
	}
}
