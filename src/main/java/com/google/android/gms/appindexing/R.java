package com.google.android.gms.appindexing;

public final class R {
    
    public static final class id {
        
        public static final int adjust_width = 2131230769;
        public static final int adjust_height = 2131230768;
        public static final int match_parent = 2131230864;
        public static final int none = 2131230880;
        public static final int wrap_content = 2131230982;
        public static final int normal = 2131230881;
    }
    
    public static final class drawable {
        
        public static final int common_ic_googleplayservices = 2131165266;
        public static final int common_full_open_on_phone = 2131165265;
    }
    
    public static final class string {
        
        public static final int common_google_play_services_enable_text = 2131558432;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131558434;
        public static final int common_google_play_services_sign_in_failed_text = 2131558446;
        public static final int common_google_play_services_invalid_account_text = 2131558439;
        public static final int common_google_play_services_update_title = 2131558453;
        public static final int common_google_play_services_unknown_issue = 2131558448;
        public static final int common_android_wear_notification_needs_update_text = 2131558427;
        public static final int common_android_wear_update_text = 2131558428;
        public static final int common_android_wear_update_title = 2131558429;
        public static final int common_google_play_services_enable_title = 2131558433;
        public static final int common_google_play_services_enable_button = 2131558431;
        public static final int common_google_play_services_unsupported_title = 2131558450;
        public static final int common_google_play_services_updating_title = 2131558455;
        public static final int common_google_play_services_network_error_text = 2131558442;
        public static final int common_google_play_services_update_text = 2131558452;
        public static final int common_google_play_services_invalid_account_title = 2131558440;
        public static final int common_google_play_services_update_button = 2131558451;
        public static final int common_google_play_services_notification_needs_update_title = 2131558444;
        public static final int common_google_play_services_needs_enabling_title = 2131558441;
        public static final int common_google_play_services_install_title = 2131558438;
        public static final int common_google_play_services_api_unavailable_text = 2131558430;
        public static final int common_google_play_services_install_text_tablet = 2131558437;
        public static final int common_google_play_services_unsupported_text = 2131558449;
        public static final int auth_google_play_services_client_facebook_display_name = 2131558425;
        public static final int common_google_play_services_notification_ticker = 2131558445;
        public static final int common_open_on_phone = 2131558456;
        public static final int common_google_play_services_network_error_title = 2131558443;
        public static final int common_google_play_services_install_text_phone = 2131558436;
        public static final int common_google_play_services_sign_in_failed_title = 2131558447;
        public static final int common_google_play_services_install_button = 2131558435;
        public static final int auth_google_play_services_client_google_display_name = 2131558426;
        public static final int common_google_play_services_updating_text = 2131558454;
    }
    
    public static final class integer {
        
        public static final int google_play_services_version = 2131296261;
    }
    
    public static final class styleable {
        
        public static final int[] LoadingImageView = new int[] {com.google.android.gms.appindexing.R.attr.circleCrop, com.google.android.gms.appindexing.R.attr.imageAspectRatio, com.google.android.gms.appindexing.R.attr.imageAspectRatioAdjust};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    }
    
    public static final class attr {
        public static final int imageAspectRatio = 2130903301;
        public static final int circleCrop = 2130903126;
        public static final int imageAspectRatioAdjust = 2130903302;
    }
    
    public static final class color {
        
        public static final int common_action_bar_splitter = 2131034168;
        public static final int common_signin_btn_dark_text_disabled = 2131034170;
        public static final int common_signin_btn_light_text_focused = 2131034176;
        public static final int common_signin_btn_text_dark = 2131034178;
        public static final int common_signin_btn_light_text_disabled = 2131034175;
        public static final int common_signin_btn_light_text_default = 2131034174;
        public static final int common_signin_btn_default_background = 2131034173;
        public static final int common_signin_btn_light_text_pressed = 2131034177;
        public static final int common_signin_btn_dark_text_pressed = 2131034172;
        public static final int common_signin_btn_dark_text_default = 2131034169;
        public static final int common_signin_btn_dark_text_focused = 2131034171;
        public static final int common_signin_btn_text_light = 2131034179;
    }
}
