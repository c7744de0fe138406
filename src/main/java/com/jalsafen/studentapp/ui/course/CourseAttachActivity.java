/*
 * Shows the downloadable attachments of one course content item in a list and sends a tap to the
 * matching viewer. init reads the course and content ids from the launching intent, builds the
 * adapter over the attachs list, registers for bus events and asks the presenter for the content
 * info. The success or failure callback refills that same list and switches the status view
 * between content and empty. A tap opens either the video player or, through openAttach, the PDF
 * or document screen, first asking for the storage permission when it is missing. A bus event
 * posted after a document download redraws the rows.
 */
package com.jalsafen.studentapp.ui.course;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseAttachListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseAttachBinding;
import com.jalsafen.studentapp.entity.CourseAttachEntity;
import com.jalsafen.studentapp.entity.CourseContentData;
import com.jalsafen.studentapp.entity.CourseContentInfoEntity;
import com.jalsafen.studentapp.entity.GetCourseContentInfoResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetCourseContentInfoPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the content-info presenter. attachs is the list passed to the adapter in
 * init, so it is cleared and refilled in place rather than replaced.
 */
public class CourseAttachActivity extends BaseActivity<ActivityCourseAttachBinding> implements ApiContracts.CourseContentInfoView {
    public List<CourseAttachEntity> attachs = new ArrayList<>();
    public CourseAttachListAdapter listAdapter;

    public GetCourseContentInfoPresenter presenter;

    /**
     * init overwrites these empty defaults with the intent extras, which are null when the
     * launcher did not supply them. Both are sent as they are to the presenter.
     */
    public String courseId = "";
    public String contentId = "";


    /**
     * 头布局监听事件
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onCourseContentInfoSuccess(GetCourseContentInfoResEntity mapEntity) {
        // The list is cleared before parsing. A response missing any level (content data, content
        // info or attachments) therefore leaves an empty list instead of the rows from an earlier
        // load.
        attachs.clear();
        if (mapEntity != null) {
            CourseContentData contentData = mapEntity.getContentdata();
            if (contentData != null) {
                CourseContentInfoEntity contentInfoEntity = contentData.getContentinfo();
                if (contentInfoEntity != null) {
                    binding.tvCourseTitle.setText(contentInfoEntity.getTitle());
                    binding.tvSubtitle.setText("相关资料下载");
                    List<CourseAttachEntity> attachEntities = contentInfoEntity.getAttachs();
                    if (attachEntities != null && attachEntities.size() > 0) {
                        attachs.addAll(attachEntities);
                    }
                }
            }
        }

        // The adapter is notified after attachs is rebuilt. For example, a response with 3
        // attachments gives 3 rows and the content state, while a null contentinfo gives the empty
        // state.
        listAdapter.notifyDataSetChanged();
        if (attachs.size() > 0) {
            binding.statusViewCourseAttach.showContent();
        } else {
            binding.statusViewCourseAttach.showEmpty();
        }
    }

    @Override
    public void onCourseContentInfoFailed(String message) {
        // A failed request drops any rows from an earlier load. The list was just cleared, so the
        // check below finds it empty and the empty state is shown.
        attachs.clear();
        listAdapter.notifyDataSetChanged();
        if (attachs.size() > 0) {
            binding.statusViewCourseAttach.showContent();
        } else {
            binding.statusViewCourseAttach.showEmpty();
        }
    }


    /**
     * Opens the attachment at position only if its file name, file id and URL are all non-empty. A
     * URL containing ".pdf" anywhere, e.g. ".../notes.pdf?v=2", goes to the PDF screen with
     * pdfurl/pdfname extras; anything else goes to the document screen with url/name extras.
     * Without the storage permission it first shows a consent dialog, then runs the same steps
     * once the grant callback reports every permission granted.
     */
    public final void openAttach(int position) {
        if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (!StringUtils2.isEmptyOrNull(attachs.get(position).getFilename()) && !StringUtils2.isEmptyOrNull(attachs.get(position).getFileid()) && !StringUtils2.isEmptyOrNull(attachs.get(position).getFileurl())) {
                String fileName = attachs.get(position).getFilename();
                String url = attachs.get(position).getFileurl();
                if (url.contains(".pdf")) {
                    Intent intent = new Intent(mContext, CourseAttachPdfActivity.class);
                    intent.putExtra("pdfurl", url);
                    intent.putExtra("pdfname", fileName);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, CourseAttachDocumentActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("name", fileName);
                    startActivity(intent);
                }
            }
        } else {
            // The left button's listener is empty, so cancelling opens nothing. Only the right
            // button requests the permission.
            new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER).message("使用资料下载功能需要授予以下权限:\n" + "1.存储权限:保存或预览相关资料").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only a full grant continues; a partial grant opens nothing. The
                            // position captured from the tap is read again here, after the user
                            // has answered.
                            if (all) {
                                if (!StringUtils2.isEmptyOrNull(attachs.get(position).getFilename()) && !StringUtils2.isEmptyOrNull(attachs.get(position).getFileid()) && !StringUtils2.isEmptyOrNull(attachs.get(position).getFileurl())) {
                                    String fileName = attachs.get(position).getFilename();
                                    String url = attachs.get(position).getFileurl();
                                    if (url.contains(".pdf")) {
                                        Intent intent = new Intent(mContext, CourseAttachPdfActivity.class);
                                        intent.putExtra("pdfurl", url);
                                        intent.putExtra("pdfname", fileName);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, CourseAttachDocumentActivity.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("name", fileName);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When the user chose never to be asked again, the toast is followed
                            // by PermissionUtils.startPermissionActivity with the denied
                            // permissions. Otherwise only the partial-failure toast is shown.
                            if (never) {
                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                            }
                        }
                    });
                }
            }).build().show();
        }
    }

    /**
     * Creates and attaches the presenter on the first call only, so later calls reuse it. The
     * request carries the courseid and contentid keys, and its result arrives through
     * onCourseContentInfoSuccess or onCourseContentInfoFailed.
     */
    public final void loadContent() {
        if (presenter == null) {
            presenter = new GetCourseContentInfoPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        presenter.loadGetCourseContentInfo(mContext, map, true);
    }


    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("资料下载");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseid");
        contentId = intent.getStringExtra("contentid");

        // The adapter must exist before loadContent runs, because both result callbacks call
        // listAdapter.notifyDataSetChanged.
        binding.rcCourseAttach.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new CourseAttachListAdapter(attachs);
        binding.rcCourseAttach.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check ignores a tap on a position that no longer exists after a
                // reload emptied or shortened the list.
                if (attachs.size() > 0 && position < attachs.size() && position >= 0) {
                    CourseAttachEntity entity = attachs.get(position);
                    if (entity != null) {
                        try {
                            // Entries with gotovideoplay equal to 1 skip the permission and
                            // document flow and play the file URL directly in landscape. Any
                            // exception while starting either screen is swallowed.
                            if (entity.getGotovideoplay() == 1) {
                                Intent intent1 = new Intent(mContext, VodVideoPlayActivity.class);
                                intent1.putExtra("videourl", entity.getFileurl());
                                intent1.putExtra("islandscape", 1);
                                startActivity(intent1);
                            } else {
                                openAttach(position);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        // The isRegistered check stops a repeated init from registering this activity twice.
        // onDestroy unregisters it.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        //监听头布局事件
        initListener();

        //加载课程内容
        loadContent();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // CourseAttachDocumentActivity posts this type after a file is written. The rows are then
        // redrawn on the main thread.
        if (event.getType() == 10068) {//文档下载成功需要通知刷新
            try {
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showLoadingDialog(String text, boolean canCancel) {
        // Any dialog already showing is dismissed first, so at most one loading dialog is open at
        // a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
