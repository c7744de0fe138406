/*
 * Builds the chip views for a flow layout of user tags. A tag whose id is "-1" becomes the add
 * entry with a plus icon and a fixed label, and every other tag shows its name, highlighted when
 * that name is in the selection list. Taps and long presses on a chip are reported by position
 * through OnChildListener, so the host decides what each one means and supplies the selection
 * through setSelNames.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.UserCtTagEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class UserCtTagAdapter extends TagAdapter<UserCtTagEntity> {

    private Context mContext;
    /**
     * Holds the names of the selected tags. Matching is by name, not id, so two tags with the same
     * name are highlighted together.
     */
    private List<String> selNames;
    public UserCtTagAdapter(Context context,List<UserCtTagEntity> datas) {
        super(datas);
        this.selNames=new ArrayList<>();
        this.mContext=context;
    }

    private UserCtTagAdapter.OnChildListener onChildListener;
    public void setOnChildListener(UserCtTagAdapter.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Copies the names into the adapter's own list, so later edits to the caller's list do not
     * change the highlight. A null argument leaves the previous selection in place.
     */
    public void setSelNames(List<String> selNames) {
        if (selNames!=null){
            this.selNames.clear();
            this.selNames.addAll(selNames);
        }
    }

    @Override
    public View getView(FlowLayout parent, final int position, UserCtTagEntity t) {
        // A new view is inflated for every tag, so each branch below only has to set the state for
        // this one tag.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.flow_item_user_ct_tag, parent, false);
        LinearLayout ll_parent=convertView.findViewById(R.id.ll_parent);
        LinearLayout ll_parent_content=convertView.findViewById(R.id.ll_parent_content);
        TextView tv_content=convertView.findViewById(R.id.tv_content);
        ImageView iv_add=convertView.findViewById(R.id.iv_add);
        //判断是否加号
        if (t.getTagid().equals("-1")){
            iv_add.setVisibility(View.VISIBLE);
            tv_content.setText("新增");
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
            ll_parent_content.setBackgroundResource(R.drawable.shape_add_note_pic);
        }else {
            iv_add.setVisibility(View.GONE);
            tv_content.setText(StringUtils2.isEmptyOrNull(t.getTagname())?"":t.getTagname());
            if (selNames.contains(t.getTagname())){
                tv_content.setTextColor(ResourceUtils.getColorRes(R.color.white));
                ll_parent_content.setBackgroundResource(R.drawable.shape_select_grade_child_sel);
            }else {
                tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
                ll_parent_content.setBackgroundResource(R.drawable.shape_select_grade_child_nor);
            }

        }
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null){
                    onChildListener.onUserTagClick(position);
                }
            }
        });
        ll_parent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onChildListener!=null){
                    onChildListener.onUserTagLongClick(position);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // for the same gesture.
                return true;
            }
        });
        return convertView;
    }

    /**
     * These are the host callbacks. The add entry is reported the same way as a normal tag, so the
     * host tells them apart by looking at the tag at that position.
     */
    public interface OnChildListener{
        void onUserTagClick(int position);
        void onUserTagLongClick(int position);
    }
}
