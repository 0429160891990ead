/*
 * Empty marker event; only its type matters, it holds nothing.
 */
package com.un.modulecommon.eventbus;

public class UnBindServiceEvent {
}
