// Stand-in for React Native's device event module.
package com.facebook.react.modules.core;

public interface DeviceEventManagerModule {
    interface RCTDeviceEventEmitter extends com.facebook.react.bridge.JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
