/*
 * Read-only reply tree: the root holds one SceneInfoBean with a title and a list of
 * PresetMessagesBean, each carrying a role, plain and HTML content, a ttsvoiceurllist of strings
 * and an int isen. There are no setters, so values can only come from code that writes the private
 * fields directly, such as reflective JSON parsing.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class StartEnChatSceneResEntity {
    private SceneInfoBean sceneinfo;

    public SceneInfoBean getSceneinfo() {
        return sceneinfo;
    }

    public static class PresetMessagesBean {
        private String role;
        private List<String> ttsvoiceurllist;
        private String msgcontent;
        private String msgcontenthtml;
        private int isen;

        public int getIsen() {
            return isen;
        }

        public String getMsgcontent() {
            return msgcontent;
        }

        public String getMsgcontenthtml() {
            return msgcontenthtml;
        }

        public String getRole() {
            return role;
        }

        public List<String> getTtsvoiceurllist() {
            return ttsvoiceurllist;
        }
    }

    public static class SceneInfoBean {
        private List<PresetMessagesBean> presetmessageslist;
        private String title;

        public List<PresetMessagesBean> getPresetmessageslist() {
            return presetmessageslist;
        }

        public String getTitle() {
            return title;
        }
    }
}
