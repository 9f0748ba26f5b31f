// Stand-in for the hot update context: the saved update's bundle, if any.
package cn.reactnative.modules.update;

import android.content.Context;

import java.io.File;

public class UpdateContext {
    public static String getBundleUrl(Context context) {
        File bundle = new File(context.getFilesDir(), "update/index.android.bundle");
        return bundle.exists() ? bundle.getAbsolutePath() : null;
    }
}
