package com.baidu.swan.openhost.impl.share;

/**
 * Java object factory class for pyramid singleton service class.
 */
public class SwanAppSocialShareImpl_Factory {
    private static volatile SwanAppSocialShareImpl instance = null;

    private SwanAppSocialShareImpl_Factory() {
    }

    /**
     * Get a singleton instance of given service.
     */
    public static synchronized SwanAppSocialShareImpl get() {
        if (instance == null) {
            instance = new SwanAppSocialShareImpl();

        }
        return instance;
    }

}
