/*
 * Reply holding a list of default mark texts, each pairing an icon picture string with its text.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDefaultMarkTxtResEntity {
    private List<MarkTxtBean> defaultmarktxt;

    public List<MarkTxtBean> getDefaultmarktxt() {
        return defaultmarktxt;
    }

    /**
     * Nested read-only item; both fields are null when not supplied.
     */
    public static class MarkTxtBean {
        private String iconpic;
        private String marktxt;

        public String getIconpic() {
            return iconpic;
        }

        public String getMarktxt() {
            return marktxt;
        }
    }
}
