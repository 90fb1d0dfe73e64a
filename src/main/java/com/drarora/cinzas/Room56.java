/*
 * Runs one story room as an Android screen and moves the player on to Room57 when its single
 * choice text is tapped. onCreate wires three on/off button pairs. The text pair shows or hides
 * the caption panel, the music pair calls the base class's music switches, and the audio pair
 * switches narration and starts or pauses this room's clip through the shared DialogPlayer. At
 * start-up the shared GameState flags decide which button of the music and audio pairs is visible
 * and whether the clip plays. onPause stops the clip, onResume restarts it, and the back key is
 * ignored.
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

public class Room56 extends BaseActivity {

	/**
	 * Each on/off pair shows one button at a time: a click hides the clicked button and shows its
	 * partner, so the visible button is the one that flips the setting the other way.
	 */
	private ImageButton imagebuttontexton ; 
	private ImageButton imagebuttontextoff ;	
	private ImageButton imagebuttonmusicon ;
	private ImageButton imagebuttonmusicoff;	
	private ImageButton imagebuttonaudioon ;
	private ImageButton imagebuttonaudiooff;
	/**
	 * Caption panel, looked up again on every text click instead of once in onCreate, so it stays
	 * null until the first such click.
	 */
	private LinearLayout linearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room56);    

       	//    text
		imagebuttontexton = (ImageButton)this.findViewById(R.id.objtexton);
		// This listener uses imagebuttontextoff, which is assigned only a few lines below; that
		// works because clicks arrive after onCreate has returned.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom56);
		        linearLayout.setVisibility(View.VISIBLE);
			}
		});	       	
		imagebuttontextoff = (ImageButton)this.findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom56);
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
   	
         // Only the music-off case is adjusted here; when music is on, the visibility set in the
         // layout is kept as it is.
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
				// The clip starts right after enableAudio, so narration resumes as soon as the
				// player turns audio back on.
				DialogPlayer.get().playRoom56();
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
			
     
        // Dialog starts here in onCreate, and onResume starts it again after onPause has stopped
        // it.
         if( GameState.get().isAudioOn == false )
         {
        	imagebuttonaudiooff.setVisibility(View.INVISIBLE);  
        	imagebuttonaudioon.setVisibility(View.VISIBLE);
     		DialogPlayer.get().stop();
         } 
         else
         {
     		DialogPlayer.get().playRoom56();
         }
         
		//Clicar no Choice da sala1
		TextView btn = (TextView)this.findViewById(R.id.textroom56_1);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom57();
			}
		});      
	}
	
	public void gotoRoom57()
	{
		// This room is finished as Room57 opens, since the back key never returns to it.
		Intent intent = new Intent(this, Room57.class);
		startActivity(intent);
		finish();
	}
	
    @Override
    protected void onResume() {
		// onResume also runs right after onCreate, so the isPlaying check is what keeps it from
		// starting a second time a clip that onCreate has already started.
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom56();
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
  	  // Returning without calling super leaves the back key with no effect in this room.
  	  return;
  	} 
}
