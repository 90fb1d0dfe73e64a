/*
 * Room25 shows one room of the story and lets the player toggle its text panel, background music
 * and spoken dialog, with GameState's music and audio flags setting how the buttons look when it
 * opens. Each toggle is a pair of image buttons where the visible one names what a tap will do,
 * and every tap hides it and shows its partner. The shared DialogPlayer plays this room's clip
 * while audio is on; onPause stops it and onResume starts it again. Its single story text leads to
 * Room26, and this activity is finished on the way.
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

public class Room25 extends BaseActivity {

    /**
     * The click handlers read these fields at click time, after onCreate has assigned every one of
     * them, so wiring order inside onCreate does not matter.
     */
    private ImageButton imagebuttontexton;
    private ImageButton imagebuttontextoff;
    /**
     * Stays null until a text toggle is tapped, because the lookup of linearroom25 happens only
     * inside those handlers.
     */
    private LinearLayout linearLayout;
    private ImageButton imagebuttonmusicon;
    private ImageButton imagebuttonmusicoff;
    private ImageButton imagebuttonaudioon;
    private ImageButton imagebuttonaudiooff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room25);
      imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                {

                    // Tapping "text on" reveals the panel and swaps in the button that hides it.
                    imagebuttontexton.setVisibility(View.INVISIBLE);
                    imagebuttontextoff.setVisibility(View.VISIBLE);
                    linearLayout = (LinearLayout)findViewById(R.id.linearroom25);
                    linearLayout.setVisibility(View.VISIBLE);

                }

            }
        });
      imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                {

                    imagebuttontextoff.setVisibility(View.INVISIBLE);
                    imagebuttontexton.setVisibility(View.VISIBLE);
                    // Each tap repeats the findViewById lookup and stores the same view again.
                    linearLayout = (LinearLayout)findViewById(R.id.linearroom25);
                    linearLayout.setVisibility(View.INVISIBLE);
                }

            }
        });

    	imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
    	imagebuttonmusicon.setOnClickListener(new View.OnClickListener(){
    		
    		public void onClick(View v){
    			
    			{
    			
    				imagebuttonmusicon.setVisibility(View.INVISIBLE);
    				imagebuttonmusicoff.setVisibility(View.VISIBLE);
    				// Music playback itself is handled by BaseActivity's enableMusic; this handler
    				// only swaps the buttons.
    				enableMusic();
    				
    			}
    			
    		}
    	});
    	
    	imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
    	imagebuttonmusicoff.setOnClickListener(new View.OnClickListener(){
    		
    		public void onClick(View v){
    			
    			{
    				
    				imagebuttonmusicoff.setVisibility(View.INVISIBLE);
    				imagebuttonmusicon.setVisibility(View.VISIBLE);
    				disableMusic();
    				
    			}
    			
    		}
    	});
        // When the saved flag says music is off, the "music on" button is shown so that one tap
        // turns music back on. With the flag on, the layout's default stands.
        if(! GameState.get().isMusicOn){
            imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);
        }

    	imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
    	imagebuttonaudioon.setOnClickListener(new View.OnClickListener(){
    		
    		public void onClick(View v){
    			
    			{
    			
    				imagebuttonaudioon.setVisibility(View.INVISIBLE);
    				imagebuttonaudiooff.setVisibility(View.VISIBLE);
    				enableAudio();

                    // Starts this room's clip right away on the tap, instead of waiting for
                    // onResume.
                    DialogPlayer.get().playRoom25();

    			}
    			
    		}
    	});
    	
    	imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
    	imagebuttonaudiooff.setOnClickListener(new View.OnClickListener(){
    		
    		public void onClick(View v){
    			
    			{
    				
    				imagebuttonaudiooff.setVisibility(View.INVISIBLE);
    				imagebuttonaudioon.setVisibility(View.VISIBLE);
    				disableAudio();

                    // Pause here, as opposed to the stop that onCreate and onPause use.
                    DialogPlayer.get().pause();

    			}
    			
    		}
    	});
        // Start-up playback follows GameState.isAudioOn. When audio is off, the "audio on" button
        // is shown and anything the shared player holds is stopped. When audio is on, Room25's
        // clip starts.
        if(! GameState.get().isAudioOn){
            imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);

            DialogPlayer.get().stop();
        }else{
            DialogPlayer.get().playRoom25();
        }
    	
      	((TextView) findViewById(R.id.textroom25_1)).setOnClickListener(new View.OnClickListener() {
      		
      		@Override
      		public void onClick(View v) {
      			
      			// The only way out of this room, since the back button does nothing.
      			gotoRoom26();
      		}
      	});


}
       
    	
      	 /**
      	  * This room is finished as Room26 opens. Its onPause stops its clip first.
      	  */
      	 public void gotoRoom26(){
    		 
    		 Intent myIntent = new Intent(this, Room26.class);
    		 startActivity(myIntent);
    		 // Finishing here means a later back press could never land on this room again.
    		 finish();
    		 
    	 }

    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            // Skipped when the player already reports a clip, as right after onCreate started one,
            // so the clip gets no second start.
            DialogPlayer.get().playRoom25();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs whenever the room leaves the foreground, including backgrounding the app; onResume
        // then restarts the clip if audio is still on.
        DialogPlayer.get().stop();
    }

    @Override
    protected void onDestroy() {
        // Nothing to release here, since onPause has already stopped the shared player.
        super.onDestroy();
    }

    // Disable back button click
    @Override
    public void onBackPressed() {
    }
}
