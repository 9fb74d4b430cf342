/*
 * Base for activities: each instance is registered with AppManager from onCreate to onDestroy so
 * all can be closed together. It also reads the logged-in user from preferences, wires the
 * title-bar back button, and offers toast and loading calls with BaseView's signatures. The
 * loading dialog is built on the first showLoading and reused after that.
 */
package com.eric.clown.jianghaiapp.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.bean.CheckloginInfo;
import com.eric.clown.jianghaiapp.utils.DialogUtils;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

/**
 * 类介绍：Activity的基类
 */

public class BaseActivity extends AppCompatActivity {

    private MaterialDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Without this removal the shared AppManager would keep referencing destroyed activities.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 登录时保存在 sp_userinfo 中的用户信息
     */
    public CheckloginInfo getUserInfo() {
        return GsonUtils.fromJson(new SpHelper(this).getString("sp_userinfo"), CheckloginInfo.class);
    }

    /**
     * 标题栏的返回按钮 iv_back 关闭当前页面
     */
    protected void initBackButton() {
        // Call after setContentView with a layout that holds iv_back; otherwise findViewById
        // returns null and this throws NullPointerException.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void showToast(String code, String message) {
        ToastUtils.show(message);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createMessageDialog(this, getString(R.string.loading));
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
