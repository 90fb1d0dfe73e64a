/*
 * Runs one story room as an Android screen that offers two choice texts, one leading to Room58 and
 * the other to Room59. onCreate sets up three toggle pairs. The text pair shows or hides the
 * caption panel, the music pair calls the base class's music switches, and the audio pair switches
 * narration and plays or pauses this room's clip on the shared DialogPlayer. The GameState music
 * and audio flags, read once at start-up, fix which button of each pair is visible and whether the
 * clip starts. The lifecycle hooks stop the clip on pause and restart it on resume, and the back
 * key is ignored.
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

public class Room57 extends BaseActivity {

	/**
	 * The buttons come in on/off pairs. Clicking one hides it and shows its partner, so exactly
	 * one of each pair is meant to be visible at a time.
	 */
	private ImageButton imagebuttontexton ; 
	private ImageButton imagebuttontextoff ;	
	private ImageButton imagebuttonmusicon ;
	private ImageButton imagebuttonmusicoff;	
	private ImageButton imagebuttonaudioon ;
	private ImageButton imagebuttonaudiooff;
	/**
	 * Caption panel. Each text click fetches it again by id, so it is null until the player first
	 * taps a text button.
	 */
	private LinearLayout linearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room57); 

    	//    text
		imagebuttontexton = (ImageButton)this.findViewById(R.id.objtexton);
		// imagebuttontextoff is still unassigned when this listener is created. It is assigned
		// below, before any click can be delivered after onCreate.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom57);
		        linearLayout.setVisibility(View.VISIBLE);
			}
		});	       	
		imagebuttontextoff = (ImageButton)this.findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom57);
		        linearLayout.setVisibility(View.INVISIBLE);			 
			}
		});	

	//  music
     			
		imagebuttonmusicon = (ImageButton)this.findViewById(R.id.objmusicon);
		imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttonmusicon.setVisibility(View.INVISIBLE);
				imagebuttonmusicoff.setVisibility(View.VISIBLE);				
				enableMusic();
			}
		});	       
						
		imagebuttonmusicoff = (ImageButton)this.findViewById(R.id.objmusicoff);
		imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttonmusicoff.setVisibility(View.INVISIBLE);
				imagebuttonmusicon.setVisibility(View.VISIBLE);			
				disableMusic();
			}
		});	
     
         // When music is on, nothing changes here and the layout's own button visibility is kept;
         // only the off case swaps the pair.
         if( GameState.get().isMusicOn == false )
         {
        	imagebuttonmusicoff.setVisibility(View.INVISIBLE);  
        	imagebuttonmusicon.setVisibility(View.VISIBLE);
         }        
  		       
         
         //    audio
			
		imagebuttonaudioon = (ImageButton)this.findViewById(R.id.objaudioon);
		imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttonaudioon.setVisibility(View.INVISIBLE);
				imagebuttonaudiooff.setVisibility(View.VISIBLE);		
				enableAudio();
				// Turning audio on restarts this room's clip at once instead of waiting for the
				// next resume.
				DialogPlayer.get().playRoom57();
			}
		});	       
						
		imagebuttonaudiooff = (ImageButton)this.findViewById(R.id.objaudiooff);
		imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
				imagebuttonaudioon.setVisibility(View.VISIBLE);			
				disableAudio();
				DialogPlayer.get().pause();
			}
		});	
			
     
        // Playback is started here in onCreate, and onResume starts it again after onPause has
        // stopped it.
         if( GameState.get().isAudioOn == false )
         {
        	imagebuttonaudiooff.setVisibility(View.INVISIBLE);  
        	imagebuttonaudioon.setVisibility(View.VISIBLE);
     		DialogPlayer.get().stop();
         } 
         else
         {
     		DialogPlayer.get().playRoom57();
         }
		
		//Clicar no Choice da sala1
		TextView btn = (TextView)this.findViewById(R.id.textroom57_1);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom58();
			}
		});      
                      
		//Clicar no Choice da sala2
		btn = (TextView)this.findViewById(R.id.textroom57_2);
		// btn is reused for the second choice. The first listener stays attached to its own view,
		// so reassigning the variable does not unhook it.
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom59();
			}
		}); 	
	}
	
	public void gotoRoom58()
	{
		// Both choices finish this room as the room they open starts.
		Intent intent = new Intent(this, Room58.class);
		startActivity(intent);
		finish();
	}
	
	public void gotoRoom59()
	{
		Intent intent = new Intent(this, Room59.class);
		startActivity(intent);
		finish();
	}
	  
    @Override
    protected void onResume() {
		// Because onResume follows onCreate, the isPlaying check stops a clip that is already
		// playing from being started again.
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom57();
		}
    }

    @Override
    protected void onPause() {
		super.onPause();
		DialogPlayer.get().stop();        
    }
  	
	  @Override
  	protected void onDestroy()
  	{
  		super.onDestroy();
  	}
  	
  	@Override
  	public void onBackPressed() {
  	  // With no call to super, pressing back does nothing here.
  	  return;
  	} 
}
