/*
 * Binds HdptMain3Fragment's layout views to its fields. The chat list, emoticon keyboard, chat
 * view, header image and text views are bound as in the other chat screen, plus a RecyclerView and
 * a chart container. unbind clears all eight references and is single-use.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.chat.ChatView;
import com.eric.clown.jianghaiapp.components.chat.XhsEmoticonsKeyBoard;
import com.eric.clown.jianghaiapp.components.chat.listview.DropDownListView;

public class HdptMain3Fragment_ViewBinding implements Unbinder {
    private HdptMain3Fragment target;

    @UiThread
    public HdptMain3Fragment_ViewBinding(HdptMain3Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view's class does not match,
        // so every one of the eight ids must exist in the inflated layout.
        target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
        target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
        target.chatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chatView'", ChatView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        // The rvItem and llChartview bindings are what this screen adds, so its layout must also
        // contain rv_item and ll_chartview.
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
        target.llChartview = Utils.findRequiredViewAsType(source, R.id.ll_chartview, "field 'llChartview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HdptMain3Fragment target = this.target;
        // Because target is set to null right after this check, any later call to unbind throws
        // instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are released so that the fragment does not hold on to views whose layout has
        // been torn down.
        target.lvChat = null;
        target.ekBar = null;
        target.chatView = null;
        target.ivHeader = null;
        target.tvContent = null;
        target.tvMore = null;
        target.rvItem = null;
        target.llChartview = null;
    }
}
