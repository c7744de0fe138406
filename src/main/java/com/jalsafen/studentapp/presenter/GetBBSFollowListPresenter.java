/*
 * Fetches the BBS follow list for the given params and delivers it to the attached view. The
 * repository from attachView performs the request, and the inline subscriber decides the outcome.
 * A successful BaseBean passes its GetBBSFollowListResEntity to onGetBBSFollowListSuccess, a
 * failed one passes its description to onGetBBSFollowListFailed, and a thrown error passes
 * net_error there too.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSFollowListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetBBSFollowListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBBSFollowListPresenter implements ApiContracts.GetBBSFollowListPresenter {

    private ApiContracts.GetBBSFollowListView getBBSFollowListView;
    /**
     * Declared as the GetBBSFollowListModel interface and set to a StudentApiRepository in
     * attachView.
     */
    private ApiContracts.GetBBSFollowListModel getBBSFollowListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetBBSFollowListView view) {
        getBBSFollowListView = view;
        getBBSFollowListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // CompositeSubscription.clear unsubscribes and removes every subscription the holder
        // contains.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetBBSFollowList(Context context, Map<String, String> params, boolean isShowDialog) {

        // Controls only whether the dialog opens; the request below is sent regardless.
        if (isShowDialog) {
            getBBSFollowListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBBSFollowListModel.requestGetBBSFollowList(new ResponseSubscriber<BaseBean<GetBBSFollowListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBBSFollowListView.hideLoadingDialog();
                getBBSFollowListView.onGetBBSFollowListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBBSFollowListResEntity> bean) {
                // The dialog is dismissed before the isSuccess check, for both branches.
                getBBSFollowListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBBSFollowListView.onGetBBSFollowListSuccess(bean.getData());
                } else {
                    getBBSFollowListView.onGetBBSFollowListFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
