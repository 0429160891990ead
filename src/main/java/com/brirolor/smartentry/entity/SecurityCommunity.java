package com.brirolor.smartentry.entity;

/**
 * A community a security guard serves.
 */
public class SecurityCommunity {
}
