// Stand-in for the Umeng analytics package.
package com.example.umenganaticlys;

public class UmengAnalyticsPackage implements com.facebook.react.ReactPackage {
}
