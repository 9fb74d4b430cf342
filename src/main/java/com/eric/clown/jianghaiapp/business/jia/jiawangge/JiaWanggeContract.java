/*
 * Declares the two roles for this screen: a presenter whose two load methods each take a JSON
 * request string, and a view whose two show methods receive the decoded lists.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawangge;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;
import com.eric.clown.jianghaiapp.bean.GetpartymemberItem;

import java.util.List;

public interface JiaWanggeContract {

	interface View2 extends BaseView<Presenter> {

		void showGonggao(List<GetgridnoticedetaiItem> data);
		void showDangyuan(List<GetpartymemberItem> data);
	}


	interface Presenter {
		void loadGonggao(String jsonString );
		void loadDangyuan(String jsonString);
	}
}
