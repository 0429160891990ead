// Stand-in for the AdView aggregation SDK's start settings (vendor SDK not served).
package com.kyview;

import android.content.Context;

public class InitConfiguration {
    public enum UpdateMode {
        DEFAULT,
        EVERYTIME
    }

    public enum RunMode {
        NORMAL,
        TEST
    }

    public final UpdateMode updateMode;
    public final RunMode runMode;

    InitConfiguration(UpdateMode updateMode, RunMode runMode) {
        this.updateMode = updateMode;
        this.runMode = runMode;
    }

    public static InitConfiguration createDefault(Context context) {
        return new Builder(context).build();
    }

    public static class Builder {
        private UpdateMode updateMode = UpdateMode.DEFAULT;
        private RunMode runMode = RunMode.NORMAL;

        public Builder(Context context) {
        }

        public Builder setUpdateMode(UpdateMode mode) {
            updateMode = mode;
            return this;
        }

        public Builder setRunMode(RunMode mode) {
            runMode = mode;
            return this;
        }

        public InitConfiguration build() {
            return new InitConfiguration(updateMode, runMode);
        }
    }
}
