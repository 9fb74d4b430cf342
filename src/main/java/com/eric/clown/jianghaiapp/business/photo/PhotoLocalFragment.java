/*
 * Local-file variant of the photo pager. It decodes each "photos" entry directly as a file path
 * and has no loader call. It also binds a share icon, and its listener hook does nothing. Unlike
 * the other viewer, building a page records the pager's current item into currentIndex, and
 * onResume then restores that value. Two taps less than 2000 ms apart finish the hosting activity.
 */
package com.eric.clown.jianghaiapp.business.photo;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

import java.util.ArrayList;

public class PhotoLocalFragment extends BaseFragment implements PhotoContract {
    /**
     * Static, so the tap timestamps are shared by every page and every instance of this class.
     */
    private static long lastClickTime;
    private static long currentClickTime;
    private ArrayList<String> photoPaths;
    private int currentIndex;

    @BindView(R.id.image)
    ViewPager mPager;
    /**
     * The shared photo_frg layout must contain iv_share, or binding this fragment throws.
     */
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_frg, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // A retained instance keeps currentIndex across configuration changes, while the view and
        // adapter are rebuilt.
        setRetainInstance(true);

        try {
            // A single tap within 2 seconds of the view being created finishes the activity. For
            // example, a tap 1200 ms after opening gives 1200 < 2000.
            lastClickTime = System.currentTimeMillis();
            Bundle bundle = this.getArguments();
            // A missing arguments bundle throws and is caught below, leaving no adapter. Without a
            // list, currentIndex stays 0.
            if (bundle.getStringArrayList("photos") != null) {
                photoPaths = bundle.getStringArrayList("photos");
                currentIndex = bundle.getInt("currentindex");
            }

            // 15 dp in pixels, truncated by the cast; for example, density 3.0 gives 45 px.
            int pageMargin = (int) (getResources().getDisplayMetrics().density * 15);
            mPager.setPageMargin(pageMargin);
            mPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return photoPaths.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Records the pager's current item, not the position being built. Neighbouring
                    // pages are built too, so this tracks the page shown at build time.
                    currentIndex = mPager.getCurrentItem();
                    PhotoView photoView = new PhotoView(PhotoLocalFragment.this.getContext());
                    photoView.enable();
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Entries must be readable file paths. decodeFile returns null for anything it
                    // cannot decode, and the page is then blank.
                    photoView.setImageBitmap(BitmapFactory.decodeFile(photoPaths.get(position)));
                    photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentClickTime = System.currentTimeMillis();
                            // The timestamp is updated on every tap, so only two taps less than
                            // 2000 ms apart close the viewer.
                            if (currentClickTime - lastClickTime < 2000) {
                                PhotoLocalFragment.this.getActivity().finish();
                            }
                            lastClickTime = currentClickTime;
                        }
                    });
                    container.addView(photoView);
                    return photoView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the index last recorded while building pages, falling back to the argument
        // index.
        mPager.setCurrentItem(currentIndex);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.photo_frg;
    }
}
