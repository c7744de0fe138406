/*
 * Wraps one UserAddressEntity as defaultaddr; it is a single object rather than a list, and it is
 * null until set.
 */
package com.jalsafen.studentapp.entity;

public class GetUserDefaultAddressResEntity {
    private UserAddressEntity defaultaddr;

    public UserAddressEntity getDefaultaddr() {
        return defaultaddr;
    }

    public void setDefaultaddr(UserAddressEntity defaultaddr) {
        this.defaultaddr = defaultaddr;
    }
}
