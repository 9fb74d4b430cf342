/*
 * Shows the details of one grid. The item passed in the arguments supplies a type, which loadData
 * puts into a request body for the presenter, and the presenter calls showGridInfo back to fill
 * seven text views. The presenter is built during field initialization with this fragment as its
 * view, so it exists before any lifecycle hook runs.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawangge2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;
import com.eric.clown.jianghaiapp.bean.NewgridmsgInfo;
import com.eric.clown.jianghaiapp.param.NewGridmsgParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

public class JiaWangge2Fragment extends BaseFragment implements JiaWangge2Contract.View2 {
    private JiaWangge2Contract.Presenter presenter = new JiaWangge2Presenter(this);
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zongwanggezhang)
    TextView tvZongwanggezhang;
    @BindView(R.id.tv_wanggezhidaoyuan)
    TextView tvWanggezhidaoyuan;
    @BindView(R.id.tv_wanggezhang)
    TextView tvWanggezhang;
    @BindView(R.id.tv_wanggeyuan)
    TextView tvWanggeyuan;
    @BindView(R.id.tv_wanggefenbu)
    TextView tvWanggefenbu;
    @BindView(R.id.tv_wanggegonggao)
    TextView tvWanggegonggao;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private GetalldridItem gridItem;

    @Override
    protected void initVariables() {
        // Reads the item the hosting activity stored; the cast throws ClassCastException if
        // another type was put under this key.
        gridItem = (GetalldridItem) getArguments().getSerializable("GetalldridItem");
    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // Relies on gridItem being set by initVariables. The numeric type becomes a string in the
        // param, e.g. type 3 is sent as "3".
        presenter.request(JsonUtils.toJson(new NewGridmsgParam(String.valueOf(gridItem.getType()))));
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiawangge2_frg;
    }

    @Override
    public void showGridInfo(NewgridmsgInfo info) {
        // Each field of the reply goes straight into its own view; a null info throws before any
        // text is set.
        tvTitle.setText(info.getGridName());
        tvZongwanggezhang.setText(info.getGridleader());
        tvWanggezhidaoyuan.setText(info.getGridInstructor());
        tvWanggezhang.setText(info.getGridl());
        tvWanggeyuan.setText(info.getGrider());
        tvWanggefenbu.setText(info.getGridDistribution());
        tvWanggegonggao.setText(info.getGridNotice());
    }
}
