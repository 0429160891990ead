/*
 * Called with an item's text when one of its ordinary rules fails.
 */
package com.un.formCheck;

public interface CheckErrorHandle {
    void handle(String data);
}
