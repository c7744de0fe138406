/*
 * Runs the ComposeImTikuPaper request and delivers a ComposeImTikuPaperResEntity or a failure
 * message to a bound view. attachView must be called first, since it sets the view field, a
 * StudentApiRepository acting as ComposeImTikuPaperModel and a CompositeSubscription.
 * loadComposeImTikuPaper shows a loading dialog when isDialog is true, builds a
 * ResponseSubscriber, adds it to the composite and hands it with the map to
 * requestComposeImTikuPaper. Results then come back only through that subscriber's onNext or
 * onError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ComposeImTikuPaperResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ComposeImTikuPaperPresenter implements ApiContracts.ComposeImTikuPaperPresenter2 {

    private ApiContracts.ComposeImTikuPaperView composeImTikuPaperView;

    private ApiContracts.ComposeImTikuPaperModel composeImTikuPaperModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {//解绑
        // clear() unsubscribes each subscriber registered by a load and empties the set, keeping
        // the composite open for new ones.
        compositeSubscription.clear();
    }

    @Override
    public void loadComposeImTikuPaper(Context context, Map<String, String> map, boolean isDialog) {
        if (isDialog) {
            //显示dialog
            composeImTikuPaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<ComposeImTikuPaperResEntity>> responseSubscriber = new ResponseSubscriber<BaseBean<ComposeImTikuPaperResEntity>>() {
            @Override
            public void onNext(BaseBean<ComposeImTikuPaperResEntity> composeImTikuPaperResEntityBaseBean) {

                composeImTikuPaperView.hideLoadingDialog();

                // Success and failure are told apart by isSuccess on the envelope, not by onError,
                // which covers only thrown errors.
                if (composeImTikuPaperResEntityBaseBean.isSuccess()) {

                    composeImTikuPaperView.onComposeImTikuPaperSuccess(composeImTikuPaperResEntityBaseBean.getData());
                } else {

                    composeImTikuPaperView.onComposeImTikuPaperFailed(composeImTikuPaperResEntityBaseBean.getDesc());

                }
            }

            @Override
            public void onError(Throwable e) {

                composeImTikuPaperView.hideLoadingDialog();
                composeImTikuPaperView.onComposeImTikuPaperFailed(ResourceUtils.getString2(R.string.net_error));

            }

            // Completion needs no work because every reply is handled in onNext.
            @Override
            public void onCompleted() {

            }
        };
        compositeSubscription.add(responseSubscriber);
        composeImTikuPaperModel.requestComposeImTikuPaper(responseSubscriber, map);
    }


    @Override
    public void attachView(ApiContracts.ComposeImTikuPaperView view) {//绑定
        composeImTikuPaperView = view;
        composeImTikuPaperModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

}
