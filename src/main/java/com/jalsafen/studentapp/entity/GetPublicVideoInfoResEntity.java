/*
 * Reply wrapper holding one PublicVideoEntity, null until set reflectively.
 */
package com.jalsafen.studentapp.entity;

public class GetPublicVideoInfoResEntity {
    private PublicVideoEntity publicvideoinfo;

    public PublicVideoEntity getPublicvideoinfo() {
        return publicvideoinfo;
    }
}
