package net;

import rx.Subscriber;

/**
 * The app.mvp / StudentServiceContract twin of subscriber.ResponseSubscriber: the callback an
 * app.mvp presenter hands to its model, subscribed to the request like a Subscriber.
 */
public abstract class ResponseCallback<T> extends Subscriber<T> {
}
