/*
 * Keeps one shared holder for a house and its equipment list. getInstance creates it on first use
 * and setAccountInfoNull discards it. After a discard, the next getInstance builds a fresh holder
 * whose fields read null until set.
 */
package com.brirolor.meiguanggong.context;

import com.brirolor.lib.model.CocHouse;
import com.brirolor.lib.model.CocEquipment;

import java.util.List;

/**
 * 对讲账号信息: the intercom login's house and its door units.
 */
public class AccountInfo {
    private static AccountInfo instance;

    private CocHouse cocHouse;
    private List<CocEquipment> arrayList;

    public static synchronized AccountInfo getInstance() {
        if (instance == null) {
            instance = new AccountInfo();
        }
        return instance;
    }

    public static synchronized void setAccountInfoNull() {
        // Only drops the static reference; a caller still holding the old object keeps its data.
        instance = null;
    }

    public CocHouse getCocHouse() {
        return cocHouse;
    }

    public void setCocHouse(CocHouse cocHouse) {
        this.cocHouse = cocHouse;
    }

    public List<CocEquipment> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<CocEquipment> arrayList) {
        this.arrayList = arrayList;
    }
}
