/*
 * Holds one name, read through getName; with no setter, it is written through the public field.
 */
package com.ss.android.a.a.event;

public class EventTag {
    public String name;

    public EventTag() {
    }

    public String getName() {
        return this.name;
    }
}
