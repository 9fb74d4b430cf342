/*
 * Shows a five-field party-work form and hands the filled-in values to the presenter as JSON. A
 * commit click stops at the first empty field; otherwise it builds a PartyworkParam and calls
 * submitPartyWork. The presenter answers through onSubmitSuccess, which closes the screen, or
 * through the base view methods.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzndangjiangongzuo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.param.PartyworkParam;
import com.eric.clown.jianghaiapp.utils.EditTextUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

/**
 * description:党建工作
 */
public class FwznDangjiangongzuoFragment extends BaseFragment implements FwznDangjiangongzuoContract.View {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_minzu)
    EditText etMinzu;
    @BindView(R.id.et_idCard)
    EditText etIdCard;
    @BindView(R.id.et_outgroup)
    EditText etOutgroup;
    @BindView(R.id.et_ingroup)
    EditText etIngroup;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Created in the instance initializer with this fragment as its view, before any click can
     * reach it.
     */
    private FwznDangjiangongzuoContract.Presenter presenter;

    {
        presenter = new FwznDangjiangongzuoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fwzndangjiangongzuo_frg;
    }

    @Override
    protected void initListeners() {
        btnCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checks run in the order etUsername, etMinzu, etIdCard, etOutgroup,
                // etIngroup. The first field that EditTextUtils reports as empty ends the click,
                // so nothing is sent.
                if (EditTextUtils.isEmpty(etUsername, "请输入姓名"))
                    return;
                if (EditTextUtils.isEmpty(etMinzu, "请输入民族"))
                    return;
                if (EditTextUtils.isEmpty(etIdCard, "请输入身份证"))
                    return;
                if (EditTextUtils.isEmpty(etOutgroup, "请输入转出组织"))
                    return;
                if (EditTextUtils.isEmpty(etIngroup, "请输入转入组织"))
                    return;
                // The field texts go into PartyworkParam in the same order as the checks above and
                // are then serialized into one JSON string.
                presenter.submitPartyWork(JsonUtils.toJson(new PartyworkParam(etUsername.getText().toString(), etMinzu.getText().toString(), etIdCard.getText().toString(), etOutgroup.getText().toString(), etIngroup.getText().toString())));
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void showLoadingDialog() {

    }

    /**
     * Reached on a "000000" reply. It shows a success toast and finishes the host activity.
     */
    @Override
    public void onSubmitSuccess(String data) {
        ToastUtils.show("操作成功");
        getActivity().finish();
    }
}
