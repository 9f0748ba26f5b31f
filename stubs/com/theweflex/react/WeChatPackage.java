// Stand-in for the WeChat sign-in package.
package com.theweflex.react;

public class WeChatPackage implements com.facebook.react.ReactPackage {
}
