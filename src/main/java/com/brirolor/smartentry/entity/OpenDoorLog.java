package com.brirolor.smartentry.entity;

/**
 * One door opening.
 */
public class OpenDoorLog {
}
