/*
 * Binds the views of HdptMain2Fragment's layout onto the fragment's fields and later clears them.
 * The constructor looks up each view by id in the source view. unbind releases the references and
 * may only run once per binding.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.chat.ChatView;
import com.eric.clown.jianghaiapp.components.chat.XhsEmoticonsKeyBoard;
import com.eric.clown.jianghaiapp.components.chat.listview.DropDownListView;

public class HdptMain2Fragment_ViewBinding implements Unbinder {
    private HdptMain2Fragment target;

    @UiThread
    public HdptMain2Fragment_ViewBinding(HdptMain2Fragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, so a
        // layout missing any of these six views fails at bind time.
        target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
        target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
        target.chatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chatView'", ChatView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HdptMain2Fragment target = this.target;
        // A second unbind finds target already null and throws, which stops the bindings from
        // being cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment keeps no references to views from a destroyed
        // layout.
        target.lvChat = null;
        target.ekBar = null;
        target.chatView = null;
        target.ivHeader = null;
        target.tvContent = null;
        target.tvMore = null;
    }
}
