/*
 * Loads the GetBBSGetLikeRankMemberList data for the attached view, one request per load call. The
 * caller's params are forwarded unchanged to the repository created in attachView, and the reply
 * arrives as a BaseBean of GetBBSGetLikeRankMemberListResEntity. When isSuccess is true, the
 * entity goes to the success callback. When it is false, or when the request throws, the failed
 * callback gets the bean's description or the net_error string, and the loading dialog is hidden
 * in both paths.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSGetLikeRankMemberListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetBBSGetLikeRankMemberListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBBSGetLikeRankMemberListPresenter implements ApiContracts.GetBBSGetLikeRankMemberListPresenter {

    private ApiContracts.GetBBSGetLikeRankMemberListView getBBSGetLikeRankMemberListView;
    private ApiContracts.GetBBSGetLikeRankMemberListModel getBBSGetLikeRankMemberListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetBBSGetLikeRankMemberListView view) {
        getBBSGetLikeRankMemberListView = view;
        getBBSGetLikeRankMemberListModel = new StudentApiRepository();
        // Created again on each attach, so a detach followed by a new attach starts with an empty
        // holder.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetBBSGetLikeRankMemberList(Context context, Map<String, String> params, boolean isShowDialog) {

        // A false flag means no dialog opens, yet both callbacks still ask the view to hide one.
        if (isShowDialog) {
            getBBSGetLikeRankMemberListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBBSGetLikeRankMemberListModel.requestGetBBSGetLikeRankMemberList(new ResponseSubscriber<BaseBean<GetBBSGetLikeRankMemberListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBBSGetLikeRankMemberListView.hideLoadingDialog();
                getBBSGetLikeRankMemberListView.onGetBBSGetLikeRankMemberListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBBSGetLikeRankMemberListResEntity> bean) {
                getBBSGetLikeRankMemberListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // getData is passed straight to the view without further mapping.
                    getBBSGetLikeRankMemberListView.onGetBBSGetLikeRankMemberListSuccess(bean.getData());
                } else {
                    getBBSGetLikeRankMemberListView.onGetBBSGetLikeRankMemberListFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
