/*
 * Runs the ComposePaper request and shows a ComposePaperResEntity or an error on a bound view.
 * attachView sets the view, creates a StudentApiRepository as model and a CompositeSubscription,
 * and must come before the other methods. loadComposePaper may open a loading dialog, then passes
 * an inline ResponseSubscriber together with the map straight to fetchComposePaper. That
 * subscriber hides the dialog and picks showComposePaper or showComposePaperError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ComposePaperResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ComposePaperPresenter implements ApiContracts.ComposePaperPresenter2 {

    private ApiContracts.ComposePaperView composePaperView;

    private ApiContracts.ComposePaperModel composePaperModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView(){//解绑
        compositeSubscription.clear();
    }

    @Override
    public void loadComposePaper(Context context, Map<String, String> map, boolean isDialog){
        // Skipped when isDialog is false, though the subscriber still calls hideLoadingDialog on
        // every reply or error.
        if(isDialog){
            //显示dialog
            composePaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        composePaperModel.fetchComposePaper(new ResponseSubscriber<BaseBean<ComposePaperResEntity>>() {
            @Override
            public void onNext(BaseBean<ComposePaperResEntity> composePaperResEntityBaseBean) {

                composePaperView.hideLoadingDialog();

                if (composePaperResEntityBaseBean.isSuccess()) {

                    composePaperView.showComposePaper(composePaperResEntityBaseBean.getData());

                } else {

                    // A reply that fails isSuccess shows its desc string; only thrown errors use
                    // the net_error text.
                    composePaperView.showComposePaperError(composePaperResEntityBaseBean.getDesc());
                }

            }

            @Override
            public void onError(Throwable e) {

                composePaperView.hideLoadingDialog();
                composePaperView.showComposePaperError(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }


    @Override
    public void attachView(ApiContracts.ComposePaperView view) {//绑定
        composePaperView = view;
        // The repository instance serves as this presenter's ComposePaperModel; each attach
        // replaces it.
        composePaperModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
