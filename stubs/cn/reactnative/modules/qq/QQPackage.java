// Stand-in for the QQ sign-in package.
package cn.reactnative.modules.qq;

public class QQPackage implements com.facebook.react.ReactPackage {
}
