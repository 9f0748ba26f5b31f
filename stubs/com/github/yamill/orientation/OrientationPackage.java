// Stand-in for the screen orientation package.
package com.github.yamill.orientation;

public class OrientationPackage implements com.facebook.react.ReactPackage {
}
