/*
 * Lists question types grouped by grade, showing a group title only on the first row of each run
 * of equal grade ids, so each grade's entries must sit next to each other in the data. One row at
 * a time can be expanded to show its topic-count section, chosen through setCurrentOpenPosition.
 * Taps on the row, the create button and the count area go to an OnChildListener with the row's
 * current adapter position. The adapter changes no state on taps, so the caller must update the
 * open position and refresh.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.KsCreaterTypeEntity;

import app.util.StringUtils2;

import java.util.List;

public class KsCreaterTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<KsCreaterTypeEntity> stickyExampleModels;
    private OnChildListener onChildListener;
    /**
     * -1 means no row is expanded. Since only one index is kept, opening a row closes the
     * previously open one on the next rebind.
     */
    private int currentOpenPosition = -1;
    /**
     * Count shown for items whose own topic count is zero or below.
     */
    private int defaultCount = 0;

    private Context context;
    /**
     * Tags stored on each row view: first row of the list, first row of a later group, or a row
     * inside a group.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public KsCreaterTypeListAdapter(Context context, List<KsCreaterTypeEntity> stickyExampleModels) {

        this.context = context;
        this.stickyExampleModels = stickyExampleModels;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return stickyExampleModels == null ? 0 : stickyExampleModels.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_parent;
        public TextView tv_group_name;
        public LinearLayout ll_group_title;
        public TextView tv_ks_type_name;
        public TextView tv_ks_example;
        public LinearLayout ll_parent_topic_count;
        public ImageView iv_arrow;
        public TextView tv_create_practice;
        public TextView tv_topic_count;
        public LinearLayout ll_topic_count;

        public View view_end_line;

        public RecyclerViewHolder(View view) {
            super(view);
            ll_parent = view.findViewById(R.id.ll_parent);
            tv_group_name = view.findViewById(R.id.tv_group_name);
            ll_group_title = view.findViewById(R.id.ll_group_title);
            tv_ks_type_name = view.findViewById(R.id.tv_ks_type_name);
            tv_ks_example = view.findViewById(R.id.tv_ks_example);
            ll_parent_topic_count = view.findViewById(R.id.ll_parent_topic_count);
            iv_arrow = view.findViewById(R.id.iv_arrow);
            tv_create_practice = view.findViewById(R.id.tv_create_practice);
            tv_topic_count = view.findViewById(R.id.tv_topic_count);
            ll_topic_count = view.findViewById(R.id.ll_topic_count);

            view_end_line = view.findViewById(R.id.view_end_line);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            final KsCreaterTypeEntity entity = stickyExampleModels.get(position);
            // With grade ids A, A, B, row 0 shows the title and gets FIRST_STICKY_VIEW, and row 1
            // hides it and gets NONE_STICKY_VIEW. Row 2 shows B's title and gets HAS_STICKY_VIEW.
            // TextUtils.equals treats two null ids as equal.
            if (position == 0) {
                viewHolder.ll_group_title.setVisibility(View.VISIBLE);
                viewHolder.tv_group_name.setText(entity.getGradegroupname());
                viewHolder.itemView.setTag(FIRST_STICKY_VIEW);
            } else {
                // 这两个模型不属于一组（gradeid不同） ，因此要显示分组的标题
                if (!TextUtils.equals(entity.getGradeid(), stickyExampleModels.get(position - 1).getGradeid())) {
                    viewHolder.ll_group_title.setVisibility(View.VISIBLE);
                    viewHolder.tv_group_name.setText(entity.getGradegroupname());
                    viewHolder.itemView.setTag(HAS_STICKY_VIEW);
                }
                // 如果是同一组（gradeid相同），则不需要显示分组的标题
                else {
                    viewHolder.ll_group_title.setVisibility(View.GONE);
                    viewHolder.itemView.setTag(NONE_STICKY_VIEW);
                }
            }


            // Both branches set visibility and the arrow icon because rows are recycled and may
            // carry another row's expanded state.
            if (currentOpenPosition == position) {
                viewHolder.ll_parent_topic_count.setVisibility(View.VISIBLE);
                viewHolder.iv_arrow.setImageResource(R.mipmap.ic_arrow_up_ks_creater_type);
            } else {
                viewHolder.ll_parent_topic_count.setVisibility(View.GONE);
                viewHolder.iv_arrow.setImageResource(R.mipmap.ic_arrow_down_ks_creater_type);
            }

            // For example, a topic count of 0 with defaultCount 10 shows "10道".
            if (entity.getTopiccount() > 0) {
                viewHolder.tv_topic_count.setText(entity.getTopiccount() + "道");
            } else {
                viewHolder.tv_topic_count.setText(defaultCount + "道");
            }

            viewHolder.tv_ks_type_name.setText(entity.getKstypename());

            if (StringUtils2.isEmptyOrNull(entity.getKsexample())) {
                viewHolder.tv_ks_example.setVisibility(View.GONE);
            } else {
                viewHolder.tv_ks_example.setText(entity.getKsexample());
                viewHolder.tv_ks_example.setVisibility(View.VISIBLE);
            }

            // The closing divider appears only under the final row.
            if (position == stickyExampleModels.size() - 1) {
                viewHolder.view_end_line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.view_end_line.setVisibility(View.GONE);
            }


            // The position is read at tap time through getAdapterPosition instead of the bound
            // position, so it stays right after inserts or moves. During removal it can be
            // RecyclerView.NO_POSITION, which listeners receive as is.
            viewHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildListener != null) {
                        onChildListener.onItem(viewHolder.getAdapterPosition());
                    }
                }
            });

            viewHolder.tv_create_practice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildListener != null) {
                        onChildListener.onCreate(viewHolder.getAdapterPosition());
                    }
                }
            });

            viewHolder.ll_topic_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildListener != null) {
                        onChildListener.onCount(viewHolder.getAdapterPosition());
                    }
                }
            });

            // Every row, not only header rows, carries its group name as content description.
            viewHolder.itemView.setContentDescription(entity.getGradegroupname());
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single layout serves all rows: viewType is ignored, and the group title is shown or
        // hidden in onBindViewHolder instead.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ks_creater_type, parent, false);
        return new RecyclerViewHolder(itemView);

    }

    /**
     * Only stores the index; the caller must refresh the adapter for rows to expand or collapse.
     */
    public void setCurrentOpenPosition(int currentOpenPosition) {
        this.currentOpenPosition = currentOpenPosition;
    }

    /**
     * Callbacks for taps on the whole row, the create-practice button and the topic-count area,
     * each given the adapter position.
     */
    public interface OnChildListener {

        public void onItem(int position);

        public void onCreate(int position);

        public void onCount(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setDefaultCount(int defaultCount) {
        this.defaultCount = defaultCount;
    }
}
