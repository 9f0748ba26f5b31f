// Stand-in for React Native's map sent to JS.
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableMap extends HashMap<String, String> {
    public void putString(String key, String value) {
        put(key, value);
    }
}
