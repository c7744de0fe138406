/*
 * Fetches the wrong-question list from the student API and hands the result to the attached view.
 * The view, model and composite fields are all set in attachView, which must precede
 * loadGetWrongQuestionList and detachView. loadGetWrongQuestionList optionally raises a loading
 * dialog, then calls requestWrongQuestionList with a ResponseSubscriber and the caller's map. Each
 * response or error closes the dialog and ends in one of the list success or failure callbacks.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetWrongQuestionListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetWrongQuestionListPresenter implements ApiContracts.WrongQuestionListPresenter {
    private ApiContracts.WrongQuestionListView getWrongQuestionListView;
    private ApiContracts.WrongQuestionListModel getWrongQuestionListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetWrongQuestionList(Context context, Map<String, String> map, boolean isShow) {
        if (isShow)
            getWrongQuestionListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        getWrongQuestionListModel.requestWrongQuestionList(new ResponseSubscriber<BaseBean<GetWrongQuestionListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable from the request, whatever its type, maps to the same net_error
                // message.
                getWrongQuestionListView.hideLoadingDialog();
                getWrongQuestionListView.onWrongQuestionListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetWrongQuestionListResEntity> studentInfoResEntityBaseBean) {
                getWrongQuestionListView.hideLoadingDialog();
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    // Server-declared failures keep the server's desc text, so the view can show
                    // it as is.
                    getWrongQuestionListView.onWrongQuestionListSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getWrongQuestionListView.onWrongQuestionListFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.WrongQuestionListView getWrongQuestionListView) {
        this.getWrongQuestionListView = getWrongQuestionListView;
        // StudentApiRepository is the same concrete class the other presenters here use for their
        // model interfaces.
        getWrongQuestionListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }
}
