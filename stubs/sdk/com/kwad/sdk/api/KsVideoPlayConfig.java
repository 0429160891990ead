// Stand-in for the Kuaishou ad SDK's play options (vendor SDK not served).
package com.kwad.sdk.api;

/**
 * No stub ad reads these options, so orientation and sound change nothing here.
 */
public class KsVideoPlayConfig {
    public final boolean landscape;
    public final boolean soundEnable;

    KsVideoPlayConfig(boolean landscape, boolean soundEnable) {
        this.landscape = landscape;
        this.soundEnable = soundEnable;
    }

    public static class Builder {
        private boolean landscape;
        private boolean soundEnable;

        public Builder showLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            soundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(landscape, soundEnable);
        }
    }
}
