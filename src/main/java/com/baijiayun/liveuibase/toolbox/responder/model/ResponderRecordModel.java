package com.baijiayun.liveuibase.toolbox.responder.model;

/**
 * 一次抢答的记录
 */
public class ResponderRecordModel {
}
