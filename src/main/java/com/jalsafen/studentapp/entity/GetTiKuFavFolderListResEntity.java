/*
 * Wraps one list of TiKuFavFolderEntity under favforderlist; accessor names follow that field
 * spelling exactly.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTiKuFavFolderListResEntity {
    private List<TiKuFavFolderEntity> favforderlist;

    public List<TiKuFavFolderEntity> getFavforderlist() {
        return favforderlist;
    }

    public void setFavforderlist(List<TiKuFavFolderEntity> favforderlist) {
        this.favforderlist = favforderlist;
    }
}
