/*
 * Checks that the video screen, opened with a url extra, passes that URL to its video view and
 * starts playback once the view reports it is prepared.
 */
package com.eric.clown.jianghaiapp.business.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

public class VideoTest extends AppTestCase {

    @Test
    public void playsTheUrl() {
        String url = server.url() + "/file/dangke.mp4";
        VideoActivity activity = open(VideoActivity.class, "url", url);
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.vv_main));
        assertEquals(url, video.getVideoURIString());
        // The shadow view never prepares media itself, so the test fires the prepared listener by
        // hand.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
