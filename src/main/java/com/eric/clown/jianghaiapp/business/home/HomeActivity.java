/*
 * Hosts HomeFragment in the shared no-title layout and handles double-press-to-exit on back. A
 * first back press shows a toast asking the user to press again. A second press within two seconds
 * exits the app through AppManager.
 */
package com.eric.clown.jianghaiapp.business.home;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.AppManager;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

public class HomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new HomeFragment(),
                    R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Because the field is static, the last press time is shared by every HomeActivity instance in
     * the process.
     */
    private static long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // A press at 10000 ms stores 10000. A second press at 11500 ms passes the check because
        // 12000 > 11500, so the app exits. A press at 12500 ms would show the toast again instead.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            AppManager.getInstance().exitApp(getApplicationContext());
        } else {
            ToastUtils.show("再按一次退出程序");
        }
        lastBackPressTime = System.currentTimeMillis();
    }

}
