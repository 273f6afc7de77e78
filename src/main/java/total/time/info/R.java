package total.time.info;

public final class R {

    private R() {}

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorAccent = 2131099720;
        public static final int colorPrimary = 2131099721;
        public static final int colorPrimaryDark = 2131099722;
        public static final int purple_200 = 2131099903;
        public static final int purple_500 = 2131099904;
        public static final int purple_700 = 2131099905;
        public static final int teal_200 = 2131099919;
        public static final int teal_700 = 2131099920;
        public static final int white = 2131099925;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int appbar_padding = 2131165268;
        public static final int appbar_padding_top = 2131165269;
        public static final int fab_margin = 2131165405;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_compartir = 2131230981;
        public static final int ic_ev = 2131230984;
        public static final int ic_launcher_background = 2131231018;
        public static final int ic_launcher_foreground = 2131231019;
        public static final int ic_pl = 2131231159;
        public static final int ic_st = 2131231160;

        private drawable() {}
    }

    public static final class id {
        public static final int Card_Info = 2131361796;
        public static final int Card_activador = 2131361797;
        public static final int Card_masCles = 2131361798;
        public static final int Compartir = 2131361799;
        public static final int Img_Cls = 2131361801;
        public static final int Linear_plas = 2131361802;
        public static final int VideoView_plas = 2131361812;
        public static final int adViewCls = 2131361870;
        public static final int adViewInfoPla = 2131361871;
        public static final int adViewPdos = 2131361872;
        public static final int adViewPlas = 2131361873;
        public static final int adViewmasCles = 2131361874;
        public static final int boton_ver_pla = 2131361911;
        public static final int card_plas = 2131361932;
        public static final int color_boton_ev = 2131361968;
        public static final int constraintLayout = 2131361971;
        public static final int container = 2131361972;
        public static final int container_rp1 = 2131361975;
        public static final int et_activador = 2131362031;
        public static final int et_masCles = 2131362032;
        public static final int et_nombreInfo = 2131362033;
        public static final int fragMet = 2131362100;
        public static final int image_pla = 2131362127;
        public static final int imagen_pla_info = 2131362128;
        public static final int info_pla = 2131362132;
        public static final int media_route_menu_item = 2131362178;
        public static final int progress2 = 2131362302;
        public static final int progress_bar = 2131362304;
        public static final int progress_bar_cls = 2131362305;
        public static final int progress_bar_plas = 2131362306;
        public static final int progress_bar_repro_pla = 2131362307;
        public static final int recycler_plas = 2131362313;
        public static final int rv_Cls = 2131362321;
        public static final int rv_Pdos = 2131362322;
        public static final int section_label = 2131362343;
        public static final int swipeRefreshLayout = 2131362394;
        public static final int swipeRefreshLayoutPdos = 2131362395;
        public static final int swipeRefreshLayout_Plas = 2131362396;
        public static final int tabs = 2131362399;
        public static final int texto_info_cls = 2131362435;
        public static final int texto_info_pdos = 2131362436;
        public static final int texto_info_plas = 2131362437;
        public static final int titulo_pla = 2131362444;
        public static final int toolbar = 2131362446;
        public static final int txt_genero_pla = 2131362460;
        public static final int txt_nombre_pla = 2131362461;
        public static final int videoView = 2131362468;
        public static final int view_pager = 2131362471;
        public static final int webView = 2131362479;
        public static final int webViewBienvenida = 2131362480;
        public static final int webViewCls = 2131362481;
        public static final int webView_activador = 2131362482;
        public static final int webView_masCles = 2131362483;

        private id() {}
    }

    public static final class layout {
        public static final int activity_activador = 2131558428;
        public static final int activity_info_pla = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_mas_cles = 2131558431;
        public static final int activity_rp1 = 2131558432;
        public static final int activity_rp2 = 2131558433;
        public static final int fragment_ev = 2131558469;
        public static final int fragment_main = 2131558470;
        public static final int fragment_pl = 2131558471;
        public static final int fragment_st = 2131558472;
        public static final int informacion = 2131558473;
        public static final int listas_pl = 2131558474;
        public static final int st_grid = 2131558551;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_principal = 2131623936;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int default_notification_channel_id = 2131886180;
        public static final int default_web_client_id = 2131886181;
        public static final int gcm_defaultSenderId = 2131886238;
        public static final int google_api_key = 2131886239;
        public static final int google_app_id = 2131886240;
        public static final int google_crash_reporting_api_key = 2131886241;
        public static final int google_storage_bucket = 2131886242;
        public static final int hello_blank_fragment = 2131886243;
        public static final int project_id = 2131886339;
        public static final int tab_text_1 = 2131886349;
        public static final int tab_text_2 = 2131886350;
        public static final int tab_text_3 = 2131886351;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131951624;
        public static final int AppTheme_AppBarOverlay = 2131951625;
        public static final int AppTheme_NoActionBar = 2131951626;
        public static final int AppTheme_PopupOverlay = 2131951627;
        public static final int Theme_ExtraTime = 2131952094;
        public static final int Theme_ExtraTime_AppBarOverlay = 2131952095;
        public static final int Theme_ExtraTime_NoActionBar = 2131952096;
        public static final int Theme_ExtraTime_PopupOverlay = 2131952097;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {}
    }
}
