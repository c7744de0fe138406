/*
 * Each method opens one settings page, and the implementer decides how that page is shown.
 */
package navigation;

/**
 * 设置窗口的导航页：点某一类设置时打开对应页
 */
public interface Navigation2OtherFragmentListener {
    void toCamera();

    void toMic();

    void toRoomControl();

    void toCoursewareRelated();

    void toRoomBeauty();

    void toOther();
}
