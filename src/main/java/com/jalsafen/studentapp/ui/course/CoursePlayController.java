package com.jalsafen.studentapp.ui.course;

/**
 * The play screen's controller, held by CoursePlayActivity; the screen itself does the work, so
 * it holds nothing yet.
 */
public class CoursePlayController {
}
