/*
 * Declares a single static test() method whose body does nothing.
 */
package com.un.redpacket;

public class RedPacketTest {

    public static void test() {
    }

}
