/*
 * Source of the text a rule checks; rules read it when they run.
 */
package com.un.formCheck;

public interface CheckText {
    String text();
}
