/*
 * Holds a game's gname and icon as two plain text fields with getters and setters; either reads
 * null until set.
 */
package com.tellerel.core.http.bean;

/**
 * One game to try.
 */
public class TryGameData {

    private String gname;
    private String icon;

    public String getGname() {
        return gname;
    }

    public String getIcon() {
        return icon;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
