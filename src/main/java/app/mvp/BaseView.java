package app.mvp;

/**
 * Supertype of every View in ApiContracts: the screen shows and hides the loading dialog that a
 * presenter raises around a request.
 */
public interface BaseView {
    void showLoadingDialog(String msg, boolean cancelable);

    void hideLoadingDialog();
}
