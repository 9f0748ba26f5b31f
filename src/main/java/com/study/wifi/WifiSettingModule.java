/*
 * Lets JavaScript open the system Wi-Fi settings screen. It registers under its simple class name
 * and starts the settings activity from the stored application context.
 */
package com.study.wifi;

import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class WifiSettingModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext mContext;

    private static final String REACT_CLASS = WifiSettingModule.class.getSimpleName();

    public WifiSettingModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @ReactMethod
    public void openWifiSetting(){
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // The context is the application, not an activity, so Android rejects the start unless the
        // intent asks for a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
