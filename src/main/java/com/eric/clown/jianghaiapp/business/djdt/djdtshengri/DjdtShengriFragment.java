/*
 * Shows party members who have birthdays as a three-column grid of name and photo cards. loadData
 * asks the presenter for the list, sending an empty NoneParam serialized to JSON. The presenter
 * later calls showBirthdays, which hands the items to the adapter created in initViewData.
 * playBirthdayGreeting is separate: it plays a bundled sound and shows an animation overlay for a
 * fixed time.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtshengri;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PartymemberbirthdayItem;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class DjdtShengriFragment extends BaseFragment implements DjdtShengriContract.View2 {


    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    private LayoutItemAdapter<PartymemberbirthdayItem> adapter;
    private DjdtShengriContract.Presenter presenter = new DjdtShengriPresenter(this);
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.gi_birthday)
    GifImageView giBirthday;

    @Override
    protected void showLoadingDialog() {
        // Three columns. Horizontal gaps use the divider_20 dimension and vertical gaps use
        // divider_10.
        rvItem.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_20)
                .build());
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    // plays the birthday sound and shows the birthday animation for six seconds
    public void playBirthdayGreeting() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        AssetManager assetManager = getResources().getAssets();
        try {
            // openFd returns a descriptor into the APK file itself. If it fails, for example
            // because the asset is compressed, the IOException is caught and only the sound is
            // skipped.
            AssetFileDescriptor fileDescriptor = assetManager.openFd("birthdaysound.wav");
            // The start offset and length are required because the descriptor covers the whole
            // package file, not just this asset.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            // prepare is synchronous, so start is only reached once the player is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is outside the try block, so the animation is shown even when the sound failed.
        giBirthday.setVisibility(View.VISIBLE);
        // A Handler created without a Looper binds to the calling thread, so this method must run
        // on a thread that has a Looper, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                giBirthday.setVisibility(View.GONE);
            }
        }, 6000);
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<PartymemberbirthdayItem>(getContext(), R.layout.djdtshengri_adp) {
            @Override
            protected void convert(AdapterViewHolder vh, final PartymemberbirthdayItem item) {
                vh.setText(R.id.tv_name, item.getName());
                vh.loadImageWithPlaceholder(R.id.iv_photo, item.getImage(), R.drawable.head_default);
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // The presenter reports back asynchronously through showBirthdays and the loading
        // callbacks.
        presenter.loadBirthdays(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtshengri_frg;
    }

    @Override
    public void showBirthdays(List<PartymemberbirthdayItem> items) {
        adapter.addAll(items);
    }
}
