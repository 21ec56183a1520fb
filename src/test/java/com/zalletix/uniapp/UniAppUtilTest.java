/*
 * Runs UniAppUtil under Robolectric and checks which extra data each launch carries and which
 * toast each failure shows. A launch is detected through log output under the "DCUniMPSDK" tag,
 * which started() reads. The host type in the shared HostManager decides between release and dev
 * cloud data. Release only succeeds for an existing file, so the passing cases create temporary
 * files.
 */
package com.zalletix.uniapp;

import static org.junit.Assert.*;

import android.content.Context;

import com.commonlib.manager.HostManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UniAppUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Joins every log item recorded under the SDK's tag. With none recorded the list prints "[]",
     * which the failed-release test relies on.
     */
    private String started() {
        return ShadowLog.getLogsForTag("DCUniMPSDK").toString();
    }

    @Test
    public void releasesAndLaunchesWithReleaseData() throws Exception {
        // Each test sets the type itself, since the Host inside the singleton keeps whatever an
        // earlier test left there.
        HostManager.getInstance().getHost().setType("RELEASE");
        // A fresh temp file makes the .wgt path an existing file, so release succeeds and the
        // launch follows.
        UniAppUtil.releaseWgtAndLaunch(context, File.createTempFile("app", ".wgt").getPath(), "demo.wgt", "p");
        assertTrue(started().contains("demo p {\"cloudid\":\"RELEASE_CLOUD_ID\""));
    }

    @Test
    public void launchesWithDevDataWhenNoTypeIsSet() throws Exception {
        HostManager.getInstance().getHost().setType(null);
        UniAppUtil.releaseWgtAndLaunch(context, File.createTempFile("app", ".wgt").getPath(), "demo.wgt", "p");
        // demo.wgt was released by the previous call, so this launch can start it without another
        // release.
        UniAppUtil.launchApp(context, "demo.wgt", "q");
        assertTrue(started().contains("demo q {\"cloudid\":\"DEV_CLOUD_ID\""));
        // "none" was never released, so startApp throws and the launch-failure toast is expected.
        UniAppUtil.launchApp(context, "none", "q");
        assertEquals("小程序启动失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedReleaseToastsAndStartsNothing() {
        // missing.wgt is not a file, so release reports failure and no launch may be logged.
        UniAppUtil.releaseWgtAndLaunch(context, "missing.wgt", "demo.wgt", "p");
        assertEquals("资源释放失败", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", started());
    }
}
