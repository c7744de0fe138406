/*
 * Declares a Serializable class with a fixed serialVersionUID and no fields or methods.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

// 获取进阶天使卡列表结果
public class GetCustomListResEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
