/*
 * Lays out a grid of homework image paths. An entry equal to "add" is drawn as an add tile showing
 * the count of other items against maxImage; any other entry is loaded as an image with an
 * optional delete button. A delete tap is only reported through OnImageDeleteListener, and the
 * adapter does not remove the item itself. Tile height comes from setItemHeight, or else from a
 * third of the screen width minus 30dp, and tile content is clipped to rounded corners. The
 * setters do not refresh rows, so settings should be made before the list is bound.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ImageLoader2;
import app.util.ScreenUtils;

import java.util.List;

/**
 * 提交个性化作业的添加图片适配器
 */
public class PersonalHomeworkImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnImageDeleteListener onImageDeleteListener;

    /**
     * Zero or less means convert computes the height from the screen width.
     */
    private int itemHeight = 0; // item高度

    /**
     * Only displayed on the add tile; the adapter itself never limits how many entries are added.
     */
    private int maxImage = 0; // 最大图片数量

    /**
     * Defaults to true; when false, image tiles hide the delete view and get no delete click
     * handler.
     */
    private boolean canDel = true;// 是否可以删除图片

    public PersonalHomeworkImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_personal_homework_img, data);
    }

    /**
     * 判断是否可删除图片
     *
     * @param canDel true / false
     */
    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    /**
     * 设置item的高度
     *
     * @param itemHeight item的高度
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * 设置最大图片数量
     *
     * @param maxImage 最大图片数量
     */
    public void setMaxImage(int maxImage) {
        this.maxImage = maxImage;
    }

    /**
     * 设置图片删除监听器
     *
     * @param onImageDeleteListener 图片删除监听器
     */
    public void setOnImageDeleteListener(OnImageDeleteListener onImageDeleteListener) {
        this.onImageDeleteListener = onImageDeleteListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        if (item.equals("add")) {
            holder.setGone(R.id.ll_del, true);
            holder.setGone(R.id.iv_img, true);
            holder.setGone(R.id.ll_add, false);
            // The count assumes exactly one add tile in the list: three images plus the add entry
            // give getItemCount 4, so the tile shows 3.
            holder.setText(R.id.tv_current_count, String.valueOf(getItemCount() - 1));
            holder.setText(R.id.tv_max_limit_count, String.valueOf(maxImage));
        } else {
            holder.setGone(R.id.ll_del, !canDel);
            holder.setGone(R.id.iv_img, false);
            holder.setGone(R.id.ll_add, true);
            ImageView ivImg = holder.getView(R.id.iv_img);
            ImageLoader2.loadImage(getContext(), item, ivImg);
            // The count texts are cleared so a holder recycled from the add tile does not show old
            // numbers over an image.
            holder.setText(R.id.tv_current_count, "");
            holder.setText(R.id.tv_max_limit_count, "");
        }
        // Clearing the listener first stops a recycled holder from firing the delete handler of
        // the image it showed earlier.
        holder.getView(R.id.ll_del).setOnClickListener(null);
        if (canDel && !item.equals("add")) {
            holder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取对应信息
                    int currentPosition = getItemPosition(item);
                    // The position is looked up again at click time through getItemPosition, which
                    // returns the first equal entry, so duplicate paths resolve to the first one;
                    // -1 means the item is gone and nothing is reported.
                    if (onImageDeleteListener != null && currentPosition != -1) {
                        onImageDeleteListener.onDelete(currentPosition, item);
                    }
                }
            });
        }
        RelativeLayout rlParent = holder.getView(R.id.rl_parent);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlParent.getLayoutParams();
        if (itemHeight > 0) {
            layoutParams.height = itemHeight;
        } else {
            // Fallback of three columns across the screen minus 30dp, e.g. (1080 - 90) / 3 = 330
            // pixels at density 3.
            layoutParams.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 30.0F)) / 3;
        }
        rlParent.setLayoutParams(layoutParams);


        RelativeLayout rl_content = holder.getView(R.id.rl_content);
        // The corner radius of 16 is in pixels, not dp, so the corners look smaller on denser
        // screens.
        rl_content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 设置圆角半径
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        // Without this the outline only shapes shadows; with it, the content is clipped to the
        // rounded rectangle.
        rl_content.setClipToOutline(true);
    }

    public interface OnImageDeleteListener {
        /**
         * Receives the position found at click time and the path of the tapped image.
         */
        void onDelete(int position, String fileName);
    }
}
