// Stand-in for the Baidu Map package.
package org.lovebing.reactnative.baidumap;

import android.content.Context;

public class BaiduMapPackage implements com.facebook.react.ReactPackage {
    public BaiduMapPackage(Context context) {
    }
}
