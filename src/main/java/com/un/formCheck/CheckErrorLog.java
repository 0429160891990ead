/*
 * Error handler that prints its fixed message to standard output and ignores the failing text.
 */
package com.un.formCheck;

public class CheckErrorLog implements CheckErrorHandle {
    public String message;
    public CheckErrorLog(String message) {
        this.message = message;
    }

    @Override
    public void handle(String data) {
        System.out.println(message);
    }
}
