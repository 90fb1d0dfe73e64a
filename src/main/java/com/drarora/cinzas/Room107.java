/*
 * Runs one story room: it shows the room's layout, lets the player toggle a text panel, background
 * music and the room's dialog clip, and opens Room108 from a tapped text line. The on and off
 * ImageButtons of each toggle swap visibility on each click, and the music and audio clicks also
 * call the BaseActivity enable or disable helpers. Start-up reads GameState to decide which audio
 * button shows and whether the clip plays. DialogPlayer playback is then tied to the activity
 * lifecycle through onResume and onPause.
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

public class Room107 extends BaseActivity {
	
	private ImageButton imagebuttontexton;
	private ImageButton imagebuttontextoff;
	private ImageButton imagebuttonmusicon;
	private ImageButton imagebuttonmusicoff;
	/**
	 * Found again on every text-button click; null until the first one.
	 */
	private LinearLayout linearLayout;
	private ImageButton imagebuttonaudioon;
	private ImageButton imagebuttonaudiooff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room107);

		//*** AcÃ£o dos Botoes
		
			//********Texto
		this.imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// imagebuttontextoff is assigned after this listener is set, but clicks come only after
		// onCreate returns, so the field is set by then.
		this.imagebuttontexton.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontexton.setVisibility(View.INVISIBLE);
		imagebuttontextoff.setVisibility(View.VISIBLE);
		// The text panel is shown or hidden by this lookup, not by the buttons themselves.
		linearLayout=(LinearLayout)findViewById(R.id.linearroom107);
		linearLayout.setVisibility(View.VISIBLE);
			}});
		this.imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		this.imagebuttontextoff.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontextoff.setVisibility(View.INVISIBLE);
		imagebuttontexton.setVisibility(View.VISIBLE);
		linearLayout=(LinearLayout)findViewById(R.id.linearroom107);
		linearLayout.setVisibility(View.INVISIBLE);
			}});
		
			//******Musica
		this.imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
		this.imagebuttonmusicon.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttonmusicon.setVisibility(View.INVISIBLE);
		imagebuttonmusicoff.setVisibility(View.VISIBLE);
		// The on button shows while music is off; clicking it turns music on and swaps in the off
		// button.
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
		
		// Only the off case is forced here; with music on, the layout's default visibility stands.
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
		// Turning audio on plays this room's clip immediately.
		enableAudio();
		
		//PLAY AUDIO
		DialogPlayer.get().playRoom107();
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
		
		// Applies the stored audio flag once: it shows the right audio button and stops or starts
		// the clip.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		} else {
			DialogPlayer.get().playRoom107();
		}

		//*********************************
		//******************  ROOM 108
			//Movimento Room 108
			TextView gotoroom1081=(TextView)findViewById(R.id.textroom107_1);
	        // The one exit from this room.
	        gotoroom1081.setOnClickListener(new OnClickListener() {
	        	
				@Override
				public void onClick(View arg0) {
					gotoRoom108();
				}
			});
	}
	

	/**
	 * With back presses ignored, finishing here leaves no way back into Room107.
	 */
	public void gotoRoom108() {
		// This room is finished as the next room opens.
		Intent intent = new Intent(this, Room108.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * onCreate has usually started the clip just before this first call, and the isPlaying check
	 * prevents a second start.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom107();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The old room pauses before the new one is created, so this stop keeps the two clips from
		// overlapping.
		DialogPlayer.get().stop();

	}
	
	@Override
	protected void onDestroy() {
		// Only base teardown; playback was handled in onPause.
		super.onDestroy();
	}

	/**
	 * Overriding with an empty body keeps the back key from finishing the room.
	 */
	@Override
	public void onBackPressed() {		
	}
}
