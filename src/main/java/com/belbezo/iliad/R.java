package com.belbezo.iliad;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int buttonSize=0x7f010006;
        public static final int colorScheme=0x7f010007;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int scopeUris=0x7f010008;
    }
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
        public static final int slidedown=0x7f040002;
        public static final int slideup=0x7f040003;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f090008;
        public static final int common_google_signin_btn_text_dark_default=0x7f090000;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f090001;
        public static final int common_google_signin_btn_text_dark_focused=0x7f090002;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f090003;
        public static final int common_google_signin_btn_text_light=0x7f090009;
        public static final int common_google_signin_btn_text_light_default=0x7f090004;
        public static final int common_google_signin_btn_text_light_disabled=0x7f090005;
        public static final int common_google_signin_btn_text_light_focused=0x7f090006;
        public static final int common_google_signin_btn_text_light_pressed=0x7f090007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int active_go=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int back=0x7f020002;
        public static final int cat_icon_1=0x7f020003;
        public static final int cat_icon_2=0x7f020004;
        public static final int cat_icon_3=0x7f020005;
        public static final int cat_icon_4=0x7f020006;
        public static final int cat_icon_5=0x7f020007;
        public static final int cat_icon_6=0x7f020008;
        public static final int cat_icon_7=0x7f020009;
        public static final int cat_icon_8=0x7f02000a;
        public static final int common_full_open_on_phone=0x7f02000b;
        public static final int common_google_signin_btn_icon_dark=0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f02000d;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f02000e;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f02000f;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020010;
        public static final int common_google_signin_btn_icon_light=0x7f020011;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020012;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020013;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020014;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020015;
        public static final int common_google_signin_btn_text_dark=0x7f020016;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020017;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020018;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020019;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f02001a;
        public static final int common_google_signin_btn_text_light=0x7f02001b;
        public static final int common_google_signin_btn_text_light_disabled=0x7f02001c;
        public static final int common_google_signin_btn_text_light_focused=0x7f02001d;
        public static final int common_google_signin_btn_text_light_normal=0x7f02001e;
        public static final int common_google_signin_btn_text_light_pressed=0x7f02001f;
        public static final int fav=0x7f020020;
        public static final int fav_hover=0x7f020021;
        public static final int footer_fav=0x7f020022;
        public static final int full_story_footer_bg=0x7f020023;
        public static final int go=0x7f020024;
        public static final int ic_action_about=0x7f020025;
        public static final int ic_action_back=0x7f020026;
        public static final int ic_action_favorite=0x7f020027;
        public static final int ic_action_help=0x7f020028;
        public static final int ic_action_refresh=0x7f020029;
        public static final int ic_action_search=0x7f02002a;
        public static final int ic_launcher=0x7f02002b;
        public static final int main_img=0x7f02002c;
        public static final int play=0x7f02002d;
        public static final int share=0x7f02002e;
        public static final int stop=0x7f02002f;
        public static final int title_border=0x7f020030;
    }
    public static final class id {
        public static final int About=0x7f0c0025;
        public static final int Favorites=0x7f0c0026;
        public static final int action_back=0x7f0c0023;
        public static final int action_fav=0x7f0c0024;
        public static final int adView=0x7f0c0010;
        public static final int adjust_height=0x7f0c0000;
        public static final int adjust_width=0x7f0c0001;
        public static final int auto=0x7f0c0006;
        public static final int dark=0x7f0c0007;
        public static final int edit_search=0x7f0c0016;
        public static final int header=0x7f0c0015;
        public static final int headersection=0x7f0c0009;
        public static final int icon_only=0x7f0c0003;
        public static final int imageView1=0x7f0c0022;
        public static final int img_backicon=0x7f0c000a;
        public static final int img_catitem=0x7f0c0013;
        public static final int img_fav=0x7f0c001b;
        public static final int img_favo=0x7f0c000e;
        public static final int img_mainicon=0x7f0c000f;
        public static final int light=0x7f0c0008;
        public static final int listView1=0x7f0c0020;
        public static final int listView_fav=0x7f0c0017;
        public static final int list_header=0x7f0c001f;
        public static final int main_gridview=0x7f0c0011;
        public static final int main_header=0x7f0c000d;
        public static final int mainlayout=0x7f0c0012;
        public static final int mainsection=0x7f0c001c;
        public static final int none=0x7f0c0002;
        public static final int standard=0x7f0c0004;
        public static final int story_viewepager=0x7f0c001d;
        public static final int text_apptitle=0x7f0c000b;
        public static final int text_cattitle=0x7f0c0014;
        public static final int text_no_fav=0x7f0c0018;
        public static final int text_storylistname=0x7f0c0021;
        public static final int text_storytitle=0x7f0c0019;
        public static final int view1=0x7f0c001a;
        public static final int webView1=0x7f0c000c;
        public static final int wide=0x7f0c0005;
        public static final int zoomControls1=0x7f0c001e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int category_activty=0x7f030001;
        public static final int category_item=0x7f030002;
        public static final int favorite_activity=0x7f030003;
        public static final int show_activity=0x7f030004;
        public static final int splash_activity=0x7f030005;
        public static final int storydetail_activity=0x7f030006;
        public static final int storylist_activity=0x7f030007;
        public static final int storylist_item=0x7f030008;
    }
    public static final class menu {
        public static final int activity_main_actions=0x7f0b0000;
        public static final int main=0x7f0b0001;
    }
    public static final class raw {
        public static final int gtm_analytics=0x7f050000;
    }
    public static final class string {
        public static final int about=0x7f06001b;
        public static final int accept=0x7f060000;
        public static final int action_about=0x7f06001c;
        public static final int action_back=0x7f06001d;
        public static final int action_fav=0x7f06001e;
        public static final int action_help=0x7f06001f;
        public static final int action_refresh=0x7f060020;
        public static final int action_search=0x7f060021;
        public static final int action_settings=0x7f060022;
        public static final int admob_ad_unit_id=0x7f060023;
        public static final int admob_interstitial_id=0x7f060024;
        public static final int app_name=0x7f060025;
        public static final int app_title=0x7f060026;
        public static final int common_google_play_services_enable_button=0x7f060001;
        public static final int common_google_play_services_enable_text=0x7f060002;
        public static final int common_google_play_services_enable_title=0x7f060003;
        public static final int common_google_play_services_install_button=0x7f060004;
        public static final int common_google_play_services_install_text=0x7f060005;
        public static final int common_google_play_services_install_title=0x7f060006;
        public static final int common_google_play_services_notification_ticker=0x7f060007;
        public static final int common_google_play_services_unknown_issue=0x7f060008;
        public static final int common_google_play_services_unsupported_text=0x7f060009;
        public static final int common_google_play_services_update_button=0x7f06000a;
        public static final int common_google_play_services_update_text=0x7f06000b;
        public static final int common_google_play_services_update_title=0x7f06000c;
        public static final int common_google_play_services_updating_text=0x7f06000d;
        public static final int common_google_play_services_wear_update_text=0x7f06000e;
        public static final int common_open_on_phone=0x7f06000f;
        public static final int common_signin_button_text=0x7f060010;
        public static final int common_signin_button_text_long=0x7f060011;
        public static final int create_calendar_message=0x7f060012;
        public static final int create_calendar_title=0x7f060013;
        public static final int debug_menu_ad_information=0x7f060014;
        public static final int debug_menu_creative_preview=0x7f060015;
        public static final int debug_menu_title=0x7f060016;
        public static final int debug_menu_troubleshooting=0x7f060017;
        public static final int decline=0x7f060018;
        public static final int fav=0x7f060027;
        public static final int fav_no=0x7f060028;
        public static final int hello_world=0x7f060029;
        public static final int img_des=0x7f06002a;
        public static final int search=0x7f06002b;
        public static final int store_picture_message=0x7f060019;
        public static final int store_picture_title=0x7f06001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int Theme_IAPTheme=0x7f080002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
