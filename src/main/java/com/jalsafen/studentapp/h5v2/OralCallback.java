/*
 * Receives oral evaluation SDK results for one recording round and hands them to the activity.
 * onFinish and onError store the result or error text in soeResult, then post recordFinishMsg or
 * recordErrorMsg to mainHandler, where upload or error reporting continues on the UI thread. Every
 * event is prepended to the shared StringBuilder, so the newest entry comes first, and the whole
 * log goes to showMessage. Volume readings are posted to mainHandler as VolumeUpdateTask.
 */
package com.jalsafen.studentapp.h5v2;

import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.listener.TAIListener;

public class OralCallback implements TAIListener {
    public final StringBuilder builder;
    public final FollowReadH5Activity activity;
    // 最小音量
    public float minVolume;
    // 最大音量
    public float maxVolume;

    /**
     * The extreme sentinels make the first volume reading replace both bounds.
     */
    public OralCallback(FollowReadH5Activity activity,StringBuilder builder) {
        this.activity = activity;
        this.builder = builder;
        this.minVolume = Float.MAX_VALUE;
        this.maxVolume = -Float.MAX_VALUE;
    }

    @Override
    public void onError(OralEvaluationRequest request, ClientException clientError,
                        ServerException serverError, String message) {
        // With only a server error S and message m the text is "S" + "m\n\n"; a client error C
        // adds "C | " in front.
        String tips = "";
        if (null != clientError) {
            tips += clientError.toString() + " | ";
        }
        if (null != serverError) {
            tips += serverError.toString();
        }
        tips += message + "\n\n";

        builder.insert(0, "===>onError: " + tips + "\n\n");
        // soeResult is set before the message is posted, so notifyGenDuResult reads the error
        // text.
        FollowReadH5Activity.setSoeResult(activity,tips);
        FollowReadH5Activity.getMainHandler(activity).sendEmptyMessage(FollowReadH5Activity.getRecordErrorMsg(activity));
        FollowReadH5Activity.forwardMessage(activity,builder.toString());
    }

    @Override
    public void onVad() {
        builder.insert(0, "===>onVad\n\n");
        FollowReadH5Activity.forwardMessage(activity,builder.toString());

    }

    @Override
    public void onMessage(String message) {
        builder.insert(0, "===>onMessage: " + message + "\n\n");
        FollowReadH5Activity.forwardMessage(activity,builder.toString());

    }

    @Override
    public void onFinish(String message) {
        builder.insert(0, "===>onFinish: " + message + "\n\n");
        // Stored before posting recordFinishMsg so the later report carries this message.
        FollowReadH5Activity.setSoeResult(activity,message);
        FollowReadH5Activity.getMainHandler(activity).sendEmptyMessage(FollowReadH5Activity.getRecordFinishMsg(activity));
        FollowReadH5Activity.forwardMessage(activity,builder.toString());
    }

    @Override
    public void onVolumeDb(float volume) {
        FollowReadH5Activity.getMainHandler(activity).post(new VolumeUpdateTask(this,volume));
    }
}
