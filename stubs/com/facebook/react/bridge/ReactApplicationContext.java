// Stand-in for React Native's context: the app, and the JS-side modules the host registered.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
    private final Map<Class<?>, JavaScriptModule> mJSModules = new HashMap<>();

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public <T extends JavaScriptModule> void setJSModule(Class<T> type, T module) {
        mJSModules.put(type, module);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        return type.cast(mJSModules.get(type));
    }
}
