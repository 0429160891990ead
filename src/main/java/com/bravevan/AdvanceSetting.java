package com.bravevan;

/**
 * Runtime state of the Advance aggregation; isDev adds the developer log lines.
 */
public class AdvanceSetting {
    private static final AdvanceSetting INSTANCE = new AdvanceSetting();
    public boolean isDev;

    public static AdvanceSetting getInstance() {
        return INSTANCE;
    }
}
