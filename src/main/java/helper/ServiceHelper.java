package helper;

/**
 * Helper of the pen service's foreground notification. The pen service presenter only keeps a
 * reference to one; nothing in the app calls into it.
 */
public class ServiceHelper {
}
