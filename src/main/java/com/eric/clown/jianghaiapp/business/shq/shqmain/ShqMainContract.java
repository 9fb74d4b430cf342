/*
 * Pairs the brand-map screen's presenter and view. The presenter takes JSON bodies to load brands
 * and titles. The view receives each list in its own callback.
 */
package com.eric.clown.jianghaiapp.business.shq.shqmain;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.bean.GettitleItem;
import com.eric.clown.jianghaiapp.business.jia.jiamain.JiaMainContract;

import java.util.List;

public interface ShqMainContract {
    interface Presenter {
        void loadBrands(String json);
        void loadTitles(String json);
    }

    interface View2 extends BaseView<JiaMainContract.Presenter> {
        void showBrands(List<GetbrandItem> items);
        void showTitles(List<GettitleItem> items);
    }
}
