/*
 * Builds a fixed menu list without any server call. initViewData creates the adapter, and loadData
 * then assembles Entry rows in display order and hands them over in one addAll. Each bound row
 * starts entry.target with entry.extras when tapped. loadData depends on initViewData having run
 * first, and the RecyclerView gets its layout manager and divider in showLoadingDialog.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtmain2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsarix.adapter.AdapterViewHolder;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.djzht.djzhtchanyewang.DjzhtChanyewangActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtcommonpage.DjzhtCommonPageActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtdangjianhong.DjzhtDangjianhongActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtgonggao.DjzhtGonggaoActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtjiaoyu.DjzhtJiaoyuActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtshehuixing.DjzhtShehuixingActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtshengtaimei.DjzhtShengtaimeiActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtwenhuaqiang.DjzhtWenhuaqiangActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtyanglao.DjzhtYanglaoActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtyiliao.DjzhtYiliaoActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtyixinweimin.DjzhtYixinweiminActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtyundangongzuoshi.DjzhtYundangongzuoshiActivity;
import com.eric.clown.jianghaiapp.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 党建综合体 menu: one row (djzhtmain2_adp) per screen of the section, opened with the extras it reads:
 * the four centres take "ID" (String "1".."4"), the five sites "type" (int 1..5).
 */
public class DjzhtMain2Fragment extends BaseFragment implements DjzhtMain2Contract.View {

    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    /**
     * Created once in initViewData and null before that, so a loadData that ran earlier would fail
     * on addAll.
     */
    private LayoutItemAdapter<Entry> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.djzhtmain2_frg;
    }

    /**
     * Used for one-time list setup rather than a dialog. Calling it again would stack another
     * divider decoration on the list, since addItemDecoration adds rather than replaces.
     */
    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_e5e6e7)
                .sizeResId(R.dimen.height_explore_divider_1)
                .build());
    }

    @Override
    protected void initViewData() {
        // Each bind attaches a new click listener that captures that row's Entry, so a recycled
        // view always opens the entry it currently shows.
        adapter = new LayoutItemAdapter<Entry>(getContext(), R.layout.djzhtmain2_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final Entry entry) {
                // The title was already resolved from string resources when the Entry was built.
                holder.setText(R.id.tv_content, entry.title);
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // extras is never null: rows without a key pass an empty map, and rows
                        // with a key pass a one-item map.
                        IntentUtils.startActivity(getActivity(), entry.target, entry.extras);
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Insertion order is display order: six single screens, four centres, five sites, then
        // four more single screens, nineteen rows in all.
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(getString(R.string.title_djzhtdangjianhong), DjzhtDangjianhongActivity.class, null, null));
        entries.add(new Entry(getString(R.string.title_djzhtchanyewang), DjzhtChanyewangActivity.class, null, null));
        entries.add(new Entry(getString(R.string.title_djzhtwenhuaqiang), DjzhtWenhuaqiangActivity.class, null, null));
        entries.add(new Entry(getString(R.string.title_djzhtshehuixing), DjzhtShehuixingActivity.class, null, null));
        entries.add(new Entry(getString(R.string.title_djzhtshengtaimei), DjzhtShengtaimeiActivity.class, null, null));
        entries.add(new Entry(getString(R.string.title_djzhtgonggao), DjzhtGonggaoActivity.class, null, null));
        // All four centres open the same DjzhtYiliaoActivity and differ only in the "ID" extra
        // they pass.
        int[] centres = {R.string.lbl_djzhtmain2_center1, R.string.lbl_djzhtmain2_center2,
                R.string.lbl_djzhtmain2_center3, R.string.lbl_djzhtmain2_center4};
        for (int i = 0; i < centres.length; i++) {
            // i + 1 makes the ids 1-based strings: index 0 gives "1" and index 3 gives "4".
            entries.add(new Entry(getString(centres[i]), DjzhtYiliaoActivity.class, "ID", String.valueOf(i + 1)));
        }
        // All five sites share DjzhtCommonPageActivity and differ only in their "type" extra.
        int[] sites = {R.string.lbl_djzhtmain2_site1, R.string.lbl_djzhtmain2_site2, R.string.lbl_djzhtmain2_site3,
                R.string.lbl_djzhtmain2_site4, R.string.lbl_djzhtmain2_site5};
        for (int i = 0; i < sites.length; i++) {
            // Unlike the centres, type is autoboxed as an Integer, so index 2 stores the number 3,
            // not the text "3".
            entries.add(new Entry(getString(sites[i]), DjzhtCommonPageActivity.class, "type", i + 1));
        }
        entries.add(new Entry(getString(R.string.title_djzhtjiaoyu), DjzhtJiaoyuActivity.class, null, null));
        entries.add(new Entry(getString(R.string.title_djzhtyanglao), DjzhtYanglaoActivity.class, null, null));
        entries.add(new Entry(getString(R.string.title_djzhtyixinweimin), DjzhtYixinweiminActivity.class, null, null));
        entries.add(new Entry(getString(R.string.title_djzhtyundangongzuoshi), DjzhtYundangongzuoshiActivity.class, null, null));
        // The whole list is built first and handed to the adapter in a single call.
        adapter.addAll(entries);
    }

    /** One menu row: its label, the screen it opens and that screen's extra (none when key is null). */
    static class Entry {
        final String title;
        final Class<?> target;
        /**
         * Each Entry creates its own map, so rows never share extras; the map stays empty when no
         * key is given.
         */
        final HashMap<String, Object> extras = new HashMap<>();

        Entry(String title, Class<?> target, String key, Object value) {
            this.title = title;
            this.target = target;
            // A null key means no extra at all, and the value argument is then ignored even if it
            // is non-null.
            if (key != null) {
                extras.put(key, value);
            }
        }
    }
}
