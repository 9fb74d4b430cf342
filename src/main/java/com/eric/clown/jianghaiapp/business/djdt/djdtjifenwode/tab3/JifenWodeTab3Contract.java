/*
 * Pairs the list page's presenter, which takes a JSON request string, with the view that receives
 * the loaded items.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab3;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MyactiveItem;

import java.util.List;

public interface JifenWodeTab3Contract {
    interface JifenWodeTab3Presenter{
        void loadActives(String param);
    }

    interface JifenWodeTab3View extends BaseView<JifenWodeTab3Presenter>{
        void showList(List<MyactiveItem> items);
    }
}
