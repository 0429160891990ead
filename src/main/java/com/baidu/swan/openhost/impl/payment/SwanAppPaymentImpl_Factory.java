package com.baidu.swan.openhost.impl.payment;

/**
 * Java object factory class for pyramid singleton service class.
 */
public class SwanAppPaymentImpl_Factory {
    private static volatile SwanAppPaymentImpl instance = null;

    private SwanAppPaymentImpl_Factory() {
    }

    /**
     * Get a singleton instance of given service.
     */
    public static synchronized SwanAppPaymentImpl get() {
        if (instance == null) {
            instance = new SwanAppPaymentImpl();

        }
        return instance;
    }

}
