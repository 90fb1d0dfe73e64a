/*
 * Runs one story room as an Android screen whose only choice text sends the player to Room43.
 * onCreate binds three on/off button pairs. Text buttons show or hide the caption panel, music
 * buttons call the inherited music switches, and audio buttons switch narration and play or pause
 * this room's clip on the shared DialogPlayer. Start-up reads the GameState music and audio flags
 * to set the visible button of those pairs and to decide whether the clip plays. Pausing the
 * screen stops the clip, resuming restarts it, and back presses are swallowed.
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

public class Room58 extends BaseActivity {

	/**
	 * Paired toggles: a click hides the pressed button and reveals its counterpart, so the one on
	 * screen always offers the opposite of the current setting.
	 */
	private ImageButton imagebuttontexton ; 
	private ImageButton imagebuttontextoff ;	
	private ImageButton imagebuttonmusicon ;
	private ImageButton imagebuttonmusicoff;	
	private ImageButton imagebuttonaudioon ;
	private ImageButton imagebuttonaudiooff;
	/**
	 * Caption panel, looked up by id inside each text click handler, so it holds nothing until the
	 * first of those clicks.
	 */
	private LinearLayout linearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room58);    

	     	//    text
		imagebuttontexton = (ImageButton)this.findViewById(R.id.objtexton);
		// The handler refers to imagebuttontextoff before that field is set a few lines down;
		// clicks are only handled after onCreate finishes, so it is set by then.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom58);
		        linearLayout.setVisibility(View.VISIBLE);
			}
		});	       	
		imagebuttontextoff = (ImageButton)this.findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom58);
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
		
         // Only a false music flag swaps the pair; a true flag leaves the visibility from the
         // layout in place.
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
				// Narration for this room is started again immediately after audio is turned back
				// on.
				DialogPlayer.get().playRoom58();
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
			     
        // Dialog is started here in onCreate; once onPause has stopped it, onResume restarts it.
         if( GameState.get().isAudioOn == false )
         {
        	imagebuttonaudiooff.setVisibility(View.INVISIBLE);  
        	imagebuttonaudioon.setVisibility(View.VISIBLE);
     		DialogPlayer.get().stop();
         } 
         else
         {
     		DialogPlayer.get().playRoom58();
         }
			
		// This room's single choice leads back to Room43, a lower-numbered room, rather than
		// forward.
		TextView btn = (TextView)this.findViewById(R.id.textroom58_1);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom43();
			}
		});      
	}
	
	public void gotoRoom43()
	{
		// This room is finished as Room43 opens.
		Intent intent = new Intent(this, Room43.class);
		startActivity(intent);
		finish();
	}
	  
    @Override
    protected void onResume() {
		// onResume runs right after onCreate too, and the isPlaying check keeps the clip onCreate
		// just started from being started twice.
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom58();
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
  	  // Skipping the super call means the back key has no effect on this screen.
  	  return;
  	} 
}
