/*
 * Requests word suggestions from the student API and reports them to the attached view. attachView
 * must run first, since it sets the view, a new StudentApiRepository model and the
 * CompositeSubscription that loadGetWordSuggest and detachView dereference. Each load optionally
 * shows a loading dialog and passes the parameter map and a ResponseSubscriber to the model. The
 * subscriber hides the dialog before calling either the success or the failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetWordSuggestResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetWordSuggestPresenter implements ApiContracts.GetWordSuggestPresenter2 {
    private ApiContracts.GetWordSuggestView getWordSuggestView;
    private ApiContracts.GetWordSuggestModel getWordSuggestModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetWordSuggest(Context context, Map<String, String> map, boolean isShow) {
        // Braceless if: only the dialog call is conditional, and the request below always runs.
        if (isShow)
            getWordSuggestView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        getWordSuggestModel.requestGetWordSuggest(new ResponseSubscriber<BaseBean<GetWordSuggestResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A thrown error yields the localized net_error text, while a server-side
                // rejection in onNext yields the server's desc.
                getWordSuggestView.hideLoadingDialog();
                getWordSuggestView.onGetWordSuggestFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetWordSuggestResEntity> studentInfoResEntityBaseBean) {
                getWordSuggestView.hideLoadingDialog();
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    getWordSuggestView.onGetWordSuggestSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getWordSuggestView.onGetWordSuggestFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetWordSuggestView getWordSuggestView) {
        this.getWordSuggestView = getWordSuggestView;
        // A fresh repository and composite are made on each attach, so re-attaching replaces both
        // and rebinds the view.
        getWordSuggestModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
