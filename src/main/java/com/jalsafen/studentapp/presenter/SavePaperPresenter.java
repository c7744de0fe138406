/*
 * Saves a paper through StudentApiRepository and reports the result to a SavePaperView. attachView
 * stores the view and creates the model and CompositeSubscription, so it must come before
 * loadSavePaper and detachView. loadSavePaper can show a loading dialog, then passes an anonymous
 * ResponseSubscriber and params to requestSavePaper. The subscriber hides the dialog and sends the
 * SavePaperResEntity or an error message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SavePaperResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Describe: 保存试卷相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SavePaperPresenter implements ApiContracts.SavePaperPresenter2 {

    private ApiContracts.SavePaperView savePaperView;
    private ApiContracts.SavePaperModel savePaperModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SavePaperView view) {
        savePaperView = view;
        savePaperModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * Saves the paper described by params; if a dialog was shown, whichever of onError or onNext
     * fires closes it.
     */
    @Override
    public void loadSavePaper(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            savePaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        savePaperModel.requestSavePaper(new ResponseSubscriber<BaseBean<SavePaperResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                savePaperView.hideLoadingDialog();
                savePaperView.onSavePaperFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SavePaperResEntity> savePaperResEntityBaseBean) {
                // Hidden before branching, so the dialog closes on both successful and failed
                // responses; failed ones pass the server's desc to onSavePaperFailed.
                savePaperView.hideLoadingDialog();
                if (savePaperResEntityBaseBean.isSuccess()) {
                    savePaperView.onSavePaperSuccess(savePaperResEntityBaseBean.getData());
                } else {
                    savePaperView.onSavePaperFailed(savePaperResEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

}
