/*
 * Checks the sign-in screen end to end. A right password saves the login and opens ActHome, a
 * wrong one shows the server's info, a stopped server gives the connection-failure toast, and an
 * empty password sends nothing. It also checks the fallback host used before network setup, the
 * order of permission requests, the link to network setup and the first back press.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.KeyEvent;

import com.jalbetec.app.jalbetec.activity.ActHome;
import com.jalbetec.app.jalbetec.activity.ActNetworkSetup;
import com.jalbetec.app.jalbetec.activity.ActSignIn;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalrinex.ibds.android.core.base.LFModule.config.DBLoginConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    @Test
    public void signInSavesTheLoginAndOpensHome() throws Exception {
        ActHome home = signIn("clerk");
        assertTrue(SFLoginConfig.sf_getLoginState());
        assertEquals("1", SFLoginConfig.sf_getMuseId());
        assertEquals("clerk", SFLoginConfig.sf_getUserName());
        assertEquals("1", SFLoginConfig.sf_getLook_qx());
        assertEquals(ActHome.class, home.getClass());
    }

    /**
     * Fills in the account and the given password, taps sign in and waits for the expected toast.
     * It then requires that no new screen was started, so a failure leaves the user on sign-in.
     */
    private void signInShowsToast(ActSignIn signIn, String pwd, String toast) throws Exception {
        type(signIn, R.id.act_sign_in_id, "clerk");
        type(signIn, R.id.act_sign_in_pwd, pwd);
        click(signIn, R.id.act_sign_in_btn);
        waitForToast(toast);
        assertNull(startedScreen(signIn));
    }

    @Test
    public void wrongPasswordShowsServerInfoAndLostServerTheConnectionToast() throws Exception {
        ActSignIn signIn = setUpNetwork();
        signInShowsToast(signIn, "wrong", "账号或密码错误");
        // Stopping the server with no delay turns the same request into a connection failure,
        // which gets the app's own toast instead of a server info.
        server.stop(0);
        signInShowsToast(signIn, "1234", "获取数据失败！");
    }

    @Test
    public void emptyFieldSendsNothing() throws Exception {
        ActSignIn signIn = setUpNetwork();
        // The count is taken first, so the check below catches any new toast, not only one known
        // text.
        int toasts = ShadowToast.shownToastCount();
        type(signIn, R.id.act_sign_in_id, "clerk");
        click(signIn, R.id.act_sign_in_btn);
        // Sleeping and then idling the main looper give any late work time to post a toast before
        // the counts are compared.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(startedScreen(signIn));
    }

    @Test
    public void beforeNetworkSetupSignInGoesToTheFallbackHost() {
        ActSignIn signIn = Robolectric.buildActivity(ActSignIn.class).setup().get();
        type(signIn, R.id.act_sign_in_id, "clerk");
        type(signIn, R.id.act_sign_in_pwd, "1234");
        click(signIn, R.id.act_sign_in_btn);
        assertEquals("pos-server.example", DBLoginConfig.sf_getBASE_URL());
    }

    @Test
    public void screenAsksPermissionsOpensNetworkSetupAndHintsOnFirstBack() throws Exception {
        ActSignIn signIn = setUpNetwork();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(signIn).getLastRequestedPermission().requestedPermissions[0]);
        // Once storage is granted, a fresh screen's last request is the camera instead, so storage
        // is asked for first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn = setUpNetwork();
        assertEquals(Manifest.permission.CAMERA, shadowOf(signIn).getLastRequestedPermission().requestedPermissions[0]);

        click(signIn, R.id.act_signln_network_setup);
        assertEquals(ActNetworkSetup.class.getName(), startedScreen(signIn).getComponent().getClassName());

        // The first back press must be consumed, with onKeyUp returning true, and must show the
        // ActHome string as a toast.
        assertTrue(signIn.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(signIn.getString(R.string.ActHome), ShadowToast.getTextOfLatestToast());
    }
}
