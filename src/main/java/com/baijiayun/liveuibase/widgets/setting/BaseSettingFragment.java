package com.baijiayun.liveuibase.widgets.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPBleDevice;
import com.baijiayun.livecore.models.LPPartnerConfig;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import java.util.List;
import java.util.Set;

/**
 * 设置窗口里各页的基类：按 getLayoutId() 建视图，建好后 init()，视图销毁时 dispose()。
 * routerViewModel 由设置窗口交来；下面的方法读写房间里与设置有关的状态。
 */
public abstract class BaseSettingFragment extends Fragment {
    /** 两次切换之间至少隔开的时间 */
    private static final long CLICK_INTERVAL = 2000;
    private static long lastClickTime;
    private static boolean enableBeauty;

    protected QueryPlus $;
    protected RouterViewModel routerViewModel;

    public abstract int getLayoutId();

    public void init(Bundle savedInstanceState) {
    }

    public abstract void dispose();

    public void setRouterViewModel(RouterViewModel routerViewModel) {
        this.routerViewModel = routerViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        $ = QueryPlus.with(view);
        init(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispose();
    }

    private LiveRoom liveRoom() {
        return routerViewModel.getLiveRoom();
    }

    public boolean isPortrait() {
        Context context = getContext();
        return context != null && DisplayUtils.isPortrait(context);
    }

    public int getWebrtcType() {
        return liveRoom().getRoomInfo().webrtcType;
    }

    public LPPartnerConfig getPartnerConfig() {
        return liveRoom().getPartnerConfig();
    }

    public LPConstants.LPRoomType getRoomType() {
        return liveRoom().getRoomInfo().getRoomType();
    }

    public boolean isClassStart() {
        return liveRoom().isClassStarted();
    }

    public boolean isTeacherOrAssistant() {
        return liveRoom().isTeacherOrAssistant();
    }

    public boolean isAudioAttached() {
        return liveRoom().getRecorder().isAudioAttached();
    }

    public boolean isVideoAttached() {
        return liveRoom().getRecorder().isVideoAttached();
    }

    /** 学生的发言申请已被同意（已上台） */
    public boolean isStudentSpeakApply() {
        Integer status = routerViewModel.getSpeakApplyStatus().getValue();
        return status != null && status == 2;
    }

    public boolean isMusicModeOn() {
        return liveRoom().getRecorder().isMusicModeOn();
    }

    public void changeMusicMode(boolean musicModeOn) {
        liveRoom().getRecorder().setMusicModeOn(musicModeOn);
    }

    /** 切换过于频繁时提示 tip 并返回 false */
    public boolean checkClickable(String tip) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL) {
            showToastMessage(tip);
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** 列出最近连过的手写板，点一个即连接 */
    public void showBleDialog() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        List<LPBleDevice> devices = liveRoom().getZXYBVM().getRecentBleDevices();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.bjy_base_setting_ble_device_title);
        if (devices.isEmpty()) {
            builder.setMessage(R.string.bjy_base_setting_ble_device_empty);
        } else {
            String[] names = new String[devices.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = devices.get(i).name;
            }
            builder.setItems(names, (dialog, which) -> liveRoom().getZXYBVM().connectDevice(devices.get(which)));
        }
        builder.setNegativeButton(R.string.base_cancel, null).show();
    }

    public void showToastMessage(String message) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean getForbidRaiseHandStatus() {
        return liveRoom().getForbidRaiseHandStatus();
    }

    public boolean getForbidStatus() {
        return liveRoom().getChatVM().getForbidStatus();
    }

    public boolean getForbidAllAudioStatus() {
        return liveRoom().getForbidAllAudioStatus();
    }

    public Set<String> getHorizontalMirrorModeSet() {
        return liveRoom().getSpeakQueueVM().getHorizontalMirrorModeSet();
    }

    public Set<String> getVerticalMirrorModeSet() {
        return liveRoom().getSpeakQueueVM().getVerticalMirrorModeSet();
    }

    public void switchForbidRaiseHand() {
        liveRoom().requestForbidRaiseHand(!liveRoom().getForbidRaiseHandStatus());
    }

    /** 开关全体禁言；只有老师、助教能开关，否则返回 false */
    public boolean switchForbidStatus() {
        if (!isTeacherOrAssistant()) {
            return false;
        }
        liveRoom().getChatVM().requestForbidAllChat(!getForbidStatus());
        return true;
    }

    public void switchForbidAllAudio(boolean forbid) {
        liveRoom().requestForbidAllAudio(forbid);
    }

    public void switchAllHorizonMirrorMode(boolean on) {
        liveRoom().getSpeakQueueVM().requestMirrorModeAllSwitch(on, !getVerticalMirrorModeSet().isEmpty());
    }

    public void switchAllVerticalMirrorMode(boolean on) {
        liveRoom().getSpeakQueueVM().requestMirrorModeAllSwitch(!getHorizontalMirrorModeSet().isEmpty(), on);
    }

    public float getBeautyLevel() {
        return liveRoom().getRecorder().getBeautyLevel();
    }

    public void setBeautyLevel(float beautyLevel) {
        liveRoom().getRecorder().setBeautyLevel(beautyLevel);
    }

    public float getWhitenessLevel() {
        return liveRoom().getRecorder().getWhitenessLevel();
    }

    public void setWhitenessLevel(float whitenessLevel) {
        liveRoom().getRecorder().setWhitenessLevel(whitenessLevel);
    }

    /** 上次是否开着美颜 */
    public boolean lastEnableBeauty() {
        return enableBeauty;
    }

    public void setEnableBeauty(boolean enable) {
        enableBeauty = enable;
        if (!enable) {
            setBeautyLevel(0f);
            setWhitenessLevel(0f);
        }
    }
}
