/*
 * Shows an image fetched from the server above a name, phone and message form. loadData asks the
 * presenter for the detail, which comes back through showSubjectDetail. The commit button posts
 * the form, and only a successful reply reaches showSubmitResult, which toasts the reply and
 * closes the activity.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyoushihaoshangliang;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetsubjectdetailInfo;
import com.eric.clown.jianghaiapp.param.GetsubjectdetailParam;
import com.eric.clown.jianghaiapp.param.MessageParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

public class DjcsYoushihaoshangliangFragment extends BaseFragment implements DjcsYoushihaoshangliangContract.View2 {


    private DjcsYoushihaoshangliangContract.Presenter presenter;


    public DjcsYoushihaoshangliangFragment() {
        presenter = new DjcsYoushihaoshangliangPresenter(this);
    }

    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.et_messsage)
    EditText etMesssage;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Get the fragment layout ID
     *
     * @return fragment layout ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.djcsyoushihaoshangliang_frg;
    }

    /**
     * Start load data
     */
    @Override
    protected void loadData() {
        // The literal "4" sent here is also the second MessageParam argument in initListeners, so
        // both requests carry the same value.
        presenter.loadSubjectDetail(JsonUtils.toJson(new GetsubjectdetailParam("4")));
    }

    @Override
    protected void showLoadingDialog() {

    }

    /**
     * Init listeners
     */
    @Override
    protected void initListeners() {
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click sends the current user's id as a string together with the three
                // fields' text exactly as typed, empty strings included.
                presenter.submitMessage(JsonUtils.toJson(new MessageParam(String.valueOf(getUserInfo().getId()), "4", etName.getText().toString(), etPhone.getText().toString(), etMesssage.getText().toString()))
                );
            }
        });
    }

    @Override
    public void showSubjectDetail(GetsubjectdetailInfo info) {
        // The value from getSubjectValidity is what ImageLoader loads into ivMain. A null info
        // throws here, and the presenter's handleResult catch logs that exception.
        ImageLoader.loadImage(this, ivMain, info.getSubjectValidity(), ImageOptions.defaultOptions());
    }

    @Override
    public void showSubmitResult(String message) {
        ToastUtils.show(message);
        // This runs only after the success code, so the form closes only when a submit succeeds.
        getActivity().finish();
    }


}
