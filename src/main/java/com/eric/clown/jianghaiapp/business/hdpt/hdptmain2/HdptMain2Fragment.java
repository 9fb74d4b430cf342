/*
 * Shows a message text and header image fetched through HdptMain2Contract's presenter, then opens
 * an embedded chat with the person the reply names. The chat controller is built in initViewData
 * but opened only in showMsg, which uses the reply's telephone as the chat account and its name in
 * the title. Until the reply arrives the chat has no partner, and the controller is released in
 * onDestroyView.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetmsgInfo;
import com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban.HdptLiuyanbanActivity;
import com.eric.clown.jianghaiapp.components.chat.ChatController;
import com.eric.clown.jianghaiapp.components.chat.ChatView;
import com.eric.clown.jianghaiapp.components.chat.XhsEmoticonsKeyBoard;
import com.eric.clown.jianghaiapp.components.chat.listview.DropDownListView;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

/**
 * 互动平台（书记面对面）：书记寄语，和书记聊天
 */
public class HdptMain2Fragment extends BaseFragment implements HdptMain2Contract.View2 {
    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    @BindView(R.id.chat_view)
    ChatView chatView;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Created with the fragment, taking this as its view so showMsg receives the reply.
     */
    private HdptMain2Contract.Presenter presenter = new HdptMain2Presenter(this);
    private ChatController chatController;

    @Override
    public int getLayoutId() {
        return R.layout.hdptmain2_frg;
    }

    @Override
    protected void initViewData() {
        chatController = new ChatController(getActivity(), chatView, lvChat, ekBar);
    }

    @Override
    protected void initListeners() {
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full message-board screen.
                IntentUtils.startActivity(getActivity(), HdptLiuyanbanActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // NoneParam is serialised to JSON and that text is passed to the presenter.
        presenter.requestMsg(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    public void showMsg(GetmsgInfo getmsgInfo) {
        ImageLoader.loadImage(this, ivHeader, getmsgInfo.getImage(), ImageOptions.defaultOptions());
        tvContent.setText(getmsgInfo.getContent());
        // The reply's telephone field serves as the chat account id.
        chatController.open(getmsgInfo.getTelephone(), getString(R.string.lbl_chat_with, getmsgInfo.getName()));
    }

    @Override
    public void onDestroyView() {
        // Released on every view teardown, matching its creation in initViewData.
        chatController.release();
        super.onDestroyView();
    }
}
