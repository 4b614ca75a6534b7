/*
 * Runs the app once from its launcher activity as a new user, against a stand-alone server, and
 * reports what the first screen shows. The main looper is advanced and real time allowed to pass,
 * so the launch screen's animations and network replies complete. The visible view tree is then
 * printed, and a dialog's tree too if one is showing. Finally the screen, with any dialog centred
 * over a dimmed background, is drawn with native graphics into a PNG whose path is printed.
 */
package com.beldara.circle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import boleserver.BoleServer;

/**
 * 启动命令（README）：mvn test -Dtest=StartApp
 * 在本机回环端口上启动替代服务器，把 bole.server 和 HTTP 代理指向它，然后像新用户一样从清单里的启动页打开应用，
 * 打印屏幕上的视图树（类、id 名、文字），并把屏幕画成 PNG（路径会打印出来）。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private BoleServer server;

    /**
     * The null check covers a test that fails before the server starts.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        server = BoleServer.start(0);
        System.setProperty("bole.server", server.origin());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        System.out.println("server: " + server.origin());

        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry; no login is written first,
        // so the app starts logged out.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // 动画和网络回复都在主线程上到达：推进模拟时钟，并给服务器线程留出时间
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + cls.getName());
        print(root, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is considered, and only while it is still showing.
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("dialog: " + dialog.getClass().getName());
            print(dialogRoot, 0);
        }

        // createBitmap rejects zero sizes, so a view that was never laid out still gets a 1×1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            // Alpha 0x99 is about 60% black laid over the screen before the dialog is drawn.
            canvas.drawARGB(0x99, 0, 0, 0);
            // Centres the dialog. At 360dp xhdpi the screen is 720×1280 px, so a 600×400 dialog is
            // shifted by (60, 440).
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // The path is relative to the working directory, normally the project root under Maven.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG compression is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }

    /**
     * Skips invisible views together with their children and indents two spaces per level. A view
     * whose id has no resource name is printed with its number instead, for example
     * "android.widget.TextView #title \"Hello\"".
     */
    private static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), depth + 1);
            }
        }
    }
}
