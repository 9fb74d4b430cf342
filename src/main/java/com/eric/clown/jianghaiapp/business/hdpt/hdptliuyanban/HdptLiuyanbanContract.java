/*
 * Defines the problem list screen. The presenter takes a request body as a JSON string, and the
 * view receives the parsed ProblemItem page together with the response's extra message.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.ProblemItem;
import com.eric.clown.jianghaiapp.business.hdpt.hdptmain.ProblemContract;

import java.util.List;

public interface HdptLiuyanbanContract {
    interface View2 extends BaseView<ProblemContract.ProblemPresenter> {
        void showProblems(List<ProblemItem> list, String otherInfo);
    }

    interface Presenter {
        void loadProblems(String json);
    }
}
