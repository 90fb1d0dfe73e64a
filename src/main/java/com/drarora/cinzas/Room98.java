/*
 * Shows room 98, with on/off button pairs for on-screen text, music and spoken audio, and a text
 * line that moves the player on to room 99. Clicking a button in a pair hides it and shows its
 * partner. onCreate matches the music and audio pairs to the shared GameState flags. This room's
 * clip on the shared DialogPlayer starts in onCreate, when audio is turned on, or on resume, and
 * onPause stops it each time the screen is paused.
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

public class Room98 extends BaseActivity {
	
	/**
	 * The handlers keep one member of each on/off pair visible by swapping the two visibilities in
	 * the same click.
	 */
	private ImageButton imagebuttontexton, imagebuttontextoff, imagebuttonaudioon, imagebuttonaudiooff, imagebuttonmusicon, imagebuttonmusicoff;
	private LinearLayout linearLayout;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_room98);
		
		
		// Text Settings
		//Button on
        imagebuttontexton = (ImageButton) findViewById(R.id.objtexton);
        // This handler uses imagebuttontextoff, which is only assigned a few lines below. That
        // works because clicks arrive after onCreate returns, so both fields must still be set
        // inside onCreate.
        imagebuttontexton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 imagebuttontexton.setVisibility(View.INVISIBLE);
                 imagebuttontextoff.setVisibility(View.VISIBLE);
                 // The text panel is looked up on every click, so linearLayout stays null until
                 // the first text button click.
                 linearLayout = (LinearLayout) findViewById(R.id.linearroom98);
                 linearLayout.setVisibility(View.VISIBLE);
             }
        });
        //Button off
        imagebuttontextoff = (ImageButton) findViewById(R.id.objtextoff);
        imagebuttontextoff.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                 imagebuttontextoff.setVisibility(View.INVISIBLE);
            	 imagebuttontexton.setVisibility(View.VISIBLE);
            	 linearLayout = (LinearLayout) findViewById(R.id.linearroom98);
            	 linearLayout.setVisibility(View.INVISIBLE);
              }
         });
		
        
        // Music Settings
        //Button on
        imagebuttonmusicon = (ImageButton) findViewById(R.id.objmusicon);
        imagebuttonmusicon.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 imagebuttonmusicon.setVisibility(View.INVISIBLE);
                 imagebuttonmusicoff.setVisibility(View.VISIBLE);
                 enableMusic();
             }
        });
        //Button off
        imagebuttonmusicoff = (ImageButton) findViewById(R.id.objmusicoff);
        imagebuttonmusicoff.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                 imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            	 imagebuttonmusicon.setVisibility(View.VISIBLE);
            	 disableMusic();
              }
         });
        
        // Change trigger buttons
        if (!GameState.get().isMusicOn) {
       	 	imagebuttonmusicoff.setVisibility(View.INVISIBLE);
            imagebuttonmusicon.setVisibility(View.VISIBLE);         	
        }
        
        
        // Audio Settings
        //Button on
        imagebuttonaudioon = (ImageButton) findViewById(R.id.objaudioon);
        imagebuttonaudioon.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 imagebuttonaudioon.setVisibility(View.INVISIBLE);
                 imagebuttonaudiooff.setVisibility(View.VISIBLE);
                 // Turning audio on records the setting and starts this room's clip at once,
                 // instead of waiting for the next resume.
                 enableAudio();
                 DialogPlayer.get().playRoom98();
             }
        });
        //Button off
        imagebuttonaudiooff = (ImageButton) findViewById(R.id.objaudiooff);
        imagebuttonaudiooff.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                 imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            	 imagebuttonaudioon.setVisibility(View.VISIBLE);
            	 disableAudio();
            	 // Turning audio off only pauses the clip, while onPause and the audio-off start
            	 // state below call stop.
            	 DialogPlayer.get().pause();
              }
         });
        
        // Change trigger buttons
        if (!GameState.get().isAudioOn) {
       	 	imagebuttonaudiooff.setVisibility(View.INVISIBLE);
            imagebuttonaudioon.setVisibility(View.VISIBLE);         	
        	DialogPlayer.get().stop();
        } else {
        	DialogPlayer.get().playRoom98();
        }
        
     
     // TextView 1
        TextView texto1 = (TextView) findViewById(R.id.textroom98_1);
		// define onClickListener function
		texto1.setOnClickListener(new View.OnClickListener() {
			// Tapping this text line is the only shown way to leave the room.
			@Override public void onClick(View v) {
				gotoRoom99();
			}
		});
		
    
	}

  /**
   * This activity is finished as Room99 opens.
   */
  public void gotoRoom99() {
		// finish after startActivity takes room 98 off the back stack, and since back is ignored
		// the player cannot return to it.
		Intent intent = new Intent(this, Room99.class);
		startActivity(intent);
		finish();
	}
	
    @Override
    protected void onResume() {
        super.onResume();
        // The clip that onPause stopped starts again when the player comes back to this room.
        if (GameState.get().isAudioOn && !DialogPlayer.get().isPlaying()) {
            DialogPlayer.get().playRoom98();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    	// Android pauses this activity before room 99 is created, so this clip is stopped before
    	// the next room starts its own.
    	DialogPlayer.get().stop();
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
    /**
     * Back presses are swallowed, so the text tap is the only way out.
     */
    @Override
    public void onBackPressed() {
        // Disabled.
    }

}
