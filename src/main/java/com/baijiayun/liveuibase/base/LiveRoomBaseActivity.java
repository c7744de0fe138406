package com.baijiayun.liveuibase.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 直播间界面的基类
 */
public class LiveRoomBaseActivity extends AppCompatActivity {
}
