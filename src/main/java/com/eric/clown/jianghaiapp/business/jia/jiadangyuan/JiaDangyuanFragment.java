/*
 * Pages through party members of one type, 20 to a request, and appends each page to a list. The
 * type comes from the fragment arguments; loadData turns the page number, the page size and the
 * type into a JSON parameter for the presenter, which answers through showMembers. showMembers
 * appends the rows, advances pageNo and clears hasMore after a short page. Scrolling to the end of
 * the LoadMoreRecyclerView calls loadData again, and once hasMore is false it only shows a toast.
 */
package com.eric.clown.jianghaiapp.business.jia.jiadangyuan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;
import com.eric.clown.jianghaiapp.bean.GetpartymemberItem;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.GetpartymemberParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.divider.HorizontalDividerItemDecoration;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class JiaDangyuanFragment extends BaseFragment implements JiaDangyuanContract.View2{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvDangyuan;
    /**
     * The presenter is built with this fragment as its view, so its network callbacks call
     * straight back into showMembers and the loading methods here.
     */
    private JiaDangyuanContract.Presenter presenter=new JiaDangyuanPresenter(this);
    private LayoutItemAdapter<GetpartymemberItem> adapter;
    /**
     * The page number starts at 1 and is sent as a string; it only advances after a non-empty page
     * arrives.
     */
    private int pageNo = 1;
    private boolean hasMore=true;
    private GetalldridItem typeItem;

    @Override
    protected void initVariables() {
        // loadData calls typeItem.getType(), so the arguments must carry this key with a
        // GetalldridItem.
        typeItem=(GetalldridItem) getArguments().getSerializable("GetalldridItem");
    }

    @Override
    protected void showLoadingDialog() {
        // Sets a vertical layout and white dividers sized by a dimension resource on the member
        // list.
        rvDangyuan.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDangyuan.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.white)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    @Override
    protected void initViewData() {
        adapter=new LayoutItemAdapter<GetpartymemberItem>(getContext(),R.layout.jiawanggedangyuan_adp) {
            @Override
            protected void convert(final AdapterViewHolder helper, final GetpartymemberItem item) {
                            // The setters chain because each returns the holder; each text goes
                            // through removeLineBreaks, and the photo shows head_default until the
                            // image from getImage() loads.
                            helper.setText(R.id.tv_username, removeLineBreaks(item.getName())).
                            setText(R.id.tv_icard, removeLineBreaks(item.getIdCard())).
                            setText(R.id.tv_phone, removeLineBreaks(item.getTelephone())).
                            loadImageWithPlaceholder(R.id.iv_photo,item.getImage(),R.drawable.head_default);
                    helper.setText(R.id.tv_address, removeLineBreaks(item.getAddress()));
                    helper.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

            }
        };
        rvDangyuan.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Reaching the end of the list starts the next page request; exceptions are printed so
        // that a failed load does not crash the scroll.
        rvDangyuan.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                try{
                    loadData();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void loadData() {
        // With pageNo 3 and a type of 5, the parameter carries page "3", size "20" and type "5";
        // when hasMore is false no request is sent at all.
        if(hasMore)
            presenter.requestMembers(JsonUtils.toJson(
                    new GetpartymemberParam(String.valueOf(pageNo), String.valueOf(20),
                            String.valueOf(typeItem.getType()))));
        else
            ToastUtils.show("已加载全部数据");
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiadangyuan_frg;
    }

    @Override
    public void showMembers(List<GetpartymemberItem> data) {
        // A full page of 20 rows moves pageNo from 1 to 2 and keeps hasMore true; a page of 7 rows
        // also moves pageNo to 2 but clears hasMore. An empty page changes neither value, so the
        // next scroll asks for the same page again.
        if(data.size()>0){
            adapter.addAll(data);
            pageNo++;
            // a page shorter than the page size means nothing more to load
            if(data.size()<20)
            hasMore=false;
        }else{
            ToastUtils.show("已加载全部数据");
        }
    }
}
