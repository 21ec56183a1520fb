/*
 * Copies a mini-program wgt package into the uni-app SDK's run directory and then starts it, or
 * starts an already released one, passing environment-dependent extra data. releaseWgtAndLaunch
 * hands control to launchApp from the SDK callback, so launching only happens after a successful
 * release.
 */
package com.zalletix.uniapp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.commonlib.manager.HostManager;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;

import org.json.JSONObject;

public class UniAppUtil {
    /**
     * 释放wgt包到运行目录，成功后启动小程序
     * @param context 上下文
     * @param wgtPath 本地wgt路径
     * @param wgtName wgt包名
     * @param path 小程序打开后的路径
     */
    public static void releaseWgtAndLaunch(Context context, String wgtPath, String wgtName, String path) {
        try {
            // The app id is the package name with ".wgt" removed, e.g. "demo.wgt" gives "demo".
            String appid = wgtName.replace(".wgt", "");
            DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appid, wgtPath, new ICallBack() {
                @Override
                public Object onCallBack(int i, Object o) {
                    // Only result code 1 counts as success; any other code shows the failure toast
                    // instead of launching.
                    if (i == 1) {
                        launchApp(context, appid, path);
                    } else {
                        Toast.makeText(context, "资源释放失败", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            });
        }catch (Exception e){
            // A null wgtName also ends here, so nothing is released or launched.
            e.printStackTrace();
        }
    }

    public static void launchApp(Context context, String wgtName, String path) {

        try {
            // Stripping again lets callers pass either "demo.wgt" or "demo"; the id from
            // releaseWgtAndLaunch is left unchanged.
            String appid = wgtName.replace(".wgt", "");
            /*
             * 设置扩展数据：按当前环境传递 cloudid、sign_key 和接口地址
             */

            String cloudid = "";
            String sign_key = "";
            String url_android = "";
            // Only the exact type "RELEASE" picks release values; any other type, including null,
            // falls to the dev values.
            if (TextUtils.equals("RELEASE", HostManager.getInstance().getHost().getType())) {
                cloudid = "RELEASE_CLOUD_ID";
                sign_key = "RELEASE_SIGN_KEY";
                url_android = "https://api.example";

            } else {
                cloudid = "DEV_CLOUD_ID";
                sign_key = "DEV_SIGN_KEY";
                url_android = "http://api-dev.example";
            }

            JSONObject extraDatas = new JSONObject();
            extraDatas.put("cloudid", cloudid);
            extraDatas.put("sign_key", sign_key);
            extraDatas.put("url", url_android);

            /*
             *  扩展数据传递结束
             */


            DCUniMPSDK.getInstance().startApp(context, appid, MySplashView.class, path, extraDatas);
        } catch (Exception e) {
            // Any exception here, from the host lookup, the JSON puts or startApp, shows this
            // toast and the app does not start.
            Toast.makeText(context, "小程序启动失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
