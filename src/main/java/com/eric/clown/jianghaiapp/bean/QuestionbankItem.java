/*
 * Serializable record of one question-bank item: a title, four option texts and the right answer
 * as a string. It also holds four mutable boolean flags, one per option, which are the only fields
 * with setters.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：题库题目
 */

public class QuestionbankItem implements Serializable {

    private String title;
    private String first;
    private String second;
    private String third;
    private String forth;
    /**
     * Kept as a plain string; no method here compares it with the option texts or the flags.
     */
    private String right;
    /**
     * The four flags map to the first, second, third and fourth options in that order. Each starts
     * false and changes only through its own setter, so nothing in this class keeps them mutually
     * exclusive.
     */
    private boolean isfirst;
    private boolean issecond;
    private boolean isthree;
    private boolean isfour;

    public String getTitle() {
        return title;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public String getForth() {
        return forth;
    }

    public String getRight() {
        return right;
    }

    public boolean isIsfirst() {
        return isfirst;
    }

    public void setIsfirst(boolean isfirst) {
        this.isfirst = isfirst;
    }

    public boolean isIssecond() {
        return issecond;
    }

    public void setIssecond(boolean issecond) {
        this.issecond = issecond;
    }

    public boolean isIsthree() {
        return isthree;
    }

    public void setIsthree(boolean isthree) {
        this.isthree = isthree;
    }

    public boolean isIsfour() {
        return isfour;
    }

    public void setIsfour(boolean isfour) {
        this.isfour = isfour;
    }
}
