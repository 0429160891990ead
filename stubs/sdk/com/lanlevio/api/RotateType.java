// Stand-in for the UCS intercom SDK's RotateType values.
package com.lanlevio.api;

public enum RotateType {
    DEFAULT, ROTATE_90, ROTATE_180, ROTATE_270
}
