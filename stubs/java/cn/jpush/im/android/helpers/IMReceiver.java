package cn.jpush.im.android.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): the receiver that a chat
 * notification's tap is sent to. The stand-in opens nothing: it only logs the tap.
 */
public class IMReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        android.util.Log.i("IMReceiver", "notification tapped: " + intent);
    }
}
