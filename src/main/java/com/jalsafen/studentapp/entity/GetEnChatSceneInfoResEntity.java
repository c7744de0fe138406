/*
 * Wraps one EnChatSceneEntity scene, null when the reply omits it.
 */
package com.jalsafen.studentapp.entity;

public class GetEnChatSceneInfoResEntity {
    private EnChatSceneEntity sceneinfo;

    public EnChatSceneEntity getSceneinfo() {
        return sceneinfo;
    }
}
