/*
 * Declares the ranking screen's two roles: a presenter that fetches one page of points from a JSON
 * request string, and a view that receives the parsed ranking entries.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenpaimin;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenpaimin.DjdtJifenPaiminContract;

import java.util.List;

public interface ShgyJifenPaiminContract {

    interface ShgyJifenPaiminPresenter{
        void loadPoints(String param);
    }

    interface ShgyJifenPaiminView extends BaseView<DjdtJifenPaiminContract.Presenter> {
        void showPoints( List<PointslistItem> list);
    }
}
