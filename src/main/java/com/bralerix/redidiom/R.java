package com.bralerix.redidiom;

public final class R {

    public static final class attr {
        public static int drawableBottom = 2130903378;
        public static int drawableLeft = 2130903381;
        public static int drawableRight = 2130903383;
        public static int drawableSize = 2130903385;
        public static int drawableTop = 2130903389;
        public static int roundHeight = 2130903860;
        public static int rvRoundWidth = 2130903862;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034159;
        public static int colorPrimary = 2131034160;
        public static int colorPrimaryDark = 2131034161;
        public static int color_end = 2131034162;
        public static int color_start = 2131034163;
        public static int text_default_color = 2131034704;
        public static int theme_color = 2131034705;
        public static int txt_color = 2131034708;
        public static int white = 2131034709;

        private color() {
        }
    }

    public static final class drawable {
        public static int back_btn_selector = 2131165272;
        public static int bg_chat_ai = 2131165273;
        public static int bg_chat_user = 2131165274;
        public static int bg_coin = 2131165275;
        public static int bg_gradual = 2131165276;
        public static int bg_input = 2131165277;
        public static int bg_optional_word = 2131165278;
        public static int bg_premiss = 2131165279;
        public static int bg_selected_word = 2131165280;
        public static int bg_send = 2131165281;
        public static int bg_welcome_default = 2131165282;
        public static int bg_white_radius_10 = 2131165283;
        public static int common_dialog_shape = 2131165292;
        public static int ic_launcher_background = 2131165300;
        public static int ic_launcher_foreground = 2131165301;
        public static int icon_selector_font = 2131165309;
        public static int menu_btn_bg_normal = 2131165328;
        public static int menu_btn_bg_parse = 2131165329;
        public static int menu_btn_selector = 2131165330;
        public static int progressbar = 2131165354;
        public static int shape_dialog_bg = 2131165355;
        public static int tab_text_color_selector = 2131165356;
        public static int update_dialog_shape = 2131165361;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_chain = 2131230818;
        public static int btn_game = 2131230819;
        public static int btn_mine = 2131230820;
        public static int btn_send = 2131230821;
        public static int btn_word = 2131230822;
        public static int et_input = 2131230903;
        public static int gv_words = 2131230928;
        public static int input_layout = 2131230944;
        public static int insider_line = 2131230945;
        public static int iv_back = 2131230954;
        public static int iv_fail = 2131230955;
        public static int iv_idiom = 2131230956;
        public static int iv_logo = 2131230957;
        public static int iv_tip = 2131230958;
        public static int iv_title = 2131230959;
        public static int layout_ai = 2131230964;
        public static int layout_user = 2131230965;
        public static int line = 2131230969;
        public static int line1 = 2131230970;
        public static int ll_selected_words = 2131230975;
        public static int pb_load = 2131231065;
        public static int rl_agreement = 2131231081;
        public static int rl_coin = 2131231082;
        public static int rl_contact = 2131231083;
        public static int rl_feedback = 2131231084;
        public static int rl_privacy = 2131231085;
        public static int rl_version = 2131231086;
        public static int rv_chat = 2131231089;
        public static int splash_container = 2131231130;
        public static int tv_ai_idiom = 2131231202;
        public static int tv_cancel = 2131231203;
        public static int tv_coin = 2131231204;
        public static int tv_confirm = 2131231205;
        public static int tv_email = 2131231206;
        public static int tv_fail = 2131231207;
        public static int tv_left = 2131231208;
        public static int tv_level = 2131231209;
        public static int tv_load_dialog = 2131231210;
        public static int tv_msg = 2131231211;
        public static int tv_no_net = 2131231212;
        public static int tv_num = 2131231213;
        public static int tv_question = 2131231214;
        public static int tv_right = 2131231215;
        public static int tv_status_bar = 2131231216;
        public static int tv_title = 2131231217;
        public static int tv_user_idiom = 2131231218;
        public static int tv_version = 2131231219;
        public static int tv_word = 2131231220;
        public static int tv_word1 = 2131231221;
        public static int tv_word2 = 2131231222;
        public static int tv_word3 = 2131231223;
        public static int tv_word4 = 2131231224;
        public static int webview = 2131231238;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_chain = 2131427356;
        public static int activity_game = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_mine = 2131427359;
        public static int activity_opin = 2131427360;
        public static int activity_splash = 2131427361;
        public static int activity_webview = 2131427362;
        public static int activity_word = 2131427363;
        public static int dialog_agreement = 2131427380;
        public static int dialog_result = 2131427381;
        public static int dialog_tip = 2131427382;
        public static int item_idiom_chat = 2131427383;
        public static int item_word_grid = 2131427384;
        public static int loading = 2131427385;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_answer = 2131558400;
        public static int bg_chain = 2131558401;
        public static int bg_game = 2131558402;
        public static int bg_main = 2131558403;
        public static int bg_word = 2131558404;
        public static int cy1 = 2131558405;
        public static int cy10 = 2131558406;
        public static int cy100 = 2131558407;
        public static int cy101 = 2131558408;
        public static int cy102 = 2131558409;
        public static int cy103 = 2131558410;
        public static int cy104 = 2131558411;
        public static int cy105 = 2131558412;
        public static int cy106 = 2131558413;
        public static int cy107 = 2131558414;
        public static int cy108 = 2131558415;
        public static int cy109 = 2131558416;
        public static int cy11 = 2131558417;
        public static int cy110 = 2131558418;
        public static int cy111 = 2131558419;
        public static int cy112 = 2131558420;
        public static int cy113 = 2131558421;
        public static int cy114 = 2131558422;
        public static int cy115 = 2131558423;
        public static int cy116 = 2131558424;
        public static int cy117 = 2131558425;
        public static int cy118 = 2131558426;
        public static int cy119 = 2131558427;
        public static int cy12 = 2131558428;
        public static int cy120 = 2131558429;
        public static int cy13 = 2131558430;
        public static int cy14 = 2131558431;
        public static int cy15 = 2131558432;
        public static int cy16 = 2131558433;
        public static int cy17 = 2131558434;
        public static int cy18 = 2131558435;
        public static int cy19 = 2131558436;
        public static int cy2 = 2131558437;
        public static int cy20 = 2131558438;
        public static int cy21 = 2131558439;
        public static int cy22 = 2131558440;
        public static int cy23 = 2131558441;
        public static int cy24 = 2131558442;
        public static int cy25 = 2131558443;
        public static int cy26 = 2131558444;
        public static int cy27 = 2131558445;
        public static int cy28 = 2131558446;
        public static int cy29 = 2131558447;
        public static int cy3 = 2131558448;
        public static int cy30 = 2131558449;
        public static int cy31 = 2131558450;
        public static int cy32 = 2131558451;
        public static int cy33 = 2131558452;
        public static int cy34 = 2131558453;
        public static int cy35 = 2131558454;
        public static int cy36 = 2131558455;
        public static int cy37 = 2131558456;
        public static int cy38 = 2131558457;
        public static int cy39 = 2131558458;
        public static int cy4 = 2131558459;
        public static int cy40 = 2131558460;
        public static int cy41 = 2131558461;
        public static int cy42 = 2131558462;
        public static int cy43 = 2131558463;
        public static int cy44 = 2131558464;
        public static int cy45 = 2131558465;
        public static int cy46 = 2131558466;
        public static int cy47 = 2131558467;
        public static int cy48 = 2131558468;
        public static int cy49 = 2131558469;
        public static int cy5 = 2131558470;
        public static int cy50 = 2131558471;
        public static int cy51 = 2131558472;
        public static int cy52 = 2131558473;
        public static int cy53 = 2131558474;
        public static int cy54 = 2131558475;
        public static int cy55 = 2131558476;
        public static int cy56 = 2131558477;
        public static int cy57 = 2131558478;
        public static int cy58 = 2131558479;
        public static int cy59 = 2131558480;
        public static int cy6 = 2131558481;
        public static int cy60 = 2131558482;
        public static int cy61 = 2131558483;
        public static int cy62 = 2131558484;
        public static int cy63 = 2131558485;
        public static int cy64 = 2131558486;
        public static int cy65 = 2131558487;
        public static int cy66 = 2131558488;
        public static int cy67 = 2131558489;
        public static int cy68 = 2131558490;
        public static int cy69 = 2131558491;
        public static int cy7 = 2131558492;
        public static int cy70 = 2131558493;
        public static int cy71 = 2131558494;
        public static int cy72 = 2131558495;
        public static int cy73 = 2131558496;
        public static int cy74 = 2131558497;
        public static int cy75 = 2131558498;
        public static int cy76 = 2131558499;
        public static int cy77 = 2131558500;
        public static int cy78 = 2131558501;
        public static int cy79 = 2131558502;
        public static int cy8 = 2131558503;
        public static int cy80 = 2131558504;
        public static int cy81 = 2131558505;
        public static int cy82 = 2131558506;
        public static int cy83 = 2131558507;
        public static int cy84 = 2131558508;
        public static int cy85 = 2131558509;
        public static int cy86 = 2131558510;
        public static int cy87 = 2131558511;
        public static int cy88 = 2131558512;
        public static int cy89 = 2131558513;
        public static int cy9 = 2131558514;
        public static int cy90 = 2131558515;
        public static int cy91 = 2131558516;
        public static int cy92 = 2131558517;
        public static int cy93 = 2131558518;
        public static int cy94 = 2131558519;
        public static int cy95 = 2131558520;
        public static int cy96 = 2131558521;
        public static int cy97 = 2131558522;
        public static int cy98 = 2131558523;
        public static int cy99 = 2131558524;
        public static int ic_ai_avatar = 2131558525;
        public static int ic_launcher = 2131558526;
        public static int ic_launcher_foreground = 2131558527;
        public static int ic_launcher_round = 2131558528;
        public static int ic_user_avatar = 2131558529;
        public static int icon_agreement = 2131558530;
        public static int icon_back = 2131558531;
        public static int icon_back_press = 2131558532;
        public static int icon_coin = 2131558533;
        public static int icon_coins = 2131558534;
        public static int icon_contact = 2131558535;
        public static int icon_f1 = 2131558536;
        public static int icon_f2 = 2131558537;
        public static int icon_f3 = 2131558538;
        public static int icon_f4 = 2131558539;
        public static int icon_fail = 2131558540;
        public static int icon_feedback = 2131558541;
        public static int icon_font_d = 2131558542;
        public static int icon_font_s = 2131558543;
        public static int icon_logo = 2131558544;
        public static int icon_privacy = 2131558545;
        public static int icon_right = 2131558546;
        public static int icon_success = 2131558547;
        public static int icon_tip = 2131558548;
        public static int icon_tips = 2131558549;
        public static int icon_title = 2131558550;
        public static int icon_version = 2131558551;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int str_rule = 2131689604;
        public static int str_rule_content = 2131689605;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755016;
        public static int Base_Theme_RedIdiom = 2131755124;
        public static int CustomDialog = 2131755286;
        public static int SelectedWordStyle = 2131755338;
        public static int ThemeSplash = 2131755684;
        public static int Theme_RedIdiom = 2131755585;
        public static int commonDialog_style = 2131756032;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] RoundAngleImageView = new int[]{2130903860, 2130903862};
        public static int RoundAngleImageView_roundHeight = 0;
        public static int RoundAngleImageView_rvRoundWidth = 1;
        public static int[] TabRadioButton = new int[]{2130903378, 2130903381, 2130903383, 2130903385, 2130903389};
        public static int TabRadioButton_drawableBottom = 0;
        public static int TabRadioButton_drawableLeft = 1;
        public static int TabRadioButton_drawableRight = 2;
        public static int TabRadioButton_drawableSize = 3;
        public static int TabRadioButton_drawableTop = 4;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}
