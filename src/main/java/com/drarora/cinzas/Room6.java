/*
 * Runs one story room as an Android screen that branches four ways: its choice texts open Room7,
 * Room8, Room14 and Room13. onCreate binds three on/off button pairs. The text pair shows or hides
 * the caption panel, the music pair calls the inherited music switches, and the audio pair
 * switches narration and plays or pauses this room's clip on the shared DialogPlayer. The
 * GameState music and audio flags, read once in onCreate, set the visible button of those pairs
 * and decide whether the clip starts. The clip stops on pause and starts again on resume, and the
 * back key is ignored.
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

public class Room6 extends BaseActivity {

	/**
	 * On/off pairs: clicking a button hides it and shows its partner, so the one on screen always
	 * offers to switch the setting the other way.
	 */
	private ImageButton imagebuttontexton ; 
	private ImageButton imagebuttontextoff ;	
	private ImageButton imagebuttonmusicon ;
	private ImageButton imagebuttonmusicoff;	
	private ImageButton imagebuttonaudioon ;
	private ImageButton imagebuttonaudiooff;
	/**
	 * Caption panel, looked up by id on each text click instead of in onCreate, so it is null
	 * until the first text button press.
	 */
	private LinearLayout linearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room6);      

       	//    text
		imagebuttontexton = (ImageButton)this.findViewById(R.id.objtexton);
		// This listener reaches imagebuttontextoff before the field is assigned below; it is set
		// in time because clicks are handled only after onCreate returns.
		imagebuttontexton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontexton.setVisibility(View.INVISIBLE);
				imagebuttontextoff.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom06);
		        linearLayout.setVisibility(View.VISIBLE);
			}
		});	       	
		imagebuttontextoff = (ImageButton)this.findViewById(R.id.objtextoff);
		imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imagebuttontextoff.setVisibility(View.INVISIBLE);
				imagebuttontexton.setVisibility(View.VISIBLE);			
		        linearLayout = (LinearLayout)findViewById(R.id.linearroom06);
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
   	
         // Only a false music flag swaps the pair; when music is on, the visibility defined in the
         // layout is left alone.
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
				// Turning audio on starts this room's clip immediately instead of waiting for
				// onResume.
				DialogPlayer.get().playRoom6();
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
			
		
        // Dialog starts here in onCreate, and again in onResume after onPause has stopped it.
         if( GameState.get().isAudioOn == false )
         {
        	imagebuttonaudiooff.setVisibility(View.INVISIBLE);  
        	imagebuttonaudioon.setVisibility(View.VISIBLE);
     		DialogPlayer.get().stop();
         } 
         else
         {
     		DialogPlayer.get().playRoom6();
         }
         
		
		//Clicar no Choice da sala1
		TextView btn = (TextView)this.findViewById(R.id.textroom06_1);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom7();
			}
		});   
		
		//Clicar no Choice da sala2
		btn = (TextView)this.findViewById(R.id.textroom06_2);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom8();
			}
		}); 	
		
		//Clicar no Choice da sala3
		btn = (TextView)this.findViewById(R.id.textroom06_3);
		// Choice order does not follow room numbers: the third text opens Room14 and the fourth
		// opens Room13.
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom14();
			}
		}); 		

		//Clicar no Choice da sala4
		btn = (TextView)this.findViewById(R.id.textroom06_4);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoRoom13();
			}
		}); 	
		
	}
	
	public void gotoRoom7()
	{ 
		// Each choice finishes this room as the room it opens starts.
		Intent intent = new Intent(this, Room7.class);
		startActivity(intent);
		finish();
	}
	
	public void gotoRoom8()
	{
		Intent intent = new Intent(this, Room8.class);
		startActivity(intent);
		finish();
	}
	
	public void gotoRoom13()
	{
		Intent intent = new Intent(this, Room13.class);
		startActivity(intent);
		finish();
	}
	
	public void gotoRoom14()
	{
		Intent intent = new Intent(this, Room14.class);
		startActivity(intent);
		finish();
	}

    @Override
    protected void onResume() {
		// onResume also runs right after onCreate, so the isPlaying check keeps the clip that
		// onCreate has already started from being started again.
		super.onResume();
		// The clip that onPause stopped starts again when the player comes back to this room.
		if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
			DialogPlayer.get().playRoom6();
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
  	  // Leaving out the super call makes the back key do nothing in this room.
  	  return;
  	} 
}
