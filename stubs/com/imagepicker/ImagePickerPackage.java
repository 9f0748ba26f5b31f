// Stand-in for the image picker package.
package com.imagepicker;

public class ImagePickerPackage implements com.facebook.react.ReactPackage {
}
