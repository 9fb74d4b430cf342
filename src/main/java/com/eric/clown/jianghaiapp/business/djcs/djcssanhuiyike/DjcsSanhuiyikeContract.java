/*
 * Pairs the question screen's view, which shows questions and the submit result, with a presenter
 * that loads questions and posts the count.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcssanhuiyike;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.QuestionbankItem;

import java.util.List;

public interface DjcsSanhuiyikeContract {


    interface View2 extends BaseView<Presenter> {


        void showQuestions(List<QuestionbankItem> items);

        void showSubmitResult(String msg);

    }

    interface Presenter{

        void loadQuestions(String json);


        void loadQuestionCount(String json);

    }
}
