/*
 * Connects the detail fragment's view fields to an inflated layout and disconnects them again. The
 * constructor looks up each of the ten ids in the given root view and writes the typed view into
 * the matching fragment field. unbind reverses this by setting the same fields to null, so the
 * fragment no longer holds the views.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjdtSanhuiyikeDetailFragment_ViewBinding implements Unbinder {
  private DjdtSanhuiyikeDetailFragment target;

  @UiThread
  public DjdtSanhuiyikeDetailFragment_ViewBinding(DjdtSanhuiyikeDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing from the
    // layout or the view has another type. A layout change therefore fails at bind time rather
    // than at first use.
    target.tvMeetingname = Utils.findRequiredViewAsType(source, R.id.tv_meetingname, "field 'tvMeetingname'", TextView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvAttend = Utils.findRequiredViewAsType(source, R.id.rv_attend, "field 'rvAttend'", RecyclerView.class);
    target.rvNoattend = Utils.findRequiredViewAsType(source, R.id.rv_noattend, "field 'rvNoattend'", RecyclerView.class);
    target.tvMeetingcontent = Utils.findRequiredViewAsType(source, R.id.tv_meetingcontent, "field 'tvMeetingcontent'", TextView.class);
    target.ivMeetingcontent = Utils.findRequiredViewAsType(source, R.id.iv_meetingcontent, "field 'ivMeetingcontent'", ImageView.class);
    target.tvMore1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'tvMore1'", TextView.class);
    target.tvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'tvMore2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a second unbind call hits the null check and throws,
    // instead of running twice.
    DjdtSanhuiyikeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetingname = null;
    target.tvHost = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.rvAttend = null;
    target.rvNoattend = null;
    target.tvMeetingcontent = null;
    target.ivMeetingcontent = null;
    target.tvMore1 = null;
    target.tvMore2 = null;
  }
}
