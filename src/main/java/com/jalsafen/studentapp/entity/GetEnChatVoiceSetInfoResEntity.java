/*
 * Voice settings reply: the selectable options as VoiceSetDataEntity items, a system default set
 * and the user's own set. The two nested classes hold the same three strings but are separate
 * types, so one cannot be assigned to the other, and a field added to one is not seen in the
 * other.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetEnChatVoiceSetInfoResEntity {
    private List<VoiceSetDataEntity> voicesetsetselectdata;
    private SysDefaultSetBean sysdefaultset;
    private UserSetBean userset;

    public SysDefaultSetBean getSysdefaultset() {
        return sysdefaultset;
    }

    public UserSetBean getUserset() {
        return userset;
    }

    public List<VoiceSetDataEntity> getVoicesetsetselectdata() {
        return voicesetsetselectdata;
    }

    /**
     * System default values; each is a string and null if missing.
     */
    public static class SysDefaultSetBean {
        private String gender;
        private String speed;
        private String style;

        public String getGender() {
            return gender;
        }

        public String getSpeed() {
            return speed;
        }

        public String getStyle() {
            return style;
        }
    }

    /**
     * The user's own values. Nothing here merges them with SysDefaultSetBean, so a null field
     * stays null.
     */
    public static class UserSetBean {
        private String gender;
        private String speed;
        private String style;

        public String getGender() {
            return gender;
        }

        public String getSpeed() {
            return speed;
        }

        public String getStyle() {
            return style;
        }
    }
}
