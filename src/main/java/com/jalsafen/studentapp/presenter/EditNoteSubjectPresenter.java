/*
 * Sends an edit-note-subject request on behalf of an attached view and returns the result to it.
 * attachView stores the view and creates the repository and subscription holder, so it must be
 * called before loadEditNoteSubject. The load method can show a loading dialog, passes the
 * caller's parameter map to the repository, and handles the reply in an inline subscriber. A
 * successful BaseBean delivers its String data, an unsuccessful one its description, and a thrown
 * error a localized network-error message.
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

public class EditNoteSubjectPresenter implements ApiContracts.EditNoteSubjectPresenter2 {

    /**
     * Declared as the EditNoteSubjectModel contract but holding a StudentApiRepository, so that
     * class carries the requestEditNoteSubject call.
     */
    private ApiContracts.EditNoteSubjectModel editNoteSubjectModel;
    private ApiContracts.EditNoteSubjectView editNoteSubjectView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.EditNoteSubjectView editNoteSubjectView) {
        this.editNoteSubjectView = editNoteSubjectView;
        this.editNoteSubjectModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadEditNoteSubject(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        if (isShowLoad) {
            editNoteSubjectView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        editNoteSubjectModel.requestEditNoteSubject(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is closed before the failure message is delivered to the view.
                editNoteSubjectView.hideLoadingDialog();
                editNoteSubjectView.onEditNoteSubjectFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> editNoteSubjectResEntityBaseBean) {
                editNoteSubjectView.hideLoadingDialog();
                if (editNoteSubjectResEntityBaseBean.isSuccess()) {
                    editNoteSubjectView.onEditNoteSubjectSuccess(editNoteSubjectResEntityBaseBean.getData());
                } else {
                    editNoteSubjectView.onEditNoteSubjectFailed(editNoteSubjectResEntityBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }

}
