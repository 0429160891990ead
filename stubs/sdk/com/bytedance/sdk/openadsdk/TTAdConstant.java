// Stand-in for the Pangle ad SDK's constants (vendor SDK not served).
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
