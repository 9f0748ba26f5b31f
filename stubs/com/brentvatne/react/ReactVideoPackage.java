// Stand-in for the video player package.
package com.brentvatne.react;

public class ReactVideoPackage implements com.facebook.react.ReactPackage {
}
