/*
 * Connects DjcsDangyuanjiaonaFragment's seven view fields to the inflated layout and clears them
 * on unbind.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaona;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjcsDangyuanjiaonaFragment_ViewBinding implements Unbinder {
  private DjcsDangyuanjiaonaFragment target;

  @UiThread
  public DjcsDangyuanjiaonaFragment_ViewBinding(DjcsDangyuanjiaonaFragment target,
      View source) {
    // The target is kept so that unbind can later null the same fields.
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the stated class; otherwise it
    // throws with the quoted field name in the message. The first failing view stops the remaining
    // assignments.
    target.tvZhibu = Utils.findRequiredViewAsType(source, R.id.tv_zhibu, "field 'tvZhibu'", TextView.class);
    target.tvIcard = Utils.findRequiredViewAsType(source, R.id.tv_icard, "field 'tvIcard'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjcsDangyuanjiaonaFragment target = this.target;
    // A second unbind throws because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old view hierarchy.
    target.tvZhibu = null;
    target.tvIcard = null;
    target.llMain = null;
    target.ivBack = null;
    target.cbOpen = null;
    target.tvContent = null;
    target.btnCommit = null;
  }
}
