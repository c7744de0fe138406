/*
 * Wraps the alladdr list of UserAddressEntity; the getter returns the stored reference, or null if
 * it was never set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetUserAllAddressResEntity {
    private List<UserAddressEntity> alladdr;

    public List<UserAddressEntity> getAlladdr() {
        return alladdr;
    }

    public void setAlladdr(List<UserAddressEntity> alladdr) {
        this.alladdr = alladdr;
    }
}
