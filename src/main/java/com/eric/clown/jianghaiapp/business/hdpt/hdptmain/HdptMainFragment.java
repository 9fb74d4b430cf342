/*
 * Combines three parts on one screen: the newest message-board questions, an embedded chat with a
 * fixed account, and links to the full board and the user's QR code. The questions come through
 * ProblemContract's presenter, which calls back showProblems to replace the list contents. The
 * ChatController is built and opened in initViewData and released in onDestroyView, so the chat
 * lives only as long as the view.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarix.adapter.AdapterViewHolder;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.ProblemItem;
import com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban.HdptLiuyanbanActivity;
import com.eric.clown.jianghaiapp.components.chat.ChatController;
import com.eric.clown.jianghaiapp.components.chat.ChatView;
import com.eric.clown.jianghaiapp.components.chat.XhsEmoticonsKeyBoard;
import com.eric.clown.jianghaiapp.components.chat.listview.DropDownListView;
import com.eric.clown.jianghaiapp.param.ProblemParam;
import com.eric.clown.jianghaiapp.business.qrcodeshow.QrCodeShowActivity;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

import java.util.List;

/**
 * 互动平台：最新的留言板问题，和书记聊天，我的二维码
 */
public class HdptMainFragment extends BaseFragment implements ProblemContract.ProblemView {
    /**
     * 书记的互动平台账号（同 HdptMain2Activity）
     */
    private static final String SECRETARY = "13900000000";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    @BindView(R.id.chat_view)
    ChatView chatView;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    /**
     * Created at field initialisation with this fragment as its view, before any views are bound.
     */
    private ProblemContract.ProblemPresenter presenter = new ProblemPresenterImpl(this);
    /**
     * Assigned in initViewData. onDestroyView calls release on it unconditionally, so it must
     * exist before the view is destroyed.
     */
    private ChatController chatController;
    private LayoutItemAdapter<ProblemItem> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.hdptmain_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // Used here for list setup, not a dialog: it only gives the RecyclerView a linear layout
        // manager.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<ProblemItem>(getContext(), R.layout.hdptmain2_adp) {
            @Override
            protected void convert(AdapterViewHolder helper, ProblemItem item) {
                // Each row shows only the question's title, author and creation time.
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_name, item.getCreateUser());
                helper.setText(R.id.tv_date, item.getCreateTime());
            }
        };
        rvItem.setAdapter(adapter);
        chatController = new ChatController(getActivity(), chatView, lvChat, ekBar);
        // The chat title is lbl_chat_with formatted with the lbl_secretary label as its argument.
        chatController.open(SECRETARY, getString(R.string.lbl_chat_with, getString(R.string.lbl_secretary)));
    }

    @Override
    protected void initListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), HdptLiuyanbanActivity.class);
            }
        });
        ivErweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 我的二维码，同首页的 iv_Sweep
                IntentUtils.startActivity(getActivity(), QrCodeShowActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Builds a ProblemParam from the strings "5" and "1" and a null third argument, serialises
        // it to JSON and hands that text to the presenter.
        presenter.loadProblems(JsonUtils.toJson(new ProblemParam(String.valueOf(5), String.valueOf(1), null)));
    }

    @Override
    public void showProblems(List<ProblemItem> problems, String message) {
        // The whole list is replaced with the returned problems each time this callback runs.
        adapter.replaceAll(problems);
    }

    @Override
    public void onDestroyView() {
        // The chat is released on every view teardown, matching its creation in initViewData each
        // time the view is built.
        chatController.release();
        super.onDestroyView();
    }
}
