package com.baidu.swan.openhost.impl.nightmodel;

/**
 * Java object factory class for pyramid singleton service class.
 */
public class SwanAppNightModeImpl_Factory {
    private static volatile SwanAppNightModeImpl instance = null;

    private SwanAppNightModeImpl_Factory() {
    }

    /**
     * Get a singleton instance of given service.
     */
    public static synchronized SwanAppNightModeImpl get() {
        if (instance == null) {
            instance = new SwanAppNightModeImpl();

        }
        return instance;
    }

}
