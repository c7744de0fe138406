/*
 * Fetches the course-card-link check through the student API repository and reports it to the
 * attached view. attachView sets the view and model that loadCheckHaveCourseCardLink relies on, so
 * it must run before any load. The subscriber goes straight to the model with the request map. It
 * hides the loading dialog, then passes the data or an error text to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckHaveCourseCardLinkResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 *  判断用户是否有课卡连P层
 */

public class CheckHaveCourseCardLinkPresenter implements ApiContracts.CheckHaveCourseCardLinkPresenter2 {
    private ApiContracts.CheckHaveCourseCardLinkView checkHaveCourseCardLinkView;
    private ApiContracts.CheckHaveCourseCardLinkModel checkHaveCourseCardLinkModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckHaveCourseCardLinkView view) {
        this.checkHaveCourseCardLinkView = view;
        this.checkHaveCourseCardLinkModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckHaveCourseCardLink(Context context, Map<String, String> map, boolean isShowLoading) {

        // With isShowLoading false no dialog appears, but both callbacks still call
        // hideLoadingDialog.
        if (isShowLoading){
            checkHaveCourseCardLinkView.showLoadingDialog(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.net_loading),false);
        }

        checkHaveCourseCardLinkModel.fetchCheckHaveCourseCardLink(new ResponseSubscriber<BaseBean<CheckHaveCourseCardLinkResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkHaveCourseCardLinkView.hideLoadingDialog();
                // Any error signalled on the stream reaches the view as the generic net_error
                // text, not as the Throwable's message.
                checkHaveCourseCardLinkView.showCheckHaveCourseCardLinkError(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<CheckHaveCourseCardLinkResEntity> bean) {
                checkHaveCourseCardLinkView.hideLoadingDialog();

                // isSuccess decides the branch. Success passes getData to the view; otherwise the
                // server's desc goes to the same error callback that network failures use.
                if (bean.isSuccess()){
                    checkHaveCourseCardLinkView.showCheckHaveCourseCardLink(bean.getData());
                }else {
                    checkHaveCourseCardLinkView.showCheckHaveCourseCardLinkError(bean.getDesc());
                }

            }
        },map);

    }
}
