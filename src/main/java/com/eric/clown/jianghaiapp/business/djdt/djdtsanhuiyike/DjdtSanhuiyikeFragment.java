/*
 * Builds one screen from three lists requested through the presenter. loadData sends requests
 * tagged "1", "2" and "3" one after another without waiting, and showData routes each reply by its
 * tag. Tag 1 fills an auto-playing banner and is kept in items so banner clicks can find the
 * matching link. Tag 2's first entry becomes a header image and title whose link the llHtml row
 * opens, and tag 3 fills the RecyclerView. Replies may arrive in any order, because each one only
 * touches the views and fields of its own tag.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.ThreesessionsItem;
import com.eric.clown.jianghaiapp.business.html.HtmlActivity;
import com.eric.clown.jianghaiapp.business.image.ImageActivity;
import com.eric.clown.jianghaiapp.business.video.VideoActivity;
import com.eric.clown.jianghaiapp.param.ThreesessionsParam;
import com.eric.clown.jianghaiapp.utils.BannerImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DjdtSanhuiyikeFragment extends BaseFragment implements DjdtSanhuiyikeContract.View2 {

    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bn_main)
    Banner bnMain;

    @BindView(R.id.ll_html)
    LinearLayout llHtml;

    /**
     * The presenter holds this fragment as its view, so replies come back through showData.
     */
    private DjdtSanhuiyikeContract.Presenter presenter = new DjdtSanhuiyikePresenter(this);
    private LayoutItemAdapter<ThreesessionsItem> adapter;
    /**
     * Tag 1's list, in banner order; banner click positions index into it.
     */
    private List<ThreesessionsItem> items;
    /**
     * Tag 2's first entry. It stays null until a non-empty tag 2 reply arrives, and the llHtml
     * click reads its link.
     */
    private ThreesessionsItem selectedItem;

    @Override
    public int getLayoutId() {
        return R.layout.djdtsanhuiyike_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // Sets the list's layout manager, divider spacing and banner settings before any data
        // arrives.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId
                (R.dimen.height_explore_divider_20).build());

        initBanner();
    }

    @Override
    protected void initViewData() {
        // Each row shows the item's image and content. Tapping a row opens ImageActivity with a
        // fixed title drawable, a fixed title text and the item's link as the photo URL.
        adapter = new LayoutItemAdapter<ThreesessionsItem>(getContext(), R.layout.djdtsanhuiyike_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final ThreesessionsItem item) {
                holder.loadImage(R.id.iv_photo, item.getImages()).setText(R.id.tv_content, item.getContent());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("titleId", R.drawable.djdt_sanhuiyike_bg1);
                        hashMap.put("title", "致敬榜样");
                        hashMap.put("photourl", item.getLinks());

                        IntentUtils.startActivity(getActivity(), ImageActivity.class, hashMap);
                    }
                });
            }
        };
        // showData for tag 3 uses this adapter, so the adapter must exist before that reply is
        // handled.
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        llHtml.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can be opened until a tag 2 reply has supplied an item.
                if (selectedItem == null) return;
                HashMap hashMap = new HashMap();
                hashMap.put(HtmlActivity.EXTRA_URL, selectedItem.getLinks());
                hashMap.put(HtmlActivity.EXTRA_TITLE, "红色小喇叭");
                hashMap.put(HtmlActivity.EXTRA_TITLE_IMG, R.drawable.djdt_sanhuiyike_bg1);

                IntentUtils.startActivity(getActivity(), HtmlActivity.class, hashMap);
            }
        });
    }

    @Override
    protected void loadData() {
        // The three requests differ only in the ThreesessionsParam value and the tag. The two must
        // match so that showData puts each reply in the right place.
        presenter.requestData(JsonUtils.toJson(new ThreesessionsParam("1")), "1");
        presenter.requestData(JsonUtils.toJson(new ThreesessionsParam("2")), "2");
        presenter.requestData(JsonUtils.toJson(new ThreesessionsParam("3")), "3");
    }

    @Override
    public void showData(List<ThreesessionsItem> data, String type) {
        // Tag 1 gives the banner one image per item, in the same order as items, so banner
        // position 2 maps to items.get(2).
        if ("1".equals(type)) {
            items = data;
            List bottomImages = new ArrayList<>();

            for (ThreesessionsItem item : data) {
                bottomImages.add(item.getImages());
            }
            bnMain.setImages(bottomImages);
            // start() applies the configuration from initBanner together with these images.
            bnMain.start();
        } else if ("2".equals(type)) {
            // An empty tag 2 reply leaves the header and selectedItem as they were.
            if (data.size() != 0) {
                selectedItem = data.get(0);
                ImageLoader.loadImage(this, ivPhoto, data.get(0).getImages());
                tvTitle.setText(data.get(0).getContent());
            }
        } else if ("3".equals(type)) {
            // Tag 3 rows go to the list adapter; any other tag is ignored.
            adapter.addAll(data);
        }
    }

    private void initBanner() {
        // The banner has no indicator and switches to the next image every 4000 ms with the
        // default transition.
        bnMain.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        bnMain.setImageLoader(new BannerImageLoader());
        bnMain.setBannerAnimation(com.youth.banner.Transformer.Default);
        bnMain.isAutoPlay(true);
        bnMain.setDelayTime(4000);
        bnMain.setIndicatorGravity(BannerConfig.CENTER);

        //图片滑动监听
        bnMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 点击监听
        bnMain.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens VideoActivity with the link of the item at the clicked position, looked up
                // in items from the tag 1 reply.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("url", items.get(position).getLinks());
                IntentUtils.startActivity(getActivity(), VideoActivity.class, hashMap);
            }
        });
    }

}
