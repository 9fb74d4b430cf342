/*
 * Hosts a full-screen photo viewer and picks its fragment from the intent's "type" extra. With no
 * type it shows PhotoFragment, which resolves each entry through ImageLoader. With "local" it
 * shows PhotoLocalFragment, which decodes each entry as a file path. Either way the "currentindex"
 * and "photos" extras are copied into the fragment's arguments before it replaces the contentFrame
 * contents. Any other type leaves the frame empty.
 */
package com.eric.clown.jianghaiapp.business.photo;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class PhotoActivity extends BaseActivity {

    @BindView(R.id.contentFrame)
    FrameLayout contentFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_act);
        ButterKnife.bind(this);
        // Any exception from the fragment transaction or the back-button setup is printed, and
        // onCreate still completes.
        try {
            showContentFragment();
            initBackButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showContentFragment() {
        // Only a missing extra selects the default viewer; an empty string is a type too and
        // matches neither branch.
        if (getIntent().getStringExtra("type") == null) {
            PhotoFragment photoFragment = new PhotoFragment();
            Bundle bundle = new Bundle();
            // A missing index defaults to 0, the first photo.
            bundle.putInt("currentindex", getIntent().getIntExtra("currentindex", 0));
            // A missing list is passed on as null; the fragments then leave their photo list unset
            // and their index at 0.
            bundle.putStringArrayList("photos", getIntent().getStringArrayListExtra("photos"));
            photoFragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), photoFragment, R.id.contentFrame);
        } else if ("local".equals(getIntent().getStringExtra("type"))){
            PhotoLocalFragment photoLocalFragment = new PhotoLocalFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("currentindex", getIntent().getIntExtra("currentindex", 0));
            bundle.putStringArrayList("photos", getIntent().getStringArrayListExtra("photos"));
            photoLocalFragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), photoLocalFragment, R.id.contentFrame);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
