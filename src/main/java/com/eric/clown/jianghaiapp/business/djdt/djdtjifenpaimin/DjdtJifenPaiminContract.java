/*
 * Links the ranking fragment and its presenter: load takes a JSON request body, and showPoints
 * receives each successful page of PointslistItem rows.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenpaimin;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PointslistItem;

import java.util.List;

public interface DjdtJifenPaiminContract {

	interface View2 extends BaseView<DjdtJifenPaiminContract.Presenter> {
		void showPoints (List<PointslistItem> points);
	}

	interface Presenter {
		void load(String params);
	}
}
