/*
 * Empty marker event whose type is the whole message, without data.
 */
package com.un.modulecommon.eventbus;

public class ServiceDestroyEvent {
}
