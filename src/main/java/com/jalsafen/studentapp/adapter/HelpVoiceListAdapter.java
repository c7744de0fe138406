/*
 * Binds voice help entries: the text, a divider hidden on the first row, and a GIF that loops
 * while the entry's voice URL equals the one marked as playing. The caller sets the playing voice
 * through setCurrentPlayVoice and refreshes the rows; the adapter only compares URLs while
 * binding.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HelpVoiceEntity;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

public class HelpVoiceListAdapter extends BaseQuickAdapter<HelpVoiceEntity, BaseViewHolder> {
    public HelpVoiceListAdapter(@Nullable List<HelpVoiceEntity> data) {
        super(R.layout.item_help_voice, data);

    }

    /**
     * Compared with equals against each entry's voiceurl in convert, so setting it to null makes
     * binding throw NullPointerException.
     */
    private String currentPlayVoice = "";

    public void setCurrentPlayVoice(String currentPlayVoice) {
        this.currentPlayVoice = currentPlayVoice;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HelpVoiceEntity helpVoiceEntity) {
        // gif_anim must be a GifImageView whose drawable is a GifDrawable, or the casts fail.
        ImageView gifImageView = (GifImageView) baseViewHolder.getView(R.id.gif_anim);
        // A null or empty text is shown as an empty string.
        baseViewHolder.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(helpVoiceEntity.getText()) ? "" : helpVoiceEntity.getText());
        // Only the first row hides its divider line.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }
        GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
        // Each entry is matched by its voice URL, so two entries with the same URL both animate.
        if (currentPlayVoice.equals(helpVoiceEntity.getVoiceurl())) {
            // The playing row's GIF loops up to 50 times and is started again on every bind of
            // that row.
            gifDrawable.setLoopCount(50);
            gifDrawable.start();
        } else {
            // A drawable that is playing is stopped and then restarted after setLoopCount(1). One that is not
            // playing is just stopped.
            if (gifDrawable.isPlaying()) {
                gifDrawable.stop();
                gifDrawable.setLoopCount(1);
                gifDrawable.start();
            } else {
                gifDrawable.stop();
            }
        }

    }
}
