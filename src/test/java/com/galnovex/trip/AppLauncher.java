package com.galnovex.trip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnovex.trip.ui.guide.SplashActivity;
import com.galnovex.trip.util.RequestManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStandIn;

/**
 * The program's start command (README): runs the app in its host, Robolectric, from the launcher. It starts the
 * backend stand-in on this machine, points the app at it, starts SplashActivity as the launcher would, lets the
 * splash run, and prints and screenshots each screen it reaches: the privacy dialog, then (agreed) the next screen.
 * Not a test: surefire does not pick this class up; run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        int port = BackendStandIn.start(0);
        RequestManager.getInstance().setBASE_URL("http://127.0.0.1:" + port);
        System.out.println("backend stand-in on 127.0.0.1:" + port);

        // The splash is printed before the looper idles, so the first output is its state straight
        // after the lifecycle calls and before any delayed work runs.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("launcher", splash);
        // The main looper's clock moves 2500 ms, running every task posted with a delay up to
        // then; StartChainTest uses the same span to reach the privacy dialog.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        // This stays the splash when it starts no other screen, so the final show prints the
        // splash a second time.
        Activity current = splash;
        for (Fragment f : ((FragmentActivity) splash).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                // A dialog draws in its own window, so its buttons sit under that window's decor
                // view and not under the activity's.
                View dialogView = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                System.out.println("dialog up: " + f.getClass().getSimpleName());
                print(dialogView, "  ");
                shot(dialogView, "privacy_dialog");
                View agree = dialogView.findViewById(R.id.tv_confirm);
                System.out.println("tapping '" + ((TextView) agree).getText() + "'");
                agree.performClick();
                // This runs what the tap posted without moving the clock.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // This takes the intent off the shadow's queue; it is null when the splash started
        // nothing, for example when no dialog was confirmed.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        show("screen", current);
    }

    private static void show(String what, Activity a) throws Exception {
        System.out.println(what + " up: " + a.getClass().getName());
        View decor = a.getWindow().getDecorView();
        print(decor, "  ");
        shot(decor, a.getClass().getSimpleName());
    }

    /**
     * A view that is not VISIBLE hides its whole subtree from the printout, and every level shares
     * one indent, so the output is a flat list.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }

    private static void shot(View v, String name) throws Exception {
        // An unlaid view reports 0 by 0, and Bitmap.createBitmap rejects a zero size, so such a
        // view gives a 1 by 1 image.
        int w = Math.max(v.getWidth(), 1), h = Math.max(v.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        // The path is relative to the working directory, and a second capture with the same name
        // overwrites the first.
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + w + "x" + h + " -> " + out.getAbsolutePath());
    }
}
