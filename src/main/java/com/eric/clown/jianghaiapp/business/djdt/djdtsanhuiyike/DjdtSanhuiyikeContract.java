/*
 * Pairs a view that gets ThreesessionsItem lists tagged by a type string with a presenter that
 * requests each list by JSON body and tag.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.ThreesessionsItem;

import java.util.List;

public interface DjdtSanhuiyikeContract {
    interface View2 extends BaseView<Presenter> {
        void showData(List<ThreesessionsItem> data, String type);
    }

    interface Presenter {
        void requestData(String param, String type);
    }
}
