package com.dalsarix.adapter;

public final class R {

  public static final class attr {
    public static final int coordinatorLayoutStyle = 2130771976;
    public static final int fastScrollEnabled = 2130772526;
    public static final int fastScrollHorizontalThumbDrawable = 2130772529;
    public static final int fastScrollHorizontalTrackDrawable = 2130772530;
    public static final int fastScrollVerticalThumbDrawable = 2130772527;
    public static final int fastScrollVerticalTrackDrawable = 2130772528;
    public static final int font = 2130772433;
    public static final int fontProviderAuthority = 2130772426;
    public static final int fontProviderCerts = 2130772429;
    public static final int fontProviderFetchStrategy = 2130772430;
    public static final int fontProviderFetchTimeout = 2130772431;
    public static final int fontProviderPackage = 2130772427;
    public static final int fontProviderQuery = 2130772428;
    public static final int fontStyle = 2130772432;
    public static final int fontWeight = 2130772434;
    public static final int keylines = 2130772353;
    public static final int layoutManager = 2130772522;
    public static final int layout_anchor = 2130772356;
    public static final int layout_anchorGravity = 2130772358;
    public static final int layout_behavior = 2130772355;
    public static final int layout_dodgeInsetEdges = 2130772360;
    public static final int layout_insetEdge = 2130772359;
    public static final int layout_keyline = 2130772357;
    public static final int reverseLayout = 2130772524;
    public static final int scrollItemCount = 2130772459;
    public static final int showItemCount = 2130772458;
    public static final int spanCount = 2130772523;
    public static final int stackFromEnd = 2130772525;
    public static final int standDuration = 2130772456;
    public static final int statusBarBackground = 2130772354;
    public static final int turningDuration = 2130772457;
  }
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131558400;
  }
  public static final class color {
    public static final int notification_action_color_filter = 2131689472;
    public static final int notification_icon_bg_color = 2131689589;
    public static final int notification_material_background_media_default_color = 2131689590;
    public static final int primary_text_default_material_dark = 2131689597;
    public static final int ripple_material_light = 2131689607;
    public static final int secondary_text_default_material_dark = 2131689608;
    public static final int secondary_text_default_material_light = 2131689609;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131427436;
    public static final int compat_button_inset_vertical_material = 2131427437;
    public static final int compat_button_padding_horizontal_material = 2131427438;
    public static final int compat_button_padding_vertical_material = 2131427439;
    public static final int compat_control_corner_material = 2131427440;
    public static final int fastscroll_default_thickness = 2131427489;
    public static final int fastscroll_margin = 2131427490;
    public static final int fastscroll_minimum_range = 2131427491;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427514;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131427515;
    public static final int item_touch_helper_swipe_escape_velocity = 2131427516;
    public static final int notification_action_icon_size = 2131427571;
    public static final int notification_action_text_size = 2131427572;
    public static final int notification_big_circle_margin = 2131427573;
    public static final int notification_content_margin_start = 2131427355;
    public static final int notification_large_icon_height = 2131427574;
    public static final int notification_large_icon_width = 2131427575;
    public static final int notification_main_column_padding_top = 2131427356;
    public static final int notification_media_narrow_margin = 2131427357;
    public static final int notification_right_icon_size = 2131427576;
    public static final int notification_right_side_padding_top = 2131427353;
    public static final int notification_small_icon_background_padding = 2131427577;
    public static final int notification_small_icon_size_as_large = 2131427578;
    public static final int notification_subtext_size = 2131427579;
    public static final int notification_top_pad = 2131427580;
    public static final int notification_top_pad_large_text = 2131427581;
  }
  public static final class drawable {
    public static final int icon_nodata = 2130837796;
    public static final int notification_action_background = 2130837883;
    public static final int notification_bg = 2130837884;
    public static final int notification_bg_low = 2130837885;
    public static final int notification_bg_low_normal = 2130837886;
    public static final int notification_bg_low_pressed = 2130837887;
    public static final int notification_bg_normal = 2130837888;
    public static final int notification_bg_normal_pressed = 2130837889;
    public static final int notification_icon_background = 2130837890;
    public static final int notification_template_icon_bg = 2130838094;
    public static final int notification_template_icon_low_bg = 2130838095;
    public static final int notification_tile_bg = 2130837891;
    public static final int notify_panel_notification_icon_bg = 2130837892;
  }
  public static final class id {
    public static final int action0 = 2131755627;
    public static final int action_container = 2131755624;
    public static final int action_divider = 2131755631;
    public static final int action_image = 2131755625;
    public static final int action_text = 2131755626;
    public static final int actions = 2131755639;
    public static final int async = 2131755209;
    public static final int blocking = 2131755210;
    public static final int bottom = 2131755112;
    public static final int cancel_action = 2131755628;
    public static final int chronometer = 2131755636;
    public static final int end = 2131755113;
    public static final int end_padder = 2131755642;
    public static final int forever = 2131755211;
    public static final int glide_custom_view_target_tag = 2131755049;
    public static final int icon = 2131755240;
    public static final int icon_group = 2131755640;
    public static final int info = 2131755637;
    public static final int italic = 2131755212;
    public static final int item_touch_helper_previous_elevation = 2131755056;
    public static final int left = 2131755114;
    public static final int line1 = 2131755061;
    public static final int line3 = 2131755062;
    public static final int marquee_title = 2131755369;
    public static final int media_actions = 2131755630;
    public static final int none = 2131755131;
    public static final int normal = 2131755157;
    public static final int notification_background = 2131755638;
    public static final int notification_main_column = 2131755633;
    public static final int notification_main_column_container = 2131755632;
    public static final int right = 2131755115;
    public static final int right_icon = 2131755641;
    public static final int right_side = 2131755634;
    public static final int start = 2131755116;
    public static final int status_bar_latest_event_content = 2131755629;
    public static final int tag_adapter_helper = 2131755080;
    public static final int tag_transition_group = 2131755081;
    public static final int text = 2131755082;
    public static final int text2 = 2131755083;
    public static final int time = 2131755635;
    public static final int title = 2131755086;
    public static final int top = 2131755117;
  }
  public static final class integer {
    public static final int cancel_button_image_alpha = 2131623941;
    public static final int status_bar_notification_info_maxnum = 2131623946;
  }
  public static final class layout {
    public static final int item_marquee = 2130968753;
    public static final int notification_action = 2130968807;
    public static final int notification_action_tombstone = 2130968808;
    public static final int notification_media_action = 2130968809;
    public static final int notification_media_cancel_action = 2130968810;
    public static final int notification_template_big_media = 2130968811;
    public static final int notification_template_big_media_custom = 2130968812;
    public static final int notification_template_big_media_narrow = 2130968813;
    public static final int notification_template_big_media_narrow_custom = 2130968814;
    public static final int notification_template_custom_big = 2130968815;
    public static final int notification_template_icon_group = 2130968816;
    public static final int notification_template_lines_media = 2130968817;
    public static final int notification_template_media = 2130968818;
    public static final int notification_template_media_custom = 2130968819;
    public static final int notification_template_part_chronometer = 2130968820;
    public static final int notification_template_part_time = 2130968821;
  }
  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131296306;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131492984;
    public static final int TextAppearance_Compat_Notification_Info = 2131492985;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131492986;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131493148;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131493149;
    public static final int TextAppearance_Compat_Notification_Media = 2131492987;
    public static final int TextAppearance_Compat_Notification_Time = 2131492988;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131492989;
    public static final int TextAppearance_Compat_Notification_Title = 2131492990;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131492991;
    public static final int Widget_Compat_NotificationActionContainer = 2131492992;
    public static final int Widget_Compat_NotificationActionText = 2131492993;
    public static final int Widget_Support_CoordinatorLayout = 2131493281;
  }
  public static final class styleable {
    public static final int[] CoordinatorLayout = {
      2130772353, 2130772354
    };
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    public static final int[] CoordinatorLayout_Layout = {
      16842931, 2130772355, 2130772356, 2130772357,
      2130772358, 2130772359, 2130772360
    };
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_behavior = 1;
    public static final int CoordinatorLayout_Layout_layout_anchor = 2;
    public static final int CoordinatorLayout_Layout_layout_keyline = 3;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
    public static final int[] FontFamily = {
      2130772426, 2130772427, 2130772428, 2130772429,
      2130772430, 2130772431
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 2130772432,
      2130772433, 2130772434
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_font = 4;
    public static final int FontFamilyFont_fontStyle = 3;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int[] MarqueeViewStyle = {
      2130772456, 2130772457, 2130772458, 2130772459
    };
    public static final int MarqueeViewStyle_standDuration = 0;
    public static final int MarqueeViewStyle_turningDuration = 1;
    public static final int MarqueeViewStyle_showItemCount = 2;
    public static final int MarqueeViewStyle_scrollItemCount = 3;
    public static final int[] RecyclerView = {
      16842948, 16842993, 2130772522, 2130772523,
      2130772524, 2130772525, 2130772526, 2130772527,
      2130772528, 2130772529, 2130772530
    };
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_stackFromEnd = 5;
    public static final int RecyclerView_fastScrollEnabled = 6;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
  }
}
