package api;

/**
 * Constants the course screens of the app.mvp version read: the EventBus codes of the chapter
 * list and the all-course title (the same values as app.config.AppConfig.msgCode10003/10004),
 * and the H5 page path of the course content page (AppConfig.zenbeZaPage).
 */
public class ApiPaths {
    public static final int CHAPTER_EVENT_TYPE = 10003;
    public static final int ALL_COURSE_TITLE = 10004;
    public static final String AI_COURSE_PAGE = "course/zenbeza";
}
