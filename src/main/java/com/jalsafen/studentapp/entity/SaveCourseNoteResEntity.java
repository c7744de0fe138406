/*
 * Has an empty body, so an instance holds no state at all.
 */
package com.jalsafen.studentapp.entity;

public class SaveCourseNoteResEntity {
}
