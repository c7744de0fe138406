package com.jalsafen.studentapp.widget.dsweb;

/**
 * Callback that ends an async call with or without a result, or reports progress.
 */
public interface CompletionHandler<T> {

    void complete();

    void complete(T retValue);

    void setProgressData(T value);
}
