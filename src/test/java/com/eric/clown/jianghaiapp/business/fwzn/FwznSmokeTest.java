package com.eric.clown.jianghaiapp.business.fwzn;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.business.fwzn.fwznqita.FwznQitaActivity;

import org.junit.Test;

public class FwznSmokeTest extends AppTestCase {

    @Test
    public void guideImagesLoad() {
        loginAs("13800000001");
        FwznQitaActivity activity = open(FwznQitaActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_item);
        waitUntil("guide images", () -> list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
