// Stand-in for WebRTC's MediaConstraints (the media engine is native and device-side); only the members the app calls.
package org.webrtc;

public class MediaConstraints {
}
