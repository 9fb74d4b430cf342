package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab3;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MyactiveItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwodedetail.DjdtJifenwodeDetailActivity;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.MyActiveParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DjdtJifenWodeTab3Fragment extends BaseFragment implements JifenWodeTab3Contract.JifenWodeTab3View{
    private int page = 1;
    private boolean hasMore = true;
    private c_2<MyactiveItem> adapter;
    private JifenWodeTab3Contract.JifenWodeTab3Presenter presenter = new JifenWodeTab3PresenterImpl(this);
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext())
                .b(R.color.gray_00000000)
                .d(R.dimen.height_explore_divider_10)
                .b());
    }

    @Override
    protected void initViewData() {
        adapter = new c_2<MyactiveItem>(getContext(), R.layout.djdtjifenwodetab3_adp) {
            @Override
            protected void a(d holder, MyactiveItem item) {
                try {
                    holder.a(R.id.iv_photo,item.getImages());
                    holder.a(R.id.tv_title,(CharSequence) item.getTitle());
                    holder.a(R.id.tv_date,(CharSequence) item.getStartDate());
                    holder.a(R.id.tv_address,(CharSequence) item.getAddress());
                    holder.a(R.id.tv_personcount,(CharSequence) (item.getCount()+"人报名"));

                    SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    //报名中
                    if(item.getEndDate() != null && new Date().before(format.parse(item.getEndDate()))){
                        holder.a(R.id.tv_action,(CharSequence) "报名中");
                        holder.b(R.id.tv_action, R.drawable.shape_solid_f61426_5);
                        holder.a().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    if(item.getEndDate() != null && new Date().before(format.parse(item.getEndDate()))) {
                                        Map<String,Object> map = new HashMap<>();
                                        map.put("id",item.getBServiceId());
                                        IntentUtils.startActivity(getActivity(), DjdtJifenwodeDetailActivity.class,map);
                                    }else{
                                        ToastUtils.showToast("已过期");
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }else{
                        //已结束
                        holder.a(R.id.tv_action,(CharSequence) "已结束");
                        holder.b(R.id.tv_action, R.drawable.shape_solid_d1d1d1_5);
                        holder.a().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showToast("活动已结束");
                            }
                        });
                    }



                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        if(hasMore) {
            presenter.loadActives(JsonUtils.toJson(new MyActiveParam(String.valueOf(getUserInfo().getId()),String.valueOf(page),String.valueOf(20))));
        }else{
            ToastUtils.showToast("已加载全部数据");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtjifenwodetab3_frg;
    }

    @Override
    public void showList(List<MyactiveItem> items) {
        if(items.size()!=0) {
            adapter.a(items);
            page ++;
            if(items.size()<20){
                hasMore = false;
            }
        }
    }
}
