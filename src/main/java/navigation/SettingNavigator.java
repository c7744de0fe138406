/*
 * Extends the page listener, so one implementer serves both interfaces.
 */
package navigation;

/**
 * 设置窗口的页面切换：各设置页，以及回到导航页
 */
public interface SettingNavigator extends Navigation2OtherFragmentListener {
    void toNavigation();
}
