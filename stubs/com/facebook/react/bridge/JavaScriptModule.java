// Stand-in for React Native's JS-side module interface.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
