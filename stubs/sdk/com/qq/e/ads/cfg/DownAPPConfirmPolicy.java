// Stand-in for the GDT ad SDK's download policy (vendor SDK not served).
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
