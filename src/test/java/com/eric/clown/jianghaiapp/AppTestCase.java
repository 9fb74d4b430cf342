package com.eric.clown.jianghaiapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Runs the app under Robolectric against the server stand-in, started once on server_url's port. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class AppTestCase {

    /**
     * Static so one server serves every test in the JVM; each test only resets its state.
     */
    protected static StubServer server;

    @Before
    public void startServer() {
        // server_url names port 8080: another test run on this machine may hold it for a while
        long end = System.currentTimeMillis() + 600000;
        // Retries every second for up to 600000 ms (10 minutes) while the port is taken.
        // IllegalStateException signals a busy port.
        while (server == null) {
            try {
                server = StubServer.start(StubServer.DEFAULT_PORT);
            } catch (IllegalStateException busy) {
                assertTrue("port " + StubServer.DEFAULT_PORT + " stays busy", System.currentTimeMillis() < end);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Reset so that rows written by one test never reach the next.
        server.reset();
    }

    /** Stores the seed user as LoginFragment does after login/checklogin. */
    protected void loginAs(String telephone) {
        // commit writes synchronously, so the Activity opened next already sees the user as logged
        // in.
        context().getSharedPreferences("jianghaiapp", Context.MODE_PRIVATE).edit()
                .putString("sp_userinfo", server.state().user(telephone).toString())
                .putBoolean("sp_islogin", true).commit();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens an Activity the way IntentUtils does: extras as key, value pairs. */
    protected <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent(context(), cls);
        // Keys sit at even indexes with each value right after its key. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) value);
            } else if (value instanceof String) {
                intent.putExtra((String) extras[i], (String) value);
            } else {
                intent.putExtra((String) extras[i], (Serializable) value);
            }
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // Polls every 20 ms for up to 15 s, idling the main looper on each pass so posted replies
        // get handled.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The Activity the screen started last, or null. */
    protected Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The item view of a list row, laid out on the phone-sized window. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View root = list.getRootView();
        // 360dp by 640dp at xxhdpi (3.0) is 1080 by 1920 px. Without this layout the list creates
        // no view holders.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " shown", holder != null);
        return holder.itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Scrolls a paged list to its end, as the user does to load the next page. */
    protected static void loadMore(RecyclerView list) {
        // Lays the list out first so the scroll has rows to move.
        row(list, 0);
        // 100000 px overshoots any list, so the scroll always reaches the last row.
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
    }
}
