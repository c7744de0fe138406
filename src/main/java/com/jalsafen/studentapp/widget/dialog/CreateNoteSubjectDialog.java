/*
 * Shows a dialog where the user types a subject name, picks one cover from a two-column grid
 * filled from the server, and submits both to create a note subject. The constructor builds the
 * views, wires the listeners and requests the cover list right away. The cover callbacks refill
 * the shared list and preselect its first entry, and a tap on a cover changes that selection. The
 * create button sends the trimmed name with the selected cover, and the loading callbacks block
 * closing while a request runs; after a successful create the registered listener is told and the
 * dialog dismisses itself.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NoteSubjectCoverListAdapter;
import com.jalsafen.studentapp.entity.GetAllCoversResEntity;
import com.jalsafen.studentapp.entity.NoteSubjectCoverEntity;
import com.jalsafen.studentapp.presenter.CreateNoteSubjectPresenter;
import com.jalsafen.studentapp.presenter.GetAllCoversPresenter;

import app.util.NetworkUtil;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import app.contract.ApiContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both presenter view contracts so that the two presenters report loading, success and
 * failure back into this dialog.
 */
public class CreateNoteSubjectDialog extends Dialog implements
        ApiContracts.AllCoversView,
        ApiContracts.CreateNoteSubjectView {

    private Context mContext;
    private View convertView;
    private EditText et_subject_name;
    private TextView tv_create;
    private RecyclerView rc_cover;
    private LinearLayout ll_parent_list;
    private LinearLayout ll_close;
    private ProgressBar pb_loading;
    private NoteSubjectCoverListAdapter noteSubjectCoverListAdapter;
    /**
     * The adapter is built on this same list, so the callbacks change it in place with clear and
     * addAll and then notify the adapter instead of replacing it.
     */
    private List<NoteSubjectCoverEntity> noteSubjectCoverEntityList = new ArrayList<>();
    /**
     * Holds the cover sent as covername; it keeps its initial value until a cover loads or is
     * tapped.
     */
    private String selCoverName = "";
    /**
     * Kept current by the text watcher, trimmed, and read by the create click and the request.
     */
    private String strInputName = "";
    private OnCreateSubjectListener onCreateSubjectListener;
    private GetAllCoversPresenter getAllCoversPresenter;
    private CreateNoteSubjectPresenter createNoteSubjectPresenter;


    public CreateNoteSubjectDialog(Context context) {
        this(context, R.style.quick_option_dialog_show_input);
    }

    public CreateNoteSubjectDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_create_note_subject, null);
        et_subject_name = convertView.findViewById(R.id.et_subject_name);
        tv_create = convertView.findViewById(R.id.tv_create);
        rc_cover = convertView.findViewById(R.id.rc_cover);
        ll_parent_list = convertView.findViewById(R.id.ll_parent_list);
        ll_close = convertView.findViewById(R.id.ll_close);
        pb_loading = convertView.findViewById(R.id.pb_loading);
        // Stays disabled until the text watcher sees a non-blank name.
        tv_create.setEnabled(false);
        pb_loading.setVisibility(View.GONE);

        rc_cover.setLayoutManager(new GridLayoutManager(context, 2));
        noteSubjectCoverListAdapter = new NoteSubjectCoverListAdapter(noteSubjectCoverEntityList);
        rc_cover.setAdapter(noteSubjectCoverListAdapter);
        noteSubjectCoverListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check ignores positions that no longer match the list, for example a
                // click delivered just after a reload cleared it.
                if (noteSubjectCoverEntityList.size() > 0 &&
                        position < noteSubjectCoverEntityList.size() && position >= 0) {
                    NoteSubjectCoverEntity noteSubjectCoverEntity = noteSubjectCoverEntityList.get(position);
                    if (null != noteSubjectCoverEntity) {
                        selCoverName = noteSubjectCoverEntity.getCovername();
                        noteSubjectCoverListAdapter.setSelCoverName(selCoverName);
                        // Every item is redrawn, not just the tapped one, so the previously
                        // highlighted cover loses its mark.
                        noteSubjectCoverListAdapter.notifyItemRangeChanged(0, noteSubjectCoverEntityList.size());
                    }
                }

            }
        });

        // Sizes the list for three rows of two cells at 0.45 of a cell's width; on a 1080px screen
        // where 95dp is 285px: 795 / 2 = 397, (int)(397 * 0.45) = 178, height 534.
        int allWidth = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 95.0F);
        int childWidth = allWidth / 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_parent_list.getLayoutParams();
        int childHeight = (int) (childWidth * 0.45);
        int allHeight = 3 * childHeight;
        layoutParams.height = allHeight;
        ll_parent_list.setLayoutParams(layoutParams);
        et_subject_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Trimming means a whitespace-only name keeps the button disabled.
                strInputName = et_subject_name.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strInputName)) {
                    tv_create.setEnabled(false);
                } else {
                    tv_create.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns silently without a network, leaving the button enabled.
                if (!NetworkUtil.isNetworkAvailable()) {
                    return;
                }
                // Counts characters of the trimmed name; above four it shows a toast and sends
                // nothing.
                if (strInputName.length() > 4) {
                    ToastUtils.showToast("\u4e0d\u80fd\u8d85\u8fc7\u56db\u4e2a\u5b57", false);
                    return;
                }
                // Disabling the button and showing loading text prevents a second submit; both
                // create callbacks restore the button and its label.
                tv_create.setEnabled(false);
                tv_create.setText(ResourceUtils.getString2(R.string.string_create_loading));
                requestCreateNoteSubject();
            }
        });
        // The cover request starts in the constructor, before the dialog is shown, so results may
        // arrive before or after show().
        requestGetAllCovers();
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);


    }

    /**
     * 新建知识点
     */
    private void requestCreateNoteSubject() {
        // The presenter is created and attached once; later submits reuse it.
        if (null == createNoteSubjectPresenter) {
            createNoteSubjectPresenter = new CreateNoteSubjectPresenter();
            createNoteSubjectPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("subjectname", strInputName);
        map.put("covername", selCoverName);
        // The map carries the two parameters, subjectname and covername, read from the fields at
        // click time.
        createNoteSubjectPresenter.loadCreateNoteSubject(mContext, map, true);
    }

    /**
     * 获得知识点封面图片
     */
    private void requestGetAllCovers() {
        if (null == getAllCoversPresenter) {
            getAllCoversPresenter = new GetAllCoversPresenter();
            getAllCoversPresenter.attachView(this);
        }
        // No parameters are sent for the cover list.
        HashMap<String, String> map = new HashMap<>();
        getAllCoversPresenter.loadGetAllCovers(mContext, map, true);
    }

    @Override
    public void hideLoadingDialog() {
        // Exceptions here are swallowed so a late callback cannot crash the app.
        try {
            // Undoes showLoadingDialog, allowing the close button and back or outside taps again.
            ll_close.setEnabled(true);
            setCancelable(true);
            pb_loading.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Centers the window and stretches it to the display width after the base dialog is
        // created.
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void onCreateNoteSubjectFailed(String msg) {
        try {
            // The button and label are restored so the user can retry; the presenter's message is
            // shown as a toast.
            tv_create.setEnabled(true);
            tv_create.setText(ResourceUtils.getString2(R.string.string_create));
            ToastUtils.showToast(msg, false);
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreateNoteSubjectSuccess(String s) {
        try {
            // Restores the button first, then notifies the listener, then dismisses.
            tv_create.setEnabled(true);
            tv_create.setText(ResourceUtils.getString2(R.string.string_create));
            if (null != onCreateSubjectListener) {
                onCreateSubjectListener.onCreateSuccess();
            }
            dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetAllCoversFailed(String msg) {
        try {
            // On failure the grid is emptied and the selection reset to match it.
            noteSubjectCoverEntityList.clear();
            selCoverName = "";
            noteSubjectCoverListAdapter.setSelCoverName("");
            noteSubjectCoverListAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetAllCoversSuccess(GetAllCoversResEntity getAllCoversResEntity) {
        try {
            // Clears before adding so a repeated load replaces covers instead of appending; a null
            // response or null list leaves the grid empty.
            noteSubjectCoverEntityList.clear();
            if (null != getAllCoversResEntity) {
                List<NoteSubjectCoverEntity> noteSubjectCoverEntities = getAllCoversResEntity.getAllcoverlist();
                if (noteSubjectCoverEntities != null) {
                    noteSubjectCoverEntityList.addAll(noteSubjectCoverEntities);
                }
            }
            // Preselects the first cover so a create can be submitted without tapping a cover; a
            // null first entry leaves the previous selection unchanged.
            if (noteSubjectCoverEntityList.size() > 0) {
                NoteSubjectCoverEntity noteSubjectCoverEntity = noteSubjectCoverEntityList.get(0);
                if (noteSubjectCoverEntity != null) {
                    selCoverName = noteSubjectCoverEntity.getCovername();
                    noteSubjectCoverListAdapter.setSelCoverName(selCoverName);
                }
            }
            noteSubjectCoverListAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Optional; when none is set, a successful create just dismisses the dialog.
     */
    public void setOnCreateSubjectListener(OnCreateSubjectListener onCreateSubjectListener) {
        this.onCreateSubjectListener = onCreateSubjectListener;
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        try {
            // Blocks the close button and cancelling while a request runs, so the dialog stays
            // open for its result.
            ll_close.setEnabled(false);
            setCancelable(false);
            pb_loading.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    /**
     * Implemented by the caller to react, for example by reloading its subject list, after a
     * subject is created.
     */
    public interface OnCreateSubjectListener {
        void onCreateSuccess();
    }
}
