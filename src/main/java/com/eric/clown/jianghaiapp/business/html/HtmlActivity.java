/*
 * Hosts an HtmlFragment, copying the url, title and title image extras from the launching intent
 * into the fragment's arguments under the same keys.
 */
package com.eric.clown.jianghaiapp.business.html;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class HtmlActivity extends BaseActivity {
    public static String EXTRA_URL = "url";
    public static String EXTRA_TITLE = "title";
    public static String EXTRA_TITLE_IMG = "titleimg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        // Any failure building or placing the fragment is only printed, leaving the activity with
        // the bare layout.
        try {
            HtmlFragment fragment = new HtmlFragment();

            final Bundle args = new Bundle();
            args.putString(EXTRA_URL, getIntent().getStringExtra(EXTRA_URL));
            args.putString(EXTRA_TITLE, getIntent().getStringExtra(EXTRA_TITLE));
            // A missing title image extra becomes -1 in the arguments.
            args.putInt(EXTRA_TITLE_IMG, getIntent().getIntExtra(EXTRA_TITLE_IMG, -1));
            fragment.setArguments(args);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
