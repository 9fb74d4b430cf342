/*
 * Pairs the problem-list screen with its presenter: the presenter takes a JSON request body, and
 * the view receives the parsed list plus a message.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.ProblemItem;

import java.util.List;

public interface ProblemContract {

    interface ProblemView extends BaseView<ProblemPresenter>{

        void showProblems(List<ProblemItem> problems, String message);
    }

    interface ProblemPresenter {

        void loadProblems(String json);
    }

}
