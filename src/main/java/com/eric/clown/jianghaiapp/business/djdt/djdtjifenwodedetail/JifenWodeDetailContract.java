/*
 * Declares the detail page's presenter, which loads one item and sends a sign-up, each from a JSON
 * string. Also declares the view, which shows the item list and a message.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwodedetail;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.ActivedetailInfo;
import com.eric.clown.jianghaiapp.business.shq.shqhuodongdetail.ShqHuodongdetailContract;

import java.util.List;

public interface JifenWodeDetailContract {
    interface JifenWodeDetailPresenter{
        void loadDetail(String param);

        void signUp(String param);
    }

    interface JifenWodeDetailView extends BaseView<ShqHuodongdetailContract.Presenter>{
        void showDetail(List<ActivedetailInfo> items);

        void showMessage(String msg);
    }
}
