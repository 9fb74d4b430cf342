/*
 * Shows one volunteer entry. The item arrives in the fragment arguments under "id"; its content
 * URL is loaded into the main image and its title is set on the title text view.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuduidetail;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetvolunteerItem;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;

public class ShgyFuwuduiDetailFragment extends BaseFragment implements ShgyFuwuduiDetailContract.View2 {
    private ShgyFuwuduiDetailContract.Presenter presenter = new ShgyFuwuduiDetailPresenter(this);

    private GetvolunteerItem volunteer;

    @BindView(R.id.iv_main)
    ImageView ivMain;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.shgyfuwuduidetail_frg;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initVariables() {
        // Casts the argument to GetvolunteerItem. Missing arguments or a different type fail here,
        // and a null item fails later when its fields are read.
        volunteer = (GetvolunteerItem) getArguments().getSerializable("id");
    }

    @Override
    protected void showLoadingDialog() {
        ImageLoader.loadImage(this,ivMain,volunteer.getContent(),ImageOptions.defaultOptions());
        tvTitle.setText(volunteer.getTitle());
    }

    @Override
    protected void loadData() {

    }
}
