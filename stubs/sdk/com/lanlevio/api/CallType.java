// Stand-in for the UCS intercom SDK's CallType values.
package com.lanlevio.api;

public enum CallType {
    VOICE, VIDEO
}
