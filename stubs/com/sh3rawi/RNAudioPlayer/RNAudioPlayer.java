// Stand-in for the audio player package.
package com.sh3rawi.RNAudioPlayer;

public class RNAudioPlayer implements com.facebook.react.ReactPackage {
}
