// Stand-in for the file system package.
package com.rnfs;

public class RNFSPackage implements com.facebook.react.ReactPackage {
}
