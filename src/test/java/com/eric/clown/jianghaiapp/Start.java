/*
 * Starts a StubServer on its default port, launches the activity the package manager resolves for
 * the app's main launcher intent, prints the visible text of its view tree and writes a PNG of the
 * drawn window. The launcher class is found at run time, so the test follows whatever the manifest
 * declares. The NATIVE graphics mode is what lets the decor view draw real pixels into the bitmap,
 * and the server is stopped in finally even when launching or drawing throws.
 */
package com.eric.clown.jianghaiapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The README's start: runs the server stand-in and the app's launcher under Robolectric (the app's
 * host here), prints what the first screen shows and saves a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {

    @Test
    public void launch() throws Exception {
        // Start does not extend AppTestCase, so there is no retry on a busy port; an exception
        // here ends the test before the try block, so stop is never called on a server that did
        // not start.
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT);
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // get(0) takes the first match; an app with no launcher activity makes this throw
            // IndexOutOfBoundsException.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            // asSubclass throws ClassCastException if the named class is not an Activity, and
            // gives buildActivity a typed class.
            Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, main).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("Server stand-in: " + server.url());
            System.out.println("Launcher: " + cls.getName());
            View decor = activity.getWindow().getDecorView();
            print(decor);
            // The window size comes from the @Config qualifiers: 360x640 dp at xxhdpi is 1080x1920
            // px; a zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // Relative path, resolved against the working directory; the target folder must
            // already exist or FileOutputStream throws.
            File picture = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + picture.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead, so an empty field hinted "phone"
            // prints "[phone]"; a null hint prints "[null]".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
