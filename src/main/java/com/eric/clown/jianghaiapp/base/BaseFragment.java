/*
 * Base for fragments: onCreateView inflates getLayoutId, binds ButterKnife fields and opens
 * SpHelper. onViewCreated then runs the hooks in a fixed order: initVariables, showLoadingDialog,
 * initViewData, the built-in back button, initListeners, loadData. Each hook can therefore use
 * bound views, preferences and the results of earlier hooks. onDestroyView dismisses the loading
 * dialog and releases the binding, and the class also offers the stored user, a line-break
 * stripper, and toast and loading calls matching BaseView.
 */
package com.eric.clown.jianghaiapp.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.bean.CheckloginInfo;
import com.eric.clown.jianghaiapp.utils.DialogUtils;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 类介绍：Fragment的基类。依次调用 initVariables（读取参数）、showLoadingDialog（设置控件）、
 * initViewData（设置适配器）、initListeners、loadData
 */

public abstract class BaseFragment extends Fragment {

    protected SpHelper spHelper;
    private Unbinder unbinder;
    private MaterialDialog loadingDialog;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // spHelper is assigned only here, so getUserInfo and hasType need onCreateView to have run
        // first; before that they throw NullPointerException.
        spHelper = new SpHelper(getContext());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVariables();
        showLoadingDialog();
        initViewData();
        initBackButton(view);
        initListeners();
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Dismissing first keeps the dialog from staying on screen after the fragment's view is
        // gone.
        hideLoading();
        super.onDestroyView();
        // null when a fragment inflates and binds in its own onCreateView (PhotoFragment, PhotoLocalFragment)
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected void initVariables() {
    }

    /**
     * 布局中有标题栏的返回按钮 iv_back 时，与 BaseActivity.initBackButton 一样关闭当前页面；
     * 在 initListeners 之前设置，Fragment 自己的监听器优先
     */
    private void initBackButton(View view) {
        View back = view.findViewById(R.id.iv_back);
        // Layouts without iv_back return null here and are skipped.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    protected void showLoadingDialog() {
    }

    protected void initViewData() {
    }

    protected void initListeners() {
    }

    protected void loadData() {
    }

    /**
     * 登录时保存在 sp_userinfo 中的用户信息
     */
    public CheckloginInfo getUserInfo() {
        return GsonUtils.fromJson(spHelper.getString("sp_userinfo"), CheckloginInfo.class);
    }

    /**
     * 用户是否是党员（有类型的用户）
     */
    public boolean hasType() {
        return getUserInfo().getType() != 0;
    }

    public CharSequence removeLineBreaks(Object text) {
        // Any object is first turned into a string, then every CR and LF is removed: "a\r\nb"
        // gives "ab", Integer 12 gives "12", and null gives an empty string.
        return text == null ? "" : text.toString().replace("\r", "").replace("\n", "");
    }

    public void showToast(String code, String message) {
        ToastUtils.show(message);
    }

    public void showLoading() {
        // A detached fragment has no activity for the dialog, and getString would throw
        // IllegalStateException, so this returns without showing anything.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createMessageDialog(getActivity(), getString(R.string.loading));
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
