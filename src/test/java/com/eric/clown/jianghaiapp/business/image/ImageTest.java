/*
 * Opens the image screen with a title, a title drawable and one photo URL, and checks the title
 * views, that the single URL yields one list row, and that the back button finishes the screen.
 */
package com.eric.clown.jianghaiapp.business.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;

import org.junit.Test;

public class ImageTest extends AppTestCase {

    @Test
    public void showsLongImageAndGoesBack() {
        ImageActivity activity = open(ImageActivity.class, "titleId", R.drawable.djdt_sanhuiyike_bg1, "title", "致敬榜样",
                "photourl", server.url() + "/img/rule_01.png");
        RecyclerView list = activity.findViewById(R.id.rv_item);
        assertEquals("致敬榜样", text(activity, R.id.tv_title));
        // getCreatedFromResId tells which drawable resource the title image view was given.
        assertEquals(R.drawable.djdt_sanhuiyike_bg1, shadowOf(((ImageView) activity.findViewById(R.id.iv_title)).getDrawable()).getCreatedFromResId());
        assertEquals(1, list.getAdapter().getItemCount());
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }
}
