/*
 * Shows a multiple-choice question list and checks the user's picks on the device before reporting
 * completion. initViewData builds an adapter whose rows show up to four options, each toggled by a
 * tap and drawn red when picked. loadData asks the presenter for the questions, which arrive
 * through showQuestions. The commit button compares every row's picks with its answer letters and,
 * only if all match, asks the presenter to post the user's id; the reply then closes the screen
 * through showSubmitResult.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcssanhuiyike;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.QuestionbankItem;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.param.QuestioncountParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.Arrays;
import java.util.List;

public class DjcsSanhuiyikeFragment extends BaseFragment implements DjcsSanhuiyikeContract.View2 {

    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Created in initViewData; showQuestions and the commit handler both read it, so initViewData
     * must run before either.
     */
    private LayoutItemAdapter<QuestionbankItem> adapter;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Built when the fragment is constructed; the presenter keeps this fragment as its view and
     * calls back into it from network callbacks.
     */
    private DjcsSanhuiyikeContract.Presenter presenter = new DjcsSanhuiyikePresenter(this);

    @Override
    protected void showLoadingDialog() {
        // Prepares the list: a vertical linear layout with a thin divider between rows.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_f2f4f4).sizeResId(R.dimen.height_explore_divider_1).build());
    }

    @Override
    protected void initViewData() {
        // Each row binds one QuestionbankItem; the item's four option booleans hold the user's
        // current picks and are the only selection state, which the commit check also reads.
        adapter = new LayoutItemAdapter<QuestionbankItem>(getContext(), R.layout.djcssanhuiyike_adp) {

            @Override
            protected void convert(AdapterViewHolder holder, QuestionbankItem item) {
                /*
                    设置标题
                 */
                holder.setText(R.id.tv_title, removeLineBreaks(item.getTitle()));
                /*
                    设置选项 first
                 */
                if (item.getFirst() == null || "".equals(item.getFirst())){
                    // Null or empty option text hides that option, so it cannot be tapped and its
                    // flag keeps its loaded value. Both branches set visibility and colour because
                    // a recycled row view keeps whatever an earlier item left on it.
                    holder.setVisibility(R.id.tv_first,View.GONE);
                }else {
                    holder.setVisibility(R.id.tv_first,View.VISIBLE);
                    holder.setText(R.id.tv_first,removeLineBreaks(item.getFirst()));
                    if(item.isIsfirst()){
                        // Picked options are drawn red, unpicked ones black.
                        holder.setTextColor(R.id.tv_first,getResources().getColor(R.color.red_d21c45));
                    }else {
                        holder.setTextColor(R.id.tv_first,getResources().getColor(R.color.black));
                    }
                }

                /*
                    设置选项 second
                 */
                if (item.getSecond() == null || "".equals(item.getSecond())){
                    holder.setVisibility(R.id.tv_second,View.GONE);
                }else {
                    holder.setVisibility(R.id.tv_second,View.VISIBLE);
                    holder.setText(R.id.tv_second,removeLineBreaks(item.getSecond()));
                    if(item.isIssecond()){
                        holder.setTextColor(R.id.tv_second,getResources().getColor(R.color.red_d21c45));
                    }else {
                        holder.setTextColor(R.id.tv_second,getResources().getColor(R.color.black));
                    }
                }

                /*
                    设置选项 third
                 */
                if (item.getThird() == null || "".equals(item.getThird())){
                    holder.setVisibility(R.id.tv_third,View.GONE);
                }else {
                    holder.setVisibility(R.id.tv_third,View.VISIBLE);
                    holder.setText(R.id.tv_third,removeLineBreaks(item.getThird()));
                    if(item.isIsthree()){
                        holder.setTextColor(R.id.tv_third,getResources().getColor(R.color.red_d21c45));
                    }else {
                        holder.setTextColor(R.id.tv_third,getResources().getColor(R.color.black));
                    }
                }

                /*
                    设置选项 four
                 */
                if (item.getForth() == null || "".equals(item.getForth())){
                    holder.setVisibility(R.id.tv_four,View.GONE);
                }else {
                    holder.setVisibility(R.id.tv_four,View.VISIBLE);
                    holder.setText(R.id.tv_four,removeLineBreaks(item.getForth()));
                    if(item.isIsfour()){
                        holder.setTextColor(R.id.tv_four,getResources().getColor(R.color.red_d21c45));
                    }else {
                        holder.setTextColor(R.id.tv_four,getResources().getColor(R.color.black));
                    }
                }


                /*
                    事件绑定
                 */
                holder.setOnClickListener(R.id.tv_watch, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the answer by appending it in brackets, e.g. title Q with answer
                        // "A C" shows "Q(A C)". Only the bound view changes, so the next rebind,
                        // such as the one after any option tap, writes the plain title back.
                        holder.setText(R.id.tv_title,removeLineBreaks(item.getTitle())+ "("+item.getRight()+")");
                    }
                });

                holder.setOnClickListener(R.id.tv_first, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the pick and rebinds the whole list so the colour is redrawn; the
                        // other three option handlers work the same way.
                        item.setIsfirst(!item.isIsfirst());
                        notifyDataSetChanged();
                    }
                });
                holder.setOnClickListener(R.id.tv_second, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setIssecond(!item.isIssecond());
                        notifyDataSetChanged();
                    }
                });
                holder.setOnClickListener(R.id.tv_third, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setIsthree(!item.isIsthree());
                        notifyDataSetChanged();
                    }
                });
                holder.setOnClickListener(R.id.tv_four, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setIsfour(!item.isIsfour());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Starts true and turns false at the first row that fails; an empty list
                    // leaves it true, so the submission goes ahead.
                    Boolean isRight = true;
                    for (QuestionbankItem item : adapter.getAll()) {
                                // The answer letters are the trimmed answer split on single
                                // spaces, e.g. " A C " gives [A, C]. A row passes only when each
                                // option is picked exactly if its letter is present, which here
                                // means first and third picked and second and fourth not.
                                List<String> rights = Arrays.asList(item.getRight().trim().split(" "));
                                if(
                                        (rights.contains("A") && item.isIsfirst() || !rights.contains("A") && !item.isIsfirst()) &&
                                        (rights.contains("B") && item.isIssecond() || !rights.contains("B") && !item.isIssecond()) &&
                                        (rights.contains("C") && item.isIsthree() || !rights.contains("C") && !item.isIsthree()) &&
                                        (rights.contains("D") && item.isIsfour() || !rights.contains("D") && !item.isIsfour())){

                                }else {
                                    // One wrong row is enough to block the submission, so the loop
                                    // stops here.
                                    isRight = false;
                                    break;
                                }
                    }
                    if (isRight){
                        // Sends the id from getUserInfo() as JSON; the presenter's success reply
                        // arrives in showSubmitResult.
                        presenter.loadQuestionCount(JsonUtils.toJson(new QuestioncountParam(String.valueOf(getUserInfo().getId()))));
                    }else{
                        // Shows a toast asking the user to recheck their answers; nothing is sent.
                        ToastUtils.show("仍有答案不正确，请检查");
                    }

            }
        });
    }

    @Override
    protected void loadData() {
        // Posts an empty parameter object; on success the presenter passes the list to
        // showQuestions.
        presenter.loadQuestions(JsonUtils.toJson((new NoneParam())));
    }

    @Override
    public void showQuestions(List<QuestionbankItem> items) {
        // Hands the received items to the adapter, whose contents are what the commit check walks.
        adapter.addAll(items);
    }

    @Override
    public void showSubmitResult(String msg) {
        // Closes the host activity first, then shows the server's message as a toast.
        getActivity().finish();
        ToastUtils.show(msg);
    }


    @Override
    public int getLayoutId() {
        return R.layout.djcssanhuiyike_frg;
    }
}
