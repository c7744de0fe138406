/*
 * Shows a list of scanned files and returns the one the user taps. On view creation it checks a
 * storage permission and, if it is granted, starts FileScanTask with the fragment itself as
 * listener. If the permission is not granted, it first shows a confirmation dialog and requests
 * it. FileScanTask calls onFilesLoaded with the results. That method swaps the spinner for either
 * the list or the empty view, then builds the adapter and wires the tap handler. A tap stores a
 * one-item selection in the FilePickerConfig singleton and finishes the host activity, so the
 * selection must be set before finish.
 */
package filepicker;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import fh.FileListAdapter;
import fh.OnItemClickListener2;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists files found by FileScanTask. Tapping one hands it to FilePickerConfig and finishes the
 * host activity with RESULT_OK.
 */
public class NormalFileFragment extends Fragment implements FileScanTask.ScanListener {

    public RecyclerView recyclerView;
    public FileListAdapter adapter;
    public ProgressBar progressBar;
    public TextView emptyView;

    public UpdateDataListener updateListener;

    public static NormalFileFragment newInstance() {
        NormalFileFragment fragment = new NormalFileFragment();
        return fragment;
    }

    /**
     * The spinner starts visible and stays visible until onFilesLoaded hides it. If the permission
     * is never granted, no scan runs and the spinner is never hidden.
     */
    private void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView = (RecyclerView) view.findViewById(R.id.rl_normal_file);
        recyclerView.setLayoutManager(manager);
        emptyView = (TextView) view.findViewById(R.id.empty_view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound by initView before the permission check, because a granted
        // permission starts a scan whose callback touches recyclerView, emptyView and progressBar.
        View view = inflater.inflate(R.layout.fragment_file_normal, null);
        initView(view);
        checkStoragePermission(); // 检查权限
        return view;
    }


    public void setOnUpdateDataListener(UpdateDataListener listener) {
        updateListener = listener;
    }

    /**
     * There are two routes to a scan: an immediate one when the permission is already held, and
     * one through the dialog's confirm button and the permission request.
     */
    private void checkStoragePermission() {
        if(PermissionUtils.isGranted(getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE"))
        {
            new FileScanTask(getContext(),this).execute();
        }
        else
        {
            new DialogBuilder2(getContext())
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .message("使用文件选取功能需要授予以下权限:\n1.存储权限:查看并选取本地文件")
                    .leftText("取消")
                    .rightText("确认")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming only requests the permission. The scan starts later, from
                            // onGranted, and only when every requested permission was granted.
                            PermissionUtils.with(getContext())
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            if (allGranted)new FileScanTask(getContext(),NormalFileFragment.this).execute();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean neverAsk) {
                                            // neverAsk means the system prompt will not appear
                                            // again, so the user is sent to the permission screen
                                            // instead. Otherwise only a toast is shown.
                                            if (neverAsk) {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(getContext(), permissions);
                                            } else ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    /**
     * An empty list still gets an adapter, so the RecyclerView shows nothing and emptyView is made
     * visible in its place.
     */
    @Override
    public void onFilesLoaded(List<FileEntity> files) {
        progressBar.setVisibility(View.GONE); // 隐藏加载动画
        if (files.size()> 0)
        {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
       }

        adapter = new FileListAdapter(getContext(), files);
        recyclerView.setAdapter(adapter);
        // The same list instance goes to both the adapter and the click handler, so a tapped
        // position indexes the rows the adapter shows.
        setupItemClickListener(files);
    }

    /**
     * Must run after adapter is assigned, because it registers the handler on the current adapter
     * field.
     */
    public final void setupItemClickListener(List<FileEntity> files)
    {
       adapter.setOnItemClickListener(new OnItemClickListener2() {
           @Override
           public void onItemClick(int position) {
               // Each tap replaces any earlier selection with a new single-element list. For
               // example, tapping position 2 stores a list holding only files.get(2).
               FileEntity selected = files.get(position);
               ArrayList<FileEntity> selectedList=new ArrayList<>();
               selectedList.add(selected);
               FilePickerConfig.getInstance().selectedFiles = selectedList;
               // No Intent data is set. The caller reads the choice from FilePickerConfig.
               getActivity().setResult(Activity.RESULT_OK);
               getActivity().finish();
           }
       });
    }

}
