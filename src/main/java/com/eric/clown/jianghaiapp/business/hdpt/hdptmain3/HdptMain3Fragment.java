/*
 * Lists the user's chat conversations from JMessageClient and opens one in an embedded chat when
 * its row is tapped. It also shows a message text and header image fetched through
 * HdptMain3Contract's presenter. The fragment registers for JMessage events in initListeners and
 * rereads the list in onEventMainThread whenever a message arrives. It unregisters in
 * onDestroyView before releasing the chat, and the llChartview panel is set visible when a row is
 * tapped.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain3;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarix.adapter.AdapterViewHolder;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetmsgInfo;
import com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban.HdptLiuyanbanActivity;
import com.eric.clown.jianghaiapp.components.chat.ChatController;
import com.eric.clown.jianghaiapp.components.chat.ChatView;
import com.eric.clown.jianghaiapp.components.chat.XhsEmoticonsKeyBoard;
import com.eric.clown.jianghaiapp.components.chat.listview.DropDownListView;
import com.eric.clown.jianghaiapp.components.chat.utils.ChatUtils;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;

/**
 * 互动平台（书记账号）：给书记留言的人，点开和其中一人聊天
 */
public class HdptMain3Fragment extends BaseFragment implements HdptMain3Contract.View2 {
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
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_chartview)
    LinearLayout llChartview;
    private HdptMain3Contract.Presenter presenter = new HdptMain3Presenter(this);
    private ChatController chatController;
    /**
     * Holds JMessage Conversation objects directly, so rows read title, latest message and target
     * id straight from the SDK objects.
     */
    private LayoutItemAdapter<Conversation> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.hdptmain3_frg;
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Used for one-time list setup; each call adds another divider decoration.
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_f2f4f4)
                .sizeResId(R.dimen.height_explore_divider_1)
                .build());
    }

    @Override
    protected void initViewData() {
        chatController = new ChatController(getActivity(), chatView, lvChat, ekBar);
        adapter = new LayoutItemAdapter<Conversation>(getContext(), R.layout.hdptmain3_adp) {
            @Override
            protected void convert(AdapterViewHolder helper, final Conversation item) {
                helper.setText(R.id.tv_name, item.getTitle());
                // A conversation with no messages yet shows an empty preview instead of passing
                // null to ChatUtils.getText.
                helper.setText(R.id.tv_content, item.getLatestMessage() == null ? "" : ChatUtils.getText(item.getLatestMessage()));
                // The listener sits on the row's ll_main child and captures that row's
                // Conversation, so a tap opens the chat for the row currently shown.
                helper.setOnClickListener(R.id.ll_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chat panel is made visible before the conversation is opened in it.
                        llChartview.setVisibility(View.VISIBLE);
                        // The conversation's target id becomes the chat partner, and its title
                        // fills the lbl_chat_with text.
                        chatController.open(item.getTargetId(), getString(R.string.lbl_chat_with, item.getTitle()));
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), HdptLiuyanbanActivity.class);
            }
        });
        // Paired with unRegisterEventReceiver in onDestroyView. Once registered, JMessageClient
        // delivers message events to onEventMainThread on the main thread.
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void loadData() {
        // Fills the list from the locally held conversations first, then asks the presenter for
        // the header message.
        adapter.replaceAll(JMessageClient.getConversationList());
        presenter.requestMsg(JsonUtils.toJson(new NoneParam()));
    }

    /**
     * 收到留言：刷新留言人列表
     */
    public void onEventMainThread(MessageEvent event) {
        // Rereads the whole conversation list rather than updating one row, so row order and
        // latest-message previews all refresh together.
        adapter.replaceAll(JMessageClient.getConversationList());
    }

    @Override
    public void showMsg(GetmsgInfo getmsgInfo) {
        // Only fills the header image and text; chats are opened from the list, not from this
        // reply.
        ImageLoader.loadImage(this, ivHeader, getmsgInfo.getImage(), ImageOptions.defaultOptions());
        tvContent.setText(getmsgInfo.getContent());
    }

    @Override
    public void onDestroyView() {
        // Unregisters first so no incoming message event can touch the adapter while the view is
        // being torn down.
        JMessageClient.unRegisterEventReceiver(this);
        chatController.release();
        super.onDestroyView();
    }
}
