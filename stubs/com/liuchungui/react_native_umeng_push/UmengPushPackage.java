// Stand-in for the Umeng push package.
package com.liuchungui.react_native_umeng_push;

public class UmengPushPackage implements com.facebook.react.ReactPackage {
}
