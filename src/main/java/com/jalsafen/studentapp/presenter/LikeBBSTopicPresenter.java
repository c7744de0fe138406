/*
 * Sends a like for a BBS topic and reports the reply to the attached view. attachView stores the
 * view and creates a StudentApiRepository model and a CompositeSubscription, and loadLikeBBSTopic
 * uses the view and model it sets up. A load can show a loading dialog and then passes a new
 * ResponseSubscriber and the caller's parameters to the model. When the request ends, the
 * subscriber hides the dialog and calls onLikeBBSTopicSuccess with the returned data or
 * onLikeBBSTopicFailed with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class LikeBBSTopicPresenter implements ApiContracts.LikeBBSTopicPresenter {
    private ApiContracts.LikeBBSTopicModel likeBBSTopicModel;
    private ApiContracts.LikeBBSTopicView likeBBSTopicView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.LikeBBSTopicView likeBBSTopicView) {
        this.likeBBSTopicView = likeBBSTopicView;
        this.likeBBSTopicModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // It depends on attachView having created the set, because the field is null until then.
        compositeSubscription.clear();
    }

    @Override
    public void loadLikeBBSTopic(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // The dialog message is read from the net_loading string resource.
            likeBBSTopicView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<LikeBBSTopicResEntity>> listener = new ResponseSubscriber<BaseBean<LikeBBSTopicResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                likeBBSTopicView.hideLoadingDialog();
                // A thrown error always reaches the view as the fixed net_error text.
                likeBBSTopicView.onLikeBBSTopicFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<LikeBBSTopicResEntity> baseBean) {
                likeBBSTopicView.hideLoadingDialog();
                // A reply marked unsuccessful goes to onLikeBBSTopicFailed with getDesc(), so the
                // view handles transport errors and server refusals through one method.
                if (baseBean.isSuccess()) {
                    likeBBSTopicView.onLikeBBSTopicSuccess(baseBean.getData());
                } else {
                    likeBBSTopicView.onLikeBBSTopicFailed(baseBean.getDesc());
                }
            }
        };
        // The parameter map is passed to the model without being checked or changed here.
        likeBBSTopicModel.requestLikeBBSTopic(listener,parameters);
    }
}
