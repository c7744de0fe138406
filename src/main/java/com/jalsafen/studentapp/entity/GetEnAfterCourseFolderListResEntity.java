/*
 * Reply wrapping a list of EnAfterCourseFolderEntity folders, null when absent.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetEnAfterCourseFolderListResEntity {
    private List<EnAfterCourseFolderEntity> folderlist;

    public List<EnAfterCourseFolderEntity> getFolderlist() {
        return folderlist;
    }
}
