/*
 * Plays the video at the Intent's "url" extra in a VideoView with a MediaController for play,
 * pause and seeking. Playback starts automatically once the media is prepared.
 */
package com.eric.clown.jianghaiapp.business.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;

/**
 * 类介绍：播放 url 指定的视频
 */

public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_act);
        VideoView videoView = findViewById(R.id.vv_main);
        videoView.setMediaController(new MediaController(this));
        // Starting inside onPrepared waits until the player is ready instead of starting before
        // any media is loaded.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
        // The URI is set after the listener is installed, so preparation always finds the callback
        // in place; the Intent must carry a "url" string.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
    }
}
