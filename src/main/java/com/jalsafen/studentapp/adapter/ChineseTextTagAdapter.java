/*
 * Renders a text as square character cells in a flow layout, nine per row, each one ninth of the
 * screen width after removing 70dp. Entries whose own position field is -1 are drawn blank. A
 * click on a cell reports its tag position and text to OnChildListener.onClickText, subject to the
 * content check at the click site. Cell size is computed from the application context, while
 * inflation uses the context passed to the constructor.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.ChineseTextGridEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.config.AppConfig;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class ChineseTextTagAdapter extends TagAdapter<ChineseTextGridEntity> {
    /**
     * Click callback. It may be null and is looked up only when a cell is clicked.
     */
    private OnChildListener onChildListener;
    public interface OnChildListener {
        void onClickText(int positon, String text);
    }
    public static ChineseTextTagAdapter.OnChildListener getOnChildListener(ChineseTextTagAdapter adapter) {
        return adapter.onChildListener;
    }

    public void setOnChildListener(ChineseTextTagAdapter.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    private Context mContext;

    public ChineseTextTagAdapter(Context context, List<ChineseTextGridEntity> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, final int position, final ChineseTextGridEntity entity) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_chinese_text_tag, parent, false);
        View view_line_left = view.findViewById(R.id.view_line_left);
        RelativeLayout rl_parent_content = (RelativeLayout) view.findViewById(R.id.rl_parent_content);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout ll_parent_content = (LinearLayout) view.findViewById(R.id.ll_parent_content);

        tv_content.setTypeface(AppConfig.sourceHanSerifFont);
        // A position field of -1 blanks the cell's label. The click check below still reads the
        // entity's content, not the label.
        if (entity.getPosition() == -1){
            tv_content.setText("");
        }else {
            tv_content.setText(entity.getContent());
        }


        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_parent_content.getLayoutParams();
        // Width and height use the same value, so cells are square. For example, a 1080px screen
        // at 3x density gives (1080 − 210) / 9 = 96px per side.
        linearLayoutParams.width = (ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dpToPx(BaseApp.getAppContext(), 70f)) / 9;
        linearLayoutParams.height = (ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dpToPx(BaseApp.getAppContext(), 70f)) / 9;
        rl_parent_content.setLayoutParams(linearLayoutParams); //使设置好的布局参数应用到控件

        // The left line is shown on positions 0, 9, 18 and so on, which are the first cells of
        // each row of nine. Unlike ChineseTextGridAdapter there is no offset here.
        if (position == 0) {
            view_line_left.setVisibility(View.VISIBLE);
        } else if (position % 9 == 0) {
            view_line_left.setVisibility(View.VISIBLE);
        } else {
            view_line_left.setVisibility(View.GONE);
        }

        // The handler captures the final position and entity, so each cell reports the values it
        // was built with.
        ll_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getOnChildListener(ChineseTextTagAdapter.this) != null){
                    // Only non-empty text that StringUtils2.isChinese accepts is reported. Clicks
                    // on empty cells or other characters do nothing.
                    if(!StringUtils2.isEmptyOrNull(entity.getContent()) && StringUtils2.isChinese(entity.getContent()))
                        getOnChildListener(ChineseTextTagAdapter.this).onClickText(position, entity.getContent());
                }
            }
        });
        return view;
    }
}
