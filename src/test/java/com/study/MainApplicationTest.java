package com.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.ReactNativeHost;
import com.study.socket.SocketModule;
import com.study.wifi.WifiSettingModule;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final ReactNativeHost host = app.getReactNativeHost();

    @Test
    public void startsWithBundleAndModules() throws Exception {
        assertEquals("assets://index.android.bundle", host.getJSBundle());
        File update = new File(app.getFilesDir(), "update/index.android.bundle");
        assertTrue(update.getParentFile().mkdirs() && update.createNewFile());
        assertEquals(update.getPath(), host.getJSBundle());
        assertTrue(host.getNativeModules().get("SocketModule") instanceof SocketModule);
    }

    @Test
    public void opensWifiSettings() {
        ((WifiSettingModule) host.getNativeModules().get("WifiSettingModule")).openWifiSetting();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, intent.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }
}
