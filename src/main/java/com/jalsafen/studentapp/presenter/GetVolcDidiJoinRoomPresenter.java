/*
 * Requests the data for joining a Volc Didi room through the student API repository and reports it
 * to the attached view. attachView must be called before loadGetVolcDidiJoinRoom, because it
 * stores the view, creates the model and creates the composite. A load can show the loading
 * dialog, then passes an inline subscriber and the request body to the model's
 * getVolcDidiJoinRoom. The subscriber hides the dialog and then calls either showVolcDidiJoinRoom
 * with the data or showVolcDidiJoinRoomError with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetVolcDidiJoinRoomPresenter implements ApiContracts.VolcDidiJoinRoomPresenter {

        /**
         * Typed as the room-join model contract but filled with a new StudentApiRepository in
         * attachView.
         */
        private ApiContracts.VolcDidiJoinRoomModel getVolcDidiJoinRoomModel;
        private ApiContracts.VolcDidiJoinRoomView getVolcDidiJoinRoomView;

        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetVolcDidiJoinRoom(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // Skipped when isShowDialog is false; the callbacks hide the dialog in either
                // case.
                getVolcDidiJoinRoomView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            // The body map is passed along unchanged from the caller.
            getVolcDidiJoinRoomModel.getVolcDidiJoinRoom(new ResponseSubscriber<BaseBean<GetVolcDidiJoinRoomResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // A failure with no reply shows the generic network error string instead of the
                // exception.
                @Override
                public void onError(Throwable e) {
                    getVolcDidiJoinRoomView.hideLoadingDialog();
                    getVolcDidiJoinRoomView.showVolcDidiJoinRoomError(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetVolcDidiJoinRoomResEntity> getvolcdidijoinroomResEntityBaseBean) {
                    getVolcDidiJoinRoomView.hideLoadingDialog();
                    // A reply flagged unsuccessful is shown through the same error callback, using
                    // the server's description as the text.
                    if(getvolcdidijoinroomResEntityBaseBean.isSuccess()){
                        getVolcDidiJoinRoomView.showVolcDidiJoinRoom(getvolcdidijoinroomResEntityBaseBean.getData());
                    } else {
                        getVolcDidiJoinRoomView.showVolcDidiJoinRoomError(getvolcdidijoinroomResEntityBaseBean.getDesc());
                    }
                }
            }, body);
        }

        @Override
        public void attachView(ApiContracts.VolcDidiJoinRoomView baseView) {
            this.getVolcDidiJoinRoomView = baseView;
            getVolcDidiJoinRoomModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear unsubscribes held subscriptions while keeping the composite reusable.
            compositeSubscription.clear();
        }
    }
