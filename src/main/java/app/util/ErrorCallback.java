/*
 * Receives a readable message describing why an operation failed.
 */
package app.util;

public interface ErrorCallback {
    void onError(String errorMsg);
}
