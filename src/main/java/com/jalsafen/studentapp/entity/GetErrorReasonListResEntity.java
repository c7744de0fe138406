/*
 * Carries one list of ErrorReasonEntity items in cterrorreason; the getter returns the reference
 * the setter last stored, or null before any set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetErrorReasonListResEntity {

    private List<ErrorReasonEntity> cterrorreason;

    public List<ErrorReasonEntity> getCterrorreason() {
        return cterrorreason;
    }

    public void setCterrorreason(List<ErrorReasonEntity> cterrorreason) {
        this.cterrorreason = cterrorreason;
    }
}
