// Stand-in for React Native's mark of methods JS may call.
package com.facebook.react.bridge;

public @interface ReactMethod {
}
