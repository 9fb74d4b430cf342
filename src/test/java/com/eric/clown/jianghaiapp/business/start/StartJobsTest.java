/*
 * Covers the entry flows: login, registration and password reset with an SMS code, the Home screen
 * with its tiles, version check and logout, the QR code screen and the top-level menu. The chat
 * client and the SMS SDK are reset before each test so that accounts and handlers do not carry
 * over between tests. The helpers fill text fields directly, log in through the login screen, find
 * a ListView inside a dialog, and run the send-code, type-code and submit sequence.
 * leaveBeforeTheCodeCheckAnswers shows that a screen destroyed before the code check answers sends
 * no request.
 */
package com.eric.clown.jianghaiapp.business.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.MainActivity;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.business.forgetpasswd.ForgetPasswdActivity;
import com.eric.clown.jianghaiapp.business.home.HomeActivity;
import com.eric.clown.jianghaiapp.business.login.LoginActivity;
import com.eric.clown.jianghaiapp.business.qrcodeshow.QrCodeShowActivity;
import com.eric.clown.jianghaiapp.business.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.im.android.api.JMessageClient;
import cn.smssdk.SMSSDK;

/** Issue 14: login, register, password reset, Home, QR code and the top-level menu. */
public class StartJobsTest extends AppTestCase {

    /**
     * Runs before each test: clears chat accounts and the signed-in user, then removes every SMS
     * event handler registered by earlier screens.
     */
    @Before
    public void freshServices() {
        JMessageClient.reset();
        JMessageClient.init(context());
        SMSSDK.unregisterAllEventHandler();
    }

    /**
     * Sets the text directly, without key events, which is enough for screens that read the field
     * on submit.
     */
    private void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens a new login screen on each call and returns it, so the caller can wait on isFinishing
     * or read the toast.
     */
    private Activity logIn(String phone, String password) {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_commit);
        return login;
    }

    /**
     * Depth-first search for the first ListView in a view tree; returns null when there is none.
     */
    private static ListView listIn(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sends for a code, types the code the SMS stand-in made, and submits. */
    private void submitWithCode(Activity activity, String phone, String code) {
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_verifycode);
        // A null code means: type the code the SMS SDK recorded for this phone. The request click
        // above must therefore come first.
        type(activity, R.id.et_verifycode, code == null ? SMSSDK.lastCode(phone) : code);
        click(activity, R.id.btn_commit);
    }

    @Test
    public void logInStoresTheUserSignsInToChatAndOpensHome() {
        // The chat account must exist before login, otherwise the chat sign-in that follows cannot
        // succeed.
        JMessageClient.register("13800000001", "123456", null);
        Activity login = logIn("13800000001", "123456");
        waitUntil("home", () -> login.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // Login stores the user record under sp_userinfo in the jianghaiapp preferences.
        assertTrue(context().getSharedPreferences("jianghaiapp", 0).getString("sp_userinfo", "").contains("JHDJ000001"));
        // The chat sign-in completes after the screen closes, so it is waited for separately.
        waitUntil("chat sign-in", () -> JMessageClient.getMyInfo() != null);
        assertEquals("13800000001", JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void logInRefusesEmptyFieldsAndAWrongPassword() {
        Activity login = logIn("", "");
        assertEquals("请输入电话号码", lastToast());
        type(login, R.id.et_username, "13800000001");
        click(login, R.id.btn_commit);
        assertEquals("请输入密码", lastToast());
        // Neither empty-field refusal sends a login request.
        assertNull(server.lastCall("login/checklogin"));

        Activity wrong = logIn("13800000001", "000000");
        // The validation toasts start with the same prefix, so they are excluded; the condition
        // waits for the server's answer.
        waitUntil("answer", () -> server.lastCall("login/checklogin") != null && lastToast() != null && !lastToast().startsWith("请输入"));
        assertFalse(wrong.isFinishing());
        assertEquals("密码错误", lastToast());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        Activity register = open(RegisterActivity.class);
        type(register, R.id.et_username, "陈新");
        type(register, R.id.et_password, "654321");
        click(register, R.id.et_sex);
        // The sex chooser is a dialog list. Picking item 1 is stored by the server as sex "1", as
        // checked below.
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(1), 1, 1);
        // A wrong code is rejected by the code check, and no user is registered.
        submitWithCode(register, "13811112222", "0000");
        waitUntil("code check", () -> "验证码不正确".equals(lastToast()));

        submitWithCode(register, "13811112222", null);
        waitUntil("registered", () -> server.state().user("13811112222") != null);
        assertEquals("1", server.state().user("13811112222").get("sex").getAsString());
        Activity login = logIn("13811112222", "654321");
        waitUntil("home", () -> login.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        leaveBeforeTheCodeCheckAnswers(RegisterActivity.class, "login/registeruser");
    }

    @Test
    public void resetThePasswordWithTheSmsCode() {
        Activity reset = open(ForgetPasswdActivity.class);
        type(reset, R.id.et_password, "111111");
        submitWithCode(reset, "13800000001", null);
        waitUntil("reset", () -> "111111".equals(server.state().user("13800000001").get("password").getAsString()));
        Activity login = logIn("13800000001", "111111");
        waitUntil("home", () -> login.isFinishing());

        leaveBeforeTheCodeCheckAnswers(ForgetPasswdActivity.class, "login/resetpassword");
    }

    /** The screen closes before the code check answers: nothing is sent, nothing breaks. */
    private void leaveBeforeTheCodeCheckAnswers(Class<? extends Activity> screen, String path) {
        // The call log is cleared and old SMS handlers are dropped, so only this screen's handler
        // and requests are counted.
        server.clearCalls();
        SMSSDK.unregisterAllEventHandler();
        ActivityController<? extends Activity> left = Robolectric.buildActivity(screen).setup();
        type(left.get(), R.id.et_password, "222222");
        type(left.get(), R.id.et_phone, "13822223333");
        // Registration also needs a name and a sex; password reset needs only phone, password and
        // code.
        if (screen == RegisterActivity.class) {
            type(left.get(), R.id.et_username, "王伟");
            type(left.get(), R.id.et_sex, "男");
        }
        click(left.get(), R.id.tv_verifycode);
        type(left.get(), R.id.et_verifycode, SMSSDK.lastCode("13822223333"));
        left.get().findViewById(R.id.btn_commit).performClick();
        // The screen is destroyed before the main looper runs, so the code-check answer is handled
        // only after the screen is gone.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // After the pending work has run, the request for this path must not have been sent.
        assertNull(server.lastCall(path));
    }

    @Test
    public void homeTilesVersionCheckAndLogout() {
        loginAs("13800000001");
        Activity home = open(HomeActivity.class);
        // Opening Home runs a version check that reports the current version as up to date.
        waitUntil("version check", () -> "当前是最新版本".equals(lastToast()));
        // sections and tiles are parallel arrays; each name is appended to the business package to
        // form the expected class.
        String[] sections = {"jia.jiamain.JiaMainActivity", "djzht.djzhtmain2.DjzhtMain2Activity",
                "djdt.djdtmain2.DjdtMain2Activity", "shgy.shgymain2.ShgyMain2Activity", "fwzn.fwznmain.WfznMainActivity",
                "shq.shqmain.ShqMainActivity", "djcs.djcsmain.DjcsMainActivity", "rmt.rmtmain.RmtMainActivity",
                "hdpt.hdptmain2.HdptMain2Activity"};
        int[] tiles = {R.id.ll_main1, R.id.ll_main2, R.id.ll_main3, R.id.ll_main4, R.id.ll_main5, R.id.ll_main6,
                R.id.ll_main7, R.id.ll_main8, R.id.ll_main9};
        for (int i = 0; i < tiles.length; i++) {
            click(home, tiles[i]);
            assertEquals("com.eric.clown.jianghaiapp.business." + sections[i], nextStarted(home).getComponent().getClassName());
        }

        click(home, R.id.iv_logout);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirms logout; the looper is idled so the confirm handler's work has finished before
        // the checks.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(context().getSharedPreferences("jianghaiapp", 0).getString("sp_userinfo", null));
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeDownloadsANewerVersion() {
        // The server's version is raised before Home opens, so the version check sees a newer
        // version and starts a download.
        server.state().edit(root -> root.getAsJsonObject("appversion").addProperty("versionid", 2));
        loginAs("13800000001");
        open(HomeActivity.class);
        // Waits until the update manager's APK file exists on disk.
        waitUntil("download", () -> com.azhon.appupdate.manager.DownloadManager.getInstance(context()).getApkFile().exists());
    }

    @Test
    public void qrCodeShowsTheUsersCode() {
        loginAs("13800000001");
        Activity qr = open(QrCodeShowActivity.class);
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        // The QR code screen must show a bitmap-backed drawable with a non-null bitmap.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    @Test
    public void topLevelMenuOpensItsScreensAndChecksTheVersion() {
        Activity main = open(MainActivity.class);
        // The top-level menu also runs a version check when it opens.
        waitUntil("version check", () -> server.lastCall("androidversion/getandroidversion") != null);
        int[] views = {R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.view5, R.id.view6, R.id.view7, R.id.view8};
        // Matched by class-name suffix; views 6 and 8 both open the practice-activity detail.
        String[] screens = {"DjzhtMain2Activity", "DjdtMain2Activity", "ShgyMain2Activity", "WfznMainActivity",
                "RmtMainActivity", "ShgyShijianDetailActivity", "DjcsMainActivity", "ShgyShijianDetailActivity"};
        for (int i = 0; i < views.length; i++) {
            click(main, views[i]);
            Intent started = nextStarted(main);
            assertTrue(started.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }
}
