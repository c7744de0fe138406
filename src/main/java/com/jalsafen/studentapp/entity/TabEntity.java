/*
 * Immutable after construction: the constructor takes the title and both icon ids once, and the
 * three CustomTabEntity getters return them unchanged whenever the tab layout asks.
 */
package com.jalsafen.studentapp.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a Flyco CommonTabLayout: its title and its selected / unselected icon ids.
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * Argument order matters: the selected icon comes before the unselected one, and both are
     * plain ints, so swapping them compiles without error.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
