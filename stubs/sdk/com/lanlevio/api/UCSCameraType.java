// Stand-in for the UCS intercom SDK's UCSCameraType values.
package com.lanlevio.api;

public enum UCSCameraType {
    LOCALCAMERA, REMOTECAMERA, ALL
}
