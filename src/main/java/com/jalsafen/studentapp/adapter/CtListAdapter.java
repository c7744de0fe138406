/*
 * Renders each wrong-question entry as a card: a picture sized to its stored aspect ratio and
 * clipped to rounded corners, a title built from source and subject, review counts, the time it
 * was added and an error reason. Two pieces of state set from outside shape every bind. The edit
 * flag shows or hides the selection area, and the copied list of selected ids decides whether a
 * row's check mark is visible. Neither setter refreshes rows, so the caller has to notify the
 * adapter after calling them.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CtListAdapter extends BaseQuickAdapter<WrongQuestionEntity, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Kept as the adapter's own list, so later changes to the caller's list are not seen here.
     */
    private List<String> selCreateIdList = new ArrayList<>();

    public CtListAdapter(@Nullable List<WrongQuestionEntity> data) {
        super(R.layout.item_ct_list, data);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelCreateIdList(List<String> selCreateIdList) {
        this.selCreateIdList.clear();
        // setSelCreateIdList copies the ids into the adapter's own list. The argument must not be
        // null, since addAll on null throws.
        this.selCreateIdList.addAll(selCreateIdList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, WrongQuestionEntity item) {
        GlideImageView mIvBook = helper.getView(R.id.iv_ct_pic);
        if (item.getCtpicwidth() > 0 && item.getCtpicheight() > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvBook.getLayoutParams();
            // The picture gets the screen width less 30 dp of side space, and its height is scaled
            // to keep the picture's ratio. For example, a width of 990 px and an 800 by 600
            // picture give 990 * 600 / 800 = 742 px.
            int screenWidth = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 30.0f);
            int tempHeight = (screenWidth * item.getCtpicheight()) / item.getCtpicwidth();
            // Integer division can round to zero for a very wide, short picture, for example 990 *
            // 1 / 2000 = 0. Such rows fall back to 200 dp, the same as rows with no stored size.
            if (tempHeight <= 0) {
                tempHeight = ScreenUtils.dpToPx(getContext(), 200.0f);
            }
            params.height = tempHeight;
            mIvBook.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvBook.getLayoutParams();
            params.height = ScreenUtils.dpToPx(getContext(), 200.0f);
            mIvBook.setLayoutParams(params);
        }
        ViewOutlineProvider mViewOutlineProvider;
        mViewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius is 16 pixels, not dp. setClipToOutline below is what makes the
                // picture actually follow this shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        };
        mIvBook.setOutlineProvider(mViewOutlineProvider);
        mIvBook.setClipToOutline(true);
        mIvBook.load(item.getCtpicurl());

        //  错题来源 + 科目
        StringBuffer tempStr = new StringBuffer();
        if (!StringUtils2.isEmptyOrNull(item.getFromsource())) {
            tempStr.append(item.getFromsource());
            // Two spaces separate source from subject, giving for example "Exam  Math". With no
            // subject, the trailing spaces stay.
            tempStr.append("  ");
        }
        if (!StringUtils2.isEmptyOrNull(item.getSubjectname())) {
            tempStr.append(item.getSubjectname());
        }
        helper.setText(R.id.tv_ct_title, tempStr.toString());

        //  复习次数
        helper.setText(R.id.tv_review_total_num, String.valueOf(item.getReviewtotalcount()));

        //  会做次数
        helper.setText(R.id.tv_review_right_num, String.valueOf(item.getReviewrightcount()));

        //  不会做次数
        helper.setText(R.id.tv_review_error_num, String.valueOf(item.getReviewerrorcount()));

        //  加入时间
        helper.setText(R.id.tv_time, StringUtils2.isEmptyOrNull(item.getAddtimestr()) ? "" : item.getAddtimestr());

        //  错误原因
        if (StringUtils2.isEmptyOrNull(item.getErrorreasonname())) {
            // The text is set in both branches because a recycled holder would otherwise keep the
            // previous row's reason.
            helper.setText(R.id.tv_error_reason_name, "");
        } else {
            helper.setText(R.id.tv_error_reason_name, "错误原因:" + item.getErrorreasonname());
        }

        //  选择框
        if (isEdit) {
            // setGone with false shows the selection area, and with true removes it from layout.
            helper.setGone(R.id.rl_sel, false);
        } else {
            helper.setGone(R.id.rl_sel, true);
        }

        // setVisible(false) keeps the check mark's space, so rows don't shift when their selection
        // changes.
        if (selCreateIdList.contains(item.getCtid())) {
            helper.setVisible(R.id.iv_sel, true);
        } else {
            helper.setVisible(R.id.iv_sel, false);
        }
    }
}
