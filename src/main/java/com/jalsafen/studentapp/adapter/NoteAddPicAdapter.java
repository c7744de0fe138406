/*
 * Binds each note picture to a list row: a rounded image box whose height comes from the image's
 * proportions, plus delete and rotate buttons. convert first cancels any remote load still tied to
 * the recycled row. It then sets button visibility, padding and height, and starts the load.
 * Remote URLs are fetched as bitmaps and sized when they arrive, while local paths are sized up
 * front from the entity's stored width and height. Button taps go to an OnChildListener as the
 * row's current position.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.NotePicEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoteAddPicAdapter extends BaseQuickAdapter<NotePicEntity, BaseViewHolder> {

    /**
     * Starts false, so delete buttons stay hidden until setCanDel(true); convert reads it on each
     * bind, so a change only reaches rows bound afterwards.
     */
    private boolean isCanDel;
    private OnChildListener onChildListener;

    public NoteAddPicAdapter(@Nullable List<NotePicEntity> data) {
        super(R.layout.item_note_add_pic, data);
    }

    public void setCanDel(boolean isCanDel) {
        this.isCanDel = isCanDel;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, NotePicEntity item) {

        final RelativeLayout rl_parent_image = baseViewHolder.getView(R.id.rl_parent_image);
        final GlideImageView iv_image = baseViewHolder.getView(R.id.iv_image);
        final LinearLayout llParent = baseViewHolder.getView(R.id.ll_parent);

        // A remote load started for this row's previous item must not land on the new item.
        Object pending = rl_parent_image.getTag();
        // The tag only ever holds the SimpleTarget stored for a remote path. The image is blanked
        // before clearing so the old picture does not linger on the new item, and the tag is reset
        // so a later bind does not find it again.
        if (pending instanceof Target) {
            iv_image.setImageDrawable(null);
            Glide.with(getContext()).clear((Target<?>) pending);
            rl_parent_image.setTag(null);
        }

        if (isCanDel) {
            baseViewHolder.setGone(R.id.ll_del, false);
        } else {
            baseViewHolder.setGone(R.id.ll_del, true);
        }

        // The radius of 16 is in pixels and follows the box's current size; setClipToOutline below
        // is what makes the child image take the rounded shape.
        rl_parent_image.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) 16);
            }
        });
        rl_parent_image.setClipToOutline(true);


        // Only the first row gets 10dp top padding; with 10dp bottom padding on every row, rows
        // sit 10dp apart.
        if (baseViewHolder.getAdapterPosition() == 0) {
            llParent.setPadding(ScreenUtils.dp2px(getContext(), 20), ScreenUtils.dp2px(getContext(), 10), ScreenUtils.dp2px(getContext(), 20), ScreenUtils.dp2px(getContext(), 10));
        } else {
            llParent.setPadding(ScreenUtils.dp2px(getContext(), 20), 0, ScreenUtils.dp2px(getContext(), 20), ScreenUtils.dp2px(getContext(), 10));
        }

        // With a null or empty path nothing is loaded, and the height and rotate button stay as an
        // earlier bind left them.
        if (!StringUtils2.isEmptyOrNull(item.getPath())) {

            // Only these two exact, case-sensitive prefixes count as remote; any other path is
            // loaded locally and gets the rotate button.
            if (item.getPath().startsWith("http://") || item.getPath().startsWith("https://")) {

                // Remote image: the container is sized once the bitmap has been loaded
                SimpleTarget<Bitmap> target = Glide.with(getContext())
                        .asBitmap()
                        .load(item.getPath())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                                int imgW = resource.getWidth();
                                int imgH = resource.getHeight();
                                // Both branches take the shorter side over the longer side times
                                // the screen width less 40dp; a square image goes to the else
                                // branch with ratio 1.
                                if (imgW > imgH) {

                                    int js = (int) (((double)imgH / imgW) * (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 40)));

                                    // The cast requires rl_parent_image's parent to be a
                                    // LinearLayout.
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent_image.getLayoutParams();

                                    // Example: a 1000x200 bitmap on a 1080 px screen at density 3
                                    // gives 0.2 × 960 = 192 px, below 120dp (360 px), so the
                                    // height becomes 360 px.
                                    if (js < ScreenUtils.dp2px(getContext(), 120)) {
                                        layoutParams.height = ScreenUtils.dp2px(getContext(), 120);
                                    } else {
                                        layoutParams.height = js;
                                    }
                                    rl_parent_image.setLayoutParams(layoutParams);

                                } else {

                                    int js = (int) (((double)imgW / imgH) * (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 40)));

                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent_image.getLayoutParams();

                                    if (js < ScreenUtils.dp2px(getContext(), 120)) {
                                        layoutParams.height = ScreenUtils.dp2px(getContext(), 120);
                                    } else {
                                        layoutParams.height = js;
                                    }
                                    rl_parent_image.setLayoutParams(layoutParams);
                                }
                                iv_image.setImageBitmap(resource);
                            }
                        });
                // Stored so the next convert on this row can cancel the request if the bitmap has
                // not arrived yet.
                rl_parent_image.setTag(target);

                baseViewHolder.setGone(R.id.ll_rotate, true);
            } else {

                baseViewHolder.setGone(R.id.ll_rotate, false);

                // Container height follows the image's side ratio over the content width, at least 120dp
                int width = item.getWidth();
                int height = item.getHeight();
                // Uses the stored size, so the height is set before loading. A zero width or
                // height gives a ratio of 0 (0/0 is NaN, which casts to 0), so the 120dp floor
                // applies. Example: 800x1200 takes the else branch, giving 800/1200 × 960 = 640
                // px.
                if (width > height) {
                    int js = (int) (((double)height / width) * (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 40)));

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent_image.getLayoutParams();

                    if (js < ScreenUtils.dp2px(getContext(), 120)) {
                        layoutParams.height = ScreenUtils.dp2px(getContext(), 120);
                    } else {
                        layoutParams.height = js;
                    }
                    rl_parent_image.setLayoutParams(layoutParams);

                } else {
                    int js = (int) (((double)width / height) * (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 40)));

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent_image.getLayoutParams();

                    if (js < ScreenUtils.dp2px(getContext(), 120)) {
                        layoutParams.height = ScreenUtils.dp2px(getContext(), 120);
                    } else {
                        layoutParams.height = js;
                    }
                    rl_parent_image.setLayoutParams(layoutParams);
                }

                // Memory and disk caching are off, so every bind reads the file again.
                Glide.with(BaseApp.getAppContext())
                        .load(item.getPath())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv_image);
            }

        }

        // The position is read at tap time, not at bind time. It can be RecyclerView.NO_POSITION
        // (-1) while the row is being removed. A null listener makes the tap do nothing.
        baseViewHolder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onChildListener) {
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.ll_rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onChildListener) {
                    onChildListener.onRotate(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Each callback gets the tapped row's adapter position; the adapter itself neither removes nor
     * rotates anything.
     */
    public interface OnChildListener {
        void onDel(int i);
        void onRotate(int i);
    }
}
