/*
 * Session result holding usetime and allstudydays, both as strings rather than numbers.
 */
package com.jalsafen.studentapp.entity;

public class GetEnAfterSessionResultResEntity {
    private String usetime;
    private String allstudydays;

    public String getAllstudydays() {
        return allstudydays;
    }

    public String getUsetime() {
        return usetime;
    }
}
