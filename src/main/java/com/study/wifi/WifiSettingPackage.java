/*
 * Supplies one native module, a WifiSettingModule bound to the given React context, which the host
 * registers under that module's name.
 */
package com.study.wifi;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

public class WifiSettingPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new WifiSettingModule(reactContext));
    }
}
