/*
 * Sets up the app's React Native host, which runs with developer support off, loads its JavaScript
 * bundle from the location given by the update module, and registers the native packages the app
 * uses. The application extends the push module's application class, and the host is created once
 * and handed out by getReactNativeHost.
 */
package com.study;

import cn.reactnative.modules.qq.QQPackage;
import cn.reactnative.modules.update.UpdateContext;
import cn.reactnative.modules.update.UpdatePackage;

import com.brentvatne.react.ReactVideoPackage;
import com.example.umenganaticlys.UmengAnalyticsPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.github.yamill.orientation.OrientationPackage;
import com.imagepicker.ImagePickerPackage;
import com.keyee.pdfview.PDFView;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.liuchungui.react_native_umeng_push.UmengPushApplication;
import com.liuchungui.react_native_umeng_push.UmengPushPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.rnfs.RNFSPackage;
import com.sh3rawi.RNAudioPlayer.RNAudioPlayer;
import com.study.socket.SocketPackage;
import com.study.wifi.WifiSettingPackage;
import com.theweflex.react.WeChatPackage;

import java.util.Arrays;
import java.util.List;

import org.lovebing.reactnative.baidumap.BaiduMapPackage;

public class MainApplication extends UmengPushApplication implements ReactApplication {

  /**
   * One host is built with the application and returned on every getReactNativeHost call, so all
   * callers share it.
   */
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected boolean getUseDeveloperSupport() {
      // With developer support off, the host loads the bundle named by getJSBundleFile and not one
      // from a development server.
      return false;
    }

    @Override
    protected String getJSBundleFile() {
      // The bundle path comes from the update module, given this application as its context.
      return UpdateContext.getBundleUrl(MainApplication.this);
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // Each package adds its native modules or views to the bridge; the app's own socket and wifi
      // packages sit among the third-party ones, and the map package needs the application
      // context.
      return Arrays.<ReactPackage>asList(
          new MainReactPackage(),
            new UmengPushPackage(),
            new QQPackage(),
            new WeChatPackage(),
            new VectorIconsPackage(),
            new UpdatePackage(),
            new UmengAnalyticsPackage(),
            new PDFView(),
            new ImagePickerPackage(),
            new RNDeviceInfo(),
            new BaiduMapPackage(getApplicationContext()),
            new RNFSPackage(),
            new ReactVideoPackage(),
            new WifiSettingPackage(),
            new SocketPackage(),
            new OrientationPackage(),
            new RNAudioPlayer()
      );
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
