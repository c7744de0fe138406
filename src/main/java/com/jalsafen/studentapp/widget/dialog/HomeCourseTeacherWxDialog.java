/*
 * Shows a dialog of one or more course notices, each with course details, a QR code image, a tip
 * text and a link. A horizontal tab strip appears only when there are two or more notices. Picking
 * a tab updates the shared fields mCourseId, mQrCodeUrl and mWxLink, which the click handlers
 * later read, so the save, link and course-detail actions always act on the tab being shown.
 * Closing first asks for confirmation, then sends every course id through
 * ConfirmAddCourseWxPresenter, and this dialog, as the presenter's view, dismisses itself when the
 * request succeeds. Saving the QR code goes through a permission request, a Glide bitmap load and
 * a JPEG write followed by a media-scan broadcast.
 */
package com.jalsafen.studentapp.widget.dialog;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.HomeCourseTeacherWxTabAdapter;
import com.jalsafen.studentapp.entity.NewCourseNoticeEntity;
import com.jalsafen.studentapp.presenter.ConfirmAddCourseWxPresenter;
import com.sunfusheng.GlideImageView;

import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

/**
 * Serves as the view for ConfirmAddCourseWxPresenter: the request made in
 * requestConfirmAddCourseWx reports back through onConfirmAddCourseWxSuccess or
 * onConfirmAddCourseWxFailed.
 */
public class HomeCourseTeacherWxDialog extends Dialog implements ApiContracts.ConfirmAddCourseWxView {
    private Context mContext;
    private View convertView;
    private TextView tv_title;
    private LinearLayout ll_close;
    private RecyclerView rc_course_tab;
    private LinearLayout ll_parent_tab;
    private GlideImageView iv_course_thumb;
    private TextView tv_course_title;
    private TextView tv_course_subtitle;
    private GlideImageView iv_teacher_wx;
    private TextView tv_qr_code_tips;
    private LinearLayout ll_parent_course_info;

    private ConfirmAddCourseWxPresenter confirmAddCourseWxPresenter;


    private HomeCourseTeacherWxTabAdapter homeCourseTeacherWxTabAdapter;
    /**
     * Own copy of the notices passed in; the tab adapter is built on this same list, so a tab
     * position is also an index into it.
     */
    private List<NewCourseNoticeEntity> newCourseNoticeEntityList = new ArrayList<>();
    /**
     * Id of the course currently shown; it stays "" when no shown notice has course info, and then
     * tapping the course info does nothing.
     */
    private String mCourseId = "";
    /**
     * Ids of all notices that have course info, joined by commas; for example ids a, b and c give
     * "a,b,c". This is what the confirm request sends, not just the selected course.
     */
    private String mCourseIds = "";

    /**
     * QR code URL of the selected notice, read by the save button.
     */
    private String mQrCodeUrl = "";

    private TextView tv_save_qr_code;

    /**
     * Link of the selected notice, opened when the tip text is tapped.
     */
    private String mWxLink = "";

    /**
     * Uses the quick_option_dialog style by default.
     */
    public HomeCourseTeacherWxDialog(Context context, List<NewCourseNoticeEntity> notices, String title) {
        this(context, R.style.quick_option_dialog, notices, title);
    }

    public HomeCourseTeacherWxDialog(Context context, int theme, List<NewCourseNoticeEntity> notices, String title) {
        super(context, theme);
        this.mContext = context;
        // Inflated with no parent; the view only becomes the dialog's content through
        // setContentView at the end of the constructor.
        this.convertView = getLayoutInflater().inflate(R.layout.dialog_home_course_teacher_wx, null);
        this.tv_title = (TextView) this.convertView.findViewById(R.id.tv_title);
        this.ll_close = (LinearLayout) this.convertView.findViewById(R.id.ll_close);
        this.rc_course_tab = (RecyclerView) this.convertView.findViewById(R.id.rc_course_tab);
        this.ll_parent_tab = (LinearLayout) this.convertView.findViewById(R.id.ll_parent_tab);
        this.iv_course_thumb = (GlideImageView) this.convertView.findViewById(R.id.iv_course_thumb);
        this.tv_course_title = (TextView) this.convertView.findViewById(R.id.tv_course_title);
        this.tv_course_subtitle = (TextView) this.convertView.findViewById(R.id.tv_course_subtitle);
        this.iv_teacher_wx = (GlideImageView) this.convertView.findViewById(R.id.iv_teacher_wx);
        this.tv_qr_code_tips = (TextView) this.convertView.findViewById(R.id.tv_qr_code_tips);
        this.ll_parent_course_info = (LinearLayout) this.convertView.findViewById(R.id.ll_parent_course_info);
        this.tv_save_qr_code = (TextView) this.convertView.findViewById(R.id.tv_save_qr_code);


        // A null or empty title leaves the title blank.
        if (!StringUtils2.isEmptyOrNull(title)) {
            this.tv_title.setText(title);
        } else {
            this.tv_title.setText("");
        }

        // Cleared and then filled, so a null or empty notices list gives an empty dialog: no tabs,
        // no course and no QR code.
        newCourseNoticeEntityList.clear();
        if (notices != null && notices.size() > 0) {
            newCourseNoticeEntityList.addAll(notices);
        }

        // With exactly one notice its content is still shown, but the tab strip is GONE so it
        // takes no space.
        if (newCourseNoticeEntityList.size() > 1) {
            this.ll_parent_tab.setVisibility(View.VISIBLE);
        } else {
            this.ll_parent_tab.setVisibility(View.GONE);
        }

        this.rc_course_tab.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.homeCourseTeacherWxTabAdapter = new HomeCourseTeacherWxTabAdapter(this.newCourseNoticeEntityList);
        this.rc_course_tab.setAdapter(this.homeCourseTeacherWxTabAdapter);

        // Skips null notices and notices without course info. For example, if the second of three
        // notices has no course info, the ids are "a,c".
        if (newCourseNoticeEntityList.size() > 0) {
            mCourseIds = "";
            for (int i = 0; i < newCourseNoticeEntityList.size(); i++) {
                NewCourseNoticeEntity entity = newCourseNoticeEntityList.get(i);
                if (entity == null) {
                    continue;
                }
                NewCourseNoticeEntity.CourseInfoBean couresInfoBean = entity.getCouresinfo();
                if (couresInfoBean == null) {
                    continue;
                }
                if (StringUtils2.isEmptyOrNull(mCourseIds)) {
                    mCourseIds = couresInfoBean.getCourseid();
                } else {
                    mCourseIds = String.format("%s,%s", mCourseIds, couresInfoBean.getCourseid());
                }
            }

            // Shows the first notice in the same way the tab click handler does, so the first view
            // matches tab 0. If the first entry is null, nothing is shown and the URL and link
            // stay "".
            NewCourseNoticeEntity noticeEntity = newCourseNoticeEntityList.get(0);
            if (noticeEntity != null) {
                mQrCodeUrl = noticeEntity.getQrcodeurl();
                mWxLink = noticeEntity.getWxlink();
                // Marks tab 0 as selected; notifyDataSetChanged redraws the tabs so the highlight
                // appears.
                this.homeCourseTeacherWxTabAdapter.setSelPosition(0);
                this.homeCourseTeacherWxTabAdapter.notifyDataSetChanged();
                NewCourseNoticeEntity.CourseInfoBean couresInfoBean = noticeEntity.getCouresinfo();
                if (couresInfoBean != null) {
                    mCourseId = couresInfoBean.getCourseid();
                    this.iv_course_thumb.load(couresInfoBean.getPicurl(), R.drawable.shape_btn_f8, 6);
                    this.tv_course_title.setText(couresInfoBean.getTitle());
                    // An empty subtitle is set to GONE instead of being left blank, so the title
                    // does not keep an empty line under it.
                    if (StringUtils2.isEmptyOrNull(couresInfoBean.getSubtitle())) {
                        this.tv_course_subtitle.setText("");
                        this.tv_course_subtitle.setVisibility(View.GONE);
                    } else {
                        this.tv_course_subtitle.setText(couresInfoBean.getSubtitle());
                        this.tv_course_subtitle.setVisibility(View.VISIBLE);
                    }
                }
                // The QR image and tips are set even when the notice has no course info.
                this.iv_teacher_wx.load(noticeEntity.getQrcodeurl());
                if (StringUtils2.isEmptyOrNull(noticeEntity.getQrtips())) {
                    this.tv_qr_code_tips.setText("");
                } else {
                    this.tv_qr_code_tips.setText(noticeEntity.getQrtips());
                }
            }
        }

        // The bounds checks ignore a position that does not fit the list. A valid tap rewrites the
        // same shared fields as the first-notice setup, so the save, link and detail actions
        // follow the selected tab.
        this.homeCourseTeacherWxTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (newCourseNoticeEntityList.size() <= 0) {
                    return;
                }
                if (i >= newCourseNoticeEntityList.size() || i < 0) {
                    return;
                }
                NewCourseNoticeEntity entity = newCourseNoticeEntityList.get(i);
                if (entity != null) {
                    mQrCodeUrl = entity.getQrcodeurl();
                    mWxLink = entity.getWxlink();
                    homeCourseTeacherWxTabAdapter.setSelPosition(i);
                    homeCourseTeacherWxTabAdapter.notifyDataSetChanged();
                    NewCourseNoticeEntity.CourseInfoBean couresInfoBean = entity.getCouresinfo();
                    if (couresInfoBean != null) {
                        mCourseId = couresInfoBean.getCourseid();
                        iv_course_thumb.load(couresInfoBean.getPicurl(), R.drawable.shape_btn_f8, 6);
                        tv_course_title.setText(couresInfoBean.getTitle());
                        if (StringUtils2.isEmptyOrNull(couresInfoBean.getSubtitle())) {
                            tv_course_subtitle.setText("");
                            tv_course_subtitle.setVisibility(View.GONE);
                        } else {
                            tv_course_subtitle.setText(couresInfoBean.getSubtitle());
                            tv_course_subtitle.setVisibility(View.VISIBLE);
                        }
                    }
                    iv_teacher_wx.load(entity.getQrcodeurl());
                    if (StringUtils2.isEmptyOrNull(entity.getQrtips())) {
                        tv_qr_code_tips.setText("");
                    } else {
                        tv_qr_code_tips.setText(entity.getQrtips());
                    }
                }

            }
        });

        // The close button does not dismiss right away. It opens a two-choice prompt: the left
        // choice starts the confirm request, and the right choice only hides this dialog.
        this.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("是否已经添加老师微信").message("")
                        .leftText("确认已加微信")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog stays open until onConfirmAddCourseWxSuccess. On
                                // failure only a toast appears.
                                requestConfirmAddCourseWx();
                            }
                        })
                        .rightText("暂时隐藏")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        })
                        .build()
                        .show();
            }
        });

        // Opens the detail page of the course shown at the moment; nothing happens until a course
        // id has been set.
        this.ll_parent_course_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(mCourseId)) {
                    FileUtils3.openCourseDetail(mContext, mCourseId, "");
                }
            }
        });

        // Saves the QR code of the selected tab; an empty URL does nothing.
        this.tv_save_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(mQrCodeUrl)) {
                    savePic(mQrCodeUrl);
                }


            }
        });

        // Hands the link to the system with ACTION_VIEW, so whichever app handles that URI opens
        // it.
        this.tv_qr_code_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(mWxLink)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(mWxLink));
                    mContext.startActivity(intent);
                }

            }
        });


        // Must run before setContentView: Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(this.convertView);
    }

    /**
     * The presenter is created and attached only on the first confirmation, and later
     * confirmations reuse it. The map carries all course ids under the key "courseids".
     */
    private void requestConfirmAddCourseWx() {
        if (this.confirmAddCourseWxPresenter == null) {
            this.confirmAddCourseWxPresenter = new ConfirmAddCourseWxPresenter();
            this.confirmAddCourseWxPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseids", this.mCourseIds);
        this.confirmAddCourseWxPresenter.loadConfirmAddCourseWx(this.mContext, map, true);
    }

    /**
     * Nothing is saved unless the permission is fully granted. If it is only partly granted,
     * nothing happens at all. If it is denied for good, a toast shows and the system permission
     * settings open. Any other denial only shows a toast.
     */
    private void savePic(String picUrl) {
        PermissionUtils.with(mContext)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean all) {
                        if (all) {
                            // A Handler created with no arguments posts to the looper of the
                            // thread that delivers the permission callback, which delays the Glide
                            // load until that callback has returned.
                            new android.os.Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // onResourceReady only runs when the load succeeds, so a
                                    // failed download saves nothing and shows no message.
                                    Glide.with(mContext).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            saveScreenShot(resource);

                                        }
                                    });
                                }
                            });


                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, boolean never) {
                        if (never) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.openPermissionSettings(mContext, permissionsDenied);
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });

    }

    /**
     * Writes the bitmap to the root of external storage. The name is a 14-digit second-level
     * timestamp plus ".JPEG", so two saves within the same second write to the same file.
     */
    private void saveScreenShot(Bitmap srcBitmap) {
        //时间戳
        String path = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestamp = format.format(date);
        File file = new File(path, timestamp + ".JPEG");
        OutputStream os;

        try {
            os = new FileOutputStream(file);//图片存储到指定的file
            // JPEG at quality 100. The stream is closed before the scan broadcast, so the scanner
            // reads a finished file.
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
            // The media-scan broadcast makes the new image show up in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
            ToastUtils.show("已保存", false);
        } catch (Exception e) {
            // Any failure, such as a file that cannot be opened, shows the exception text in a
            // toast and skips the broadcast.
            ToastUtils.show("exception:" + e, false);
        }

    }


    /**
     * Loading callbacks are empty, so no progress indicator appears while the confirm request
     * runs.
     */
    @Override
    public void showLoadingDialog(String s, boolean b) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onConfirmAddCourseWxFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    /**
     * The returned data is not used; success only closes the dialog.
     */
    @Override
    public void onConfirmAddCourseWxSuccess(String data) {
        dismiss();
    }

    /**
     * Centered and as wide as the display. Because it is not cancelable, the back key and touches
     * outside do not close it, which leaves the close prompt as the way out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        Display displayAct = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = displayAct.getWidth();
        getWindow().setAttributes(layoutParams);

    }

}
