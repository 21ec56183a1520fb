/*
 * Empty FrameLayout painted an opaque blue (alpha byte 0xFF), with no child views or layout logic.
 */
package com.zalletix.uniapp;

import android.content.Context;
import android.widget.FrameLayout;

/** 小程序启动时显示的闪屏视图 */
public class MySplashView extends FrameLayout {
    public MySplashView(Context context) {
        super(context);
        setBackgroundColor(0xFF1E88E5);
    }
}
