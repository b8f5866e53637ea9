package com.jaltato.customview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int rll_arrow = 2130969535;
        public static int rll_bg = 2130969536;
        public static int rll_footer_content_margin = 2130969537;
        public static int rll_footer_height = 2130969538;
        public static int rll_footer_hint_loading = 2130969539;
        public static int rll_footer_hint_normal = 2130969540;
        public static int rll_footer_hint_ready = 2130969541;
        public static int rll_footer_no_more_data = 2130969542;
        public static int rll_footer_progress = 2130969543;
        public static int rll_footer_progress_size = 2130969544;
        public static int rll_footer_title_size = 2130969545;
        public static int rll_header_arrow_height = 2130969546;
        public static int rll_header_arrow_width = 2130969547;
        public static int rll_header_content_margin = 2130969548;
        public static int rll_header_height = 2130969549;
        public static int rll_header_hint_loading = 2130969550;
        public static int rll_header_hint_normal = 2130969551;
        public static int rll_header_hint_ready = 2130969552;
        public static int rll_header_last_time = 2130969553;
        public static int rll_header_progress = 2130969554;
        public static int rll_header_progress_size = 2130969555;
        public static int rll_header_subtitle_size = 2130969556;
        public static int rll_header_time_days = 2130969557;
        public static int rll_header_time_hours = 2130969558;
        public static int rll_header_time_justnow = 2130969559;
        public static int rll_header_time_minutes = 2130969560;
        public static int rll_header_title_size = 2130969561;
        public static int rll_textcolor = 2130969562;
    }

    public static final class color {
        private color() {}

        public static int rll_layout_bg_color = 2131100387;
        public static int rll_text_color = 2131100388;
    }

    public static final class dimen {
        private dimen() {}

        public static int rll_footer_content_margin = 2131165978;
        public static int rll_footer_height = 2131165979;
        public static int rll_footer_progress_size = 2131165980;
        public static int rll_footer_title_size = 2131165981;
        public static int rll_header_arrow_height = 2131165982;
        public static int rll_header_arrow_width = 2131165983;
        public static int rll_header_content_margin = 2131165984;
        public static int rll_header_height = 2131165985;
        public static int rll_header_progress_size = 2131165986;
        public static int rll_header_subtitle_size = 2131165987;
        public static int rll_header_title_size = 2131165988;
    }

    public static final class drawable {
        private drawable() {}

        public static int rll_arrow = 2131231608;
        public static int rll_progress = 2131231609;
    }

    public static final class id {
        private id() {}

        public static int footer_fl_root = 2131296601;
        public static int footer_ll_content = 2131296602;
        public static int footer_pb = 2131296603;
        public static int footer_tv_title = 2131296604;
        public static int header_iv_arrow = 2131296626;
        public static int header_ll_content = 2131296627;
        public static int header_ll_root = 2131296628;
        public static int header_pb_arrow = 2131296629;
        public static int header_rl_content = 2131296630;
        public static int header_rl_left = 2131296631;
        public static int header_tv_time = 2131296633;
        public static int header_tv_tip_time = 2131296634;
        public static int header_tv_title = 2131296635;
    }

    public static final class layout {
        private layout() {}

        public static int rll_footer_view = 2131493108;
        public static int rll_header_view = 2131493109;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131755036;
        public static int rll_footer_hint_loading = 2131755193;
        public static int rll_footer_hint_normal = 2131755194;
        public static int rll_footer_hint_ready = 2131755195;
        public static int rll_footer_no_more_data = 2131755196;
        public static int rll_header_hint_loading = 2131755197;
        public static int rll_header_hint_normal = 2131755198;
        public static int rll_header_hint_ready = 2131755199;
        public static int rll_header_last_time = 2131755200;
        public static int rll_header_time_days = 2131755201;
        public static int rll_header_time_hours = 2131755202;
        public static int rll_header_time_justnow = 2131755203;
        public static int rll_header_time_minutes = 2131755204;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] RefreshLoadMoreLayout = {
            2130969535, 2130969536, 2130969537, 2130969538,
            2130969539, 2130969540, 2130969541, 2130969542,
            2130969543, 2130969544, 2130969545, 2130969546,
            2130969547, 2130969548, 2130969549, 2130969550,
            2130969551, 2130969552, 2130969553, 2130969554,
            2130969555, 2130969556, 2130969557, 2130969558,
            2130969559, 2130969560, 2130969561, 2130969562
        };

        public static int RefreshLoadMoreLayout_rll_arrow = 0;
        public static int RefreshLoadMoreLayout_rll_bg = 1;
        public static int RefreshLoadMoreLayout_rll_footer_content_margin = 2;
        public static int RefreshLoadMoreLayout_rll_footer_height = 3;
        public static int RefreshLoadMoreLayout_rll_footer_hint_loading = 4;
        public static int RefreshLoadMoreLayout_rll_footer_hint_normal = 5;
        public static int RefreshLoadMoreLayout_rll_footer_hint_ready = 6;
        public static int RefreshLoadMoreLayout_rll_footer_no_more_data = 7;
        public static int RefreshLoadMoreLayout_rll_footer_progress = 8;
        public static int RefreshLoadMoreLayout_rll_footer_progress_size = 9;
        public static int RefreshLoadMoreLayout_rll_footer_title_size = 10;
        public static int RefreshLoadMoreLayout_rll_header_arrow_height = 11;
        public static int RefreshLoadMoreLayout_rll_header_arrow_width = 12;
        public static int RefreshLoadMoreLayout_rll_header_content_margin = 13;
        public static int RefreshLoadMoreLayout_rll_header_height = 14;
        public static int RefreshLoadMoreLayout_rll_header_hint_loading = 15;
        public static int RefreshLoadMoreLayout_rll_header_hint_normal = 16;
        public static int RefreshLoadMoreLayout_rll_header_hint_ready = 17;
        public static int RefreshLoadMoreLayout_rll_header_last_time = 18;
        public static int RefreshLoadMoreLayout_rll_header_progress = 19;
        public static int RefreshLoadMoreLayout_rll_header_progress_size = 20;
        public static int RefreshLoadMoreLayout_rll_header_subtitle_size = 21;
        public static int RefreshLoadMoreLayout_rll_header_time_days = 22;
        public static int RefreshLoadMoreLayout_rll_header_time_hours = 23;
        public static int RefreshLoadMoreLayout_rll_header_time_justnow = 24;
        public static int RefreshLoadMoreLayout_rll_header_time_minutes = 25;
        public static int RefreshLoadMoreLayout_rll_header_title_size = 26;
        public static int RefreshLoadMoreLayout_rll_textcolor = 27;
    }
}
