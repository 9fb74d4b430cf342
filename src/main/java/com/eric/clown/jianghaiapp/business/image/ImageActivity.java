/*
 * Shows one image in a vertical list, with an optional title icon and a title text, all taken from
 * the launching Intent. onCreate reads the "titleId", "photourl" and "title" extras, binds the
 * views, and then builds a one-row adapter whose only item is the photo URL; each bound row hands
 * that URL to ImageLoader for its image view. The back icon closes the screen.
 */
package com.eric.clown.jianghaiapp.business.image;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.dalsarix.adapter.divider.HorizontalDividerItemDecoration;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity{

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    private int titleResId;
    private String title,photoUrl;
    private LayoutItemAdapter<String> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_act);
        // Binding must come after setContentView, because it looks the views up in the inflated
        // layout; the annotated fields stay null until then.
        ButterKnife.bind(this);
        // -1 is the fallback when the extra is absent, so the check below leaves the layout's own
        // title icon in place.
        titleResId=getIntent().getIntExtra("titleId",-1);
        photoUrl=getIntent().getStringExtra("photourl");
        title=getIntent().getStringExtra("title");
        if(titleResId!=-1){
            ivTitle.setImageResource(titleResId);
        }
        tvTitle.setText(title);
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        rvItem.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ImageActivity.this)
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_0)
                .build());
        // The adapter is typed on String because each item is an image URL that convert passes
        // straight to ImageLoader with the default options.
        adapter=new LayoutItemAdapter<String>(getApplicationContext(),R.layout.image_adp) {
            @Override
            protected void convert(AdapterViewHolder helper, String item) {
                ImageView ivPhoto=(ImageView) helper.getView(R.id.iv_photo);
                ImageLoader.loadImage(ImageActivity.this,ivPhoto,item, ImageOptions
                        .defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);
        // The list always holds exactly one entry, the "photourl" extra as given, so the
        // RecyclerView shows a single image row.
        List<String> tmp = new ArrayList<>();
        tmp.add(photoUrl);
        adapter.addAll(tmp);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
