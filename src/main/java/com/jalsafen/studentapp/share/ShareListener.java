package com.jalsafen.studentapp.share;

/**
 * Hears how a ShareKeeper share went: it started, succeeded, failed or was cancelled, for a
 * platform (ShareKeeper.PLATFORM_*) and share type (ShareKeeper.TYPE_*). The screens of this app
 * name these callbacks in several ways; every name is here with an empty default, and ShareKeeper
 * calls every name of the outcome, so a listener overrides the names it uses.
 */
public interface ShareListener {

    // ---- started ----

    default void onStart(int platform, int shareType) {
    }

    default void onShareStart(int platform, int shareType) {
    }

    // ---- succeeded ----

    default void onSuccess(int platform, int shareType) {
    }

    default void onSuccess(int platform, int shareType, String message) {
    }

    default void onShareSuccess(int platform, int shareType) {
    }

    default void onShareSuccess(int platform, int shareType, String message) {
    }

    default void onComplete(int platform, int shareType) {
    }

    default void onComplete(int platform, int shareType, String message) {
    }

    default void onShareResult(int platform, int shareType) {
    }

    default void onResult(int platform, int shareType, String message) {
    }

    // ---- failed ----

    default void onError(int platform, int shareType, String message) {
    }

    default void onFailure(int platform, int shareType, String message) {
    }

    default void onFailed(int platform, int shareType, String message) {
    }

    default void onShareError(int platform, int shareType, String message) {
    }

    default void onShareFail(int platform, int shareType, String message) {
    }

    default void onShareFailed(int platform, int shareType, String message) {
    }

    default void onShareFailure(int platform, int shareType, String message) {
    }

    // ---- cancelled ----

    default void onCancel(int platform, int shareType) {
    }

    default void onCancel(int platform, int shareType, String message) {
    }

    default void onShareCancel(int platform, int shareType, String message) {
    }
}
