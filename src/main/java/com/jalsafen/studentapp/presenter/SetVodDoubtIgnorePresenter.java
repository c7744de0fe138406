/*
 * Sends the request exposed as requestSetVodDoubtIgnore and reports the result to the attached
 * view. attachView is the required first call: it stores the view and creates the
 * StudentApiRepository model and the subscription container. loadSetVodDoubtIgnore can optionally
 * open a loading dialog, then hands the params and a callback to the repository. The callback
 * closes the dialog and routes to onSetVodDoubtIgnoreSuccess with the String data, or to
 * onSetVodDoubtIgnoreFailed with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 文件描述：实现类
 */
public class SetVodDoubtIgnorePresenter implements ApiContracts.SetVodDoubtIgnorePresenter2 {
    /**
     * The view is held from attachView onward, and every callback below reports to it.
     */
    private ApiContracts.SetVodDoubtIgnoreView setVodDoubtIgnoreView;
    private ApiContracts.SetVodDoubtIgnoreModel setVodDoubtIgnoreModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetVodDoubtIgnoreView setVodDoubtIgnoreView) {
        this.setVodDoubtIgnoreView = setVodDoubtIgnoreView;
        // A new repository is made on each attach, so the model only exists after attachView.
        setVodDoubtIgnoreModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Clearing unsubscribes whatever is held while keeping the container reusable. It throws
        // if attachView was never called.
        compositeSubscription.clear();
    }

    @Override
    public void loadSetVodDoubtIgnore(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // This is skipped when showLoading is false, but hideLoadingDialog is still called in
            // both callbacks.
            setVodDoubtIgnoreView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        setVodDoubtIgnoreModel.requestSetVodDoubtIgnore(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                setVodDoubtIgnoreView.hideLoadingDialog();
                // Any error, whether network or parsing, is shown with the shared net_error
                // string.
                setVodDoubtIgnoreView.onSetVodDoubtIgnoreFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> setVodDoubtIgnoreEntity) {
                setVodDoubtIgnoreView.hideLoadingDialog();
                // A delivered reply may still carry a failure flag. In that case getDesc supplies
                // the text given to the failure method.
                if (setVodDoubtIgnoreEntity.isSuccess()) {
                    setVodDoubtIgnoreView.onSetVodDoubtIgnoreSuccess(setVodDoubtIgnoreEntity.getData());
                } else {
                    setVodDoubtIgnoreView.onSetVodDoubtIgnoreFailed(setVodDoubtIgnoreEntity.getDesc());
                }
            }
        }, params);
    }
}
