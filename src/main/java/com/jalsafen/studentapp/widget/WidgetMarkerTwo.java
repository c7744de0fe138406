/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.jalsafen.studentapp.widget;

public final class WidgetMarkerTwo {
}
