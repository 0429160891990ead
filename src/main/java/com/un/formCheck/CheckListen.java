/*
 * Notified by Check.check once a run finishes with no failed item.
 */
package com.un.formCheck;

public interface CheckListen {
    void success();
}
