/*
 * Checks the upload-success screen between two scans. A first scan opens ActScannedGoods, and then
 * the scanner is paused and stopped. See opens ActDetailedList and Continue opens nothing, and
 * both finish the screen. The scanner, brought back through restart, start and resume, must have
 * Refresh_t false and, once its surface is created again, open the goods screen for a new code.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalbetec.app.jalbetec.activity.ActDetailedList;
import com.jalbetec.app.jalbetec.activity.ActHome;
import com.jalbetec.app.jalbetec.activity.ActScannedGoods;
import com.jalbetec.app.jalbetec.activity.ActUploadSuccess;
import com.jalbetec.app.jalbetec.lib.MipcaActivityCapture;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class UploadSuccessTest extends AppTest {

    @Test
    public void seeOpensTheSheetsAndContinueBringsTheScannerBackScanning() throws Exception {
        ActHome home = signInAt("clerk", 0);
        click(home, R.id.act_home_scan);
        // The scanner is built from the intent the home screen started, so it begins with whatever
        // the home screen put in that intent.
        ActivityController<MipcaActivityCapture> scanner = Robolectric.buildActivity(MipcaActivityCapture.class, startedScreen(home)).setup();
        surfaceCreated(scanner.get());
        showCode(scanner.get(), "6901234567892");
        assertEquals(ActScannedGoods.class, next(scanner.get()).getClass());
        scanner.pause().stop();

        ActUploadSuccess success = Robolectric.buildActivity(ActUploadSuccess.class).setup().get();
        click(success, R.id.act_upload_success_see);
        assertEquals(ActDetailedList.class.getName(), startedScreen(success).getComponent().getClassName());
        assertTrue(success.isFinishing());

        success = Robolectric.buildActivity(ActUploadSuccess.class).setup().get();
        click(success, R.id.act_upload_success_continue);
        assertTrue(success.isFinishing());

        scanner.restart().start().resume();
        // Refresh_t is a static flag, read here right after the scanner resumes.
        assertFalse(MipcaActivityCapture.Refresh_t);
        surfaceCreated(scanner.get());
        showCode(scanner.get(), "6901234567908");
        assertEquals(ActScannedGoods.class, next(scanner.get()).getClass());
    }
}
