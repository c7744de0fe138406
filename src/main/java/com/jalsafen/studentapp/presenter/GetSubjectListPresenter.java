package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;

import app.mvp.ApiContracts;

import net.ResponseCallback;

import app.mvp.StudentApiModel;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Loads the subject list for one attached view. Calling loadGetSubjectList before attachView
 * throws NullPointerException on a null field.
 */
public class GetSubjectListPresenter implements ApiContracts.SubjectListPresenterContract {

    private ApiContracts.SubjectListModelContract getSubjectListModel;
    private ApiContracts.SubjectListViewContract getSubjectListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SubjectListViewContract getSubjectListView) {
        this.getSubjectListView = getSubjectListView;
        // Every attach creates a new model and subscription holder.
        this.getSubjectListModel = new StudentApiModel();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.c();
    }

    @Override
    public void loadGetSubjectList(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getSubjectListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getSubjectListModel.requestGetSubjectList(new ResponseCallback<BaseBean<GetSubjectListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetSubjectListResEntity> bean) {
                // This runs before either outcome is delivered, whether or not a dialog was shown.
                getSubjectListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getSubjectListView.onGetSubjectListSuccess(bean.getData());
                } else {
                    // Server-reported failures carry the server's desc, and onError substitutes
                    // the generic net_error string.
                    getSubjectListView.onGetSubjectListFailed(bean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getSubjectListView.hideLoadingDialog();
                getSubjectListView.onGetSubjectListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
