package com.jalsafen.studentapp;

/** Application resource IDs and class for `com.jalsafen.studentapp`. */
public final class R {

    public static final class drawable {
        private drawable() {}

        public static int shape_note_review_set_add_time_btn = 2131232408;

        public static int shape_note_review_set_num_input = 2131232409;

        public static int shape_note_subject_cover_sel_mask = 2131232410;

        public static int shape_note_subject_question_num_bg = 2131232411;

        public static int shape_note_sunject_cover_stroke = 2131232412;

        public static int shape_oral_practice_chat_voice_bg = 2131232413;

        public static int shape_oral_practice_history_enter_bg = 2131232414;

        public static int shape_oral_practice_input_bg = 2131232415;

        public static int shape_oral_practice_input_bg_press = 2131232416;

        public static int shape_orange_radius_16 = 2131232417;

        public static int shape_order_confirm_add_address_btn_bg = 2131232418;

        public static int shape_order_confirm_course_num_bg = 2131232419;

        public static int shape_oval_333_40 = 2131232420;

        public static int shape_oval_bbb = 2131232421;

        public static int shape_oval_black = 2131232422;

        public static int shape_oval_blue = 2131232423;

        public static int shape_oval_ccc = 2131232424;

        public static int shape_oval_fx_dic_zh_len_nor = 2131232425;

        public static int shape_oval_fx_dic_zh_len_sel = 2131232426;

        public static int shape_oval_gray = 2131232427;

        public static int shape_oval_green = 2131232428;

        public static int shape_oval_page_color = 2131232429;

        public static int shape_oval_personal_plan_green = 2131232430;

        public static int shape_oval_personal_plan_red = 2131232431;

        public static int shape_oval_personal_plan_yellow = 2131232432;

        public static int shape_oval_red = 2131232433;

        public static int shape_oval_red_3 = 2131232434;

        public static int shape_oval_review_result = 2131232435;

        public static int shape_oval_white = 2131232436;

        public static int shape_oval_yellow2 = 2131232437;

        public static int shape_oval_yellow4 = 2131232438;

        public static int shape_paper_analysis_goods_nor = 2131232439;

        public static int shape_paper_analysis_note_sort_bg = 2131232440;

        public static int shape_paper_analysis_record_list_item_down = 2131232441;

        public static int shape_paper_analysis_record_list_item_up = 2131232442;

        public static int shape_paper_analysis_service_buy_btn_bg = 2131232443;

        public static int shape_paper_filter_item_bg_nor = 2131232444;

        public static int shape_paper_filter_item_bg_sel = 2131232445;

        public static int shape_paper_list_img_num_bg = 2131232446;

        public static int shape_paper_list_thumb_bg = 2131232447;

        public static int shape_parent_connection_fold_bg = 2131232448;

        public static int shape_parent_image_bg = 2131232449;

        public static int shape_parent_switch_get_24_tj_bg = 2131232450;

        public static int shape_parent_switch_get_24_tj_tab_sel = 2131232451;

        public static int shape_parent_switch_pic_bg = 2131232452;

        public static int shape_pay_type_nor = 2131232453;

        public static int shape_personal_homework_round_grade_label_pass = 2131232454;

        public static int shape_personal_homework_round_grade_label_revise = 2131232455;

        public static int shape_personal_homework_round_grade_pass = 2131232456;

        public static int shape_personal_homework_round_grade_revise = 2131232457;

        public static int shape_personal_plan_day_item_bg_nor = 2131232458;

        public static int shape_personal_plan_day_item_bg_sel = 2131232459;

        public static int shape_personal_plan_day_task_item_tip_bg = 2131232460;

        public static int shape_personal_plan_day_task_item_tip_pass_bg = 2131232461;

        public static int shape_personal_plan_day_task_item_tip_revise_bg = 2131232462;

        public static int shape_personal_plan_day_task_item_tip_submitted_bg = 2131232463;

        public static int shape_personal_plan_day_task_item_tip_todo_bg = 2131232464;

        public static int shape_personalized_child_blue_btn_bg = 2131232465;

        public static int shape_personalized_child_timeline_finish_bg = 2131232466;

        public static int shape_personalized_child_timeline_wait_bg = 2131232467;

        public static int shape_personalized_child_yellow_btn_bg = 2131232468;

        public static int shape_personalized_detail_tea_say_bg = 2131232469;

        public static int shape_personalized_homework_file_item_bg = 2131232470;

        public static int shape_personalized_homework_file_item_btn = 2131232471;

        public static int shape_personalized_homework_file_item_pdf_bg = 2131232472;

        public static int shape_personalized_item_homework_pass_bg = 2131232473;

        public static int shape_personalized_item_homework_pass_state_label_bg = 2131232474;

        public static int shape_personalized_item_homework_revise_bg = 2131232475;

        public static int shape_personalized_item_homework_revise_state_label_bg = 2131232476;

        public static int shape_personalized_item_homework_submitted_bg = 2131232477;

        public static int shape_personalized_item_homework_submitted_state_label_bg = 2131232478;

        public static int shape_personalized_item_homework_todo_bg = 2131232479;

        public static int shape_personalized_item_homework_todo_state_label_bg = 2131232480;

        public static int shape_personalized_item_homework_wait_status_bg = 2131232481;

        public static int shape_personalized_item_tea_say_bg = 2131232482;

        public static int shape_personalized_plan_item_status_finish = 2131232483;

        public static int shape_personalized_plan_item_status_ing = 2131232484;

        public static int shape_pic_2_topic_result_item_bg_nor = 2131232485;

        public static int shape_pic_2_topic_result_item_bg_sel = 2131232486;

        public static int shape_pic_2_topic_sure_explain = 2131232487;

        public static int shape_plan_day_task_tag_bg_green = 2131232488;

        public static int shape_plan_day_task_tag_bg_pass = 2131232489;

        public static int shape_plan_day_task_tag_bg_revise = 2131232490;

        public static int shape_plan_day_task_tag_bg_submitted = 2131232491;

        public static int shape_plan_day_task_tag_bg_todo = 2131232492;

        public static int shape_plan_day_task_tag_bg_yellow = 2131232493;

        public static int shape_player_live_danmu_input_bg = 2131232494;

        public static int shape_pop_drag_content_bg = 2131232495;

        public static int shape_pop_live_ask_type_item_bg = 2131232496;

        public static int shape_publish_bbs_topic_subject_nor = 2131232500;

        public static int shape_publish_bbs_topic_subject_sel = 2131232501;

        public static int shape_publish_reply_enter_btn = 2131232502;

        public static int shape_record_dialog_bg = 2131232503;

        public static int shape_record_dialog_bg_red = 2131232504;

        public static int shape_reverse_dictionary_search_input_bg = 2131232508;

        public static int shape_ripple_mask = 2131232510;

        public static int shape_room_switch_mode_big_class = 2131232511;

        public static int shape_rtc_review_comment_text_bg = 2131232512;

        public static int shape_rtc_review_join_room_btn = 2131232513;

        public static int shape_rtc_review_playback_btn = 2131232514;

        public static int shape_rtc_review_wait_start_btn = 2131232515;

        public static int shape_save_paper_subject_down_bg = 2131232516;

        public static int shape_save_paper_subject_up_bg = 2131232517;

        public static int shape_scene_confirm_item_bg = 2131232519;

        public static int shape_schulte_grid_level_title_bg = 2131232520;

        public static int shape_seekbar_thumb_normal_bg = 2131232521;

        public static int shape_select_grade_child_nor = 2131232522;

        public static int shape_select_grade_child_sel = 2131232523;

        public static int shape_select_kf_sel = 2131232524;

        public static int shape_selector_btn_bg = 2131232525;

        public static int shape_selector_btn_bg_yellow = 2131232526;

        public static int shape_selector_common_blue_btn_bg = 2131232527;

        public static int shape_selector_common_btn_bg = 2131232528;

        public static int shape_selector_dictation_hand_btn_bg = 2131232529;

        public static int shape_set_custom_content_pic_again = 2131232530;

        public static int shape_shadow_smart_chat_voice_input_content_bg = 2131232531;

        public static int shape_shadow_smart_model_item_nor = 2131232532;

        public static int shape_shadow_smart_model_item_sel = 2131232533;

        public static int shape_share_dialog_bg = 2131232535;

        public static int shape_sign_up_btn_bg = 2131232536;

        public static int shape_small_class_item_bg = 2131232537;

        public static int shape_small_class_status_bg = 2131232538;

        public static int shape_smart_chat_dialog_left_btn_bg = 2131232539;

        public static int shape_smart_chat_dialog_right_btn_bg = 2131232540;

        public static int shape_smart_chat_example_bg = 2131232541;

        public static int shape_smart_chat_history_enter_bg = 2131232542;

        public static int shape_smart_chat_input_bg = 2131232543;

        public static int shape_smart_chat_item_bg_left = 2131232544;

        public static int shape_smart_chat_item_bg_right = 2131232545;

        public static int shape_smart_chat_scan_add_again = 2131232546;

        public static int shape_smart_chat_scan_result_commit_btn = 2131232547;

        public static int shape_smart_chat_scan_result_input_bg = 2131232548;

        public static int shape_smart_chat_title_bg = 2131232549;

        public static int shape_smart_chat_voice_input_finish_tip = 2131232550;

        public static int shape_smart_help_input_bg = 2131232551;

        public static int shape_smart_mind_h5_content_bg = 2131232552;

        public static int shape_smart_mind_h5_title_bg = 2131232553;

        public static int shape_smart_mind_map_enter_bg = 2131232554;

        public static int shape_smart_mind_map_history_list_item_bg = 2131232555;

        public static int shape_smart_mind_map_input_parent_bg = 2131232556;

        public static int shape_smart_mind_map_send_bg = 2131232557;

        public static int shape_smart_mind_map_version_tip = 2131232558;

        public static int shape_solid_course_sale_status_not_sale = 2131232559;

        public static int shape_solid_course_sale_status_sale = 2131232560;

        public static int shape_solid_white_stroke_blue_btn_bg = 2131232561;

        public static int shape_solid_white_stroke_blue_little_btn_bg = 2131232562;

        public static int shape_solid_white_stroke_blue_small_btn_bg = 2131232563;

        public static int shape_solid_white_stroke_yellow_small_btn_bg = 2131232564;

        public static int shape_student_create_card_title_bg = 2131232566;

        public static int shape_svg_bg = 2131232567;

        public static int shape_switch_pic_center_nor = 2131232568;

        public static int shape_switch_pic_center_sel = 2131232569;

        public static int shape_switch_pic_left_nor = 2131232570;

        public static int shape_switch_pic_left_sel = 2131232571;

        public static int shape_switch_pic_nor = 2131232572;

        public static int shape_switch_pic_right_nor = 2131232573;

        public static int shape_switch_pic_right_sel = 2131232574;

        public static int shape_switch_pic_sel = 2131232575;

        public static int shape_switch_record_mode_slide_bg = 2131232576;

        public static int shape_switch_thumb_nor = 2131232577;

        public static int shape_switch_thumb_sel = 2131232578;

        public static int shape_switch_thumb_selector = 2131232579;

        public static int shape_switch_track_nor = 2131232580;

        public static int shape_switch_track_sel = 2131232581;

        public static int shape_switch_track_selector = 2131232582;

        public static int shape_tab_left_nor = 2131232583;

        public static int shape_tab_left_sel = 2131232584;

        public static int shape_tab_line_course_live_student_list = 2131232585;

        public static int shape_tab_right_nor = 2131232586;

        public static int shape_tab_right_sel = 2131232587;

        public static int shape_tag_home_recommend_paper_vip = 2131232588;

        public static int shape_tag_text = 2131232589;

        public static int shape_teacher_timer_card_bg = 2131232590;

        public static int shape_tencent_room_list_item_bg = 2131232591;

        public static int shape_the_paper_detail_bottom_bg = 2131232592;

        public static int shape_tiku_brush_question_finish_status_nor = 2131232593;

        public static int shape_tiku_brush_question_finish_status_sel = 2131232594;

        public static int shape_tiku_paper_print_btn_bg = 2131232595;

        public static int shape_tiku_paper_share_btn_bg = 2131232596;

        public static int shape_tiku_question_filter_reset_btn_bg = 2131232597;

        public static int shape_tiku_question_filter_tag_bg_nor = 2131232598;

        public static int shape_tiku_question_filter_tag_bg_sel = 2131232599;

        public static int shape_tiku_switch_subject_tag_nor = 2131232600;

        public static int shape_tiku_switch_subject_tag_sel = 2131232601;

        public static int shape_toast_bg = 2131232604;

        public static int shape_tp_help_note_device_bg = 2131232605;

        public static int shape_tp_video_line_btn_nor = 2131232606;

        public static int shape_tp_video_line_btn_sel = 2131232607;

        public static int shape_translate_help_cancel_translate_btn = 2131232608;

        public static int shape_translate_help_sure_translate_btn = 2131232609;

        public static int shape_tx_again_btn_bg = 2131232610;

        public static int shape_tx_practice_ready_go_btn = 2131232611;

        public static int shape_tx_total_detail_bg = 2131232612;

        public static int shape_tx_total_list_bg = 2131232613;

        public static int shape_tx_voice_speed_nor = 2131232614;

        public static int shape_tx_voice_speed_sel = 2131232615;

        public static int shape_update_download_progress = 2131232616;

        public static int shape_verify_code_text = 2131232617;

        public static int shape_video_add_mark_bg = 2131232618;

        public static int shape_video_area_control_item_off = 2131232619;

        public static int shape_video_area_control_item_on = 2131232620;

        public static int shape_video_area_control_item_on_student = 2131232621;

        public static int shape_video_area_control_pen_off = 2131232622;

        public static int shape_video_area_control_pen_on = 2131232623;

        public static int shape_video_library_sms_bg = 2131232625;

        public static int shape_video_library_unloack_btn = 2131232626;

        public static int shape_video_mark_bg = 2131232627;

        public static int shape_video_player_seek_preview = 2131232629;

        public static int shape_video_position_tip_and_restart = 2131232630;

        public static int shape_video_restart_btn_bg = 2131232631;

        public static int shape_video_tag_bg = 2131232632;

        public static int shape_vip_document_chapter_child_bg = 2131232633;

        public static int shape_vip_goods_tag_bg = 2131232634;

        public static int shape_virtual_bg_selected = 2131232635;

        public static int shape_vod_doubt_add_file_btn_stroke = 2131232636;

        public static int shape_vod_doubt_filter_item_bg_nor = 2131232637;

        public static int shape_vod_doubt_filter_item_bg_sel = 2131232638;

        public static int shape_vod_doubt_reply_type_btn_bg = 2131232639;

        public static int shape_vod_play_seek_bar_bg = 2131232640;

        public static int shape_vod_question_dialog_bg = 2131232641;

        public static int shape_vod_question_option_bg_nor = 2131232642;

        public static int shape_vod_question_option_bg_sel = 2131232643;

        public static int shape_voice_list_item_add_bg = 2131232644;

        public static int shape_voice_list_item_again_bg = 2131232645;

        public static int shape_voice_list_item_bg = 2131232646;

        public static int shape_volc_card_bg = 2131232647;

        public static int shape_volc_courseware_trans_code_ing = 2131232648;

        public static int shape_volc_exit_class_btn_bg = 2131232649;

        public static int shape_volc_icon_off_bg = 2131232650;

        public static int shape_volc_role_student_tag = 2131232651;

        public static int shape_volc_role_teacher_tag = 2131232652;

        public static int shape_volc_status_bar_bg = 2131232653;

        public static int shape_volc_user_tag_parent_bg = 2131232654;

        public static int shape_watch_express_btn_bg = 2131232655;

        public static int shape_word_memory_input_bg = 2131232657;

        public static int shape_word_memory_input_key_bg = 2131232658;

        public static int shape_word_memory_option_bg_false = 2131232659;

        public static int shape_word_memory_option_bg_nor = 2131232660;

        public static int shape_word_memory_option_bg_true = 2131232661;

        public static int shape_wst_voice_press_btn_bg = 2131232662;

        public static int shape_zw_pg_result_web_bg = 2131232663;

        public static int stat_active_bg = 2131232683;

        public static int switch_camera = 2131232685;

        public static int text_selector_color_dictation_auto = 2131232687;

        public static int text_selector_color_dictation_hand = 2131232688;

        public static int tiktok_seek_thumb = 2131232689;

        public static int toast_border = 2131232691;

        public static int tvalue_indicator_style = 2131232695;

        public static int video_seek_thumb_select = 2131232699;

        public static int video_seek_thumb_unselected = 2131232700;

        public static int web_progressbar = 2131232701;

        public static int xml_banner_indicator = 2131232706;
    }

    /** IDs of views that can be referenced by resources or code. */
    public static final class Id {

        public static int activity_usb = 2131296421;

        public static int agora_whiteboard_view = 2131296425;

        public static int alivc_big_interactive_class_iv_student_mutelocalmic = 2131296429;

        public static int alivc_big_interactive_class_rl_student_preview_container = 2131296430;

        public static int alivc_big_interactive_class_tv_student_name = 2131296431;

        public static int alivc_et_input_danmu = 2131296432;

        public static int alivc_tv_input_send = 2131296433;

        public static int all = 2131296434;

        public static int anim_icon = 2131296437;

        public static int app_bar = 2131296451;

        public static int banner_home = 2131296468;

        public static int banner_image = 2131296469;

        public static int board_page_control_bar = 2131296844;

        public static int board_toolbar = 2131296845;

        public static int bt = 2131296867;

        public static int btn_album = 2131296872;

        public static int btn_all = 2131296873;

        public static int btn_askPenToUpdateRemining = 2131296874;

        public static int btn_camera_shutter = 2131296875;

        public static int btn_cancel = 2131296876;

        public static int btn_center = 2131296877;

        public static int btn_checkversion = 2131296878;

        public static int btn_common = 2131296880;

        public static int btn_confirm = 2131296881;

        public static int btn_connect = 2131296882;

        public static int btn_count = 2131296883;

        public static int btn_criterion = 2131296885;

        public static int btn_empty = 2131296887;

        public static int btn_enter_room = 2131296888;

        public static int btn_finishbatchdata = 2131296889;

        public static int btn_join_room = 2131296890;

        public static int btn_left = 2131296891;

        public static int btn_light = 2131296892;

        public static int btn_long_press_scan = 2131296893;

        public static int btn_migration = 2131296894;

        public static int btn_ok = 2131296895;

        public static int btn_otabyfile = 2131296897;

        public static int btn_otaupdate = 2131296898;

        public static int btn_playback = 2131296900;

        public static int btn_right = 2131296902;

        public static int btn_sleeptime = 2131296904;

        public static int btn_start_screen_share = 2131296905;

        public static int btn_startuploaddata = 2131296906;

        public static int btn_zoom_in = 2131296909;

        public static int btn_zoom_out = 2131296910;

        public static int button1 = 2131296911;

        public static int button_cancel = 2131296913;

        public static int button_start = 2131296914;

        public static int calendarView = 2131296917;

        public static int camera_hint = 2131296920;

        public static int camera_preview = 2131296921;

        public static int card_add_icon = 2131296924;

        public static int card_again_select = 2131296925;

        public static int card_auto_voice = 2131296926;

        public static int card_input = 2131296927;

        public static int card_student_video = 2131296928;

        public static int card_teacher_video = 2131296929;

        public static int card_whiteboard = 2131296930;

        public static int cards = 2131296931;

        public static int cb_rubber = 2131296934;

        public static int cf_code = 2131296939;

        public static int chart_combined = 2131296943;

        public static int chart_content_userlist_item2_surface_container = 2131296944;

        public static int chart_content_userlist_item_screen_layout = 2131296945;

        public static int chart_content_userlist_item_surface_container = 2131296946;

        public static int chart_content_userlist_item_video_layout = 2131296947;

        public static int chart_userlist_item_screen_flip = 2131296948;

        public static int chart_userlist_item_show_screen_media_info = 2131296949;

        public static int chart_userlist_item_show_video_media_info = 2131296950;

        public static int chart_userlist_item_video_flip = 2131296951;

        public static int chart_view = 2131296952;

        public static int circle_pb = 2131296993;

        public static int cl_reply_section = 2131296997;

        public static int collapsing_toolbar = 2131297010;

        public static int color_more = 2131297011;

        public static int color_paint_1 = 2131297012;

        public static int color_paint_10 = 2131297013;

        public static int color_paint_11 = 2131297014;

        public static int color_paint_12 = 2131297015;

        public static int color_paint_2 = 2131297016;

        public static int color_paint_3 = 2131297017;

        public static int color_paint_4 = 2131297018;

        public static int color_paint_5 = 2131297019;

        public static int color_paint_6 = 2131297020;

        public static int color_paint_7 = 2131297021;

        public static int color_paint_8 = 2131297022;

        public static int color_paint_9 = 2131297023;

        public static int color_panel = 2131297024;

        public static int color_picker_view = 2131297025;

        public static int container = 2131297037;

        public static int container_simple_doodle = 2131297038;

        public static int container_video = 2131297047;

        public static int crop_one_view = 2131297071;

        public static int crop_view = 2131297072;

        public static int cv_bg_container = 2131297079;

        public static int cv_camera = 2131297080;

        public static int d_web_kejian = 2131297081;

        public static int d_web_view = 2131297082;

        public static int d_web_view_preview = 2131297083;

        public static int dash_down = 2131297085;

        public static int dash_oval = 2131297086;

        public static int dash_up = 2131297087;

        public static int deviceAddress = 2131297106;

        public static int deviceName = 2131297107;

        public static int deviceSync = 2131297108;

        public static int deviceUpdate = 2131297109;

        public static int dialog_day_night_view = 2131297123;

        public static int dialog_layout = 2131297128;

        public static int dialog_progress_layout_pb_message = 2131297141;

        public static int dialog_progress_layout_tv_message = 2131297142;

        public static int dialog_seek_bar = 2131297147;

        public static int disconnectBut = 2131297172;

        public static int divider = 2131297181;

        public static int divider_after_draw_modes = 2131297182;

        public static int divider_after_line_styles = 2131297183;

        public static int divider_after_shapes = 2131297184;

        public static int divider_after_size = 2131297185;

        public static int divider_bottom_actions = 2131297186;

        public static int divider_top_actions = 2131297187;

        public static int drag_ai_draw = 2131297199;
    }
}
