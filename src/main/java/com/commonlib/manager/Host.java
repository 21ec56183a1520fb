/*
 * Mutable holder for a host type string; it stays null until set.
 */
package com.commonlib.manager;

public class Host {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
