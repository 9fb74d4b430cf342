/*
 * Lets a presenter show a coded message and toggle a loading indicator.
 */
package com.eric.clown.jianghaiapp.base;

/**
 * 类介绍：MVP中View的基类，Presenter通过它回调界面
 */

public interface BaseView<T> {

    void showToast(String code, String message);

    void showLoading();

    void hideLoading();
}
