// Stand-in for React Native's host: it names the bundle and registers the modules.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactNativeHost {
    private final ReactApplicationContext mContext;
    private Map<String, NativeModule> mModules;

    protected ReactNativeHost(Application application) {
        mContext = new ReactApplicationContext(application);
    }

    protected abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getJSBundleFile() {
        return null;
    }

    public String getJSBundle() {
        String file = getJSBundleFile();
        return file != null ? file : "assets://index.android.bundle";
    }

    public ReactApplicationContext getReactApplicationContext() {
        return mContext;
    }

    /**
     * Unlike React Native's host, this stub builds modules once from the packages, keyed by name,
     * with later duplicates replacing earlier ones.
     */
    public Map<String, NativeModule> getNativeModules() {
        if (mModules == null) {
            mModules = new HashMap<>();
            for (ReactPackage reactPackage : getPackages())
                for (NativeModule module : reactPackage.createNativeModules(mContext)) mModules.put(module.getName(), module);
        }
        return mModules;
    }
}
