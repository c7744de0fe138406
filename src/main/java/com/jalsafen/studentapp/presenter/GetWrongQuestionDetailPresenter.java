/*
 * Loads the detail of a wrong question through the student API and passes it to the attached view.
 * attachView stores the view and creates the StudentApiRepository model and the
 * CompositeSubscription; until it runs, loadGetWrongQuestionDetail and detachView would hit null
 * fields. A load shows a loading dialog when isShow is true. It then gives the model the request
 * map together with a ResponseSubscriber that closes the dialog and calls
 * onWrongQuestionDetailSuccess or onWrongQuestionDetailFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetWrongQuestionDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetWrongQuestionDetailPresenter implements ApiContracts.WrongQuestionDetailPresenter {
    private ApiContracts.WrongQuestionDetailView getWrongQuestionDetailView;
    private ApiContracts.WrongQuestionDetailModel getWrongQuestionDetailModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, leaves the composite able to accept later subscriptions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetWrongQuestionDetail(Context context, Map<String, String> map, boolean isShow) {
        if (isShow)
            getWrongQuestionDetailView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        getWrongQuestionDetailModel.requestWrongQuestionDetail(new ResponseSubscriber<BaseBean<GetWrongQuestionDetailResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hidden first on both paths, so the view's failure handler runs with the dialog
                // already gone.
                getWrongQuestionDetailView.hideLoadingDialog();
                getWrongQuestionDetailView.onWrongQuestionDetailFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetWrongQuestionDetailResEntity> studentInfoResEntityBaseBean) {
                getWrongQuestionDetailView.hideLoadingDialog();
                // isSuccess on the BaseBean decides the branch; a false result sends getDesc to
                // the failure callback instead of the data.
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    getWrongQuestionDetailView.onWrongQuestionDetailSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getWrongQuestionDetailView.onWrongQuestionDetailFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.WrongQuestionDetailView getWrongQuestionDetailView) {
        this.getWrongQuestionDetailView = getWrongQuestionDetailView;
        getWrongQuestionDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
