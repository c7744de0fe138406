/*
 * Requests a GetMyNoteSubjectListResEntity through a MyNoteSubjectListModel and returns the
 * outcome to the attached MyNoteSubjectListView. attachView must run before anything else: it
 * keeps the view, builds StudentApiRepository as the model and creates the CompositeSubscription.
 * loadGetMyNoteSubjectList may show a loading dialog, then creates a subscriber, adds it to the
 * composite and passes it with the params to requestMyNoteSubjectList. detachView later clears the
 * composite, which unsubscribes any such request still running.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMyNoteSubjectListResEntity;

import app.contract.ApiContracts.MyNoteSubjectListModel;
import app.contract.ApiContracts.MyNoteSubjectListPresenter;
import app.contract.ApiContracts.MyNoteSubjectListView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 我的笔记题目列表
 */

public class GetMyNoteSubjectListPresenter  implements MyNoteSubjectListPresenter {
    private MyNoteSubjectListModel getMyNoteSubjectListModel;
    private MyNoteSubjectListView  getMyNoteSubjectListView;
    private    CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * The same subscriber instance is added to the composite and then handed to the model; a new
     * one is made on every call.
     */
    @Override
    public void loadGetMyNoteSubjectList(Context context, Map<String,String> params, boolean isDialogLoading) {
        if (isDialogLoading) {
            getMyNoteSubjectListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetMyNoteSubjectListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetMyNoteSubjectListResEntity>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(BaseBean<GetMyNoteSubjectListResEntity> baseBean) {
                getMyNoteSubjectListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getMyNoteSubjectListView.onMyNoteSubjectListSuccess(baseBean.getData());
                } else {
                    getMyNoteSubjectListView.onMyNoteSubjectListFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMyNoteSubjectListView.hideLoadingDialog();
                getMyNoteSubjectListView.onMyNoteSubjectListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        };
        // Registered before the request is made, so detachView can unsubscribe it at any point
        // while it is pending.
        compositeSubscription.add(subscriber);
        getMyNoteSubjectListModel.requestMyNoteSubjectList(subscriber, params);
    }

    @Override
    public void attachView(MyNoteSubjectListView getMyNoteSubjectListView_) {
        this.getMyNoteSubjectListView = getMyNoteSubjectListView_;
        getMyNoteSubjectListModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
