/*
 * Serializable record of one message-board question: title, author, creation time and answer, plus
 * a mutable show flag.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：留言板问题
 */

public class ProblemItem implements Serializable {

    private String title;
    private String createUser;
    private String createTime;
    private String answer;
    /**
     * Starts false and is the only field a caller can change, through setShow.
     */
    private boolean show;

    public String getTitle() {
        return title;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
