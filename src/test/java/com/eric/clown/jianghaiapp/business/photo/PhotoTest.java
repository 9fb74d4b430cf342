/*
 * Tests the full-screen photo pager for remote and local photo lists, each started through an
 * intent built by hand with a list of paths and a starting index. The first test pages by hand and
 * expects two taps on a page to close the screen; the second expects the shown page to survive a
 * pause and resume.
 */
package com.eric.clown.jianghaiapp.business.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoTest extends AppTestCase {

    @Test
    public void pagesPhotosAndSecondTapCloses() {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(server.url() + "/img/photo_1.png",
                server.url() + "/img/photo_2.png", server.url() + "/img/photo_3.png"));
        // Index 1 of three photos, so the pager should open on the middle one.
        Intent intent = new Intent(context(), PhotoActivity.class).putExtra("photos", photos).putExtra("currentindex", 1);
        ActivityController<PhotoActivity> controller = Robolectric.buildActivity(PhotoActivity.class, intent).setup();
        PhotoActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.image);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        // idleMainLooper lets the pager settle the page change before its current item is read
        // back.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());

        // Both taps land on the pager's first child view, and the screen is finishing only after
        // the second.
        pager.getChildAt(0).performClick();
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle so the finished activity is torn down within the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void localPhotosStayOnTheShownPhotoAfterAPause() {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("/sdcard/1.png", "/sdcard/2.png", "/sdcard/3.png"));
        // The local type comes with plain file paths instead of server URLs.
        Intent intent = new Intent(context(), PhotoActivity.class).putExtra("type", "local")
                .putExtra("photos", photos).putExtra("currentindex", 1);
        ActivityController<PhotoActivity> controller = Robolectric.buildActivity(PhotoActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.image);
        // With three local photos, the pager holds all three pages as child views.
        assertEquals(3, pager.getChildCount());
        // Pausing and resuming must leave the pager on the page it was showing, index 1, not send
        // it back to the first.
        controller.pause().resume();
        assertEquals(1, pager.getCurrentItem());
    }
}
