package com.daltelix.bydrcmob.russian3000;

public final class R {
    private R() {}

    public static final class color {
        public static int colorAccent = 2131034162;
        public static int colorPrimary = 2131034163;
        public static int colorPrimaryDark = 2131034164;
        public static int detaycolor = 2131034214;
        public static int harf = 2131034223;
        public static int titletoll = 2131034719;
        public static int tollcolor = 2131034720;

        private color() {}
    }

    public static final class drawable {
        public static int hope = 2131165315;
        public static int ic_launcher_background = 2131165318;
        public static int ic_launcher_foreground = 2131165319;
        public static int ic_search_black_24dp = 2131165327;

        private drawable() {}
    }

    public static final class id {
        public static int action_ara = 2131230769;
        public static int action_search = 2131230786;
        public static int adViewone = 2131230790;
        public static int harf_content = 2131230910;
        public static int harf_recy = 2131230911;
        public static int harf_text_row = 2131230912;
        public static int kelime_card = 2131230932;
        public static int progresBa = 2131231031;
        public static int rv = 2131231044;
        public static int textViewEnglish = 2131231125;
        public static int textViewSpanish = 2131231126;
        public static int tool_harf = 2131231141;
        public static int toolbar = 2131231142;

        private id() {}
    }

    public static final class layout {
        public static int activity_detay = 2131427356;
        public static int activity_harf = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_splash = 2131427359;
        public static int card_sozluk = 2131427363;
        public static int harf_row = 2131427380;

        private layout() {}
    }

    public static final class menu {
        public static int menu_main = 2131492864;
        public static int toolbar_menu = 2131492865;

        private menu() {}
    }

    public static final class mipmap {
        public static int cen = 2131558400;
        public static int dort = 2131558401;
        public static int ic_launcher = 2131558402;
        public static int ic_launcher_round = 2131558403;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int search_hint = 2131689646;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131755016;

        private style() {}
    }

    public static final class xml {
        public static int searchable = 2131886082;

        private xml() {}
    }
}
