// Stand-in for WebRTC's SurfaceViewRenderer: a plain SurfaceView, no frames are drawn without the native engine.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }

    public void release() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
