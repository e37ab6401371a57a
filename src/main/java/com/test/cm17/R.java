package com.test.cm17;

public final class R {
    private R() {}

    public static final class attr {
        /**
          *BASIC----------------------------------------------------------------------------
         */
        public static int backgroundColor=0x7f010001;
        /**
          *The amount of rounding in dp.<br>
          *Value is float.
         */
        public static int cornerRadius=0x7f010005;
        /**
         * ---------------------------------------------------------------------------------
          *The amount of rounding of bottomLeft corner, in dp.
          *This value is ignored for each corner that already has registered cornerRadius.<br>
          *Value is float.
         */
        public static int cornerRadiusBL=0x7f010006;
        /**
          *The amount of rounding of bottomRight corner, in dp.
          *This value is ignored for each corner that already has registered cornerRadius.<br>
          *Value is float.
         */
        public static int cornerRadiusBR=0x7f010007;
        /**
          *The amount of rounding of topLeft corner, in dp.
          *This value is ignored for each corner that already has registered cornerRadius.<br>
          *Value is float.
         */
        public static int cornerRadiusTL=0x7f010008;
        /**
          *The amount of rounding of topRight corner, in dp.
          *This value is ignored for each corner that already has registered cornerRadius.<br>
          *Value is float.
         */
        public static int cornerRadiusTR=0x7f010009;
        public static int foregroundColor=0x7f010019;
        public static int layout_gravity=0x7f01001d;
        /**
          *Color of shadow, represented as ARGB hex string
         */
        public static int shadowColor=0x7f010021;
        /**
          *The shadow offset x in dp
         */
        public static int shadowDx=0x7f010022;
        /**
          *The shadow offset y in dp
         */
        public static int shadowDy=0x7f010023;
        /**
          *Shadow margin, in dp<br>
          *This value is ignored for each side that already has registered shadowMargin.<br>
          *Value is float.
         */
        public static int shadowMargin=0x7f010024;
        /**
          *Shadow margin bottom, in dp.<br>
          *This value overrides shadow margin from {@link #shadowMargin} attribute.<br>
          *Value is float.
         */
        public static int shadowMarginBottom=0x7f010025;
        /**
          *Shadow margin left, in dp<br>
          *This value overrides shadow margin from {@link #shadowMargin} attribute.<br>
          *Value is float.
         */
        public static int shadowMarginLeft=0x7f010026;
        /**
          *Shadow margin right, in dp.<br>
          *This value overrides shadow margin from {@link #shadowMargin} attribute.<br>
          *Value is float.
         */
        public static int shadowMarginRight=0x7f010027;
        /**
          *Shadow margin top, in dp.<br>
          *This value overrides shadow margin from {@link #shadowMargin} attribute.<br>
          *Value is float.
         */
        public static int shadowMarginTop=0x7f010028;
        /**
         * The amount of blur in dp.
         */
        public static int shadowRadius=0x7f010029;

        private attr() {}
    }
    public static final class color {
        public static int black=0x7f020000;
        /**
          *Color of shadow, represented as ARGB hex string
         */
        public static int shadow_view_default_shadow_color=0x7f020010;
        public static int shadow_view_foreground_color_dark=0x7f020011;
        public static int shadow_view_foreground_color_light=0x7f020012;
        public static int thee=0x7f020013;
        public static int thee50=0x7f020014;
        public static int white=0x7f020015;

        private color() {}
    }
    public static final class drawable {
        public static int app_allapps=0x7f040000;
        public static int app_amazon=0x7f040001;
        public static int app_amazonprime=0x7f040002;
        public static int app_bbm=0x7f040003;
        public static int app_bookmyshow=0x7f040004;
        public static int app_browser=0x7f040005;
        public static int app_calculator=0x7f040006;
        public static int app_calender=0x7f040007;
        public static int app_camera=0x7f040008;
        public static int app_clean_master=0x7f040009;
        public static int app_clock=0x7f04000a;
        public static int app_cmm_torch=0x7f04000b;
        public static int app_contact=0x7f04000c;
        public static int app_download=0x7f04000d;
        public static int app_email=0x7f04000e;
        public static int app_esfilemgr=0x7f04000f;
        public static int app_facebook=0x7f040010;
        public static int app_filecommander=0x7f040011;
        public static int app_filemanager=0x7f040012;
        public static int app_firefox=0x7f040013;
        public static int app_flashlight=0x7f040014;
        public static int app_flipkart=0x7f040015;
        public static int app_folder=0x7f040016;
        public static int app_fxfilemgr=0x7f040017;
        public static int app_gallery=0x7f040018;
        public static int app_google=0x7f040019;
        public static int app_google_chrome=0x7f04001a;
        public static int app_google_gmail=0x7f04001b;
        public static int app_google_maps=0x7f04001c;
        public static int app_google_music=0x7f04001d;
        public static int app_google_photos=0x7f04001e;
        public static int app_google_play=0x7f04001f;
        public static int app_google_play_games=0x7f040020;
        public static int app_google_plus=0x7f040021;
        public static int app_google_youtube=0x7f040022;
        public static int app_hotstar=0x7f040023;
        public static int app_imo=0x7f040024;
        public static int app_instagram=0x7f040025;
        public static int app_launcher_setting=0x7f040026;
        public static int app_launcher_theme=0x7f040027;
        public static int app_line=0x7f040028;
        public static int app_message=0x7f040029;
        public static int app_messenger=0x7f04002a;
        public static int app_music=0x7f04002b;
        public static int app_mxplayer=0x7f04002c;
        public static int app_netflix=0x7f04002d;
        public static int app_oifilemgr=0x7f04002e;
        public static int app_opera_browser=0x7f04002f;
        public static int app_paytm=0x7f040030;
        public static int app_phone=0x7f040031;
        public static int app_pinterest=0x7f040032;
        public static int app_power_saver=0x7f040033;
        public static int app_radio=0x7f040034;
        public static int app_record=0x7f040035;
        public static int app_shareit=0x7f040036;
        public static int app_skype=0x7f040037;
        public static int app_snapchat=0x7f040038;
        public static int app_system_settings=0x7f040039;
        public static int app_truecaller=0x7f04003a;
        public static int app_tumblr=0x7f04003b;
        public static int app_twitter=0x7f04003c;
        public static int app_uc_browser=0x7f04003d;
        public static int app_viber=0x7f04003e;
        public static int app_video=0x7f04003f;
        public static int app_vk=0x7f040040;
        public static int app_vlc=0x7f040041;
        public static int app_wechat=0x7f040042;
        public static int app_whatsapp=0x7f040043;
        public static int app_whatsapp_biz=0x7f040044;
        public static int base=0x7f040045;
        public static int booster_bg=0x7f040046;
        public static int booster_fan=0x7f040047;
        public static int bu=0x7f040048;
        public static int clock_widget_layer_back=0x7f040049;
        public static int clock_widget_layer_middle=0x7f04004a;
        public static int clock_widget_layer_top=0x7f04004b;
        public static int game_snake_face=0x7f04005f;
        public static int game_snake_shield_face=0x7f040060;
        public static int ic_close=0x7f040063;
        public static int ic_delete=0x7f040064;
        public static int ic_dl=0x7f040065;
        public static int ic_forward=0x7f040066;
        public static int ic_like=0x7f040067;
        public static int ic_more=0x7f040068;
        public static int ic_policy=0x7f040069;
        public static int ic_share=0x7f04006a;
        public static int ic_star=0x7f04006b;
        public static int icon_mask=0x7f04006c;
        public static int lock_arrow_open=0x7f04006d;
        public static int lock_battery_0=0x7f04006e;
        public static int lock_battery_100=0x7f04006f;
        public static int lock_battery_20=0x7f040070;
        public static int lock_battery_40=0x7f040071;
        public static int lock_battery_60=0x7f040072;
        public static int lock_battery_80=0x7f040073;
        public static int lock_battery_charging=0x7f040074;
        public static int lock_camera=0x7f040075;
        public static int lock_open_lock=0x7f040076;
        public static int lock_passcode_0=0x7f040077;
        public static int lock_passcode_1=0x7f040078;
        public static int lock_passcode_2=0x7f040079;
        public static int lock_passcode_3=0x7f04007a;
        public static int lock_passcode_4=0x7f04007b;
        public static int lock_passcode_5=0x7f04007c;
        public static int lock_passcode_6=0x7f04007d;
        public static int lock_passcode_7=0x7f04007e;
        public static int lock_passcode_8=0x7f04007f;
        public static int lock_passcode_9=0x7f040080;
        public static int lock_passcode_back=0x7f040081;
        public static int lock_passcode_clear=0x7f040082;
        public static int lock_pattern=0x7f040083;
        public static int lock_pattern_touch=0x7f040084;
        public static int lock_pattern_wrong=0x7f040085;
        public static int lock_profile_avatar=0x7f040086;
        public static int lock_slide_to_unlock_bg=0x7f040087;
        public static int search_bar_bg=0x7f040094;
        public static int search_bar_icon_arrow=0x7f040095;
        public static int search_bar_icon_search=0x7f040096;
        public static int seekbar=0x7f040097;
        public static int single_wallpaper=0x7f040098;
        public static int single_wallpaper_thumb=0x7f040099;
        public static int system_calendar_1=0x7f04009a;
        public static int system_calendar_10=0x7f04009b;
        public static int system_calendar_11=0x7f04009c;
        public static int system_calendar_12=0x7f04009d;
        public static int system_calendar_13=0x7f04009e;
        public static int system_calendar_14=0x7f04009f;
        public static int system_calendar_15=0x7f0400a0;
        public static int system_calendar_16=0x7f0400a1;
        public static int system_calendar_17=0x7f0400a2;
        public static int system_calendar_18=0x7f0400a3;
        public static int system_calendar_19=0x7f0400a4;
        public static int system_calendar_2=0x7f0400a5;
        public static int system_calendar_20=0x7f0400a6;
        public static int system_calendar_21=0x7f0400a7;
        public static int system_calendar_22=0x7f0400a8;
        public static int system_calendar_23=0x7f0400a9;
        public static int system_calendar_24=0x7f0400aa;
        public static int system_calendar_25=0x7f0400ab;
        public static int system_calendar_26=0x7f0400ac;
        public static int system_calendar_27=0x7f0400ad;
        public static int system_calendar_28=0x7f0400ae;
        public static int system_calendar_29=0x7f0400af;
        public static int system_calendar_3=0x7f0400b0;
        public static int system_calendar_30=0x7f0400b1;
        public static int system_calendar_31=0x7f0400b2;
        public static int system_calendar_4=0x7f0400b3;
        public static int system_calendar_5=0x7f0400b4;
        public static int system_calendar_6=0x7f0400b5;
        public static int system_calendar_7=0x7f0400b6;
        public static int system_calendar_8=0x7f0400b7;
        public static int system_calendar_9=0x7f0400b8;
        public static int user_folder_bg=0x7f0400b9;
        public static int weather_icon_cloudless=0x7f0400ba;
        public static int weather_icon_cloudy=0x7f0400bb;
        public static int weather_icon_cloudy_night=0x7f0400bc;
        public static int weather_icon_fog=0x7f0400bd;
        public static int weather_icon_foggy_night=0x7f0400be;
        public static int weather_icon_hurricane=0x7f0400bf;
        public static int weather_icon_overcast=0x7f0400c0;
        public static int weather_icon_rain=0x7f0400c1;
        public static int weather_icon_sand_storm=0x7f0400c2;
        public static int weather_icon_sleet=0x7f0400c3;
        public static int weather_icon_snow=0x7f0400c4;
        public static int weather_icon_sunny=0x7f0400c5;
        public static int weather_icon_thundershower=0x7f0400c6;

        private drawable() {}
    }
    public static final class id {
        public static int app_content=0x7f050028;
        public static int app_dl=0x7f050029;
        public static int app_icon=0x7f05002a;
        public static int app_rt=0x7f05002b;
        public static int b_action=0x7f05002e;
        public static int b_delete=0x7f05002f;
        public static int b_like=0x7f050030;
        public static int b_policy=0x7f050031;
        public static int b_share=0x7f050032;
        public static int banner=0x7f050033;
        public static int btn_more=0x7f050036;
        public static int im=0x7f050047;
        public static int items=0x7f05004b;
        public static int more_apps=0x7f050050;
        public static int text=0x7f050063;
        public static int top=0x7f050067;
        public static int tx=0x7f050068;
        public static int view_pager=0x7f050069;
        public static int view_pager2=0x7f05006a;

        private id() {}
    }
    public static final class layout {
        public static int it=0x7f070002;
        public static int itv=0x7f070003;
        public static int layout_dark=0x7f070004;
        public static int prev=0x7f07000b;

        private layout() {}
    }
    public static final class mipmap {
        public static int applogo=0x7f080000;

        private mipmap() {}
    }
    public static final class string {
        public static int activity=0x7f090000;
        public static int app=0x7f090001;
        public static int app_name=0x7f090002;
        public static int apply=0x7f090003;

        private string() {}
    }
    public static final class style {
        public static int AppTheme=0x7f0a0000;
        public static int BaseTheme=0x7f0a0001;

        private style() {}
    }
    public static final class styleable {
        public static int[] ShadowView_Layout = {
            0x7f01001d
        };
        public static int ShadowView_Layout_layout_gravity;
        public static int[] ShadowView={
            0x01010109,0x7f010001,0x7f010005,0x7f010006,
            0x7f010007,0x7f010008,0x7f010009,0x7f010019,
            0x7f010021,0x7f010022,0x7f010023,0x7f010024,
            0x7f010025,0x7f010026,0x7f010027,0x7f010028,
            0x7f010029
        };
        public static int ShadowView_android_foreground=0;
        public static int ShadowView_backgroundColor=1;
        /**
          *The amount of rounding in dp.<br>
          *Value is float.
         */
        public static int ShadowView_cornerRadius=2;
        /**
          *The amount of rounding of bottomLeft corner, in dp.
          *This value is ignored for each corner that already has registered cornerRadius.<br>
          *Value is float.
         */
        public static int ShadowView_cornerRadiusBL=3;
        /**
          *The amount of rounding of bottomRight corner, in dp.
          *This value is ignored for each corner that already has registered cornerRadius.<br>
          *Value is float.
         */
        public static int ShadowView_cornerRadiusBR=4;
        /**
          *The amount of rounding of topLeft corner, in dp.
          *This value is ignored for each corner that already has registered cornerRadius.<br>
          *Value is float.
         */
        public static int ShadowView_cornerRadiusTL=5;
        /**
          *The amount of rounding of topRight corner, in dp.
          *This value is ignored for each corner that already has registered cornerRadius.<br>
          *Value is float.
         */
        public static int ShadowView_cornerRadiusTR=6;
        /**
          *The foreground color for the rounded view, including the shadow if applicable.<br>
         */
        public static int ShadowView_foregroundColor=7;
        /**
          *Color of shadow, represented as ARGB hex string
         */
        public static int ShadowView_shadowColor=8;
        /**
          *The shadow offset x in dp
         */
        public static int ShadowView_shadowDx=9;
        /**
         * The shadow offset y in dp
          *
         */
        public static int ShadowView_shadowDy=10;
        /**
          *Shadow margin, in dp<br>
          *This value is ignored for each side that already has registered shadowMargin.<br>
          *Value is float.
         */
        public static int ShadowView_shadowMargin=11;
        /**
          *Shadow margin bottom, in dp.<br>
          *This value overrides shadow margin from {@link #shadowMargin} attribute.<br>
          *Value is float.
         */
        public static int ShadowView_shadowMarginBottom=12;
        /**
          *Shadow margin left, in dp<br>
          *This value overrides shadow margin from {@link #shadowMargin} attribute.<br>
          *Value is float.
         */
        public static int ShadowView_shadowMarginLeft=13;
        /**
          *Shadow margin right, in dp.<br>
          *This value overrides shadow margin from {@link #shadowMargin} attribute.<br>
          *Value is float.
         */
        public static int ShadowView_shadowMarginRight=14;
        /**
          *Shadow margin top, in dp.<br>
          *This value overrides shadow margin from {@link #shadowMargin} attribute.<br>
          *Value is float.
         */
        public static int ShadowView_shadowMarginTop=15;
        /**
          *The amount of blur in dp.
         */
        public static int ShadowView_shadowRadius=16;

        private styleable() {}
    }
}
