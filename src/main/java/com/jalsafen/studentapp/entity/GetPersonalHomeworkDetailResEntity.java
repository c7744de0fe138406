/*
 * Wraps one PersonalizedHomeWorkEntity under the homeworddata field, null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetPersonalHomeworkDetailResEntity {
    private PersonalizedHomeWorkEntity homeworddata;

    public PersonalizedHomeWorkEntity getHomeworddata() {
        return homeworddata;
    }
}
