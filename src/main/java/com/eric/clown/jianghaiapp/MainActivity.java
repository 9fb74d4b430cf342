/*
 * Acts as the home screen: it wires eight tappable views to feature screens, sizes a bottom image
 * and its frame to a square as wide as the display, and then checks the server for a newer Android
 * version. The version check posts a JSON parameter with a Basic authorization header from
 * getAuthHeaders. The callback reads the body as a string and parses it into an ApiResponse. It
 * starts an APK download only when the server's version number exceeds the installed version code.
 * Network and parse failures are only logged.
 */
package com.eric.clown.jianghaiapp;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.azhon.appupdate.manager.DownloadManager;
import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.AppUpdateInfo;
import com.eric.clown.jianghaiapp.business.djcs.djcsmain.DjcsMainActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtmain2.DjdtMain2Activity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtmain2.DjzhtMain2Activity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznmain.WfznMainActivity;
import com.eric.clown.jianghaiapp.business.rmt.rmtmain.RmtMainActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgymain2.ShgyMain2Activity;
import com.eric.clown.jianghaiapp.business.shgy.shgyshijiandetail.ShgyShijianDetailActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.Base64Utils;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.eric.clown.jianghaiapp.utils.VersionUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    /**
     * Log tag for the version check; getClass() resolves at runtime, so a subclass logs under its
     * own simple name.
     */
    private String logTag = getClass().getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImageView ivBottom = findViewById(R.id.iv_bottom);
        FrameLayout flBottom = findViewById(R.id.fl_bottom);
        View view1 = findViewById(R.id.view1);
        View view2 = findViewById(R.id.view2);
        View view3 = findViewById(R.id.view3);
        View view4 = findViewById(R.id.view4);
        View view5 = findViewById(R.id.view5);
        View view6 = findViewById(R.id.view6);
        View view7 = findViewById(R.id.view7);
        View view8 = findViewById(R.id.view8);
        // Each of the eight views opens one screen through IntentUtils; view3 also shows a toast
        // first, and view6 and view8 open the same detail screen.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(MainActivity.this, DjzhtMain2Activity.class);
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(MainActivity.this, DjdtMain2Activity.class);
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("3");
                IntentUtils.startActivity(MainActivity.this, ShgyMain2Activity.class);
            }
        });
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(MainActivity.this, WfznMainActivity.class);
            }
        });
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(MainActivity.this, RmtMainActivity.class);
            }
        });
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(MainActivity.this, ShgyShijianDetailActivity.class);
            }
        });
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(MainActivity.this, DjcsMainActivity.class);
            }
        });
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(MainActivity.this, ShgyShijianDetailActivity.class);
            }
        });
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the current display size in pixels; only the width feeds the layout parameters
        // below.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        FrameLayout.LayoutParams paramImg = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Both sides take the screen width, so the image is a square spanning the display, e.g. a
        // 1080-pixel-wide screen gives 1080×1080.
        paramImg.width=widthPixels;
        paramImg.height=widthPixels;
        // The frame gets the same width-by-width square, but as LinearLayout parameters.
        LinearLayout.LayoutParams params = createLayoutParams(widthPixels);
        ivBottom.setLayoutParams(paramImg);
        flBottom.setLayoutParams(params);
        //判断程序版本是否最新
        checkAppVersion(JsonUtils.toJson(new NoneParam()));

    }


    /**
     * Sends param as the JSON body to the version endpoint and handles the reply in the anonymous
     * Callback. The outer try only covers building and enqueuing the request; response problems
     * surface in onError or inside handleResponse.
     */
    public void checkAppVersion(String param)  {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders()).url(RequestHeaders.url("androidversion/getandroidversion"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param).build().execute(new Callback() {
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                }


                @Override
                public void onError(Call call, Exception e, int id) {
                    // Transport failures are logged only: nothing is shown and no retry happens.
                    Logger.e(e, "something happend");
                }

                @Override
                public Object parseNetworkResponse(Response response, int id) throws IOException {
                    // The body is turned into a String here, which is why onResponse can cast its
                    // Object argument to String.
                    return readBody(response, id);
                }

                @Override
                public void onResponse(Object response, int id) {
                    handleResponse((String) response, id);
                }

                public String readBody(Response response, int id) throws IOException {
                    // string() reads the whole body, and an OkHttp body can be consumed only once,
                    // so this must run once per response.
                    return response.body().string();
                }

                public void handleResponse(String response, int id) {
                    try {
                        ApiResponse<AppUpdateInfo> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<AppUpdateInfo>>() {
                        });

                        // "000000" 表示请求成功
                        if ("000000".equals(apiResponse.getCode())) {
                            // Expects data to hold a plain decimal versionNo; null data or a
                            // non-numeric string throws, and the catch below logs it and skips the
                            // update. For example, server "12" against installed code 11 starts
                            // the download, while "11" does nothing.
                            String versionNo = apiResponse.getData().getVersionNo();
                            int newVersion = Integer.parseInt(versionNo);
                            int nativeVersion = VersionUtils.getVersionCode();
                            if (newVersion > nativeVersion) {
                                String downloadUrl = "https://downloads.example/apk/appupdate.apk";
                                // Uses the application context rather than the activity, and saves
                                // the file as appupdate.apk.
                                DownloadManager.getInstance(getApplicationContext())
                                        .setApkName("appupdate.apk")
                                        .setApkUrl(downloadUrl)
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .download();
                            }
                        } else {
                            // Any code other than the success code logs the server message and
                            // leaves the installed app as it is.
                            Logger.e(logTag,apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        Logger.e(e,logTag);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds an HTTP Basic header: user and password are joined with a colon, Base64-encoded and
     * prefixed with "Basic ". The lowercase header name is equivalent to Authorization because
     * HTTP header names are case-insensitive.
     */
    protected Map<String, String> getAuthHeaders() {
        String un = "example-user";
        String ps = "YOUR_PASSWORD";
        String auth = un + ":" + ps;
        String secret = "Basic " + Base64Utils.encode(auth);
        Map<String, String> authHeaders = new HashMap<String, String>();
        authHeaders.put("authorization", secret);
        return authHeaders;
    }

    /**
     * 创建自定义的具有固定高宽的布局参数
     */
    private LinearLayout.LayoutParams createLayoutParams(int width) {
        // The WRAP_CONTENT values are overwritten at once, so the result is always a fixed
        // width-by-width square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = width;
        params.height = width;
        return params;
    }
}
