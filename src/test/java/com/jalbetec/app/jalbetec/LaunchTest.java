/*
 * Checks where the launcher screen sends the user, depending on two flags saved in SFLoginConfig.
 * With neither flag set it opens ActNetworkSetup, with network setup saved it opens ActSignIn, and
 * once login state is also saved it opens ActHome. Each check starts a fresh launcher activity, so
 * it sees the flags saved just before it.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalbetec.app.jalbetec.activity.ActHome;
import com.jalbetec.app.jalbetec.activity.ActNetworkSetup;
import com.jalbetec.app.jalbetec.activity.ActSignIn;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTest {

    /** The manifest's launcher activity, started as Android starts it, after its 1 s splash. */
    private String launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest's launch intent, so the test follows whichever
        // activity is declared as launcher; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity welcome = Robolectric.buildActivity(screen, launcher).setup().get();
        // No screen may start before the delay runs out; idling the main looper for one second
        // then lets the delayed start run.
        assertEquals(null, shadowOf(welcome).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchRoutesByNetworkSetupThenSignIn() throws Exception {
        assertEquals(ActNetworkSetup.class.getName(), launch());
        SFLoginConfig.sf_saveNetworkSetup(true);
        assertEquals(ActSignIn.class.getName(), launch());
        SFLoginConfig.sf_saveLoginState(true);
        assertEquals(ActHome.class.getName(), launch());
    }
}
