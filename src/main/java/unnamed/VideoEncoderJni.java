/*
 * Static helpers called from native code for a VideoEncoderFactory; supportedCodecs returns
 * exactly what the factory's getSupportedCodecs gives.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public final class VideoEncoderJni {
    @CalledByNative
    public static VideoCodecInfo[] supportedCodecs(VideoEncoderFactory factory) {
        return factory.getSupportedCodecs();
    }

    @CalledByNative
    public static VideoEncoderFactory.VideoEncoderSelector createEncoderSelector(VideoEncoderFactory factory) {
        return null;
    }
}
