/*
 * Shows the ending screen with a single button that opens the main menu, ignores back presses, and
 * resets the shared GameState when the screen is destroyed.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.drarora.cinzas.activities.BaseActivity;
import com.drarora.cinzas.app.GameState;

public class RoomFim extends BaseActivity {
	
	private Button button;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_room_fim);
		
		// Button 1
		button = (Button)findViewById(R.id.ButtonMenu71); 
		button.setOnClickListener(new View.OnClickListener() { 
		    @Override 
		    public void onClick(View v) {
		        gotoMenu();
		    } 
		});
		
	}
	
    /**
     * Unlike the rooms, this does not call finish, so the ending screen stays under the menu and
     * the GameState reset in onDestroy waits until the system destroys it.
     */
    public void gotoMenu() {
		Intent intent = new Intent(this, MainMenu.class);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        GameState.reset();
	}
	
    @Override
    public void onBackPressed() {
        // Disabled.
    }

}
