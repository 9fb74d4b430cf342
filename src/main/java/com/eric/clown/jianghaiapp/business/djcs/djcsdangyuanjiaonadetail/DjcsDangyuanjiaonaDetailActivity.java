/*
 * Hosts the payment detail screen: it inflates a layout with a content frame and places a new
 * detail fragment there. It hands the intent's "info" extra on as the fragment's "info" argument.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaonadetail;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjcsDangyuanjiaonaDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        DjcsDangyuanjiaonaDetailFragment fragment = null;
        try {
            fragment = new DjcsDangyuanjiaonaDetailFragment();
            Bundle bundle = new Bundle();
            // The value is passed on unchanged, and the fragment casts it to PaywebInfo, so
            // callers must put a serializable PaywebInfo under this key.
            bundle.putSerializable("info", getIntent().getSerializableExtra("info"));
            fragment.setArguments(bundle);

            FragmentHelper.replaceFragment(getSupportFragmentManager(),
                    fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
