/*
 * Runs one story room: it shows its layout, lets the player toggle a text panel, background music
 * and this room's dialog clip, and opens Room109 when a text line is tapped. Each toggle is a pair
 * of ImageButtons that trade visibility on click, and the music and audio toggles also call the
 * enable and disable helpers inherited from BaseActivity. GameState flags set which audio button
 * shows and whether the clip plays on entry. onResume and onPause keep DialogPlayer in step with
 * whether the room is on screen.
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

public class Room108 extends BaseActivity {
	
	private ImageButton imagebuttontexton;
	private ImageButton imagebuttontextoff;
	private ImageButton imagebuttonmusicon;
	private ImageButton imagebuttonmusicoff;
	/**
	 * Null until a text button is first clicked, and looked up again on each click.
	 */
	private LinearLayout linearLayout;
	private ImageButton imagebuttonaudioon;
	private ImageButton imagebuttonaudiooff;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room108);
		//*** AcÃ£o dos Botoes
		
			//********Texto
		this.imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// The listener refers to imagebuttontextoff before that field is assigned below; this
		// holds because clicks only arrive after onCreate returns.
		this.imagebuttontexton.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontexton.setVisibility(View.INVISIBLE);
		imagebuttontextoff.setVisibility(View.VISIBLE);
		// Only this lookup shows or hides the text panel; the button pair just tracks its state.
		linearLayout=(LinearLayout)findViewById(R.id.linearroom108);
		linearLayout.setVisibility(View.VISIBLE);
			}});
		this.imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		this.imagebuttontextoff.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontextoff.setVisibility(View.INVISIBLE);
		imagebuttontexton.setVisibility(View.VISIBLE);
		linearLayout=(LinearLayout)findViewById(R.id.linearroom108);
		linearLayout.setVisibility(View.INVISIBLE);
			}});
		
			//******Musica
		this.imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
		this.imagebuttonmusicon.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttonmusicon.setVisibility(View.INVISIBLE);
		imagebuttonmusicoff.setVisibility(View.VISIBLE);
		// Visible only while music is off, so this button switches music on.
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
		
		// Only the off state is applied; with music on, the layout's default button visibility is
		// kept.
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
		// Turning audio on also plays this room's clip at once.
		enableAudio();
		
		//PLAY AUDIO
		DialogPlayer.get().playRoom108();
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
		
		// Uses the stored audio flag to pick the visible audio button, and to stop or start the
		// clip on entry.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		} else {
			DialogPlayer.get().playRoom108();
		}
			
			
		//*********************************
		//******************  ROOM 109
			//Movimento Room 109
			TextView gotoroom1091=(TextView)findViewById(R.id.textroom108_1);
	        // This text line is the only path forward.
	        gotoroom1091.setOnClickListener(new OnClickListener() {
	        	
				@Override
				public void onClick(View arg0) {
					gotoRoom109();
				}
			});
	}
	

	/**
	 * Because back presses are ignored, finishing here means Room108 cannot be revisited.
	 */
	public void gotoRoom109() {
		// Room108 is finished as the next room opens.
		Intent intent = new Intent(this, Room109.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * This first call comes right after onCreate, so isPlaying keeps a clip that onCreate already
	 * started from starting again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom108();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This room pauses before the next one is created, so the two clips never overlap.
		DialogPlayer.get().stop();

	}
	
	@Override
	protected void onDestroy() {
		// Base teardown only; onPause has already stopped playback.
		super.onDestroy();
	}

	/**
	 * An empty body replaces the default back action, so the room stays open.
	 */
	@Override
	public void onBackPressed() {		
	}
}
