// Stand-in for com.azhon.appupdate.manager.DownloadManager (app update): not served on Maven Central; small working replacement written for this app.
package com.azhon.appupdate.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * download() fetches the apk URL with okhttp on a background thread into
 * getApkFile() (external cache dir, else cache dir, + apk name; the file appears only once complete),
 * then posts a notification with the small icon.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new DownloadManager(app);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Where download() puts the apk. */
    public File getApkFile() {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, apkName);
    }

    /**
     * Only the fetch and a single notification at the end are done here; there is no progress
     * notification and no install prompt once the apk is saved, both of which the app-update
     * library handles itself.
     */
    public void download() {
        if (apkUrl == null || apkUrl.isEmpty() || apkName == null || apkName.isEmpty()) {
            Log.e(TAG, "apkUrl and apkName must be set before download()");
            return;
        }
        if (downloading) {
            Log.i(TAG, "already downloading");
            return;
        }
        downloading = true;
        final String url = apkUrl;
        final File target = getApkFile();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, target);
                    Log.i(TAG, "downloaded " + url + " to " + target);
                    notifyUser("下载完成", target.getName());
                } catch (Exception e) {
                    Log.e(TAG, "download failed: " + url, e);
                    notifyUser("下载失败", url);
                } finally {
                    downloading = false;
                }
            }
        }, "apk-download").start();
    }

    private static void fetch(String url, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        target.getParentFile().mkdirs();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        }
        if (target.exists() && !target.delete() || !part.renameTo(target)) {
            throw new IOException("cannot move " + part + " to " + target);
        }
    }

    private void notifyUser(String title, String text) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || smallIcon == 0) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "App update", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        nm.notify(NOTIFICATION_ID, builder.setSmallIcon(smallIcon).setContentTitle(title).setContentText(text)
                .setAutoCancel(true).build());
    }
}
