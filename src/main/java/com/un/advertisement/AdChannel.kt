package com.un.advertisement

enum class AdChannel(val i: Int) {
    HOME(1),
    DISCOVERY(2),
    MACHINE(3),
    SIGN(4),
    ;
}
