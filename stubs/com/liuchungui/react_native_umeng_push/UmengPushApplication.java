// Stand-in for the Umeng push application; a plain Application here.
package com.liuchungui.react_native_umeng_push;

import android.app.Application;

public class UmengPushApplication extends Application {
}
