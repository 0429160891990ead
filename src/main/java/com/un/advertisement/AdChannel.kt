/*
 * Ad placements, each carrying a fixed integer code, HOME being 1.
 */
package com.un.advertisement

enum class AdChannel(val code: Int) {
    HOME(1),
    DISCOVERY(2),
    MACHINE(3),
    SIGN(4),
    ;
}
