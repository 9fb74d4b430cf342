/*
 * Shows the social points page: a three-column grid of exchangeable gifts, a ranked points list,
 * the user's point total and a Monday-to-Sunday strip of sign-in marks. loadData sends four
 * presenter requests, each with parameters serialized to JSON. The presenter answers through the
 * show methods, which fill the adapters and views built in showLoadingDialog and initViewData.
 * showSigninDays stores signinDays, and the check-in listener reads it to refuse a second sign-in
 * on the same weekday. When hasType() is true, most buttons show a toast saying party-member users
 * have no permission instead of acting.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifen;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.bean.SocialgoodParam;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenduihuan.DjdtJifenDuihuanActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule.DjdtJifenRuleActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenmingxi.DjdtJifenmingxiActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifenpaimin.ShgyJifenPaiminActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.ShgyJifenWodeActivity;
import com.eric.clown.jianghaiapp.param.ChangegiftParam;
import com.eric.clown.jianghaiapp.param.GetsigninmsgParam;
import com.eric.clown.jianghaiapp.param.GetsocialchangeParam;
import com.eric.clown.jianghaiapp.param.MypointsParam;
import com.eric.clown.jianghaiapp.param.SigninParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShgyJifenFragment extends BaseFragment implements ShgyJifenContract.ShgyJifenView {

  @BindView(R.id.tv_more1) TextView tvMore1;
  @BindView(R.id.rv_item1) RecyclerView rvItem1;
  @BindView(R.id.tv_more2) TextView tvMore2;
  @BindView(R.id.tv_point) TextView tvPoint;
  @BindView(R.id.tv_rule) TextView tvRule;
  @BindView(R.id.tv_rule2) TextView tvRule2;
  @BindView(R.id.tv_check) TextView tvCheck;
  @BindView(R.id.tv_mine) TextView tvMine;
  @BindView(R.id.rv_item2) RecyclerView rvItem2;
  @BindView(R.id.ll_main) LinearLayout llMain;
  @BindView(R.id.tv_zhouyi) ImageView tvZhouyi;
  @BindView(R.id.tv_zhouer) ImageView tvZhouer;
  @BindView(R.id.tv_zhousan) ImageView tvZhousan;
  @BindView(R.id.tv_zhousi) ImageView tvZhousi;
  @BindView(R.id.tv_zhouwu) ImageView tvZhouwu;
  @BindView(R.id.tv_zhouliu) ImageView tvZhouliu;
  @BindView(R.id.tv_zhouri) ImageView tvZhouri;
  @BindView(R.id.tv_days) TextView tvDays;
  /**
   * Created with the fragment and given this fragment as its view, so it exists before any
   * lifecycle callback runs.
   */
  private ShgyJifenContract.ShgyJifenPresenter presenter = new ShgyJifenPresenterImpl(this);
  private LayoutItemAdapter<GetsocialchangeItem> giftAdapter;
  private LayoutItemAdapter<PointslistItem> pointsAdapter;
  /**
   * Paging for both lists is page 1 with 3 entries; the shown code never changes these values, so
   * every load asks for the same first page.
   */
  private int pageNum = 1;
  private int pageSize = 3;
  /**
   * Null until the first showSigninDays call; after that it holds weekday numbers from 1 (Monday)
   * to 7 (Sunday).
   */
  private List<Integer> signinDays;

  /**
   * Builds the layout and spacing of both lists: gifts go in a 3-column grid and rankings stack
   * vertically, each with a transparent divider.
   */
  @Override protected void showLoadingDialog() {
    rvItem1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    rvItem1.addItemDecoration(
        new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
    rvItem2.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvItem2.addItemDecoration(
        new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
  }

  @Override public int getLayoutId() {
    return R.layout.shgyjifen_frg;
  }

  @Override protected void initViewData() {
    // Each gift cell shows a title, an image and a cost; the cost text is the point number
    // followed by the word for points, so 50 becomes "50积分".
    giftAdapter = new LayoutItemAdapter<GetsocialchangeItem>(getContext(), R.layout.shqjifenduihuan_adp) {

      @Override protected void convert(AdapterViewHolder holder, final GetsocialchangeItem item) {
        holder.setText(R.id.tv_name, item.getTitle())
            .loadImage(R.id.iv_photo, item.getImages())
            .setText(R.id.tv_jifen, item.getPoints() + "积分");
        holder.setOnClickListener(R.id.tv_duihuan, new View.OnClickListener() {
          @Override public void onClick(View view) {
            // An exchange request carries the user id, gift id, title and cost as strings; when
            // hasType() is true it is blocked with the no-permission toast.
            if (!hasType()) {
              presenter.exchangeGift(
                  JsonUtils.toJson(new ChangegiftParam(String.valueOf(getUserInfo().getId()),
                      String.valueOf(item.getId()), item.getTitle(),
                      String.valueOf(item.getPoints()))));
            } else {
              ToastUtils.show("党员用户没有操作权限");
            }
          }
        });
      }
    };
    rvItem1.setAdapter(giftAdapter);

    pointsAdapter = new LayoutItemAdapter<PointslistItem>(getContext(), R.layout.djdtjifenpaiming_adp) {
      @Override protected void convert(AdapterViewHolder holder, final PointslistItem item) {
        // Adapter positions start at 0, so the first row becomes NO.1.
        final int index = holder.getPosition() + 1;
        if (index == 1) {
          holder.setImageResource(R.id.iv_icon, R.drawable.icon_no1);
        } else if (index == 2) {
          holder.setImageResource(R.id.iv_icon, R.drawable.icon_no2);
        } else if (index == 3) {
          holder.setImageResource(R.id.iv_icon, R.drawable.icon_no3);
        } else {
          // Rows below the top three clear the icon, because a recycled row would otherwise keep a
          // medal from an earlier top-three binding.
          holder.setImageBitmap(R.id.iv_icon, null);
        }
        holder.setText(R.id.tv_index, "NO." + index)
            .setText(R.id.tv_name, item.getUsername())
            .setText(R.id.tv_point, String.valueOf(item.getPoints()));
      }
    };
    rvItem2.setAdapter(pointsAdapter);
  }

  @Override protected void initListeners() {
    tvMore1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!hasType()) {
          IntentUtils.startActivity(getActivity(), DjdtJifenDuihuanActivity.class);
        } else {
          ToastUtils.show("党员用户没有操作权限");
        }
      }
    });
    tvMore2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!hasType()) {
          IntentUtils.startActivity(getActivity(), ShgyJifenPaiminActivity.class);
        } else {
          ToastUtils.show("党员用户没有操作权限");
        }
      }
    });
    // Any user can open the rules; this is the only listener here without the hasType() check.
    tvRule.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        IntentUtils.startActivity(getActivity(), DjdtJifenRuleActivity.class);
      }
    });
    tvRule2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!hasType()) {
          IntentUtils.startActivity(getActivity(), DjdtJifenmingxiActivity.class);
        } else {
          ToastUtils.show("党员用户没有操作权限");
        }
      }
    });
    tvCheck.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!hasType()) {
          Date date = new Date();
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(date);
          // Calendar counts Sunday as 1 through Saturday as 7, so subtracting 1 gives Monday 1
          // through Saturday 6 and leaves Sunday at 0; for example, Wednesday 4 becomes 3.
          int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
          // Sign-in days count Monday as 1 and Sunday as 7
          if (i == 0) {
            i = 7;
          }
          // Until showSigninDays has delivered data, signinDays is null, and the request is sent
          // without this local duplicate check.
          if (signinDays != null && signinDays.contains(i)) {
            ToastUtils.show("每天打卡一次");
            return;
          }
          // Sends the user id and whatever text tvPoint currently shows, which is the total from
          // showPoints once that has arrived.
          presenter.signIn(JsonUtils.toJson(
              new SigninParam(String.valueOf(getUserInfo().getId()), tvPoint.getText().toString())));
        } else {
          ToastUtils.show("党员用户没有操作权限");
        }
      }
    });
    tvMine.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!hasType()) {
          IntentUtils.startActivity(getActivity(), ShgyJifenWodeActivity.class);
        } else {
          ToastUtils.show("党员用户没有操作权限");
        }
      }
    });
  }

  /**
   * Sends four separate requests, for gifts, rankings, the user's points and the sign-in days;
   * each response updates only its own view or adapter.
   */
  @Override protected void loadData() {
    presenter.loadSocialChanges(
        JsonUtils.toJson(new GetsocialchangeParam(String.valueOf(pageSize), String.valueOf(pageNum))));
    presenter.loadSocialGoods(
        JsonUtils.toJson(new SocialgoodParam(String.valueOf(pageSize), String.valueOf(pageNum))));
    presenter.loadMyPoints(JsonUtils.toJson(new MypointsParam(String.valueOf(getUserInfo().getId()))));
    presenter.loadSigninMessages(JsonUtils.toJson(new GetsigninmsgParam(String.valueOf(getUserInfo().getId()))));
  }

  @Override public void showMessage(String msg) {
    ToastUtils.show(msg);
  }

  /**
   * Appends to what the adapter already holds rather than replacing it.
   */
  @Override public void showGifts(List<GetsocialchangeItem> gifts) {
    giftAdapter.addAll(gifts);
  }

  @Override public void showRanking(List<PointslistItem> ranking) {
    pointsAdapter.addAll(ranking);
  }

  @Override public void showPoints(Integer points) {
    tvPoint.setText(String.valueOf(points));
  }

  @Override public void showSignInSuccess(Object s) {
    ToastUtils.show("签到成功");
    // Reloads the sign-in days so that signinDays includes today and a second tap on tvCheck is
    // refused locally.
    presenter.loadSigninMessages(JsonUtils.toJson(new GetsigninmsgParam(String.valueOf(getUserInfo().getId()))));
  }

  /**
   * Stores the days for the check-in listener and shows their count; for example, [1, 3] shows
   * "2天" and marks Monday and Wednesday. Only the selected images are ever set, so a day absent
   * from the list keeps its current image, and values outside 1 to 7 are skipped.
   */
  @Override public void showSigninDays(List<Integer> days) {
    signinDays = days;
    tvDays.setText(days.size() + "天");
    for (Integer day : days) {
      if (day == 1) {
        tvZhouyi.setImageResource(R.drawable.week_1_s);
      } else if (day == 2) {
        tvZhouer.setImageResource(R.drawable.week_2_s);
      } else if (day == 3) {
        tvZhousan.setImageResource(R.drawable.week_3_s);
      } else if (day == 4) {
        tvZhousi.setImageResource(R.drawable.week_4_s);
      } else if (day == 5) {
        tvZhouwu.setImageResource(R.drawable.week_5_s);
      } else if (day == 6) {
        tvZhouliu.setImageResource(R.drawable.week_6_s);
      } else if (day == 7) {
        tvZhouri.setImageResource(R.drawable.week_7_s);
      }
    }
  }
}
