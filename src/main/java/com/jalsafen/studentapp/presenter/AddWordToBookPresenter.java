/*
 * Handles one add-word request per loadAddWordToBook call: it may show a loading dialog and then
 * calls requestAddWordToBook on the StudentApiRepository with an inline ResponseSubscriber and the
 * params. The subscriber hides the dialog and returns to the view either the data string or a
 * failure message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.AddWordToBookPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class AddWordToBookPresenter implements ApiContracts.AddWordToBookPresenter2 {

    private ApiContracts.AddWordToBookView addWordToBookView;
    private ApiContracts.AddWordToBookModel addWordToBookModel;
    /**
     * Like the other two fields, set only in attachView; each attach replaces it with a new
     * holder.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddWordToBookView view) {
        addWordToBookView = view;
        addWordToBookModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddWordToBook(Context context, Map<String, String> params, boolean isShowLoading) {

        // isShowLoading false skips the dialog, though hideLoadingDialog still runs when the reply
        // or error arrives.
        if (isShowLoading) {
            addWordToBookView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        addWordToBookModel.requestAddWordToBook(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addWordToBookView.hideLoadingDialog();
                addWordToBookView.onAddWordToBookFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                addWordToBookView.hideLoadingDialog();
                // Success hands getData to the view unchanged; a false isSuccess passes the
                // server's desc, and onError the fixed net_error string.
                if (bean.isSuccess()) {
                    addWordToBookView.onAddWordToBookSuccess(bean.getData());
                } else {
                    addWordToBookView.onAddWordToBookFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
