/*
 * Sends a request to save a course note and reports the outcome to a view, sitting between a
 * SaveCourseNoteView and a StudentApiRepository model. attachView has to run first: it stores the
 * view and creates the model and the CompositeSubscription that later calls use, so calling
 * loadSaveCourseNote or detachView before it dereferences null fields. loadSaveCourseNote can show
 * a loading dialog, then hands the params map and an anonymous ResponseSubscriber to
 * fetchSaveCourseNote. That subscriber closes the dialog and sends either the response data or an
 * error message back to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveCourseNoteResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Describe: 保存课程笔记相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveCourseNotePresenter implements ApiContracts.SaveCourseNotePresenter2 {

    private ApiContracts.SaveCourseNoteView saveCourseNoteView; // View接口类型的变量
    private ApiContracts.SaveCourseNoteModel saveCourseNoteModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveCourseNoteView view) {
        saveCourseNoteView = view;
        // Assigned to the model interface, so StudentApiRepository must implement
        // SaveCourseNoteModel. Each attachView builds a new repository and a new subscription
        // container, replacing the previous ones.
        saveCourseNoteModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes and removes whatever the composite holds but leaves it open for
        // later additions.
        compositeSubscription.clear();
    }

    /**
     * 保存课程笔记
     */
    @Override
    public void loadSaveCourseNote(Context context, Map<String, String> params, boolean showDialog) {
        // With showDialog false no dialog appears, yet both result handlers below still call
        // hideLoadingDialog.
        if (showDialog) {
            saveCourseNoteView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveCourseNoteModel.fetchSaveCourseNote(new ResponseSubscriber<BaseBean<SaveCourseNoteResEntity>>() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        saveCourseNoteView.hideLoadingDialog();
                                                        saveCourseNoteView.showSaveCourseNoteError(ResourceUtils.getString2(R.string.net_error));
                                                    }

                                                    @Override
                                                    public void onNext(BaseBean<SaveCourseNoteResEntity> saveCourseNoteResEntityBaseBean) {
                                                        saveCourseNoteView.hideLoadingDialog();
                                                        // A delivered response with isSuccess false carries
                                                        // the server's desc text to the same error callback
                                                        // that network failures reach with net_error text.
                                                        if (saveCourseNoteResEntityBaseBean.isSuccess()) {
                                                            saveCourseNoteView.showSaveCourseNote(saveCourseNoteResEntityBaseBean.getData());
                                                        } else {
                                                            saveCourseNoteView.showSaveCourseNoteError(saveCourseNoteResEntityBaseBean.getDesc());
                                                        }
                                                    }
                                                }
                , params);
    }

}
