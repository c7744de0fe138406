package app.bbs;

/**
 * One placeholder page of the vertical BBS feed (FeedPlaceholderAdapter), shown before the
 * topics arrive. It carries no data: each item is a blank full-screen page.
 */
public class PlaceholderItem {
}
