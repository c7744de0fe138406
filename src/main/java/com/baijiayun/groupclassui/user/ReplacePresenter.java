/*
 * Keeps a full-and-replace listener told when the online and on-stage user lists change, by
 * subscribing on the main thread to the live room's user, speak-queue and attach events.
 * subscribe() puts every stream into one CompositeDisposable, then requests a user load and
 * records the current active-user count; destroy() disposes them. Two counters,
 * lastOnlineUserCount and lastActiveUserCount, let the handlers notify only on certain size
 * changes. The last media-control event about the current user is kept and read by the attach
 * handlers and the isSelf... queries.
 */
package com.baijiayun.groupclassui.user;

import android.text.TextUtils;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.groupclassui.base.BaseGroupPresenter;
import com.baijiayun.groupclassui.dialog.FullAndReplaceListener;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ReplacePresenter implements BaseGroupPresenter {

    private IUserInteractionListener listener;
    CompositeDisposable disposables;
    private IRouter router;
    private IMediaControlModel iMediaControlModel;
    /**
     * -1 means no list has been seen yet; a size is never negative, so the first emission matches
     * neither notify branch and only stores its size.
     */
    private int lastOnlineUserCount = -1;
    /**
     * Baseline compared with getActiveUserList().size() to detect growth or shrinkage; subscribe()
     * overwrites it at its end.
     */
    private int lastActiveUserCount = 0;

    public ReplacePresenter(IUserInteractionListener listener, IRouter router) {
        // The listener must also be a FullAndReplaceListener, otherwise this cast throws
        // ClassCastException when the presenter is built.
        this.listener = (FullAndReplaceListener) listener;
        this.router = router;
    }

    @Override
    public void subscribe() {
        // A new container on each subscribe; destroy() is where it is released.
        disposables = new CompositeDisposable();
        disposables.add(router.getLiveRoom().getOnlineUserVM().getObservableOfOnlineUser().observeOn(AndroidSchedulers.mainThread()).subscribe(users -> {
            // 去掉老师
            IUserModel deleteTeacher = null;
            for (IUserModel user : users) {
                if (user.getType() == LPConstants.LPUserType.Teacher) {
                    deleteTeacher = user;
                    break;
                }
            }
            // Only the first teacher found is dropped, so the size compared below counts the users
            // left after that removal.
            users.remove(deleteTeacher);
            // 在线人数减少或不变时刷新上台列表
            if (listener != null) {
                // Example: last 5, now 4 notifies; 5 and 5 notifies; 5 then 6 does not notify and
                // only stores 6.
                if (lastOnlineUserCount > users.size()) {
                    listener.notifyActiveUserDataChange();
                } else if (lastOnlineUserCount == users.size()) {
                    listener.notifyActiveUserDataChange();
                }
            }
            // Stored even when the listener is null, so the next comparison is always against the
            // latest emission.
            lastOnlineUserCount = users.size();
        }));

        disposables.add(router.getLiveRoom().getOnlineUserVM().getPublishSubjectOfActiveUserAdd().observeOn(AndroidSchedulers.mainThread()).subscribe(mediaModel -> {
            if (listener != null) {
                if (mediaModel.getUser().getType() != LPConstants.LPUserType.Teacher) {
                    // The baseline moves only when a notification fires: stored 2, list 3 notifies
                    // and stores 3; stored 3, list 3 changes nothing.
                    int size = router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
                    if (lastActiveUserCount < size) {
                        listener.notifyActiveUserDataChange();
                        lastActiveUserCount = size;
                    }
                }
            }
        }));

        disposables.add(router.getLiveRoom().getOnlineUserVM().getPublishSubjectOfActiveUserRemove().observeOn(AndroidSchedulers.mainThread()).subscribe(mediaModel -> {
            if (listener != null) {
                if (mediaModel.getUser().getType() != LPConstants.LPUserType.Teacher) {
                    int size = router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
                    // Mirror of the add handler: stored 3, list 2 notifies and stores 2.
                    if (lastActiveUserCount > size) {
                        listener.notifyActiveUserDataChange();
                        lastActiveUserCount = size;
                    }
                }
            }
        }));

        disposables.add(router.getLiveRoom().getSpeakQueueVM().getObservableOfSpeakResponse().observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // 申请未被同意时重新加载用户列表
            if (!response.isApplyAgreed()) {
                router.getLiveRoom().getOnlineUserVM().loadMoreUser();
            }
        }));

        disposables.add(router.getLiveRoom().getSpeakQueueVM().getObservableOfMediaPublish().observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            // Unlike the add and remove handlers, the size is stored whether or not it grew, so a
            // shrink seen here moves the baseline down without a notification.
            int size = router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
            if (lastActiveUserCount < size) {
                listener.notifyActiveUserDataChange();
            }
            lastActiveUserCount = size;

            // Any non-teacher publish also refreshes the general user data, independent of the
            // active-count check above.
            if (model.getUser().getType() != LPConstants.LPUserType.Teacher) {
                listener.notifyUserDataChange();
            }
        }));

        disposables.add(router.getLiveRoom().getSpeakQueueVM().getObservableOfMediaControl().observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            // Only events about the current user are kept; the model stays until the next such
            // event replaces it.
            if (model.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId())) {
                iMediaControlModel = model;
            }
        }));

        disposables.add(router.getPublishSubjectByKey(EventCode.AttachVideo).observeOn(AndroidSchedulers.mainThread()).subscribe(iEventModel -> {
            // User data is refreshed on attach only once a media-control event for the current
            // user has arrived.
            if (iMediaControlModel != null && iMediaControlModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId())) {
                if (listener != null) {
                    listener.notifyUserDataChange();
                }
            }
        }));

        disposables.add(router.getPublishSubjectByKey(EventCode.AttachAudio).observeOn(AndroidSchedulers.mainThread()).subscribe(iEventModel -> {
            if (iMediaControlModel != null && iMediaControlModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId())) {
                if (listener != null) {
                    listener.notifyUserDataChange();
                }
            }
        }));

        // Requested after all subscriptions exist so the resulting list emission reaches the
        // online-user handler above.
        router.getLiveRoom().getOnlineUserVM().loadMoreUser();
        lastActiveUserCount = router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void destroy() {
        RxUtils.dispose(disposables);
    }

    @Override
    public void setRouter(IRouter router) {
        this.router = router;
    }

    public IRouter getRouter() {
        return router;
    }

    public boolean isSelfAudioOn() {
        // True if the local recorder has audio attached, or the last media-control event for the
        // current user reports audio on.
        return router.getLiveRoom().getRecorder().isAudioAttached() || (iMediaControlModel != null && iMediaControlModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId()) && iMediaControlModel.isAudioOn());
    }

    public boolean isSelfVideoOn() {
        // Same rule as isSelfAudioOn, applied to video.
        return router.getLiveRoom().getRecorder().isVideoAttached() || (iMediaControlModel != null && iMediaControlModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId()) && iMediaControlModel.isVideoOn());
    }

    public String getAssistantCustomLabelText() {
        // Falls back to the default label "助教" when the room's custom label is null or empty.
        if (TextUtils.isEmpty(router.getLiveRoom().getCustomizeAssistantLabel())) {
            return "助教";
        }
        return router.getLiveRoom().getCustomizeAssistantLabel();
    }

}
