/*
 * A centered dialog that lists review card sets in a height-capped list with an add row beneath
 * it. Choosing a set or the add row is reported through OnChildListener and then closes the
 * dialog. The caller's entries are copied into the dialog's own list, which the adapter is built
 * over. Both actions dismiss only when a listener is set.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.SelectReviewCardSetAdapter;
import com.jalsafen.studentapp.entity.ReviewCardSetEntity;
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class SelectReviewCardSetDialog extends Dialog {

    private Context mContext;
    private View convertView;

    private MaxLimitRecyclerView rc_card_set_title;
    private LinearLayout ll_add;

    private SelectReviewCardSetAdapter selectReviewCardSetAdapter;
    private List<ReviewCardSetEntity> reviewCardSetEntityList = new ArrayList<>();

    private OnChildListener onChildListener;

    public SelectReviewCardSetDialog(Context context,
                                     List<ReviewCardSetEntity> reviewCardSetEntityList) {
        this(context, R.style.quick_option_dialog, reviewCardSetEntityList);
        this.mContext = context;
    }

    public SelectReviewCardSetDialog(Context context, int theme,
                                    List<ReviewCardSetEntity> reviewCardSetEntityList) {
        super(context, theme);
        this.mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_select_review_card_set, null);
        rc_card_set_title = convertView.findViewById(R.id.rc_card_set_title);
        ll_add = convertView.findViewById(R.id.ll_add);

        // Null or empty input leaves the list empty, so only the add row is useful.
        this.reviewCardSetEntityList.clear();
        if (reviewCardSetEntityList != null) {
            if (reviewCardSetEntityList.size() > 0) {
                this.reviewCardSetEntityList.addAll(reviewCardSetEntityList);
            }
        }

        // Caps the list at 30% of screen height, truncated to an int, e.g. 1920 px gives 576 px.
        int maxHeight = (int) (ScreenUtils.getScreenHeight(context) * 0.3);
        rc_card_set_title.setMaxHeight(maxHeight);
        rc_card_set_title.setLayoutManager(new LinearLayoutManager(mContext));
        selectReviewCardSetAdapter = new SelectReviewCardSetAdapter(this.reviewCardSetEntityList);
        rc_card_set_title.setAdapter(selectReviewCardSetAdapter);
        selectReviewCardSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<ReviewCardSetEntity> list = SelectReviewCardSetDialog.this.reviewCardSetEntityList;
                // Positions outside the current list are ignored.
                if (list.size() > 0 && position < list.size() && position >= 0) {
                    ReviewCardSetEntity reviewCardSetEntity = list.get(position);
                    if (reviewCardSetEntity != null) {
                        // Card sets without an id are skipped and the dialog stays open.
                        if (!StringUtils2.isEmptyOrNull(reviewCardSetEntity.getCardsetid())) {
                            // The dismiss sits inside the listener check, so with no listener a
                            // tap does nothing visible.
                            if (onChildListener != null) {
                                onChildListener.onSel(reviewCardSetEntity);

                                SelectReviewCardSetDialog.this.dismiss();
                            }
                        }
                    }
                }
            }
        });

        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as selection: without a listener the add row neither reports nor
                // closes.
                if (onChildListener != null) {
                    onChildListener.onAdd();

                    SelectReviewCardSetDialog.this.dismiss();
                }

            }
        });

        // Window features must be requested before setContentView, so this order is needed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    /**
     * Centers the window at full screen width; height is left to the theme and the capped list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //对页面大小进行设置
        this.getWindow().setGravity(Gravity.CENTER);

        Display display = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = display.getWidth(); // 设置dialog宽度为屏幕的宽

        this.getWindow().setAttributes(layoutParams);

    }


    /**
     * onAdd is called for the add row and onSel with the tapped card set, each just before the
     * dialog dismisses.
     */
    public interface OnChildListener {
        /**
         * 点击新建
         */
        void onAdd();

        /**
         * 点击选择
         */
        void onSel(ReviewCardSetEntity selReviewCardSetEntity);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
