// Stand-in for DCloud's uni mini-program SDK.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.common.DHInterface.ICallBack;

import org.json.JSONObject;

import java.io.File;
import java.util.HashSet;

/**
 * Unlike DCloud's SDK, release here only checks that the wgt file exists, and startApp only logs
 * instead of launching the mini-program.
 */
public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private final HashSet<String> released = new HashSet<>();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        boolean ok = new File(wgtPath).isFile();
        if (ok) released.add(appid);
        callBack.onCallBack(ok ? 1 : -1, null);
    }

    public void startApp(Context context, String appid, Class<?> splashView, String path,
                         JSONObject extraData) throws Exception {
        if (!released.contains(appid)) throw new IllegalStateException(appid);
        splashView.getConstructor(Context.class).newInstance(context);
        Log.i("DCUniMPSDK", appid + " " + path + " " + extraData);
    }
}
