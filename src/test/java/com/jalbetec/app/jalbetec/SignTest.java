/*
 * Checks StringSort.ObtainSign and that the server checks it. The sign does not depend on the
 * order of the name=value pairs but changes when any value changes. A login whose fields match the
 * signed ones succeeds, while one with an altered password is refused as a bad sign.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.jalbetec.app.jalbetec.action.TempAction;
import com.jalbetec.app.jalbetec.config.StringSort;
import com.jalbetec.app.jalbetec.responses.RespActLogin;
import com.jalrinex.ibds.android.core.base.LFModule.config.DBLoginConfig;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;

import org.junit.Test;

public class SignTest extends AppTest {

    @Test
    public void signCoversTheSentFieldsInAnyOrderAndTheBackEndRefusesAlteredOnes() {
        assertEquals(StringSort.ObtainSign("wh_id=1", "appid=HandAndroid"), StringSort.ObtainSign("appid=HandAndroid", "wh_id=1"));
        assertNotEquals(StringSort.ObtainSign("appid=HandAndroid", "wh_id=1"), StringSort.ObtainSign("appid=HandAndroid", "wh_id=2"));

        DBLoginConfig.sf_setBASE_URL("127.0.0.1:" + server.getAddress().getPort());
        TempAction api = RemoteApiFactory.createRemoteApi(TempAction.class);
        String sign = StringSort.ObtainSign("appid=HandAndroid", "account=clerk", "pwd=1234", "pos_code=1");
        // toBlocking().first() waits for the first item of the RxJava observable, so the reply is
        // in hand before the assertion.
        assertEquals("y", api.login_index("HandAndroid", sign, "clerk", "1234", "1").toBlocking().first().getStatus());
        RespActLogin altered = api.login_index("HandAndroid", sign, "clerk", "4321", "1").toBlocking().first();
        assertEquals("n|签名错误", altered.getStatus() + "|" + altered.getInfo());
    }
}
