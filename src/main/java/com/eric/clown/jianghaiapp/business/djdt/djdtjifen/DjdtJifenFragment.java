/*
 * Shows a points page with gifts to exchange, a points ranking, the user's points total, a weekly
 * check-in strip and three rank boards. loadData builds one JSON request per section and hands it
 * to the presenter, which calls back into the show methods; those fill the adapters and views
 * prepared in showLoadingDialog and initViewData. Check-in state is kept in signinDays, reloaded
 * after each successful sign-in and consulted before another one is sent. Most taps first check
 * hasType() and otherwise only show a permission toast.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifen;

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
import com.eric.clown.jianghaiapp.bean.RanklistInfo;
import com.eric.clown.jianghaiapp.bean.SocialgoodParam;
import com.eric.clown.jianghaiapp.business.djdt.djdthonghuanglan.DjdtHonghuanglanActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenduihuan.DjdtJifenDuihuanActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenmingxi.DjdtJifenmingxiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenpaimin.DjdtJifenPaiminActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule.DjdtJifenRuleActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.DjdtJifenWodeActivity;
import com.eric.clown.jianghaiapp.param.ChangegiftParam;
import com.eric.clown.jianghaiapp.param.GetRanklistParam;
import com.eric.clown.jianghaiapp.param.GetsigninmsgParam;
import com.eric.clown.jianghaiapp.param.GetsocialchangeParam;
import com.eric.clown.jianghaiapp.param.MypointsParam;
import com.eric.clown.jianghaiapp.param.SigninParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DjdtJifenFragment extends BaseFragment implements DjdtJifenContract.View2 {


    @BindView(R.id.tv_more1)
    TextView tvMore1;
    @BindView(R.id.rv_item1)
    RecyclerView rvItem1;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_rule2)
    TextView tvRule2;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.rv_item2)
    RecyclerView rvItem2;
    @BindView(R.id.rv_bang1)
    RecyclerView rvBang1;
    @BindView(R.id.rv_bang2)
    RecyclerView rvBang2;
    @BindView(R.id.rv_bang3)
    RecyclerView rvBang3;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_zhouyi)
    ImageView tvZhouyi;
    @BindView(R.id.tv_zhouer)
    ImageView tvZhouer;
    @BindView(R.id.tv_zhousan)
    ImageView tvZhousan;
    @BindView(R.id.tv_zhousi)
    ImageView tvZhousi;
    @BindView(R.id.tv_zhouwu)
    ImageView tvZhouwu;
    @BindView(R.id.tv_zhouliu)
    ImageView tvZhouliu;
    @BindView(R.id.tv_zhouri)
    ImageView tvZhouri;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.ll_bang1)
    LinearLayout llBang1;
    @BindView(R.id.ll_bang2)
    LinearLayout llBang2;
    @BindView(R.id.ll_bang3)
    LinearLayout llBang3;
    /**
     * Each adapter is created in initViewData and must exist before its show callback runs,
     * because those callbacks call addAll on it directly.
     */
    private LayoutItemAdapter<GetsocialchangeItem> giftAdapter;
    private LayoutItemAdapter<PointslistItem> pointsAdapter;
    private LayoutItemAdapter<RanklistInfo> bang1Adapter;
    private LayoutItemAdapter<RanklistInfo> bang2Adapter;
    private LayoutItemAdapter<RanklistInfo> bang3Adapter;

    /**
     * Created together with the fragment and given the fragment itself as the view, so every
     * presenter result arrives through the View2 methods below.
     */
    private DjdtJifenContract.Presenter presenter = new DjdtJifenPresenter(this);
    /**
     * Empty until showSignInDays first runs. A tap on the check-in button before that sends the
     * sign-in, and the server refuses a second one on the same day.
     */
    private List<Integer> signinDays = new ArrayList<>();
    /**
     * Requests always ask for the first page of three entries; nothing in this class changes
     * either value, so each section shows only that first page.
     */
    private int page = 1;
    private int pageSize = 3;

    /**
     * Sets the layout managers and dividers for the five lists. Each call adds another divider
     * decoration, so it has to run only once per view hierarchy.
     */
    @Override
    protected void showLoadingDialog() {
        // Gifts sit in a three-column grid, one row for the three gifts requested per page.
        rvItem1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvItem1.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
        rvItem2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem2.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());

        rvBang1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBang1.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_1).build());

        rvBang2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBang2.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_1).build());

        rvBang3.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBang3.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_1).build());
    }

    @Override
    protected void initViewData() {
        giftAdapter = new LayoutItemAdapter<GetsocialchangeItem>(getContext(), R.layout.shqjifenduihuan_adp) {
            @Override
            protected void convert(final AdapterViewHolder holder, final GetsocialchangeItem item) {
                // Each gift row shows its title, image and cost with the 积分 suffix; a cost of 50
                // renders as "50积分".
                holder.setText(R.id.tv_name, item.getTitle()).loadImage(R.id.iv_photo, item.getImages()).setText(R.id.tv_jifen, item.getPoints() + "积分");
                holder.setOnClickListener(R.id.tv_duihuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The exchange request carries the user id, gift id, title and cost, all
                        // converted to strings inside one JSON body.
                        if (hasType()) {
                            presenter.exchangeGift(JsonUtils.toJson(new ChangegiftParam(String.valueOf(getUserInfo().getId()), String.valueOf(item.getId()), item.getTitle(), String.valueOf(item.getPoints()))));
                        } else {
                            ToastUtils.show("非党员用户没有操作权限");
                        }
                    }
                });
            }
        };

        rvItem1.setAdapter(giftAdapter);

        pointsAdapter = new LayoutItemAdapter<PointslistItem>(getContext(), R.layout.djdtjifenpaiming_adp) {
            @Override
            protected void convert(final AdapterViewHolder holder, PointslistItem item) {
                // Rank numbers are one-based: adapter position 0 shows "NO.1" with the first medal
                // icon, and position 4 shows "NO.5" with no icon.
                final int pos = holder.getPosition() + 1;
                if (pos == 1) {
                    holder.setImageResource(R.id.iv_icon, R.drawable.icon_no1);
                } else if (pos == 2) {
                    holder.setImageResource(R.id.iv_icon, R.drawable.icon_no2);
                } else if (pos == 3) {
                    holder.setImageResource(R.id.iv_icon, R.drawable.icon_no3);
                } else {
                    // Rows after the third clear the icon explicitly because RecyclerView reuses
                    // row views, and a reused top-three row would otherwise keep its medal.
                    holder.setImageBitmap(R.id.iv_icon, null);

                }
                holder.setText(R.id.tv_index, "NO." + pos).setText(R.id.tv_name, item.getUsername()).setText(R.id.tv_point, String.valueOf(item.getPoints()));
            }
        };

        rvItem2.setAdapter(pointsAdapter);

        // The three boards share one row layout and the same binding; they differ only in which
        // RecyclerView and board type they serve.
        bang1Adapter = new LayoutItemAdapter<RanklistInfo>(getContext(), R.layout.djdtjifen_adp) {
            @Override
            protected void convert(final AdapterViewHolder holder, RanklistInfo item) {
                holder.setText(R.id.tv_name, item.getUsername());
                // A null points value shows as blank text rather than the string "null" that
                // String.valueOf would give.
                if (item.getPoints() != null)
                    holder.setText(R.id.tv_score, String.valueOf(item.getPoints()));
                else
                    holder.setText(R.id.tv_score, "");
            }
        };

        bang2Adapter = new LayoutItemAdapter<RanklistInfo>(getContext(), R.layout.djdtjifen_adp) {
            @Override
            protected void convert(final AdapterViewHolder holder, RanklistInfo item) {
                holder.setText(R.id.tv_name, item.getUsername());
                if (item.getPoints() != null)
                    holder.setText(R.id.tv_score, String.valueOf(item.getPoints()));
                else
                    holder.setText(R.id.tv_score, "");
            }
        };

        bang3Adapter = new LayoutItemAdapter<RanklistInfo>(getContext(), R.layout.djdtjifen_adp) {
            @Override
            protected void convert(final AdapterViewHolder holder, RanklistInfo item) {
                holder.setText(R.id.tv_name, item.getUsername());
                if (item.getPoints() != null)
                    holder.setText(R.id.tv_score, String.valueOf(item.getPoints()));
                else
                    holder.setText(R.id.tv_score, "");
            }
        };

        rvBang1.setAdapter(bang1Adapter);
        rvBang2.setAdapter(bang2Adapter);
        rvBang3.setAdapter(bang3Adapter);
    }

    @Override
    protected void initListeners() {
        tvMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasType()) {
                    IntentUtils.startActivity(getActivity(), DjdtJifenDuihuanActivity.class);
                } else {
                    ToastUtils.show("非党员用户没有操作权限");
                }
            }
        });

        tvMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasType()) {
                    IntentUtils.startActivity(getActivity(), DjdtJifenPaiminActivity.class);
                } else {
                    ToastUtils.show("非党员用户没有操作权限");
                }
            }
        });

        // The rule page opens without the hasType() check that guards the other header actions.
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type extra is an Integer here and in the tvRule2 listener, but a String in
                // the rank board listeners; each target activity has to read it back as the
                // matching type.
                HashMap map = new HashMap();
                map.put("type", 0);
                IntentUtils.startActivity(getActivity(), DjdtJifenRuleActivity.class, map);
            }
        });

        tvRule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasType()) {
                    HashMap map = new HashMap();
                    map.put("type", 1);
                    IntentUtils.startActivity(getActivity(), DjdtJifenmingxiActivity.class, map);
                } else {
                    ToastUtils.show("非党员用户没有操作权限");
                }
            }
        });

        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasType()) {
                    Date date = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting one gives
                    // Monday = 1 through Saturday = 6 and Sunday = 0. For example, a Wednesday
                    // gives 4 - 1 = 3, the same number that showSignInDays maps to tvZhousan.
                    int w = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
                    // 周日在签到列表中记为7
                    if (w == 0) {
                        w = 7;
                    }

                    // contains boxes w into an Integer and compares by value, so the local check
                    // matches only once signinDays has been filled.
                    if (signinDays.contains(w)) {
                        ToastUtils.show("每天打卡一次");
                    } else {
                        // The sign-in request sends the user id together with the points text
                        // currently shown in tvPoint.
                        presenter.signIn(JsonUtils.toJson(new SigninParam(String.valueOf(getUserInfo().getId()), tvPoint.getText().toString())));
                    }
                } else {
                    ToastUtils.show("非党员用户没有操作权限");
                }
            }
        });

        tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasType()) {
                    IntentUtils.startActivity(getActivity(), DjdtJifenWodeActivity.class);
                } else {
                    ToastUtils.show("非党员用户没有操作权限");
                }
            }
        });

        // Each rank board header opens the same detail activity, passing type "1", "2" or "3" to
        // match the board number used in loadData.
        llBang1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "1");
                IntentUtils.startActivity(getActivity(), DjdtHonghuanglanActivity.class, map);
            }
        });


        llBang2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "2");
                IntentUtils.startActivity(getActivity(), DjdtHonghuanglanActivity.class, map);
            }
        });

        llBang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "3");
                IntentUtils.startActivity(getActivity(), DjdtHonghuanglanActivity.class, map);
            }
        });
    }

    @Override
    protected void loadData() {
        // Seven requests go out here, one per section, each serialised to JSON.
        // GetsocialchangeParam and SocialgoodParam take pageSize before page, while
        // GetRanklistParam takes the type, then page, then pageSize.
        presenter.loadSocialChange(JsonUtils.toJson(new GetsocialchangeParam(String.valueOf(pageSize), String.valueOf(page))));
        presenter.loadSocialGood(JsonUtils.toJson(new SocialgoodParam(String.valueOf(pageSize), String.valueOf(page))));
        presenter.loadMyPoints(JsonUtils.toJson(new MypointsParam(String.valueOf(getUserInfo().getId()))));
        presenter.loadSigninMsg(JsonUtils.toJson(new GetsigninmsgParam(String.valueOf(getUserInfo().getId()))));

        // The type is passed a second time, outside the JSON, so the result can be routed to
        // bang1, bang2 or bang3 in showRanklist.
        presenter.loadRanklist(JsonUtils.toJson(new GetRanklistParam("1", String.valueOf(page), String.valueOf(pageSize))), "1");
        presenter.loadRanklist(JsonUtils.toJson(new GetRanklistParam("2", String.valueOf(page), String.valueOf(pageSize))), "2");
        presenter.loadRanklist(JsonUtils.toJson(new GetRanklistParam("3", String.valueOf(page), String.valueOf(pageSize))), "3");
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showGifts(List<GetsocialchangeItem> items) {
        // Hands the gift list to giftAdapter, which only works if initViewData has already run.
        giftAdapter.addAll(items);
    }

    @Override
    public void showPointsRank(List<PointslistItem> items) {
        pointsAdapter.addAll(items);
    }

    @Override
    public void showPoints(Integer points) {
        // String.valueOf(Object) turns a null total into the text "null", and the sign-in request
        // later sends whatever text is shown here.
        tvPoint.setText(String.valueOf(points));
    }

    @Override
    public void showSignInSuccess(Object o) {
        ToastUtils.show("签到成功");
        // Reloading the sign-in message refreshes signinDays and the week icons, so a second tap
        // on the same day is stopped locally by the contains check.
        presenter.loadSigninMsg(JsonUtils.toJson(new GetsigninmsgParam(String.valueOf(getUserInfo().getId()))));
    }

    @Override
    public void showSignInDays(List<Integer> days) {
        // Keeps the received list for the tap check; its day numbers use 1 to 7 with Sunday as 7,
        // the same scheme as the value computed in the tvCheck listener.
        this.signinDays = days;
        // The counter shows the number of entries, so days [1, 2, 3] displays as "3天".
        tvDays.setText(days.size() + "天");
        // Each listed day switches its icon to the matching _s drawable, and values outside 1 to 7
        // are skipped. Icons for days missing from the list are left as they are.
        for (Integer i : days) {
            if (i == 1) {
                tvZhouyi.setImageResource(R.drawable.week_1_s);
            } else if (i == 2) {
                tvZhouer.setImageResource(R.drawable.week_2_s);
            } else if (i == 3) {
                tvZhousan.setImageResource(R.drawable.week_3_s);
            } else if (i == 4) {
                tvZhousi.setImageResource(R.drawable.week_4_s);
            } else if (i == 5) {
                tvZhouwu.setImageResource(R.drawable.week_5_s);
            } else if (i == 6) {
                tvZhouliu.setImageResource(R.drawable.week_6_s);
            } else if (i == 7) {
                tvZhouri.setImageResource(R.drawable.week_7_s);
            }
        }
    }

    @Override
    public void showRanklist(List<RanklistInfo> items, String type) {
        // Each board always shows three rows: a shorter list is padded with blank entries, so a
        // single item gets two padding rows. The padding is added to the passed list itself, which
        // therefore has to be mutable.
        if (items.size() < 3) {
            int missing = 3 - items.size();
            for (int i = 0; i < missing; i++) {
                items.add(new RanklistInfo("", null));
            }
        }
        // A type other than "1", "2" or "3" is dropped without updating any board.
        if ("1".equals(type)) {
            bang1Adapter.addAll(items);
        } else if ("2".equals(type)) {
            bang2Adapter.addAll(items);

        } else if ("3".equals(type)) {
            bang3Adapter.addAll(items);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtjifen_frg;
    }
}
