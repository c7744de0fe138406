/*
 * Shows a dialog anchored to the bottom of the screen that lists every student's study report and
 * highlights the current one. StudyReportActivity builds it with a ReportItemClickListener, sets
 * the current item and the list through the chained setters, and then calls show, which rebinds
 * the adapter. Picking a row whose userNumber differs from the current one updates the adapter's
 * current item and calls onLoad. Any row pick, or the close icon, dismisses the dialog. onCreate
 * casts the context to StudyReportActivity for inflation, so the dialog must be built with that
 * activity.
 */
package com.baijiayun.groupclassui.studyreport;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.R;
import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.utils.LPRecyclerItemClickSupport;

import java.util.List;

/*
    学习报告 -> 学生列表(对话框)
 */
public class StudyReportListDialog extends Dialog {
    private Context context;
    /**
     * Defaults of full width and wrap-content height, used until setLayout supplies other values.
     */
    private int mWidth = WindowManager.LayoutParams.MATCH_PARENT;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private ImageView closeDialogIv;
    private RecyclerView reportStudentListRv;
    private View view;

    private ReportItemClickListener listener;

    private ReportStudnetListAdapter adapter;

    public StudyReportListDialog(@NonNull Context context, ReportItemClickListener listener) {
        super(context);
        this.context = context;
        // The adapter is created here so that setAllReport and setCurrReportItem work before the
        // dialog is first shown.
        adapter = new ReportStudnetListAdapter();
        this.listener = listener;
    }

    //初始化学生列表和关闭按钮的监听器
    private void initView() {
        closeDialogIv = findViewById(R.id.iv_gc_user_list_cancle);
        reportStudentListRv = findViewById(R.id.rl_gc_user_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        reportStudentListRv.setLayoutManager(layoutManager);
        reportStudentListRv.setAdapter(adapter);
        LPRecyclerItemClickSupport.addTo(reportStudentListRv).setOnItemClickListener((recyclerView, position, v) -> {
            // Without rows or a listener, a tap only dismisses; otherwise position indexes
            // directly into adapter.list.
            if (adapter != null && adapter.getItemCount() > 0 && listener != null) {
                LPStudyReportModel pickedModel = adapter.list.get(position);
                // Picking the already-current student fires no callback and just closes the
                // dialog.
                if (!pickedModel.userNumber.equals(adapter.currentStudyReport.userNumber)) {
                    adapter.currentStudyReport = pickedModel;
                    listener.onLoad(pickedModel);
                }
                dismiss();
            } else {
                dismiss();
            }
        });
        closeDialogIv.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView; the background is then cleared and
        // the window pinned to the bottom with the share animation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BJYGroupShareAnimation);

        view = ((StudyReportActivity) context).getLayoutInflater().inflate(R.layout.dialog_share_user_list_group_class, null);
        setContentView(view);
        // Reapplies the stored size once content is set, so a size given through setLayout before
        // the first show still takes effect.
        getWindow().setLayout(mWidth, mHeight);
        initView();
    }

    public void setLayout(int width, int height) {
        mWidth = width;
        mHeight = height;
        // Resizes the window immediately as well as recording the size for onCreate.
        getWindow().setLayout(mWidth, mHeight);
    }


    public StudyReportListDialog setAllReport(List<LPStudyReportModel> list) {
        // An empty list is stored as null; getItemCount returns 0 for either.
        if (list.isEmpty()) {
            adapter.list = null;
            return this;
        } else {
            adapter.list = list;
            return this;
        }
    }

    public StudyReportListDialog setCurrReportItem(LPStudyReportModel currentReportItem) {
        adapter.currentStudyReport = currentReportItem;
        return this;
    }

    public interface ReportItemClickListener {
        void onLoad(LPStudyReportModel currentReportItem);
    }

    @Override
    public void show() {
        super.show();
        // Rebinding after show makes the rows reflect the list and current item set just before.
        adapter.notifyDataSetChanged();
    }

    public class ReportStudnetListAdapter extends RecyclerView.Adapter<ReportStudentViewHolder> {

        public List<LPStudyReportModel> list;

        public LPStudyReportModel currentStudyReport;

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list, so the RecyclerView binds nothing.
            return list == null || list.isEmpty() ? 0 : list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ReportStudentViewHolder reportStudentViewHolder, int position) {
            LPStudyReportModel item = list.get(position);
            // currentStudyReport must be set before binding. The matching row gets a light tint
            // and a visible state icon; every other row is white, and its icon is INVISIBLE so it
            // still keeps its space.
            if (item.userNumber.equals(currentStudyReport.userNumber)) {
                reportStudentViewHolder.reportStudentRl.setBackgroundColor(Color.parseColor("#FFF6FBFF"));
                reportStudentViewHolder.reportStateIv.setVisibility(View.VISIBLE);
            } else {
                reportStudentViewHolder.reportStudentRl.setBackgroundColor(Color.WHITE);
                reportStudentViewHolder.reportStateIv.setVisibility(View.INVISIBLE);
            }
            reportStudentViewHolder.reportStudentNameTv.setText(item.userName);
        }

        @NonNull
        @Override
        public ReportStudentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gc_share_user_list, viewGroup, false);
            return new ReportStudentViewHolder(itemView);
        }
    }

    /**
     * Holds the row container, state icon and name view found once in each inflated row.
     */
    public static class ReportStudentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout reportStudentRl;
        private ImageView reportStateIv;
        private TextView reportStudentNameTv;

        public ReportStudentViewHolder(@NonNull View itemView) {
            super(itemView);
            reportStudentRl = itemView.findViewById(R.id.rl_gc_item_user_list);
            reportStateIv = itemView.findViewById(R.id.iv_gc_item_user_list_state);
            reportStudentNameTv = itemView.findViewById(R.id.tv_gc_item_user_list_title);
        }
    }
}
