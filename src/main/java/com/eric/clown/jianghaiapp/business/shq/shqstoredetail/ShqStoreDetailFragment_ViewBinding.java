/*
 * Connects ShqStoreDetailFragment's view fields to the views in its inflated layout, and clears
 * them again. The constructor looks up each id under the given root view and assigns the view to
 * the matching field. unbind drops both the fragment reference and all thirteen view fields, so
 * they no longer point at views after teardown. A binding can be unbound only once.
 */
package com.eric.clown.jianghaiapp.business.shq.shqstoredetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class ShqStoreDetailFragment_ViewBinding implements Unbinder {
  private ShqStoreDetailFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is missing from source or the
   * view has a different type, naming the field in the message. The layout and the fields must
   * therefore stay in step.
   */
  @UiThread
  public ShqStoreDetailFragment_ViewBinding(ShqStoreDetailFragment target, View source) {
    this.target = target;

    target.rvItem1 = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'rvItem1'", RecyclerView.class);
    target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item2, "field 'rvItem2'", RecyclerView.class);
    target.rvItem3 = Utils.findRequiredViewAsType(source, R.id.rv_item3, "field 'rvItem3'", RecyclerView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'tvMore1'", TextView.class);
    target.tvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    target.tvMore3 = Utils.findRequiredViewAsType(source, R.id.tv_more3, "field 'tvMore3'", TextView.class);
    target.tvHuodongtitle = Utils.findRequiredViewAsType(source, R.id.tv_huodongtitle, "field 'tvHuodongtitle'", TextView.class);
    target.tvHuodongcontent = Utils.findRequiredViewAsType(source, R.id.tv_huodongcontent, "field 'tvHuodongcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShqStoreDetailFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code reading these fields on the fragment sees null rather than the old views.
    target.rvItem1 = null;
    target.rvItem2 = null;
    target.rvItem3 = null;
    target.llItem1 = null;
    target.llItem2 = null;
    target.llItem3 = null;
    target.llMain = null;
    target.tvTitle = null;
    target.tvMore1 = null;
    target.tvMore2 = null;
    target.tvMore3 = null;
    target.tvHuodongtitle = null;
    target.tvHuodongcontent = null;
  }
}
