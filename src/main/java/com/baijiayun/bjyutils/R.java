package com.baijiayun.bjyutils;

public final class R {

    public static final class color {
        public static int black = 2131099839;
        public static int purple_200 = 2131100185;
        public static int purple_500 = 2131100186;
        public static int purple_700 = 2131100187;
        public static int teal_200 = 2131100213;
        public static int teal_700 = 2131100214;
        public static int white = 2131100221;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 2131755241;
        public static int bjy_util_screen_type = 2131755895;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Bjyutils = 2131821051;

        private style() {
        }
    }

    private R() {
    }
}
