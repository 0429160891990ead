/*
 * Single entry point that takes its input as a string.
 */
package com.un.protocol;

public interface SDKClient {
    void launch(String dataStr);
}
