package com.brirolor.smartentry.entity;

/**
 * The text of one notice.
 */
public class AfficheContentView {
}
