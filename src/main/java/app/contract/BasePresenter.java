package app.contract;

/**
 * Supertype of every Presenter in ApiContracts: attachView binds the screen (and makes the
 * model), detachView drops the pending requests.
 */
public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();
}
