package subscriber;

import rx.Subscriber;

/**
 * The subscriber every app.contract presenter hands to its model: onNext gets the parsed
 * BaseBean, onError any transport or parse failure, onCompleted the end of the call.
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {
}
