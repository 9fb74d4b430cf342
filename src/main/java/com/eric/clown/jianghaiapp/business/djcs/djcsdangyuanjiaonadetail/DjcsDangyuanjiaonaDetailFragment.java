/*
 * Shows one member's fee for a chosen month of the current year and lets the user pay it. The
 * twelve months sit in a horizontal list with the current month preselected; tapping a month makes
 * it the only checked one, stores its value in selectedMonth and asks the presenter for that
 * month's detail, which comes back through showPayDetail. The arrow buttons scroll the list by one
 * item, and the commit button sends the user id, the shown price, the year and selectedMonth to
 * payFee; on success showPayResult closes the host activity.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaonadetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MonthInfo;
import com.eric.clown.jianghaiapp.bean.PaywebInfo;
import com.eric.clown.jianghaiapp.bean.QuerypaydetailInfo;
import com.eric.clown.jianghaiapp.param.PayParam;
import com.eric.clown.jianghaiapp.param.QuerypaydetailParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.NumberFormatUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DjcsDangyuanjiaonaDetailFragment extends
        BaseFragment implements DjcsDangyuanjiaonaDetailContract.View2 {

    @BindView(R.id.ib_left)
    ImageButton ibLeft;
    @BindView(R.id.ib_right)
    ImageButton ibRight;

    @BindView(R.id.tv_year)
    TextView tvYear;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    private DjcsDangyuanjiaonaDetailContract.Presenter presenter;
    private LinearLayoutManager layoutManager;
    private LayoutItemAdapter<MonthInfo> adapter;

    private PaywebInfo payInfo;
    /**
     * Month value from "1" to "12" sent with a payment; loadData sets it to the current month and
     * each tap on a month replaces it.
     */
    private String selectedMonth="1";

    public DjcsDangyuanjiaonaDetailFragment() {
        // The presenter gets this fragment as its view, so its results arrive in showPayDetail,
        // showPayResult and the BaseView methods.
        presenter = new DjcsDangyuanjiaonaDetailPresenter(this);
    }

    @Override
    protected void initVariables() {
        // Needs the "info" argument set by the hosting activity; a missing argument or one of
        // another type fails here.
        payInfo= (PaywebInfo) getArguments().getSerializable("info");
    }

    @Override
    protected void showLoadingDialog() {

        // Every later query and payment reads the year back from tvYear, so the requests use the
        // current calendar year.
        tvYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        rvItem.setLayoutManager(layoutManager);
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_5).build());
    }

    @Override
    protected void initViewData() {//初化数据

        // Each row shows one month; the checked month is drawn in red and all others in black.
        adapter = new LayoutItemAdapter<MonthInfo>(getContext(),R.layout.djcsdangyuanjiaonadetail_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final MonthInfo monthInfo) {
                holder.setText(R.id.tv_content,monthInfo.getContent());
                if(monthInfo.isIscheck()){
                    holder.setTextColor(R.id.tv_content,DjcsDangyuanjiaonaDetailFragment.this.getResources().getColor(R.color.red_d21c45));
                }else{
                    holder.setTextColor(R.id.tv_content,DjcsDangyuanjiaonaDetailFragment.this.getResources().getColor(R.color.black));
                }
                holder.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // only the tapped month stays selected
                        for(MonthInfo info:adapter.getAll()){
                            info.setIscheck(false);
                        }
                        monthInfo.setIscheck(true);

                        // Redraws all rows so the red colour moves from the previously checked
                        // month to the tapped one.
                        notifyDataSetChanged();

                        selectedMonth=monthInfo.getValue();


                        // Sends the id card from payInfo, the year shown in tvYear and the tapped
                        // month's value, for example "7" for the July item.
                        presenter.queryPayDetail(JsonUtils.toJson(new QuerypaydetailParam(
                                payInfo.getIdCard(),tvYear.getText().toString(),monthInfo.getValue()
                        )));

                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is -1 when no item is fully visible, so the first > 0 check skips both that
                // case and the leftmost month.
                int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                if(first>0) {
                    rvItem.smoothScrollToPosition(first - 1);
                }
            }
        });
        ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no item is fully visible this is -1, which passes the check and scrolls to
                // position 0.
                int last =layoutManager.findLastCompletelyVisibleItemPosition() ;
                // 11 is the index of the last of the twelve months
                if(last<11) {
                    rvItem.smoothScrollToPosition(last + 1);
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price sent is the formatted text last written to tvPrice by showPayDetail.
                presenter.payFee(JsonUtils.toJson(new PayParam(
                        String.valueOf(getUserInfo().getId()),tvPrice.getText().toString(),
                        tvYear.getText().toString(),selectedMonth
                )));
            }
        });

    }

    /**
     * Relies on initViewData having created adapter and on tvYear already holding the year.
     */
    @Override
    protected void loadData() {//加载数据
        // Calendar.MONTH counts from 0, hence the +1: in March it gives 2 + 1 = 3, so the item
        // "3月" is checked and selectedMonth becomes "3".
        int month = Calendar.getInstance().get(Calendar.MONTH)+1;
        selectedMonth=String.valueOf(month);

        List<MonthInfo> monthInfos=new ArrayList<>();
        // i runs from 1 to 12, giving list positions 0 to 11, which is the range the right-arrow
        // check assumes.
        for(int i=1;i<13;i++){
            if(month==i){
                monthInfos.add(new MonthInfo(i+"月",true,String.valueOf(i)));
            }else{
                monthInfos.add(new MonthInfo(i+"月",false,String.valueOf(i)));
            }
        }
        adapter.addAll(monthInfos);

        // The first query covers the preselected month and matches what a tap on that month would
        // send.
        presenter.queryPayDetail(JsonUtils.toJson(new QuerypaydetailParam(
                payInfo.getIdCard(),tvYear.getText().toString(),String.valueOf(month)
        )));
    }

    @Override
    public int getLayoutId() {
        return R.layout.djcsdangyuanjiaonadetail_frg;
    }

    @Override
    public void showPayDetail(QuerypaydetailInfo queryPayDetail) {
        tvUsername.setText(queryPayDetail.getName());
        tvDept.setText(queryPayDetail.getGridName());

        // The amount is parsed as a BigDecimal and formatted with the shared decimalFormat. A
        // value that does not parse throws, and the presenter's handler catches and logs the
        // exception, so status and time stay unchanged.
        tvPrice.setText(NumberFormatUtils.decimalFormat.format(new BigDecimal(queryPayDetail.getShouldpay())));

        // The member counts as paid only when both payyear and paymonth are present; the time
        // field then shows the two values joined with no separator.
        if(queryPayDetail.getPayyear() != null && queryPayDetail.getPaymonth() != null){
            tvTime.setText(queryPayDetail.getPayyear()+queryPayDetail.getPaymonth());
            tvStatus.setText("已缴费");
        }else{
            tvStatus.setText("未缴费");
            tvTime.setText("暂无缴费");
        }
    }

    @Override
    public void showPayResult(String msg) {
        // Closes the host activity first and then toasts the message the server returned as data.
        getActivity().finish();
        ToastUtils.show(msg);
    }


}
