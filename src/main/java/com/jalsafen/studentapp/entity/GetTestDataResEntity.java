/*
 * Empty Serializable type with only a fixed serialVersionUID; it carries no data.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class GetTestDataResEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
