/*
 * Holds a text label, empty by default, and a verbose flag, false by default, each read and
 * written through plain accessors.
 */
package com.mirinor.qb_lib.config;

import java.util.HashMap;

public class AdOptions {
    public String label = "";
    public boolean verbose = false;

    public AdOptions() {
        new HashMap<>();
    }

    public String getLabel() {
        return label;
    }

    public void setLevel(Integer level){
        return;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isVerbose() {
        return verbose;
    }
}
