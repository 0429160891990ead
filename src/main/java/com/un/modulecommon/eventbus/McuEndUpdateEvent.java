/*
 * Empty marker event; its type alone signals, with no fields.
 */
package com.un.modulecommon.eventbus;

public class McuEndUpdateEvent {
}
