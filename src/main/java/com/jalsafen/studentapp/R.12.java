package com.jalsafen.studentapp;

public final class R {
  public static final class mipmap {

    public static int ic_vip_document_type_other=0x7f0d0437;

    public static int ic_vip_document_type_pdf=0x7f0d0438;

    public static int ic_vip_document_type_ppt=0x7f0d0439;

    public static int ic_vip_document_type_txt=0x7f0d043a;

    public static int ic_vip_document_type_xls=0x7f0d043b;

    public static int ic_vip_document_type_xmind=0x7f0d043c;

    public static int ic_vip_document_type_zip=0x7f0d043d;

    public static int ic_vip_kf_icon=0x7f0d043e;

    public static int ic_vod_doubt_add_file=0x7f0d043f;

    public static int ic_vod_doubt_add_voice_mic=0x7f0d0440;

    public static int ic_vod_doubt_add_voice_stop=0x7f0d0441;

    public static int ic_vod_doubt_select_img=0x7f0d0442;

    public static int ic_vod_doubt_select_video=0x7f0d0443;

    public static int ic_vod_doubt_select_voice=0x7f0d0444;

    public static int ic_vod_doubt_voice_pause=0x7f0d0445;

    public static int ic_vod_doubt_voice_play=0x7f0d0446;

    public static int ic_vod_question_dialog_title_bg=0x7f0d0447;

    public static int ic_vod_question_result_false=0x7f0d0448;

    public static int ic_vod_question_result_true=0x7f0d0449;

    public static int ic_voice_box_add_btn=0x7f0d044a;

    public static int ic_voice_box_icon=0x7f0d044b;

    public static int ic_voice_box_item_deal=0x7f0d044c;

    public static int ic_voice_box_item_icon=0x7f0d044d;

    public static int ic_voice_box_play_dialog_icon=0x7f0d044e;

    public static int ic_voice_box_player_pause=0x7f0d044f;

    public static int ic_voice_box_player_play=0x7f0d0450;

    public static int ic_voice_en_chat_example=0x7f0d0451;

    public static int ic_voice_en_chat_translate_dialog=0x7f0d0452;

    public static int ic_voice_en_chat_words=0x7f0d0453;

    public static int ic_voice_en_fill_low=0x7f0d0454;

    public static int ic_voice_en_fill_normal=0x7f0d0455;

    public static int ic_voice_oral_practice=0x7f0d0456;

    public static int ic_voice_oral_practice_press=0x7f0d0457;

    public static int ic_voice_phonetics_detail=0x7f0d0458;

    public static int ic_voice_play=0x7f0d0459;

    public static int ic_voice_play_anim=0x7f0d045a;

    public static int ic_voice_play_blue_anim=0x7f0d045b;

    public static int ic_voice_play_white=0x7f0d045c;

    public static int ic_voice_play_white_anim=0x7f0d045d;

    public static int ic_volc_class_diration=0x7f0d045e;

    public static int ic_volc_courseware_refresh=0x7f0d045f;

    public static int ic_volc_exit_class_btn=0x7f0d0460;

    public static int ic_volc_local_camera_off=0x7f0d0461;

    public static int ic_volc_local_camera_on=0x7f0d0462;

    public static int ic_volc_local_mic_off=0x7f0d0463;

    public static int ic_volc_local_mic_on=0x7f0d0464;

    public static int ic_volc_room_settings=0x7f0d0465;

    public static int ic_wb_tool_background_image=0x7f0d0466;

    public static int ic_wb_tool_clear_background=0x7f0d0467;

    public static int ic_wb_tool_courseware=0x7f0d0468;

    public static int ic_wb_tool_erase=0x7f0d0469;

    public static int ic_wb_tool_insert_image=0x7f0d046a;

    public static int ic_wb_tool_pen=0x7f0d046b;

    public static int ic_wb_tool_redo_action=0x7f0d046c;

    public static int ic_wb_tool_redo_action_not_can=0x7f0d046d;

    public static int ic_wb_tool_select=0x7f0d046e;

    public static int ic_wb_tool_teaching_tools=0x7f0d046f;

    public static int ic_wb_tool_text=0x7f0d0470;

    public static int ic_wb_tool_undo_action=0x7f0d0471;

    public static int ic_wb_tool_undo_action_not_can=0x7f0d0472;

    public static int ic_welcome_bottom_bg=0x7f0d0473;

    public static int ic_welcome_cattle=0x7f0d0474;

    public static int ic_welcome_center_img=0x7f0d0475;

    public static int ic_word_memory_custom_book=0x7f0d0476;

    public static int ic_word_memory_input_del=0x7f0d0477;

    public static int ic_word_memory_option_false_icon=0x7f0d0478;

    public static int ic_word_memory_option_true_icon=0x7f0d0479;

    public static int ic_word_write_tzg_nor=0x7f0d047a;

    public static int ic_word_write_tzg_sel=0x7f0d047b;

    public static int ic_wrong_question_list_item_hover=0x7f0d047c;

    public static int ic_wrong_question_list_item_time=0x7f0d047d;

    public static int ic_wst_call_pause=0x7f0d047e;

    public static int ic_wst_call_play=0x7f0d047f;

    public static int ic_wst_call_spokesman=0x7f0d0480;

    public static int ic_wst_call_stop=0x7f0d0481;

    public static int ic_wst_voice_input_dialog_mic_icon=0x7f0d0482;

    public static int ic_wst_voice_input_dialog_reset_icon=0x7f0d0483;

    public static int ic_wst_voice_input_dialog_send_icon=0x7f0d0484;

    public static int ic_wst_voice_input_icon=0x7f0d0485;

    public static int ic_wst_voice_input_icon_call=0x7f0d0486;

    public static int ic_wx_login=0x7f0d0487;

    public static int ic_yb_title_1=0x7f0d0488;

    public static int ic_yb_title_2=0x7f0d0489;

    public static int ic_yb_title_3=0x7f0d048a;

    public static int ic_zhiling=0x7f0d048b;

    public static int ic_zhiling_smart_chat=0x7f0d048c;

    public static int image_ic_adjust=0x7f0d048d;

    public static int image_ic_delete=0x7f0d048e;

    public static int iv_ai_course_play_continue=0x7f0d0491;

    public static int iv_arrow_down_save_paper_select_subject=0x7f0d0492;

    public static int load=0x7f0d0493;

    public static int no_read=0x7f0d0494;

    public static int no_read_pressed=0x7f0d0495;

    public static int stat_active_bg=0x7f0d0496;

    public static int test=0x7f0d0497;

    public static int testpaper1=0x7f0d0498;

    public static int top_resolution=0x7f0d0499;

    public static int top_switch=0x7f0d049a;

    private mipmap() {}
  }

  public static final class raw {

    public static int gestures=0x7f100008;

    private raw() {}
  }

  public static final class string {

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f13001c;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=0x7f13001d;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f13001e;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f13001f;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f130020;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f130021;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f130022;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f130023;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f130024;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f130025;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f130026;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f130027;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=0x7f130028;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f130029;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f13002a;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f13002b;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f13002c;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f13002d;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f13002e;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f13002f;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=0x7f130030;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f130031;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f130032;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f130033;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=0x7f130034;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f130035;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f130036;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=0x7f130037;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f130038;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=0x7f130039;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f13003a;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=0x7f13003b;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f13003c;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f13003d;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f13003e;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=0x7f13003f;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f130040;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f130041;

    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f130042;

    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=0x7f130043;

    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f130044;

    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3=0x7f130045;

    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f130046;

    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f130047;

    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f130048;

    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f130049;

    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f13004a;

    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f13004b;

    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f13004c;

    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f13004d;

    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=0x7f13004e;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f13004f;

    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f130050;

    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f130051;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f130052;

    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f130053;

    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f130054;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f130055;

    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=0x7f130056;

    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f130057;

    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f130058;

    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f130059;

    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=0x7f13005a;

    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f13005b;

    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f13005c;

    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=0x7f13005d;

    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=0x7f13005e;

    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f13005f;

    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=0x7f130060;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f130061;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f130062;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4=0x7f130063;

    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=0x7f130064;

    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f130065;

    public static int alirtc_chart_flip=0x7f130066;

    public static int alirtc_chart_show_media_info=0x7f130067;

    public static int alirtc_enter=0x7f130068;

    public static int alirtc_join_channel=0x7f130069;

    public static int alirtc_mode=0x7f13006a;

    public static int alirtc_out=0x7f13006b;

    public static int alirtc_permission=0x7f13006c;

    public static int alirtc_title=0x7f13006d;

    public static int alivc_danmaku_text_1=0x7f130073;

    public static int alivc_danmaku_text_2=0x7f130074;

    public static int alivc_danmaku_text_3=0x7f130075;

    public static int alivc_superclass_string_assistant=0x7f130089;

    public static int alivc_superclass_string_bg_name_1=0x7f13008a;

    public static int alivc_superclass_string_bg_name_2=0x7f13008b;

    public static int alivc_superclass_string_bg_name_3=0x7f13008c;

    public static int alivc_superclass_string_btn_start_voice_call=0x7f13008d;

    public static int alivc_superclass_string_camera_close=0x7f13008e;

    public static int alivc_superclass_string_camera_closed=0x7f13008f;

    public static int alivc_superclass_string_camera_open=0x7f130090;

    public static int alivc_superclass_string_cancel_connect_teacher=0x7f130091;

    public static int alivc_superclass_string_channel_num_too_more=0x7f130092;

    public static int alivc_superclass_string_choose_group=0x7f130093;

    public static int alivc_superclass_string_class_code=0x7f130094;

    public static int alivc_superclass_string_class_code_hint=0x7f130095;

    public static int alivc_superclass_string_confirm_leave_channel=0x7f130096;

    public static int alivc_superclass_string_confrim_btn=0x7f130097;

    public static int alivc_superclass_string_connect_group_members=0x7f130098;

    public static int alivc_superclass_string_connect_teacher=0x7f130099;

    public static int alivc_superclass_string_continue_to_experience=0x7f13009a;

    public static int alivc_superclass_string_copy_success=0x7f13009b;

    public static int alivc_superclass_string_data_parse_error=0x7f13009c;

    public static int alivc_superclass_string_dialog_cancel=0x7f13009d;

    public static int alivc_superclass_string_dialog_confirm=0x7f13009e;

    public static int alivc_superclass_string_done=0x7f13009f;

    public static int alivc_superclass_string_enter_classroom=0x7f1300a0;

    public static int alivc_superclass_string_enter_loading=0x7f1300a1;

    public static int alivc_superclass_string_error_code=0x7f1300a2;

    public static int alivc_superclass_string_error_rtc_normal=0x7f1300a3;

    public static int alivc_superclass_string_experience_time_format=0x7f1300a4;

    public static int alivc_superclass_string_experience_time_out=0x7f1300a5;

    public static int alivc_superclass_string_experience_time_out_please_try_angin=0x7f1300a6;

    public static int alivc_superclass_string_group=0x7f1300a7;

    public static int alivc_superclass_string_group_end=0x7f1300a8;

    public static int alivc_superclass_string_group_hint=0x7f1300a9;

    public static int alivc_superclass_string_group_name=0x7f1300aa;

    public static int alivc_superclass_string_hand_up_close=0x7f1300ab;

    public static int alivc_superclass_string_hand_up_open=0x7f1300ac;

    public static int alivc_superclass_string_hint_double_click=0x7f1300ad;

    public static int alivc_superclass_string_hint_join_room_faild=0x7f1300ae;

    public static int alivc_superclass_string_hint_leave_channel=0x7f1300af;

    public static int alivc_superclass_string_hint_room_num=0x7f1300b0;

    public static int alivc_superclass_string_hint_timeout=0x7f1300b1;

    public static int alivc_superclass_string_is_speaking=0x7f1300b2;

    public static int alivc_superclass_string_join_channel_error=0x7f1300b3;

    public static int alivc_superclass_string_know=0x7f1300b4;

    public static int alivc_superclass_string_leave=0x7f1300b5;

    public static int alivc_superclass_string_leave_channel=0x7f1300b6;

    public static int alivc_superclass_string_leave_class=0x7f1300b7;

    public static int alivc_superclass_string_leave_class_message=0x7f1300b8;

    public static int alivc_superclass_string_loading_join_channel=0x7f1300b9;

    public static int alivc_superclass_string_me=0x7f1300ba;

    public static int alivc_superclass_string_message_fast_click=0x7f1300bb;

    public static int alivc_superclass_string_message_wait_teacher=0x7f1300bc;

    public static int alivc_superclass_string_mute=0x7f1300bd;

    public static int alivc_superclass_string_mute_cancel=0x7f1300be;

    public static int alivc_superclass_string_name=0x7f1300bf;

    public static int alivc_superclass_string_name_hint=0x7f1300c0;

    public static int alivc_superclass_string_network_conn_error=0x7f1300c1;

    public static int alivc_superclass_string_no_bgm=0x7f1300c2;

    public static int alivc_superclass_string_not_choose=0x7f1300c3;

    public static int alivc_superclass_string_room_num_empty=0x7f1300c4;

    public static int alivc_superclass_string_room_num_has_two_user=0x7f1300c5;

    public static int alivc_superclass_string_second_title_rtc=0x7f1300c6;

    public static int alivc_superclass_string_student=0x7f1300c7;

    public static int alivc_superclass_string_team_members=0x7f1300c8;

    public static int alivc_superclass_string_text_bg=0x7f1300c9;

    public static int alivc_superclass_string_text_bgm=0x7f1300ca;

    public static int alivc_superclass_string_text_channel_id_type_error=0x7f1300cb;

  }
}
