/*
 * Five states in declared order, carrying no data or behaviour.
 */
package com.baijiayun.liveuibase.toolbox.rollcall;

/**
 * 点名状态
 */
public enum RollCallStatus {
    None, Start, Going, CoolDown, End
}
