/*
 * Connects HdptMainFragment's view fields to the views found by ID in the fragment's inflated
 * layout, and clears them again. The constructor fills nine fields at once, and unbind nulls the
 * same nine and detaches the target. For that reason unbind may run only once for each binding.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.chat.ChatView;
import com.eric.clown.jianghaiapp.components.chat.XhsEmoticonsKeyBoard;
import com.eric.clown.jianghaiapp.components.chat.listview.DropDownListView;

public class HdptMainFragment_ViewBinding implements Unbinder {
  private HdptMainFragment target;

  @UiThread
  public HdptMainFragment_ViewBinding(HdptMainFragment target, View source) {
    // Keeping the target lets unbind find the fragment later and detect a second call.
    this.target = target;

    // Each lookup throws if the ID is missing from the source view or the view found is not of the
    // given class. The quoted field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
    target.chatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chatView'", ChatView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HdptMainFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding holds nothing of the fragment
    // afterwards.
    this.target = null;

    // The fields are nulled in the same order they were bound, so a field added to the constructor
    // also needs a matching line here.
    target.ivBack = null;
    target.rvItem = null;
    target.llMain = null;
    target.llBottom = null;
    target.lvChat = null;
    target.ekBar = null;
    target.chatView = null;
    target.tvMore = null;
    target.ivErweima = null;
  }
}
