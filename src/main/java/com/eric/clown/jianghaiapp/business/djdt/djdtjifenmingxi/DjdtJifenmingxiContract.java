/*
 * Links the fragment and the presenter: load takes a JSON request body, and showPoints receives
 * each successful page of PointdetailItem rows.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenmingxi;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PointdetailItem;

import java.util.List;

public interface DjdtJifenmingxiContract {

	interface View2 extends BaseView<DjdtJifenmingxiContract.Presenter> {
		void showPoints (List<PointdetailItem> points);
	}

	interface Presenter {
		void load(String params);
	}
}
