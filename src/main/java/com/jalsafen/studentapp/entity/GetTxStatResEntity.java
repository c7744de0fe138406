/*
 * Wraps a single TxStatEntity as tjinfo, which is null until setTjinfo is called.
 */
package com.jalsafen.studentapp.entity;

public class GetTxStatResEntity {
    private TxStatEntity tjinfo;

    public TxStatEntity getTjinfo() {
        return tjinfo;
    }

    public void setTjinfo(TxStatEntity tjinfo) {
        this.tjinfo = tjinfo;
    }
}
