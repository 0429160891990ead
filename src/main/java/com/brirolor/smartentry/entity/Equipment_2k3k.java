package com.brirolor.smartentry.entity;

/**
 * A door unit of the 2k/3k door system.
 */
public class Equipment_2k3k {
}
