// Stand-in for the hot update package.
package cn.reactnative.modules.update;

public class UpdatePackage implements com.facebook.react.ReactPackage {
}
