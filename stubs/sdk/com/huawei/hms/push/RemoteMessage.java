// Stand-in for Huawei HMS Push's RemoteMessage: the data of a data message.
package com.huawei.hms.push;

import java.io.Serializable;

public class RemoteMessage implements Serializable {

    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
