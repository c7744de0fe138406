/*
 * Shows a full-width popup listing help voice clips. Tapping a clip with a non-empty voice URL
 * asks the listener to play it and marks that URL as current in the adapter. The popup plays
 * nothing itself: the caller handles playback and calls setPlayComplete when a clip ends to clear
 * the mark. Taps are ignored until a listener is set.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.HelpVoiceListAdapter;
import com.jalsafen.studentapp.entity.HelpVoiceEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class PopDictationHelp extends PopupWindow {

    private View view_bg;
    private RecyclerView rc_voice;
    private HelpVoiceListAdapter helpVoiceListAdapter;
    private OnChildListener onChildListener;

    /**
     * The click handler indexes the caller's list directly, so its bounds check uses that list's
     * current size.
     */
    public PopDictationHelp(Context context, List<HelpVoiceEntity> helpVoiceEntities) {
        super(context);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_dictation_help, null, false);
        rc_voice = inflate.findViewById(R.id.rc_voice);
        rc_voice.setLayoutManager(new LinearLayoutManager(context));
        helpVoiceListAdapter = new HelpVoiceListAdapter(helpVoiceEntities);
        rc_voice.setAdapter(helpVoiceListAdapter);
        helpVoiceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Rows with a null entry or an empty URL do nothing when tapped.
                if (helpVoiceEntities.size() > 0 && i<helpVoiceEntities.size() && i>=0){
                    HelpVoiceEntity helpVoiceEntity = helpVoiceEntities.get(i);
                    if (helpVoiceEntity !=null && !StringUtils2.isEmptyOrNull(helpVoiceEntity.getVoiceurl())){
                        if (onChildListener != null){
                            //满足播放条件
                            onChildListener.onItemPlay(helpVoiceEntity.getVoiceurl());
                            // The listener is called first, then the adapter is told which URL is
                            // playing and every row is redrawn.
                            helpVoiceListAdapter.setCurrentPlayVoice(helpVoiceEntity.getVoiceurl());
                            helpVoiceListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        setContentView(inflate);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Resets the current URL to an empty string and redraws every row. It does nothing if the
     * adapter is still null, which can only happen before the constructor finishes.
     */
    public void setPlayComplete(){
        if (helpVoiceListAdapter != null){
            helpVoiceListAdapter.setCurrentPlayVoice("");
            helpVoiceListAdapter.notifyDataSetChanged();
        }
    }

    public interface OnChildListener{
        void onItemPlay(String wavUrl);
    }

}
