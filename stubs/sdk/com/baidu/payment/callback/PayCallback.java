// Stand-in for the mini-program engine (not served; it runs no mini program): the callback a payment hook answers through.
package com.baidu.payment.callback;

public interface PayCallback {
}
