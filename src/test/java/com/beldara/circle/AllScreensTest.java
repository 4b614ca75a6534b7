/*
 * Opens every activity declared in the manifest as a logged-in bole user, against a fresh
 * stand-alone server, and fails only on layout or binding faults. Each activity is built with an
 * empty Intent and given one simulated second to settle. Any throwable is reduced to its root
 * cause and sorted by isResourceFault: faults that match are collected with their first app stack
 * frame, and others are ignored. All failures are printed and then asserted together, so one run
 * reports every broken screen.
 */
package com.beldara.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import boleserver.BoleServer;

import static org.junit.Assert.assertTrue;

/**
 * 清单里的每个界面都能带着自己的布局打开（已登录的伯乐用户）：布局能填充，绑定的视图都在、类型对，清单里的类都存在。
 * 不带调用方传的参数打开时，界面因缺参数或缺数据而出的错不算在内。
 */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        BoleServer server = BoleServer.start(0);
        System.setProperty("bole.server", server.origin());
        Context context = RuntimeEnvironment.getApplication();
        // These keys give each screen a bole login; commit writes them before the first activity
        // reads them.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putString("humanid", "10001").putString("token", "tk10001")
                .putInt("role", 0).putString("boleId", "5001").putBoolean("user_information", true).commit();
        // GET_ACTIVITIES fills activities with every activity declared in the manifest.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
                Robolectric.buildActivity(cls, new Intent()).setup();
                // Lets work posted during setup run, so faults from delayed inflation or binding
                // are caught here too.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            } catch (Throwable t) {
                Throwable root = t;
                // Walks to the innermost cause; the self-reference check stops the loop on an
                // exception that is its own cause.
                while (root.getCause() != null && root.getCause() != root) {
                    root = root.getCause();
                }
                // Anything else, such as a missing extra or a null from missing data, is not
                // counted.
                if (!isResourceFault(root)) {
                    continue;
                }
                StackTraceElement where = null;
                // Keeps the first frame in the app's own code, so the report points at the failing
                // line; it stays null when no such frame exists.
                for (StackTraceElement e : root.getStackTrace()) {
                    if (e.getClassName().startsWith("com.beldara")) {
                        where = e;
                        break;
                    }
                }
                failures.add(info.name + ": " + root + " @ " + where);
            }
        }
        // Stopped before the assertion, so a failing run does not leave the server running.
        server.stop();
        for (String f : failures) {
            System.out.println("FAIL " + f);
        }
                assertTrue(failures.toString(), failures.isEmpty());
    }

    /**
     * && binds tighter than ||, so the "Required view" check applies only to
     * IllegalStateException. String.valueOf turns a null message into "null", which does not
     * match.
     */
    private static boolean isResourceFault(Throwable root) {
        return root instanceof android.view.InflateException
                || root instanceof android.content.res.Resources.NotFoundException
                || root instanceof ClassCastException
                || root instanceof ClassNotFoundException
                || root instanceof IllegalStateException && String.valueOf(root.getMessage()).startsWith("Required view");
    }
}
