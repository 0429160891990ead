package com.brirolor.http;

import java.util.List;

/**
 * One page of rows and the count of all rows.
 */
public class DataPacket<T> {
    private int total;
    private List<T> rows;

    public int getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
