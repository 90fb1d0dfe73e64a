/*
 * Plays the intro video from the app's raw resources with music switched off, then opens Room0 and
 * switches music back on. This happens either when the video ends or when the skip button is
 * tapped. Both paths make the same two calls in the same order, and Intro is not finished, so it
 * stays on the back stack.
 */
package com.drarora.cinzas;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.VideoView;

import com.drarora.cinzas.activities.BaseActivity;

public class Intro extends BaseActivity {

    private ImageButton imagebutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // Music is switched off for the length of the video, and both exit paths below switch it
        // back on.
        disableMusic();
        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        // The android.resource URI names the raw resource by package name and resource id, so no
        // file path is needed.
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro);
        videoView.setVideoURI(video);

        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);

        videoView.start();

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            public void onCompletion(MediaPlayer mp)
            {
                gotoRoom0();
                enableMusic();
            }
        });

        imagebutton = (ImageButton) findViewById(R.id.intro0bt1);

        imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRoom0();
                enableMusic();
            }
        });
    }

    public void gotoRoom0(){
        Intent intent = new Intent(this, Room0.class);
        startActivity(intent);
    }

    /**
     * Left empty, so this screen starts no track of its own.
     */
    @Override
    public void playMusic() {

    }
}
