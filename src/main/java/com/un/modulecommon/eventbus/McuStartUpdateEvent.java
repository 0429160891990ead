/*
 * Empty marker event: the class itself is the signal, no payload.
 */
package com.un.modulecommon.eventbus;

public class McuStartUpdateEvent {
}
