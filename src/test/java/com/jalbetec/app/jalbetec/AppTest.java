package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ListView;

import backend.BackEnd;
import com.jalbetec.app.jalbetec.activity.ActHome;
import com.jalbetec.app.jalbetec.activity.ActNetworkSetup;
import com.jalbetec.app.jalbetec.activity.ActSignIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.jalbetec.app.jalbetec.lib.MipcaActivityCapture;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Starts the back-end stand-in on a free port and walks the app's own screens to reach a job. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HttpServer server;

    @Before
    public void startBackEnd() throws Exception {
        // Port 0 lets the system pick a free port. The real port is read later from
        // server.getAddress().
        server = BackEnd.start(0);
    }

    @After
    public void stopBackEnd() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** Clicks a view and lets the main thread run what the click posted. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main thread until the condition holds, for answers from the back end. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        boolean met = condition.call();
        // Up to 1000 rounds with a 10 ms sleep each, about ten seconds. The sleep gives background
        // threads time to answer before the main thread runs again.
        for (int i = 0; i < 1000 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            met = condition.call();
        }
        assertTrue("timed out", met);
    }

    /** Runs the main thread until the given text is the latest toast. */
    protected static void waitForToast(final String toast) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Calling equals on the expected text gives false rather than failing when no
                // toast has been shown yet.
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The next screen the activity asked for, passing over permission requests; null if none. */
    protected static Intent startedScreen(Activity from) {
        Intent intent;
        // Each call uses up one recorded intent, so a skipped intent cannot be seen by a later
        // call.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Starts, the way Android would, the screen that the given one asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(final Activity from) throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The intent is assigned inside the condition so it survives the wait. The array
                // gets round the rule that anonymous classes may only capture final variables.
                return (intent[0] = startedScreen(from)) != null;
            }
        });
        Class<T> screen = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
        // setup() takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(screen, intent[0]).setup().get();
    }

    /** Network setup with 127.0.0.1 and the stand-in's port, which opens the sign-in screen. */
    protected ActSignIn setUpNetwork() throws Exception {
        ActNetworkSetup setup = Robolectric.buildActivity(ActNetworkSetup.class).setup().get();
        type(setup, R.id.act_network_setup_address, "127.0.0.1:" + server.getAddress().getPort());
        click(setup, R.id.act_network_setup_btn);
        return next(setup);
    }

    protected ActHome signIn(String account) throws Exception {
        ActSignIn signIn = setUpNetwork();
        type(signIn, R.id.act_sign_in_id, account);
        type(signIn, R.id.act_sign_in_pwd, "1234");
        click(signIn, R.id.act_sign_in_btn);
        return next(signIn);
    }

    /** Opens the scanner from the home screen and lets its preview surface come up. */
    protected MipcaActivityCapture openScanner(ActHome home) throws Exception {
        click(home, R.id.act_home_scan);
        MipcaActivityCapture scanner = next(home);
        surfaceCreated(scanner);
        return scanner;
    }

    protected static void surfaceCreated(Activity scanner) {
        // Robolectric makes no real surface, so the callbacks the scanner registered are called by
        // hand.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scanner.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /** Hands the scanner's camera a preview frame (YUV, luminance first) holding the code as a bar code. */
    protected static void showCode(Activity scanner, String code) throws Exception {
        // Reads the scanner's private field named "camera" by reflection, so renaming that field
        // breaks this helper.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The bars are 40 px narrower than the frame and half its height, so a 640 by 480 preview
        // gets 600 by 240.
        BitMatrix bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, size.width - 40, size.height / 2);
        // The frame has width*height luminance bytes plus half as many chroma bytes, 460800 in all
        // for 640 by 480. Filling it with 255 makes the background white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    // Shifting by a quarter of the height and by 20 px centres the bars in both
                    // directions.
                    frame[(y + size.height / 4) * size.width + x + 20] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** Signs in and taps the warehouse at the given row of the home screen's list. */
    protected ActHome signInAt(String account, int row) throws Exception {
        final ActHome home = signIn(account);
        final ListView list = (ListView) home.findViewById(R.id.act_home_warehouse_list);
        // Rows can only be clicked once the list has an adapter.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        shadowOf(list).performItemClick(row);
        return home;
    }
}
