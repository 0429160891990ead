// Stand-in for the vivo push SDK's action listener: the state code of a finished call (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
