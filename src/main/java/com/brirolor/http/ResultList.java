package com.brirolor.http;

import java.util.List;

/**
 * A Result carrying a list.
 */
public class ResultList<T> extends Result {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
