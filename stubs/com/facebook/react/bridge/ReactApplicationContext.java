// Stand-in for React Native's context: the app, and the JS-side module the host registered.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
    private JavaScriptModule mJSModule;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public <T extends JavaScriptModule> void setJSModule(Class<T> type, T module) {
        mJSModule = module;
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        return type.cast(mJSModule);
    }
}
