package com.jalsafen.studentapp.widget.dsweb;

/**
 * Final class with an empty body that declares no helpers or members.
 */
public final class DsWebUtils {
}
