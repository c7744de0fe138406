package app.course.ui;

/**
 * The common base of the JavaScript bridges the course pages add to their web views; the pages'
 * own bridges add the calls they answer.
 */
public class JsBridgeBase {
}
