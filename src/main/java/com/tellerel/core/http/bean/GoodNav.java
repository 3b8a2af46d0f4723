package com.tellerel.core.http.bean;

/**
 * One entry of a function grid: a title, a hint text and the drawable resource of its icon.
 */
public class GoodNav {

    private String game_Name;
    private String tips;
    private int icon;

    public GoodNav(String game_Name, String tips, int icon) {
        this.game_Name = game_Name;
        this.tips = tips;
        this.icon = icon;
    }

    public String getGame_Name() {
        return game_Name;
    }

    public String getTips() {
        return tips;
    }

    public int getIcon() {
        return icon;
    }

    public void setGame_Name(String game_Name) {
        this.game_Name = game_Name;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
