/*
 * Runs one story room as an Android screen with a single choice text that opens Room60. onCreate
 * attaches listeners to three on/off button pairs. The text pair shows or hides the caption panel,
 * the music pair calls the base class's music switches, and the audio pair switches narration and
 * starts or pauses this room's clip on the shared DialogPlayer. At start-up the GameState music
 * and audio flags decide which button of those pairs is visible and whether the clip begins.
 * onPause stops the clip, onResume starts it again, and back presses are ignored.
 */
package com.drarora.cinzas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.DialogPlayer;
import com.drarora.cinzas.app.GameState;

public class Room59 extends BaseActivity {

	/**
	 * Each on/off pair shows a single button: clicking one hides it and shows its partner, so the
	 * visible one always switches the setting to the other state.
	 */
	private ImageButton imagebuttontexton ; 
	private ImageButton imagebuttontextoff ;	
	private ImageButton imagebuttonmusicon ;
	private ImageButton imagebuttonmusicoff;	
	private ImageButton imagebuttonaudioon ;
	private ImageButton imagebuttonaudiooff;
	/**
	 * Caption panel, fetched again on every text click, so it is null until the player first
	 * presses a text button.
	 */
	private LinearLayout linearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room59);

    	//    text
		imagebuttontexton = (ImageButton)this.findViewById(R.id.objtexton);
		// imagebuttontextoff is assigned just below this listener; it is set in time because click
		// events are delivered only after onCreate returns.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom59);
		        linearLayout.setVisibility(View.VISIBLE);
			}
		});	       	
		imagebuttontextoff = (ImageButton)this.findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom59);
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
			       
   		getSharedPreferences("preferences", Context.MODE_PRIVATE);
   	
         // When music is on, nothing is changed here and the layout's initial visibility stays;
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
				// Turning audio back on starts this room's clip at once.
				DialogPlayer.get().playRoom59();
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

       
     
         // With audio off, the pair is switched to show the turn-on button and DialogPlayer is
         // told to stop; otherwise this room's clip starts here, and onResume starts it again
         // after onPause has stopped it.
         if( GameState.get().isAudioOn == false )
         {
        	imagebuttonaudiooff.setVisibility(View.INVISIBLE);  
        	imagebuttonaudioon.setVisibility(View.VISIBLE);
     		DialogPlayer.get().stop();
         } 
         else
         {
     		DialogPlayer.get().playRoom59();
         }
           
			
		//Clicar no Choice da sala1
		TextView btn = (TextView)this.findViewById(R.id.textroom59_1);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom60();
			}
		});      
                      	
	}
	
	public void gotoRoom60()
	{
		// This room is finished as Room60 opens.
		Intent intent = new Intent(this, Room60.class);
		startActivity(intent);
		finish();
	}
	
	
    @Override
    protected void onResume() {
		// onResume also runs after onCreate, so the isPlaying check is what keeps a clip that
		// onCreate has already started from being started a second time.
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom59();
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
  	  // Since super is not called, the back key does nothing in this room.
  	  return;
  	} 
}
