/*
 * Runs one story room: it shows this room's layout with toggles for a text panel, background music
 * and the room's dialog clip, and a text line that leads on to Room107. Each toggle is a pair of
 * ImageButtons. Clicking one hides it, shows its partner and acts on the setting, so a pair reads
 * like a single switch. GameState supplies the music and audio flags at start, and DialogPlayer is
 * started and stopped as audio is switched, as the room is entered and resumed, and as it pauses.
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

public class Room106 extends BaseActivity {
	
	private ImageButton imagebuttontexton;
	private ImageButton imagebuttontextoff;
	private ImageButton imagebuttonmusicon;
	private ImageButton imagebuttonmusicoff;
	/**
	 * Set on each text-button click rather than in onCreate, so it is null before the first click.
	 */
	private LinearLayout linearLayout;
	private ImageButton imagebuttonaudioon;
	private ImageButton imagebuttonaudiooff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room106);

		//*** AcÃ£o dos Botoes
		
			//********Texto
		this.imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
		// The click body reads imagebuttontextoff, which is assigned just below; that is fine
		// because no click can arrive until onCreate has finished.
		this.imagebuttontexton.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontexton.setVisibility(View.INVISIBLE);
		imagebuttontextoff.setVisibility(View.VISIBLE);
		// Showing the panel is the only effect of this click; the button swap just above keeps the
		// off button in reach to hide it again.
		linearLayout=(LinearLayout)findViewById(R.id.linearroom106);
		linearLayout.setVisibility(View.VISIBLE);
			}});
		this.imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
		this.imagebuttontextoff.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttontextoff.setVisibility(View.INVISIBLE);
		imagebuttontexton.setVisibility(View.VISIBLE);
		linearLayout=(LinearLayout)findViewById(R.id.linearroom106);
		linearLayout.setVisibility(View.INVISIBLE);
			}});
		
			//******Musica
		this.imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
		this.imagebuttonmusicon.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){	
		imagebuttonmusicon.setVisibility(View.INVISIBLE);
		imagebuttonmusicoff.setVisibility(View.VISIBLE);
		// The music-on button is visible only while music is off, so its click turns music on.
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
		
		// Only the music-off state is applied at start; otherwise the buttons stay as the layout
		// sets them.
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
		// Switching audio on starts this room's clip right away.
		enableAudio();
		
		//PLAY AUDIO
		DialogPlayer.get().playRoom106();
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
		
		// The buttons and playback follow the stored audio flag; when it is off, the clip is
		// stopped so nothing plays on entry.
		if (!GameState.get().isAudioOn) {
			imagebuttonaudiooff.setVisibility(View.INVISIBLE);
			imagebuttonaudioon.setVisibility(View.VISIBLE);
			DialogPlayer.get().stop();
		} else {
			DialogPlayer.get().playRoom106();
		}
			
			
			
		//*********************************
		//******************  ROOM 107
			//Movimento Room 107
			TextView gotoroom1071=(TextView)findViewById(R.id.textroom106_1);
	        // This is the room's single exit.
	        gotoroom1071.setOnClickListener(new OnClickListener() {
	        	
				@Override
				public void onClick(View arg0) {
					gotoRoom107();
				}
			});
	}
	

	/**
	 * Since back presses are ignored, this room cannot be reached again by going back.
	 */
	public void gotoRoom107() {
		// Room106 is finished as the next room opens.
		Intent intent = new Intent(this, Room107.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * This also runs right after onCreate; the isPlaying check stops it from restarting a clip
	 * that onCreate just began.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom106();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This runs before the next room's onCreate, so one room's clip never plays over the next.
		DialogPlayer.get().stop();
	}
	
	@Override
	protected void onDestroy() {
		// No cleanup beyond the base class; playback was already stopped in onPause.
		super.onDestroy();
	}

	/**
	 * The empty override stops the default back action from finishing the room.
	 */
	@Override
	public void onBackPressed() {		
	}
}
