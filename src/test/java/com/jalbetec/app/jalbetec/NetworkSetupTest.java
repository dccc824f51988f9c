/*
 * Checks the network setup screen. Typing the server address and confirming saves it as the domain
 * name, sets the network-setup flag and leaves the sign-in screen open. Confirming with the field
 * empty saves nothing and starts no screen.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalbetec.app.jalbetec.activity.ActNetworkSetup;
import com.jalbetec.app.jalbetec.activity.ActSignIn;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NetworkSetupTest extends AppTest {

    @Test
    public void typedAddressIsSavedAndSignInShows() throws Exception {
        ActSignIn signIn = setUpNetwork();
        // The saved domain is host and port only, with no scheme, matching the address of the test
        // server.
        assertEquals("127.0.0.1:" + server.getAddress().getPort(), SFLoginConfig.sf_getDomainName());
        assertTrue(SFLoginConfig.sf_getNetworkSetup());
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void emptyFieldSavesNothing() {
        ActNetworkSetup setup = Robolectric.buildActivity(ActNetworkSetup.class).setup().get();
        click(setup, R.id.act_network_setup_btn);
        assertFalse(SFLoginConfig.sf_getNetworkSetup());
        assertEquals("", SFLoginConfig.sf_getDomainName());
        assertNull(shadowOf(setup).getNextStartedActivity());
    }
}
