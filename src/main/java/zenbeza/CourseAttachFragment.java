/*
 * Shows a course's attachments as a list, first filled in initViews from the host
 * CoursePlayActivity's attachEntities and later replaced, redrawn or cleared by MessageEvents from
 * the EventBus. Tapping a row goes through openAttachment. If the storage-management permission is
 * held, the row opens a PDF viewer or a general document viewer. Otherwise a confirm dialog asks
 * for the permission and, once it is granted, runs the same routing. The fragment registers with
 * the EventBus in initViews and unregisters in onDestroy, so events reach onMessageEvent only in
 * between. The public handler lets other code trigger a redraw by sending message 1.
 */
package zenbeza;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseAttachListAdapter;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseAttachsBinding;
import com.jalsafen.studentapp.entity.CourseAttachEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.course.CourseAttachDocumentActivity;
import com.jalsafen.studentapp.ui.course.CourseAttachPdfActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every list change below is made in place on attachList with clear and addAll, never by
 * reassigning it, because the adapter was built over this same list object and would otherwise
 * keep drawing the old one.
 */
public class CourseAttachFragment extends BaseViewBindingFragment<FragmentCourseAttachsBinding> {
    public List<CourseAttachEntity> attachList = new ArrayList<>();
    public CourseAttachListAdapter adapter;

    /**
     * Returns true only when a file exists at the given path. Any exception, such as the
     * NullPointerException that java.io.File throws for a null path, is turned into false.
     */
    public boolean fileExists(String strFile) {
        boolean status;
        try {
            File f = new File(strFile);
            if (f != null && f.exists()) {
                status = true;
            } else {
                status = false;
            }
        } catch (Exception e) {
            status = false;
        }

        if (status) {
            //本地存在
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The isRegistered check keeps a repeated initViews call from registering the same
        // subscriber a second time.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        binding.rcCourseAttach.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CourseAttachListAdapter(attachList);
        binding.rcCourseAttach.setAdapter(adapter);
        // Clicks are handled only for an index inside attachList that points to a non-null entry,
        // and any exception thrown while opening is swallowed, so a bad tap does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (attachList.size() > 0) {
                    if (i < attachList.size() && i >= 0) {
                        if (attachList.get(i) != null) {
                            try {
                                openAttachment(i);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        });

        // The empty state is shown first and switched to content only when the host supplied at
        // least one attachment.
        binding.statusViewCourseAttach.showEmpty();
        try {
            // requireNonNull throws when the fragment has no activity, and a null attachEntities
            // also throws; the catch below handles both, leaving an empty list and the empty
            // state.
            Logger.debug("courseAttachEntityList", "courseAttachEntityList6======" + String.valueOf(((CoursePlayActivity) Objects.requireNonNull(getActivity())).attachEntities.size()));

            attachList.clear();
            attachList.addAll(((CoursePlayActivity) getActivity()).attachEntities);
            adapter.notifyDataSetChanged();
            if (attachList.size() > 0) {
                binding.statusViewCourseAttach.showContent();
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * The caller has already checked index against attachList. The filename, fileid and fileurl
     * must all be non-empty, but only the name, URL and md5 are passed on, and md5 is never
     * checked. Routing is a plain substring test: "a.pdf?v=2" contains ".pdf" and goes to the PDF
     * viewer with extras pdfurl, pdfname and filemd5, while "a.docx" goes to the document viewer
     * with url, name and filemd5.
     */
    private void openAttachment(int index) {
        if (PermissionUtils.hasPermission(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (!StringUtils2.isEmptyOrNull(attachList.get(index).getFilename())
                    && !StringUtils2.isEmptyOrNull(attachList.get(index).getFileid())
                    && !StringUtils2.isEmptyOrNull(attachList.get(index).getFileurl())) {
                String filename = attachList.get(index).getFilename();
                String url = attachList.get(index).getFileurl();
                String filemd5 = attachList.get(index).getFilemd5();

                String fileurl = attachList.get(index).getFileurl();
                if (fileurl.contains(".pdf")) {
                    Intent toplaypdf = new Intent(context, CourseAttachPdfActivity.class);
                    toplaypdf.putExtra("pdfurl", url);
                    toplaypdf.putExtra("pdfname", filename);
                    toplaypdf.putExtra("filemd5", filemd5);
                    startActivity(toplaypdf);
                } else {
                    Intent toplaypdf = new Intent(context, CourseAttachDocumentActivity.class);
                    toplaypdf.putExtra("url", url);
                    toplaypdf.putExtra("name", filename);
                    toplaypdf.putExtra("filemd5", filemd5);
                    startActivity(toplaypdf);
                }
            }
        } else {
            // Without the permission, this dialog explains why it is needed. The left button
            // closes it with no further action, and the right button starts the permission
            // request.
            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER).message("使用资料下载功能需要授予以下权限:\n1.存储权限:保存或预览相关资料").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(context)
                            // 添加普通权限
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .callback(new PermissionCallback() {

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    // The index is checked again because attachList may have been
                                    // cleared or replaced by an event while the dialog and the
                                    // system prompt were open. The routing below repeats
                                    // openAttachment's, so a change to one must be made to both.
                                    if (allGranted && index >= 0 && index < attachList.size()) {
                                        if (!StringUtils2.isEmptyOrNull(attachList.get(index).getFilename())
                                                && !StringUtils2.isEmptyOrNull(attachList.get(index).getFileid())
                                                && !StringUtils2.isEmptyOrNull(attachList.get(index).getFileurl())) {
                                            String filename = attachList.get(index).getFilename();
                                            String url = attachList.get(index).getFileurl();
                                            String filemd5 = attachList.get(index).getFilemd5();

                                            String fileurl = attachList.get(index).getFileurl();
                                            if (fileurl.contains(".pdf")) {
                                                Intent toplaypdf = new Intent(context, CourseAttachPdfActivity.class);
                                                toplaypdf.putExtra("pdfurl", url);
                                                toplaypdf.putExtra("pdfname", filename);
                                                toplaypdf.putExtra("filemd5", filemd5);
                                                startActivity(toplaypdf);
                                            } else {
                                                Intent toplaypdf = new Intent(context, CourseAttachDocumentActivity.class);
                                                toplaypdf.putExtra("url", url);
                                                toplaypdf.putExtra("name", filename);
                                                toplaypdf.putExtra("filemd5", filemd5);
                                                startActivity(toplaypdf);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // When the user has chosen never to be asked again, a toast is
                                    // shown and the app settings page is opened. After a single
                                    // refusal only a toast is shown.
                                    if (doNotAskAgain) {
                                        // 给用户提示并引导到权限设置页
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openSettings(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                }
            }).build().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initViews, so events stop arriving once the
        // fragment is destroyed.
        EventBusHelper.getInstance().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event 10007 carries a JSON array of attachments in its extra. An empty or null extra is
        // ignored. A parse failure is swallowed and the current list is kept. Gson returns null
        // for JSON "null", and that case is also skipped. An empty array clears the list and shows
        // the empty state.
        if (event.getType() == 10007) {
            Logger.debug("courseAttachEntityList", "courseAttachEntityList4======");

            String courseAttachEntityList = event.getExtra();
            if (!StringUtils2.isEmptyOrNull(courseAttachEntityList)) {
                Logger.debug("courseAttachEntityList", "courseAttachEntityList5======" + courseAttachEntityList);

                try {
                    List<CourseAttachEntity> courseAttachEntityList2 = new Gson().fromJson(
                            courseAttachEntityList, new TypeToken<List<CourseAttachEntity>>() {
                            }.getType()
                    );
                    if (courseAttachEntityList2 != null) {
                        attachList.clear();
                        attachList.addAll(courseAttachEntityList2);
                        if (attachList.size() > 0) {
                            binding.statusViewCourseAttach.showContent();
                        } else {
                            binding.statusViewCourseAttach.showEmpty();
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        // Event 10068 only redraws the rows from the current list; the list itself is not changed.
        if (event.getType() == 10068) {
            //刷新附件列表
            try {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
        // Event 10072 empties the list and shows the empty state. The adapter check covers an
        // event that arrives before initViews has built the adapter.
        if (event.getType() == 10072) {
            //清空附件列表
            try {
                binding.statusViewCourseAttach.showEmpty();
                attachList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The Handler is built when the fragment is constructed, so it runs on that thread's looper.
     * Only what == 1 is acted on, which redraws the list. Returning false lets the Handler's own
     * handleMessage run after this callback.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1:
                    try {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            Logger.debug("BroadcastReceiver", "BroadcastReceiver-checkStatus--------------222");
                        }
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
            return false;
        }

    });

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
