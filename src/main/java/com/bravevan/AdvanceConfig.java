package com.bravevan;

/**
 * App-wide switches of the Advance aggregation: debug turns on LogUtil's output.
 */
public class AdvanceConfig {
    private static final AdvanceConfig INSTANCE = new AdvanceConfig();
    private boolean debug;

    public static AdvanceConfig getInstance() {
        return INSTANCE;
    }

    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
