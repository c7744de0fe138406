/*
 * Shows a centered dialog where the user names a saved paper and picks a subject from a
 * collapsible list, then returns both through OnSureClickListener. The constructor inflates the
 * layout and wires the list. It applies any default subject and title, asks the presenter for the
 * subject list, and only then sets the content view. The list arrives later in
 * onGetSavePaperSubjectListSuccess, which may apply the server's default subject and fill a
 * still-blank title. The item click, the confirm button and that callback all share subjectid and
 * subjectname, where an empty string in either means no subject is chosen.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.SavePaperSubjectAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.GetSavePaperSubjectListResEntity;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetSavePaperSubjectListPresenter;

import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contract.ApiContracts;

public class SavePaperDialog extends Dialog implements ApiContracts.SavePaperSubjectListView{
    private View convertView;
    private EditText et_name;
    private TextView tv_cancel,tv_sure,tv_subject_name;
    private RecyclerView rc_subject;
    private LinearLayout ll_select_subject,ll_parent_subject_list;
    private ImageView iv_arrow;

    /**
     * This same instance is handed to the adapter, so appending to it and calling
     * notifyDataSetChanged is how loaded subjects reach the screen; assigning a new list object
     * here would leave the adapter showing the old one.
     */
    private List<NoteSubjectEntity> noteSubjectEntityList = new ArrayList<>();
    /**
     * Current subject choice. Confirm refuses to proceed unless both are non-empty, and the load
     * callback applies the server default only while either is empty.
     */
    private String subjectid = "", subjectname = "";
    private SavePaperSubjectAdapter savePaperSubjectAdapter;
    private Context mContext;
    private OnSureClickListener onSureClickListener;
    private GetSavePaperSubjectListPresenter getSavePaperSubjectListPresenter;

    /**
     * Receives the trimmed title and the chosen subject once confirm has checked that all three
     * are non-empty.
     */
    public interface OnSureClickListener{
        void onSure(String noteTitle,String subjectid,String subjectname);
    }

    public SavePaperDialog(Context context,String subjectid,String subjectname,String title){
        this(context,R.style.quick_option_dialog_show_input,subjectid,subjectname,title);
    }

    public SavePaperDialog(Context context, int themeResId,String defSubjectId,String defSubjectName,String title){
        super(context,themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_save_paper,null);
        ll_parent_subject_list = (LinearLayout) convertView.findViewById(R.id.ll_parent_subject_list);
        et_name = (EditText) convertView.findViewById(R.id.et_name);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) convertView.findViewById(R.id.tv_sure);
        tv_subject_name = (TextView) convertView.findViewById(R.id.tv_subject_name);
        rc_subject = (RecyclerView) convertView.findViewById(R.id.rc_subject);
        ll_select_subject = (LinearLayout) convertView.findViewById(R.id.ll_select_subject);
        iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);


        rc_subject.setLayoutManager(new LinearLayoutManager(mContext));
        savePaperSubjectAdapter = new SavePaperSubjectAdapter(noteSubjectEntityList);
        rc_subject.setAdapter(savePaperSubjectAdapter);
        savePaperSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions outside the current list, including every click while the list
                // is still empty.
                if(noteSubjectEntityList.size() > 0){
                    if(position < noteSubjectEntityList.size() && position >= 0){
                        NoteSubjectEntity noteSubjectEntity = noteSubjectEntityList.get(position);
                        if(noteSubjectEntity != null){
                            subjectid = noteSubjectEntity.getSubjectid();
                            subjectname = noteSubjectEntity.getSubjectname();

                            String subjectNameSource = tv_subject_name.getText().toString();//获取原先文本框中的科目名称
                            String noteTitle = et_name.getText().toString().trim();
                            // The old name must be read from tv_subject_name before the new name
                            // is written to it further down, or the title swap would search for
                            // the new name instead.
                            if(!StringUtils2.isEmptyOrNull(noteTitle) && !StringUtils2.isEmptyOrNull(subjectNameSource)){
                                if(noteTitle.contains(subjectNameSource)){
                                    // For example, title "数学七年级试卷" with old name "数学" and new name
                                    // "语文" becomes "语文七年级试卷". Every occurrence is replaced, and a
                                    // title that lacks the old name is left as typed.
                                    String newTitle = noteTitle.replaceAll(subjectNameSource,subjectname);
                                    if(!StringUtils2.isEmptyOrNull(newTitle)){
                                        et_name.setText(newTitle);
                                        et_name.setSelection(newTitle.length());
                                    }
                                }
                            }
                            tv_subject_name.setText(subjectname);
                            // Picking a subject also closes the list, restoring the same arrow,
                            // background and visibility as tapping the open header.
                            FileUtils3.collapseArrow(iv_arrow);
                            ll_select_subject.setBackgroundResource(R.drawable.shape_dialog_et_bg);
                            ll_parent_subject_list.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });


        // The default subject applies only when both id and name are given; one without the other
        // leaves the choice empty for the server default to fill.
        if(!StringUtils2.isEmptyOrNull(defSubjectId) && !StringUtils2.isEmptyOrNull(defSubjectName)){
            subjectid = defSubjectId;
            subjectname = defSubjectName;
            tv_subject_name.setText(subjectname);
        }

        // A passed title is used as is. Without one, a title is built from subject name, the
        // user's grade name and "试卷", but only if a default subject was set; otherwise the field
        // stays blank until the load callback fills it.
        if(StringUtils2.isEmptyOrNull(title)){
            UserBean userBean = new UserBean(context);
            if(!StringUtils2.isEmptyOrNull(subjectid) && !StringUtils2.isEmptyOrNull(subjectname)){
                String initTitle = subjectname + userBean.getGradename() + "试卷";
                et_name.setText(initTitle);
                et_name.setSelection(initTitle.length());
            }
        }else{
            et_name.setText(title);
        }

        // Focuses the title field and asks for the keyboard while the dialog is still being built.
        showSoftInput(et_name,context);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed title is checked first, then the subject, with a toast for whichever
                // is missing. Confirm never dismisses the dialog, so the listener's owner has to.
                String notetitle = et_name.getText().toString().trim();
                if(StringUtils2.isEmptyOrNull(notetitle)){
                    ToastUtils.showToast("请输入试卷标题",false);
                }else{
                    if(!StringUtils2.isEmptyOrNull(subjectid) && !StringUtils2.isEmptyOrNull(subjectname)){
                        if(onSureClickListener != null){
                            onSureClickListener.onSure(notetitle,subjectid,subjectname);
                        }
                    }else{
                        ToastUtils.showToast("请选择科目",false);
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_select_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header toggles the subject list, flipping the arrow and switching the header
                // background between the closed and open shapes.
                if(ll_parent_subject_list.getVisibility() == View.VISIBLE){
                    FileUtils3.collapseArrow(iv_arrow);
                    ll_select_subject.setBackgroundResource(R.drawable.shape_dialog_et_bg);
                    ll_parent_subject_list.setVisibility(View.GONE);
                }else{
                    ll_select_subject.setBackgroundResource(R.drawable.shape_save_paper_subject_up_bg);
                    ll_parent_subject_list.setVisibility(View.VISIBLE);
                    FileUtils3.expandArrow(iv_arrow);
                }
            }
        });

        // Started from the constructor, so the result may come before or after show(); the
        // callback only touches views that already exist either way.
        requestGetSaveSubjectList();

        // Window features must be requested before setContentView, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Creates and attaches the presenter once and reuses it on later calls, then requests the list
     * with an empty parameter map.
     */
    private void requestGetSaveSubjectList(){
        if(getSavePaperSubjectListPresenter == null){
            getSavePaperSubjectListPresenter = new GetSavePaperSubjectListPresenter();
            getSavePaperSubjectListPresenter.attachView(this);
        }
        HashMap<String,String> params = new HashMap<>();
        getSavePaperSubjectListPresenter.loadGetSavePaperSubjectList(mContext,params,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params;
        Display defaultDisplayMetrics = getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setGravity(Gravity.CENTER);

        params = getWindow().getAttributes();
        params.width = defaultDisplayMetrics.getWidth();
        getWindow().setAttributes(params);
    }

    /**
     * No-op: this dialog shows no loading indicator while the subject list loads.
     */
    @Override
    public void showLoadingDialog(String message, boolean showIcon) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Appends the server's subjects and refreshes the adapter; a null result or null list changes
     * nothing. Only when no subject is chosen does it scan for entries whose getDefaultselect is
     * "1", and since the loop never stops early, the last flagged entry wins.
     */
    @Override
    public void onGetSavePaperSubjectListSuccess(GetSavePaperSubjectListResEntity getSavePaperSubjectListResEntity) {
        if(getSavePaperSubjectListResEntity != null){
            List<NoteSubjectEntity> mysubjectlist = getSavePaperSubjectListResEntity.getMysubjectlist();
            if(mysubjectlist != null){
                noteSubjectEntityList.addAll(mysubjectlist);
                savePaperSubjectAdapter.notifyDataSetChanged();

                if(StringUtils2.isEmptyOrNull(subjectid) || StringUtils2.isEmptyOrNull(subjectname)){//如果初始的科目id或科目名称为空，就默认选择服务器返回的默认科目
                    for(int i = 0; i < noteSubjectEntityList.size(); i++){
                        NoteSubjectEntity noteSubjectEntity = noteSubjectEntityList.get(i);
                        if(noteSubjectEntity != null){
                            if(noteSubjectEntity.getDefaultselect().equals("1")){
                                subjectid = noteSubjectEntity.getSubjectid();
                                subjectname = noteSubjectEntity.getSubjectname();
                            }
                        }
                    }


                    // Fills the title field only while it is still empty, so a title passed to the
                    // constructor or typed by the user is kept.
                    if(!StringUtils2.isEmptyOrNull(subjectid) && !StringUtils2.isEmptyOrNull(subjectname)){
                        tv_subject_name.setText(subjectname);
                        if(StringUtils2.isEmptyOrNull(et_name.getText().toString().trim())){
                            UserBean userBean = new UserBean(BaseApp.getAppContext());
                            String initTitle = subjectname + userBean.getGradename() + "试卷";
                            et_name.setText(initTitle);
                            et_name.setSelection(initTitle.length());
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed load is ignored. With no subject chosen, confirm keeps showing the choose-subject
     * toast.
     */
    @Override
    public void onGetSavePaperSubjectListFailed(String msg) {

    }

    /**
     * Without a listener, confirm still validates the input but passes the result nowhere.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener){
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * 显示输入法
     */
    public void showSoftInput(EditText editText, Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        editText.post(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editText, 0);
            }
        });
    }
}
