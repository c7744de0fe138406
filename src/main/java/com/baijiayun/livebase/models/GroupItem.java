package com.baijiayun.livebase.models;

public class GroupItem {
}
