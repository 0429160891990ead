package com.brirolor.smartentry.entity;

/**
 * A notice the property company released.
 */
public class AfficheReleaseView {
}
