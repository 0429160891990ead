// Stand-in for the UCS intercom SDK's UCSFrameType values.
package com.lanlevio.api;

public enum UCSFrameType {
    ORIGINAL, CUT
}
