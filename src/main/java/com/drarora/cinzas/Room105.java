/*
 * Runs one story room: it shows the room's layout, and the player can toggle a text panel,
 * background music and this room's spoken dialog clip, then tap a text line to move on to Room107.
 * Each setting has an on and an off ImageButton. A click hides the pressed button and shows its
 * partner, so one button of each pair is meant to be visible. The music and audio flags are read
 * from GameState and changed through the BaseActivity helpers. DialogPlayer plays the room's clip
 * while audio is on and is stopped each time the activity pauses.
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

public class Room105 extends BaseActivity {
	
	private ImageButton imagebuttontexton;
	private ImageButton imagebuttontextoff;
	private ImageButton imagebuttonmusicon;
	private ImageButton imagebuttonmusicoff;
	/**
	 * Stays null until a text button is clicked, and is looked up again on every click.
	 */
	private LinearLayout linearLayout;
	private ImageButton imagebuttonaudioon;
	private ImageButton imagebuttonaudiooff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room105);

		//*** AcÃ£o dos Botoes
		
			//********Texto
		this.imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// This listener uses imagebuttontextoff, which is assigned a few lines below; that works
		// because clicks only arrive after onCreate has returned and both fields are set.
		this.imagebuttontexton.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontexton.setVisibility(View.INVISIBLE);
		imagebuttontextoff.setVisibility(View.VISIBLE);
		linearLayout=(LinearLayout)findViewById(R.id.linearroom105);
		linearLayout.setVisibility(View.VISIBLE);
			}});
		this.imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		this.imagebuttontextoff.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontextoff.setVisibility(View.INVISIBLE);
		imagebuttontexton.setVisibility(View.VISIBLE);
		linearLayout=(LinearLayout)findViewById(R.id.linearroom105);
		linearLayout.setVisibility(View.INVISIBLE);
			}});
		
			//******Musica
		this.imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
		this.imagebuttonmusicon.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttonmusicon.setVisibility(View.INVISIBLE);
		imagebuttonmusicoff.setVisibility(View.VISIBLE);
		// The on button is the one shown while music is off, so pressing it switches music on and
		// brings up the off button.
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
		
		// Only the music-off case is set here; when music is on, both buttons keep the visibility
		// the layout gives them.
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
		// Turning audio on also starts this room's clip at once, without waiting for a resume.
		enableAudio();
		
		//PLAY AUDIO
		DialogPlayer.get().playRoom105();
			}});
		this.imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
		this.imagebuttonaudiooff.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v){
				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
				imagebuttonaudioon.setVisibility(View.VISIBLE);
				disableAudio();
				// The off button pauses the clip, while leaving the room stops it in onPause.
				DialogPlayer.get().pause();
			}});
		
		// Matches the audio buttons to the stored flag and starts or stops the clip once on entry.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		} else {
			DialogPlayer.get().playRoom105();
		}
			
		//*********************************
		//******************  ROOM 107
			//Movimento Room 107
			TextView gotoroom1071=(TextView)findViewById(R.id.textroom105_1);
	        // This text line is the only way forward from the room.
	        gotoroom1071.setOnClickListener(new OnClickListener() {
	        	
				@Override
				public void onClick(View arg0) {
					gotoRoom107();
				}
			});
	}
	

	/**
	 * Together with the empty onBackPressed, this means the player cannot step back into Room105.
	 */
	public void gotoRoom107() {
		// This room is finished here as Room107 opens.
		Intent intent = new Intent(this, Room107.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * On first start this runs right after onCreate, which has usually begun the clip already, so
	 * the isPlaying check keeps it from starting a second time.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom105();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The old activity pauses before the next room is created, so this stop ends the clip
		// before the next room's clip can begin.
		DialogPlayer.get().stop();
	}
	
	@Override
	protected void onDestroy() {
		// Only the base teardown runs; DialogPlayer is left as onPause set it.
		super.onDestroy();
	}

	/**
	 * The empty body replaces the default, which would finish the activity, so the back key does
	 * nothing here.
	 */
	@Override
	public void onBackPressed() {		
	}
}
