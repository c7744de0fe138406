/*
 * Shows a scanned exam paper page by page, with one NotePaperDetailFragment for each entry of
 * picEntities. The user can switch the image variant and add, crop, rotate, erase, reorder or
 * delete pages, then upload the images, save the paper and optionally export it. With no upid
 * extra, freshly captured local paths go through an upload-then-scan chain before the pager is
 * built. With an upid, an existing NotePaperEntity is shown at once. Uploads, scans, save and
 * export run as callback chains over the shared picEntities list, each step starting the next from
 * its callback and tracking progress in index fields such as frameIndex, uploadIndex and
 * cameraIndex. Fragments get only their position; the activity signals them with MessageEvent
 * codes on the event bus and shares its pages through getPicEntities and the public setters.
 */
package com.jalsafen.studentapp.ui.note;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.zenvevel.NotePaperDetailFragment;

import app.config.AppConfig;

import app.contract.ApiContracts;

import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNotePaperDetailBinding;
import com.jalsafen.studentapp.entity.ExportPaperFileEntity;
import com.jalsafen.studentapp.entity.ExportPaperResEntity;
import com.jalsafen.studentapp.entity.GetPaperPicScanInfoResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NotePaperEntity;
import com.jalsafen.studentapp.entity.NotePaperPicEntity;
import com.jalsafen.studentapp.entity.NotePaperPreUpEntity;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.SavePaperResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.ExportPaperPresenter;
import com.jalsafen.studentapp.presenter.GetPaperPicScanInfoPresenter;
import com.jalsafen.studentapp.presenter.SavePaperPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.camera.MyCameraActivity2;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ExportPaperDialog;
import com.jalsafen.studentapp.widget.dialog.ExportPaperFileTypeDialog;
import com.jalsafen.studentapp.widget.dialog.SavePaperDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * Acts as the view for three presenters (scan info, save, export). Each presenter is created on
 * first use and attached to this activity, so their success and failure callbacks below arrive
 * here.
 */
public class NotePaperDetailActivity extends BaseActivity<ActivityNotePaperDetailBinding> implements ApiContracts.PaperPicScanInfoView, ApiContracts.SavePaperView, ApiContracts.ExportPaperView {
    /**
     * Assigned only in setupPager; later page changes go through updateList or addFragment on this
     * same instance instead of a new adapter.
     */
    public MyFragmentStateAdapter pagerAdapter;
    public GetPaperPicScanInfoPresenter scanPresenter;
    public SavePaperPresenter savePresenter;
    public ExportPaperPresenter exportPresenter;
    /**
     * The paper's pages; index i here matches the position argument of the i-th fragment, so any
     * add, remove or reorder must also rebuild or update pageFragments.
     */
    public List<NotePaperPicEntity> picEntities = new ArrayList<>();
    /**
     * Cursor for the initial frame scan chain (scanFramePics, uploadFramePic,
     * onGetPaperPicScanInfoSuccess); -1 means the chain has not started.
     */
    public int frameIndex = -1;
    /**
     * Cursor for the saveCameraPics walk; any value outside picEntities, including the initial -1,
     * ends the walk in savePaper.
     */
    public int cameraIndex = -1;
    /**
     * Index of the selected pager page, kept by onPageSelected; the delete action removes this
     * index and the title indicator shows currentPage + 1.
     */
    public int currentPage = -1;
    /**
     * Image variant shown and sent with save and export: one of "nohandurl", "whitecturl" or
     * "colorurl" from the tabs, or a value taken from the paper or from a scan response's
     * defaultimg.
     */
    public String showPicType = "whitecturl";
    public String subjectId = "";
    public String subjectName = "";
    public String paperTitle = "";
    /**
     * Server id of the paper; empty means a paper not yet saved, which decides both the init mode
     * and what onSavePaperSuccess does after a save.
     */
    public String paperUpid = "";
    public NotePaperEntity paperEntity = null;
    /**
     * Marks unsaved changes: while true, exit asks for confirmation and export forces a save
     * first; after init only onSavePaperSuccess clears it.
     */
    public boolean dirty = false;
    /**
     * Request codes that tell onActivityResult whether a result comes from the camera (add page)
     * or from the sort screen.
     */
    public int addRequestCode = 1001;
    public int sortRequestCode = 1002;
    public SavePaperDialog saveDialog = null;
    public ExportPaperDialog exportDialog = null;
    public ExportPaperFileTypeDialog fileTypeDialog = null;
    /**
     * Set by showSaveDialog; when true, a successful save opens the export dialog instead of
     * leaving the screen.
     */
    public boolean exportAfterSave = false;
    /**
     * Chosen export output: 1 for the print action (file copied to downloads), 2 for PDF and 3 for
     * Word (file shared); onExportPaperSuccess and the download handler branch on it.
     */
    public int exportFileType = 1;
    /**
     * Queue of local images that still lack a server URL, built by prepareUploads and walked by
     * uploadPendingPics with uploadIndex; currentPreUpload is the entry whose upload is in flight.
     */
    public List<NotePaperPreUpEntity> preUploads = new ArrayList<>();
    public int uploadIndex = -1;
    public NotePaperPreUpEntity currentPreUpload = null;
    public List<Fragment> pageFragments = new ArrayList<>();
    /**
     * Paths returned by the camera for a page being added, kept here because they are used only
     * later, when the scan response arrives in onGetPaperPicScanInfoSuccess.
     */
    public String cameraOriginPath = "";
    public String cropPath = "";
    /**
     * Tells the shared scan callbacks which chain sent the request: true for the initial frame
     * scan of a new paper, false for a single page added from the camera.
     */
    public boolean scanningFrame = false;
    /**
     * URL sent in the last scan request, kept so that an added page can record its uploaded frame
     * URL.
     */
    public String frameUrl = "";


    /**
     * Chooses the mode from the upid extra. Without it, the origin and frame path lists are paired
     * by index into new entities and the scan chain starts at frameIndex 0; the pager is built
     * only when that chain ends. With it, the serialized NotePaperEntity supplies subject, title,
     * display type and pages, and the pager is built at once. Listeners are wired last in both
     * modes.
     */
    @Override
    public void init() {
        binding.tvTitleContent.setText("试卷");
        paperUpid = getIntent().getStringExtra("upid");
        if (StringUtils2.isEmptyOrNull(paperUpid)) {
            //新建试卷
            dirty = true;
            ArrayList<String> cameras = getIntent().getStringArrayListExtra("origin_path_list");
            ArrayList<String> crops = getIntent().getStringArrayListExtra("frame_path_list");
            // Pages are made only when both lists are non-empty and the same length; for example,
            // 3 origin paths with 2 frame paths leave picEntities empty and no scan runs.
            if (cameras.size() > 0 && crops.size() > 0 && cameras.size() == crops.size()) {
                for (int i = 0; i < cameras.size(); i++) {
                    NotePaperPicEntity entity = new NotePaperPicEntity();
                    entity.setCamerapicpath(cameras.get(i));
                    entity.setFramepicpath(crops.get(i));
                    picEntities.add(entity);
                }
                if (picEntities.size() > 0) {
                    frameIndex = 0;
                    // Asynchronous: setupPager runs from scanFramePics once frameIndex moves past
                    // the last page.
                    scanFramePics();
                }
            }
        } else {
            //查看的状态
            dirty = false;
            // The entity arrives as a serializable extra; if it is absent, the screen stays empty
            // but still gets its listeners.
            paperEntity = (NotePaperEntity) getIntent().getSerializableExtra("NotePaperEntity");
            if (paperEntity != null) {
                subjectId = paperEntity.getSubjectid();
                subjectName = paperEntity.getSubjectname();
                paperTitle = paperEntity.getTitle();
                if (!StringUtils2.isEmptyOrNull(paperEntity.getShowpictype())) {
                    //不为空，刷新各个Tab状态
                    showPicType = paperEntity.getShowpictype();
                    // With an empty stored type the default "whitecturl" stays in force, and the
                    // tab colours keep their layout state.
                    refreshTabColors();
                }
                List<NotePaperPicEntity> lists = paperEntity.getPicinfo();
                if (lists != null) {
                    picEntities.addAll(lists);
                    //加载进fragmentpageradapter
                    if (picEntities.size() > 0) {
                        // With no pages no adapter is installed, so the title keeps the plain text
                        // set at the top of init.
                        setupPager();
                    }
                }
            }
        }
        initListener();
    }

    /**
     * Rebuilds pageFragments from scratch, one fragment per entry with its index as the "position"
     * argument, then installs a new adapter and selects page 0. The offscreen limit equals the
     * page count; for example, 4 pages give a limit of 4 and an indicator of 1 of 4. It also
     * installs the page change listener that keeps currentPage and the indicator in step.
     */
    private void setupPager() {
        pageFragments.clear();
        for (int i = 0; i < picEntities.size(); i++) {
            Fragment fragment = new NotePaperDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            pageFragments.add(fragment);
        }
        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), pageFragments);
        // Keeps every page alive, so none is destroyed and rebuilt while the user swipes.
        binding.pagerImage.setOffscreenPageLimit(pageFragments.size());
        binding.pagerImage.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // currentPage and the indicator are set by hand just below, because the page change
        // listener is installed only after this call.
        binding.pagerImage.setCurrentItem(0);
        currentPage = 0;
        //设置当前页
        String indicatorText = getString(R.string.paper_viewpager_indicator, 1, picEntities.size());
        binding.tvTitleContent.setText(indicatorText);

        // setOnPageChangeListener holds a single listener, so each setupPager call replaces the
        // previous one instead of adding another.
        binding.pagerImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // The total comes from the adapter rather than picEntities, so it counts the
                // fragments actually installed.
                String indicatorText = getString(R.string.paper_viewpager_indicator, i + 1, binding.pagerImage.getAdapter().getCount());
                binding.tvTitleContent.setText(indicatorText);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * Resets all three tabs to grey text on a plain background, then gives the selected background
     * to the tab whose key equals showPicType. A value matching none of the three leaves every tab
     * unselected.
     */
    private void refreshTabColors() {
        binding.tvTabNoHand.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        binding.tvTabWhite.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        binding.tvTabOrigin.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        binding.tvTabNoHand.setBackgroundColor(Color.parseColor("#F3F3F3"));
        binding.tvTabWhite.setBackgroundColor(Color.parseColor("#F3F3F3"));
        binding.tvTabOrigin.setBackgroundColor(Color.parseColor("#F3F3F3"));
        if (showPicType.equals("nohandurl")) {
            binding.tvTabNoHand.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            binding.tvTabNoHand.setBackgroundResource(R.drawable.shape_batch_ct_tab_sel);
        }
        if (showPicType.equals("whitecturl")) {
            binding.tvTabWhite.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            binding.tvTabWhite.setBackgroundResource(R.drawable.shape_batch_ct_tab_sel);
        }
        if (showPicType.equals("colorurl")) {
            binding.tvTabOrigin.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            binding.tvTabOrigin.setBackgroundResource(R.drawable.shape_batch_ct_tab_sel);
        }
    }

    /**
     * Wires the toolbar and tool buttons. Tab taps change showPicType and post event 10039. Crop,
     * rotate and eraser only set dirty and post 10041, 10042 or 10043. Add, sort, delete and
     * export start the flows described on their handlers.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmExit();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSaveDialog(false);
            }
        });
        binding.tvTabNoHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicType = "nohandurl";
                refreshTabColors();
                // Posted only after showPicType and the tab colours are updated, so any listener
                // reading the field sees the new value.
                EventBusHelper.getDefault().post(new MessageEvent(10039, ""));
            }
        });
        binding.tvTabOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicType = "colorurl";
                refreshTabColors();
                EventBusHelper.getDefault().post(new MessageEvent(10039, ""));
            }
        });
        binding.tvTabWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicType = "whitecturl";
                refreshTabColors();
                EventBusHelper.getDefault().post(new MessageEvent(10039, ""));
            }
        });
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page cap is checked before the camera opens; the captured result comes back
                // to onActivityResult under addRequestCode.
                if (picEntities.size() >= AppConfig.maxPaperPicCount) {
                    ToastUtils.showToast("每次保存试卷最多5张", false);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyCameraActivity2.class);
                    intent.putExtra("isaddpaper", true);
                    startActivityForResult(intent, addRequestCode);
                }
            }
        });
        binding.llCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dirty is set before the event is posted, so leaving or exporting afterwards
                // requires a save.
                dirty = true;
                EventBusHelper.getDefault().post(new MessageEvent(10041, ""));
            }
        });
        binding.llRotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dirty = true;
                EventBusHelper.getDefault().post(new MessageEvent(10042, ""));
            }
        });
        binding.llEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dirty = true;
                EventBusHelper.getDefault().post(new MessageEvent(10043, ""));
            }
        });
        binding.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dirty = true;
                Intent intent = new Intent();
                intent.setClass(mContext, NotePaperSortActivity.class);
                // The sort screen receives the whole list as JSON and returns a reordered JSON
                // list under the same extra name, which onActivityResult parses back into
                // picEntities.
                String picinfor = new Gson().toJson(picEntities);
                intent.putExtra("NotePaperPicEntityListGson", picinfor);
                startActivityForResult(intent, sortRequestCode);
            }
        });
        binding.llDelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //当且仅当有两张以上时才能删除
                if (picEntities.size() > 1 && pageFragments.size() > 1) {
                    // The index check rejects a currentPage of -1 or one that points past either
                    // list.
                    if (currentPage >= 0 && currentPage < picEntities.size() && currentPage < pageFragments.size()) {
                        DialogBuilder2 builder = new DialogBuilder2(mContext);
                        builder.title("删除这个？")
                                .message("")
                                .leftText("取消")
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .rightText("确认")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dirty = true;
                                        // Removal shifts later pages down, so every fragment is
                                        // recreated with fresh positions 0..n-1 instead of one
                                        // being removed; for example, deleting page 1 of [A,B,C]
                                        // yields fragments at 0 and 1 showing A and C.
                                        picEntities.remove(currentPage);
                                        pageFragments.clear();
                                        for (int i = 0; i < picEntities.size(); i++) {
                                            Fragment fragment = new NotePaperDetailFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("position", i);
                                            fragment.setArguments(bundle);
                                            pageFragments.add(fragment);
                                        }
                                        // updateList gives the rebuilt list to the existing
                                        // adapter, and event 10040 is posted afterwards so
                                        // listeners see the shortened picEntities.
                                        pagerAdapter.updateList(pageFragments);
                                        EventBusHelper.getDefault().post(new MessageEvent(10040, ""));
                                        String indicatorText = getString(R.string.paper_viewpager_indicator, currentPage + 1, pageFragments.size());
                                        binding.tvTitleContent.setText(indicatorText);

                                    }
                                });
                        builder.build().show();
                    }
                } else {
                    ToastUtils.showToast("至少保存一张试卷", false);
                }
            }
        });
        binding.llExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (picEntities.size() > 0) {
                    // exportPaper sends only paperUpid, so unsaved changes go through the save
                    // dialog with export flagged, and the export dialog then opens from
                    // onSavePaperSuccess.
                    if (dirty) {
                        showSaveDialog(true);
                    } else {
                        showExportDialog();
                    }
                }
            }
        });
    }

    /**
     * Used by both the toolbar back button and the back key. With no unsaved changes it finishes
     * at once; otherwise the right button of a confirmation dialog finishes, and the left button's
     * handler does nothing.
     */
    private void confirmExit() {
        if (dirty) {
            DialogBuilder2 builder = new DialogBuilder2(mContext);
            builder.title("退出将不保存试卷")
                    .message("")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .rightText("确定")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
            builder.build().show();
        } else {
            finish();
        }
    }

    /**
     * Builds the save request and sends it. upid is included only for an existing paper, so
     * without it the request asks for a new one. Each non-null page becomes five URLs in the fixed
     * order camera, frame, color, white, no-hand, joined by '^', and pages are joined by '@'. For
     * example, two pages give "c1^f1^_^w1^_@c2^f2^k2^w2^n2". It is reached at the end of the
     * upload chains, so URLs from those uploads are already in place.
     */
    public final void savePaper() {
        //保存试卷
        if (savePresenter == null) {
            savePresenter = new SavePaperPresenter();
            savePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(paperUpid)) {
            //不为空，就存在upid字段
            map.put("upid", paperUpid);
        }
        map.put("title", paperTitle);
        map.put("subjectid", subjectId);
        map.put("showpictype", showPicType);
        String picdata = "";
        for (int i = 0; i < picEntities.size(); i++) {
            NotePaperPicEntity paperPicEntity = picEntities.get(i);
            if (paperPicEntity != null) {
                //空的url用下划线占位
                StringBuilder builder = new StringBuilder();
                builder.append(StringUtils2.isEmptyOrNull(paperPicEntity.getCamerapicurl()) ? "_" : paperPicEntity.getCamerapicurl());
                builder.append("^");
                builder.append(StringUtils2.isEmptyOrNull(paperPicEntity.getFramepicurl()) ? "_" : paperPicEntity.getFramepicurl());
                builder.append("^");
                builder.append(StringUtils2.isEmptyOrNull(paperPicEntity.getColorurl()) ? "_" : paperPicEntity.getColorurl());
                builder.append("^");
                builder.append(StringUtils2.isEmptyOrNull(paperPicEntity.getWhitecturl()) ? "_" : paperPicEntity.getWhitecturl());
                builder.append("^");
                builder.append(StringUtils2.isEmptyOrNull(paperPicEntity.getNohandurl()) ? "_" : paperPicEntity.getNohandurl());
                // A page always yields at least "_^_^_^_^_", so picdata is non-empty after the
                // first page and every later page gets the '@' separator.
                if (StringUtils2.isEmptyOrNull(picdata)) {
                    picdata = builder.toString();//第一次用=
                } else {
                    picdata = picdata + "@" + builder.toString();//之后用@连接
                }
            }
        }
        map.put("picdata", picdata);
        // The result arrives later in onSavePaperSuccess or onSavePaperFailed; the loading dialog
        // opened by prepareUploads stays up until then.
        savePresenter.loadSavePaper(mContext, map, false);
    }

    /**
     * Opens the dialog preloaded with the current subject and title. Confirming copies the chosen
     * name and subject into the fields savePaper sends, then starts the upload chain. The dialog
     * stays referenced so that onSavePaperSuccess can dismiss it.
     */
    public final void showSaveDialog(boolean isExport) {
        //目的是保存成功后进入导出
        exportAfterSave = isExport;
        saveDialog = new SavePaperDialog(mContext, subjectId, subjectName, paperTitle);
        saveDialog.setOnSureClickListener(new SavePaperDialog.OnSureClickListener() {
            @Override
            public void onSure(String paperName, String subjectId, String subjectName) {
                paperTitle = paperName;
                NotePaperDetailActivity.this.subjectId = subjectId;
                NotePaperDetailActivity.this.subjectName = subjectName;
                //先开启进度条，上传图片进行中
                prepareUploads();
            }
        });
        saveDialog.show();
    }

    /**
     * Opens the page-selection export dialog only when the storage permission is already held.
     * Otherwise an explanation dialog asks first, and a full grant builds the same export dialog.
     * Print sets type 1 and exports at once; send asks for PDF or Word first. When the denial
     * callback reports hasAllPermission, the user is sent to system settings with the never-ask
     * list; otherwise only a toast appears.
     */
    public final void showExportDialog() {
        if (PermissionUtils.hasPermission(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            exportDialog = new ExportPaperDialog(mContext, picEntities, showPicType);
            exportDialog.setOnChildListener(new ExportPaperDialog.OnChildListener() {
                @Override
                public void onPrint(List<String> indexs) {
                    exportFileType = 1;
                    exportPaper(indexs);
                }

                @Override
                public void onSend(List<String> indexs) {
                    //显示另一个弹窗
                    showFileTypeDialog(indexs);
                }
            });
            exportDialog.show();
        } else {
            DialogBuilder2 builder = new DialogBuilder2(mContext);
            builder.title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用导出功能需要授予以下权限:\n1.存储权限:保存文件到本地")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.requestPermissions(mContext)
                                    .addPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .callback(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // A partial grant shows nothing; the dialog is built
                                            // only when every requested permission is granted.
                                            if (allGranted) {
                                                exportDialog = new ExportPaperDialog(mContext, picEntities, showPicType);
                                                exportDialog.setOnChildListener(new ExportPaperDialog.OnChildListener() {
                                                    @Override
                                                    public void onPrint(List<String> indexs) {
                                                        exportFileType = 1;
                                                        exportPaper(indexs);
                                                    }

                                                    @Override
                                                    public void onSend(List<String> indexs) {
                                                        //显示另一个弹窗
                                                        showFileTypeDialog(indexs);
                                                    }
                                                });
                                                exportDialog.show();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> neverAskAgainPermissions, boolean hasAllPermission) {
                                            if (hasAllPermission) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(mContext, neverAskAgainPermissions);
                                            } else {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    });
            builder.build().show();
        }
    }

    /**
     * Second step of the send action: the chosen format sets exportFileType to 2 (PDF) or 3 (Word)
     * before the same page indexes are exported.
     */
    public final void showFileTypeDialog(List<String> indexs) {
        fileTypeDialog = new ExportPaperFileTypeDialog(mContext, 1);
        fileTypeDialog.setOnChildListener(new ExportPaperFileTypeDialog.OnChildListener() {
            @Override
            public void onPdf() {
                exportFileType = 2;
                exportPaper(indexs);
            }

            @Override
            public void onWord() {
                exportFileType = 3;
                exportPaper(indexs);
            }
        });
        fileTypeDialog.show();
    }

    /**
     * Sends an uploaded frame URL for analysis. scanningFrame and frameUrl are stored before the
     * request because the shared success and failure callbacks need them to tell the initial chain
     * from a single added page.
     */
    public final void requestScanInfo(String imgUrl, boolean isFrame) {
        scanningFrame = isFrame;
        if (scanPresenter == null) {
            scanPresenter = new GetPaperPicScanInfoPresenter();
            scanPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("framepaperpicurl", imgUrl);
        frameUrl = imgUrl;
        scanPresenter.loadGetPaperPicScanInfo(mContext, map, false);
    }

    /**
     * Asks the server to build the export for the saved paper identified by paperUpid, with the
     * current variant and the selected page indexes joined by commas. The loading dialog opened
     * here stays up through the download and is closed by the download handler or a failure path.
     */
    public final void exportPaper(List<String> indexs) {
        displayLoadingDialog2("正在导出...", false);
        if (exportPresenter == null) {
            exportPresenter = new ExportPaperPresenter();
            exportPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("upid", paperUpid);
        map.put("showpictype", showPicType);
        map.put("indexs", StringUtils2.joinWithComma(indexs));
        exportPresenter.loadExportPaper(mContext, map, false);
    }

    /**
     * Starts the share flow for a downloaded PDF or Word file, choosing a title from its
     * extension, and closes the export dialogs afterwards. The share block runs only when
     * FileUtils3.isFileAvailable returns false for the path.
     */
    private void shareFile(String filePath) {
        if (!FileUtils3.isFileAvailable(mContext, filePath)) {
            String title = "分享文件";
            if (filePath.endsWith(".doc")) {
                title = "分享文件.doc";
            } else if (filePath.endsWith(".docx")) {
                title = "分享文件.docx";
            } else if (filePath.endsWith(".pdf")) {
                title = "分享文件.pdf";
            } else {
                title = "分享文件";
            }
            try {
                if (filePath.contains(".")) {
                    String[] splits = filePath.split(".");
                    if (splits != null && splits.length > 0) {
                        title = splits[splits.length - 1];
                    }
                }
            } catch (Exception e) {

            }

            // Platform 3 and share type 104 are passed as they are to ShareKeeper; only an error
            // gives feedback, as a toast of its reason.
            ShareKeeper.getInstance().with(mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(title)
                    .setDesc("分享文档")
                    .setWebUrl(filePath)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onSuccess(int platform, int shareType) {
                        }

                        @Override
                        public void onError(int platform, int shareType, String reason) {
                            ToastUtils.showToast(reason, false);
                        }

                        @Override
                        public void onCancel(int platform, int shareType, String reason) {
                        }
                    })
                    .share();
        }
        // Runs whether or not sharing started, closing both export dialogs.
        dismissDialogs();
    }

    /**
     * Walks picEntities from cameraIndex, uploading each camera image that has a local path but no
     * URL and skipping already uploaded pages by recursing with the next index. Once cameraIndex
     * leaves the valid range, including its initial -1, the walk ends in savePaper. Each upload
     * resumes the walk from uploadCameraPic's success callback.
     */
    public final void saveCameraPics() {
        if (cameraIndex >= 0 && picEntities.size() > 0 && cameraIndex < picEntities.size()) {
            displayLoadingDialog2("保存试卷", true);
            NotePaperPicEntity entity = picEntities.get(cameraIndex);
            if (StringUtils2.isEmptyOrNull(entity.getCamerapicurl()) && !StringUtils2.isEmptyOrNull(entity.getCamerapicpath())) {
                uploadCameraPic(entity.getCamerapicpath());
            } else {
                cameraIndex++;
                saveCameraPics();
            }
        } else {
            savePaper();
        }
    }

    /**
     * Closes and drops each export dialog only if it is showing; both are rebuilt before every
     * show, so a hidden one keeping its reference is never reused.
     */
    public final void dismissDialogs() {
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
            exportDialog = null;
        }
        if (fileTypeDialog != null && fileTypeDialog.isShowing()) {
            fileTypeDialog.dismiss();
            fileTypeDialog = null;
        }
    }

    public final void dismissSaveDialog() {
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
            saveDialog = null;
        }
    }

    /**
     * Scans every page and queues one entry for each image kind that has a local path but no URL
     * yet: camera, frame, color, white and no-hand, in that order, each tagged with its page
     * position. For example, a freshly scanned page whose frame URL was set during scanning queues
     * only its camera image. A non-empty queue starts uploadPendingPics at index 0; an empty one
     * goes straight to savePaper.
     */
    public final void prepareUploads() {
        preUploads.clear();
        for (int i = 0; i < picEntities.size(); i++) {
            NotePaperPicEntity entity = picEntities.get(i);
            if (entity != null) {
                if (!StringUtils2.isEmptyOrNull(entity.getCamerapicpath()) && StringUtils2.isEmptyOrNull(entity.getCamerapicurl())) {
                    NotePaperPreUpEntity entity1 = new NotePaperPreUpEntity();
                    entity1.setPath(entity.getCamerapicpath());
                    entity1.setType("camerapic");
                    entity1.setPosition(i);
                    preUploads.add(entity1);
                }
                if (!StringUtils2.isEmptyOrNull(entity.getFramepicpath()) && StringUtils2.isEmptyOrNull(entity.getFramepicurl())) {
                    NotePaperPreUpEntity entity2 = new NotePaperPreUpEntity();
                    entity2.setPath(entity.getFramepicpath());
                    entity2.setType("framepic");
                    entity2.setPosition(i);
                    preUploads.add(entity2);
                }
                if (!StringUtils2.isEmptyOrNull(entity.getColorpath()) && StringUtils2.isEmptyOrNull(entity.getColorurl())) {
                    NotePaperPreUpEntity entity3 = new NotePaperPreUpEntity();
                    entity3.setPath(entity.getColorpath());
                    entity3.setType("colorurl");
                    entity3.setPosition(i);
                    preUploads.add(entity3);
                }
                if (!StringUtils2.isEmptyOrNull(entity.getWhitectpath()) && StringUtils2.isEmptyOrNull(entity.getWhitecturl())) {
                    NotePaperPreUpEntity entity4 = new NotePaperPreUpEntity();
                    entity4.setPath(entity.getWhitectpath());
                    entity4.setType("whitecturl");
                    entity4.setPosition(i);
                    preUploads.add(entity4);
                }
                if (!StringUtils2.isEmptyOrNull(entity.getNohandpath()) && StringUtils2.isEmptyOrNull(entity.getNohandurl())) {
                    NotePaperPreUpEntity entity5 = new NotePaperPreUpEntity();
                    entity5.setPath(entity.getNohandpath());
                    entity5.setType("nohandurl");
                    entity5.setPosition(i);
                    preUploads.add(entity5);
                }
            }
        }
        // Both branches show the same progress dialog, which stays up until the save callbacks
        // close it.
        if (preUploads.size() > 0) {
            uploadIndex = 0;
            displayLoadingDialog2("正在保存试卷", false);
            uploadPendingPics();
        } else {
            //没有新图片需要上传,直接保存试卷
            displayLoadingDialog2("正在保存试卷", false);
            savePaper();
        }
    }

    /**
     * Moves the upload chain one step forward. It is used after successes, failures and skips
     * alike, so a failed upload moves on and leaves that URL empty, which savePaper sends as '_'.
     */
    public final void advanceUpload() {
        uploadIndex++;
        uploadPendingPics();
    }

    /**
     * Presenter hook; an existing loadingDialog is dismissed before the new one is displayed.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Handles both scan chains, chosen by scanningFrame. In the initial chain it may adopt the
     * server's defaultimg as the display type, stores the three processed URLs on the page at
     * frameIndex and moves to the next page. For a page added from the camera it builds a new
     * entity from the stored paths and URLs, appends a fragment at the next position and switches
     * to it. A null response only closes the loading dialog.
     */
    @Override
    public void onGetPaperPicScanInfoSuccess(GetPaperPicScanInfoResEntity entity) {
        if (entity != null) {
            // defaultimg is read for every scanned page, so after the chain the value from the
            // last page that supplied one is in effect.
            if (scanningFrame) {
                if (!StringUtils2.isEmptyOrNull(entity.getDefaultimg())) {
                    showPicType = entity.getDefaultimg();
                    refreshTabColors();
                }

                // frameIndex is checked again because the response arrives later and reads shared
                // state.
                if (frameIndex >= 0 && picEntities.size() > 0 && frameIndex < picEntities.size()) {
                    picEntities.get(frameIndex).setColorurl(entity.getColorurl());
                    picEntities.get(frameIndex).setWhitecturl(entity.getWhitecturl());
                    picEntities.get(frameIndex).setNohandurl(entity.getNohandurl());

                    //继续下一张
                    frameIndex++;
                    scanFramePics();
                } else {
                    dismissLoadingDialog2();
                }
            } else {
                //目的是将新添加的加入fragmentpageradapter
                if (showPicType.equals("nohandurl")) {
                    if (!StringUtils2.isEmptyOrNull(entity.getDefaultimg())) {
                        showPicType = entity.getDefaultimg();
                    } else {
                        showPicType = "whitecturl";
                    }
                    refreshTabColors();
                }
                NotePaperPicEntity newEntity = new NotePaperPicEntity();
                newEntity.setCamerapicpath(cameraOriginPath);
                newEntity.setFramepicpath(cropPath);
                newEntity.setFramepicurl(frameUrl);
                newEntity.setColorurl(entity.getColorurl());
                newEntity.setWhitecturl(entity.getWhitecturl());
                newEntity.setNohandurl(entity.getNohandurl());
                picEntities.add(newEntity);
                Fragment fragment = new NotePaperDetailFragment();
                Bundle bundle = new Bundle();
                // The position equals the new last index, matching the entity just appended.
                bundle.putInt("position", picEntities.size() - 1);
                fragment.setArguments(bundle);
                // The offscreen limit grows with the page count, so the new page stays alive like
                // the others.
                binding.pagerImage.setOffscreenPageLimit(picEntities.size());
                pagerAdapter.addFragment(fragment);
                // Posted after the fragment is added, so listeners see the longer page list.
                EventBusHelper.getDefault().post(new MessageEvent(10040, ""));
                binding.pagerImage.setCurrentItem(pagerAdapter.getCount() - 1);
                String indicatorText = getString(R.string.paper_viewpager_indicator, currentPage + 1, pageFragments.size());
                binding.tvTitleContent.setText(indicatorText);
                dismissLoadingDialog2();
            }
        } else {
            dismissLoadingDialog2();
        }
    }

    /**
     * In the initial chain a failed scan skips that page, leaving its processed URLs empty, and
     * continues with the next one. For an added page no entity is appended, so the capture is not
     * kept.
     */
    @Override
    public void onGetPaperPicScanInfoFailed(String msg) {
        dismissLoadingDialog2();
        if (scanningFrame) {
            frameIndex++;
            scanFramePics();
        }
    }

    /**
     * Clears dirty and closes the dialogs first. If export is pending, the returned upid is stored
     * so that exportPaper targets the saved paper. Otherwise event 10046 carries the subject as
     * JSON; a new paper then opens the list screen for its subject, while an existing one returns
     * RESULT_OK, and both finish this screen.
     */
    @Override
    public void onSavePaperSuccess(SavePaperResEntity entity) {
        dirty = false;
        dismissLoadingDialog2();
        dismissSaveDialog();
        ToastUtils.showToast("保存成功", false);
        if (exportAfterSave) {
            // Without an upid in the response, nothing follows the success toast; the screen stays
            // open with dirty cleared.
            if (entity != null && !StringUtils2.isEmptyOrNull(entity.getUpid())) {
                paperUpid = entity.getUpid();
                showExportDialog();
            }
        } else {
            //先发送一个EventBus
            //1、查看页面，关闭此页面
            //2、新增后，新打开一个试卷列表页面，关闭此页面
            NoteSubjectEntity entity1 = new NoteSubjectEntity();
            entity1.setSubjectid(subjectId);
            entity1.setSubjectname(subjectName);
            Gson gson = new Gson();
            EventBusHelper.getDefault().post(new MessageEvent(10046, gson.toJson(entity1)));
            // paperUpid still holds its value from before the save here, since only the export
            // branch copies the returned upid.
            if (StringUtils2.isEmptyOrNull(paperUpid)) {
                //空，意味着新增保存
                Intent intent1 = new Intent(mContext, NoteListActivity.class);
                intent1.putExtra("subjectid", subjectId);
                intent1.putExtra("subjectname", subjectName);
                intent1.putExtra("type", "paper");
                startActivity(intent1);
                finish();
            } else {
                //不空，意味已存在
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onSavePaperFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    /**
     * Uses the Word file for type 3 and the PDF file otherwise, requiring the display name, URL
     * and paper name all to be non-empty. The local path is the paper name plus an extension
     * inside the export directory, and any old file with that name is deleted before the download
     * starts. Every failure path shows a toast and closes the loading dialog.
     */
    @Override
    public void onExportPaperSuccess(ExportPaperResEntity entity) {
        if (entity != null) {
            ExportPaperFileEntity fileEntity = entity.getPaperfileinfo();
            if (fileEntity != null) {
                if (exportFileType == 3) {
                    //doc
                    if (StringUtils2.isEmptyOrNull(fileEntity.getWordfileurlname()) || StringUtils2.isEmptyOrNull(fileEntity.getWordfileurl()) || StringUtils2.isEmptyOrNull(fileEntity.getPapername())) {
                        localFilePath = "";
                        downloadUrl = "";
                    } else {
                        //有后缀名
                        if (fileEntity.getWordfileurl().contains(".docx")) {
                            localFilePath = exportFilePath(fileEntity.getPapername() + ".docx");
                        } else {
                            localFilePath = exportFilePath(fileEntity.getPapername() + ".doc");
                        }
                        downloadUrl = fileEntity.getWordfileurl();
                    }
                } else {
                    //pdf
                    if (StringUtils2.isEmptyOrNull(fileEntity.getPdffileurlname()) || StringUtils2.isEmptyOrNull(fileEntity.getPdffileurl()) || StringUtils2.isEmptyOrNull(fileEntity.getPapername())) {
                        localFilePath = "";
                        downloadUrl = "";
                    } else {
                        // Types 1 and 2 both take this branch, so the print action also downloads
                        // the PDF.
                        localFilePath = exportFilePath(fileEntity.getPapername() + ".pdf");
                        downloadUrl = fileEntity.getPdffileurl();
                    }
                }

                // exportFilePath returns an empty string for a name that leaves the export
                // directory, which ends in the failure toast here.
                if (!StringUtils2.isEmptyOrNull(localFilePath) && !StringUtils2.isEmptyOrNull(downloadUrl)) {
                    //开启下载
                    File file = new File(localFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    downloadExportFile();
                } else {
                    ToastUtils.showToast("文件获取失败", false);
                    dismissLoadingDialog2();
                }
            } else {
                ToastUtils.showToast("文件获取失败", false);
                dismissLoadingDialog2();
            }
        } else {
            ToastUtils.showToast("文件获取失败", false);
            dismissLoadingDialog2();
        }
    }

    /**
     * Appends the name to the export directory and returns that path only when its canonical form
     * lies strictly inside the directory's canonical path. Otherwise, or on an IOException, it
     * returns an empty string. For example, a name of "../x.pdf" resolves to the parent of the
     * directory, fails the prefix test and yields "".
     */
    private String exportFilePath(String fileName) {
        String exportDir = FileUtils3.getExportDir(mContext);
        String path = exportDir + fileName;
        try {
            String base = new File(exportDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Appending the separator stops a sibling such as "exportX" from matching a base of
            // "export".
            if (target.startsWith(base + File.separator)) {
                return path;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onExportPaperFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    /**
     * Written by onExportPaperSuccess and read by the download thread and the handler, so one
     * export has to finish before the next one overwrites them.
     */
    public String localFilePath = "";
    public String downloadUrl = "";
    /**
     * Message codes that the download callback sends to the handler.
     */
    public int successWhat = 100;
    public int failWhat = 101;
    /**
     * Created with the activity on its main-thread looper, so OkHttp's background callbacks pass
     * results back to the UI thread through it. On success with an existing file, type 1 copies
     * the file to downloads and other types share it. Both outcomes close the loading dialog.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == successWhat) {
                if (!StringUtils2.isEmptyOrNull(localFilePath)) {
                    File file = new File(localFilePath);
                    // A file missing after a reported success gives only a toast; the loading
                    // dialog is still dismissed below.
                    if (file.exists()) {
                        if (exportFileType == 1) {
                            FileUtils3.copyToDownloads(mContext, file.getPath());
                            dismissDialogs();
                        } else {
                            shareFile(file.getPath());
                        }
                    } else {
                        ToastUtils.showToast("文件不存在", false);
                    }
                }
                dismissLoadingDialog2();
            }
            if (msg.what == failWhat) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            return false;
        }
    });

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes the activity's
     * pages.
     */
    public List<NotePaperPicEntity> getPicEntities() {
        return picEntities;
    }

    /**
     * Streams downloadUrl into localFilePath on OkHttp's worker thread, logging the start time and
     * total duration. A non-2xx response becomes an IOException so it takes the same failure path
     * as a network error. Results are reported to the handler by message code instead of touching
     * views from this thread.
     */
    private void downloadExportFile() {
        String url = downloadUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "DOWNLOAD-startTime=" + startTime);
        Logger.log("DOWNLOAD", "DOWNLOAD-url=" + url);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(failWhat);
                Logger.log("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // localFilePath is read when the response arrives, not when the request was
                    // made.
                    sink = Okio.buffer(Okio.sink(new File(localFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    handler.sendEmptyMessage(successWhat);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(failWhat);
                    Logger.log("DOWNLOAD", "download failed");
                } finally {
                    // The response is closed on every path, which releases its connection.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * A camera result with both paths starts the single-page upload and scan through scanPicture,
     * with the paths kept in fields for when the scan answers. A sort result replaces picEntities
     * entirely with the parsed list, rebuilds every fragment with fresh positions, and refreshes
     * the adapter and indicator.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addRequestCode && resultCode == RESULT_OK && data != null) {
            // dirty is set as soon as a capture returns, even if the later upload or scan fails.
            dirty = true;
            cameraOriginPath = data.getStringExtra("originpath");
            cropPath = data.getStringExtra("croppath");
            if (!StringUtils2.isEmptyOrNull(cameraOriginPath) && !StringUtils2.isEmptyOrNull(cropPath)) {
                scanPicture(cropPath);
            }
        }
        if (requestCode == sortRequestCode && resultCode == RESULT_OK && data != null) {
            String newPicEntityList = data.getStringExtra("NotePaperPicEntityListGson");
            if (!StringUtils2.isEmptyOrNull(newPicEntityList)) {
                //解析gson
                List<NotePaperPicEntity> newLists = new Gson().fromJson(newPicEntityList, new TypeToken<List<NotePaperPicEntity>>() {
                }.getType());
                if (newLists != null) {
                    //都是新的东西了
                    pageFragments.clear();
                    picEntities.clear();
                    picEntities.addAll(newLists);
                    //加载进fragmentpageradapter
                    for (int i = 0; i < picEntities.size(); i++) {
                        Fragment fragment = new NotePaperDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", i);
                        fragment.setArguments(bundle);
                        pageFragments.add(fragment);
                    }
                    //刷新
                    pagerAdapter.updateList(pageFragments);
                    EventBusHelper.getDefault().post(new MessageEvent(10040, ""));
                    String indicatorText = getString(R.string.paper_viewpager_indicator, currentPage + 1, pageFragments.size());
                    binding.tvTitleContent.setText(indicatorText);
                }
            }
        }
    }

    /**
     * Uploads one locally cropped image and, on success, requests scan info in single-page mode.
     * The key is built from a folder, the current year/month, the user id, the current time and a
     * _frame.jpg suffix, as in "userpaperpic/yyyy/MM/<uid>_<millis>_frame.jpg". A failed upload
     * only closes the loading dialog, so the capture is not added.
     */
    public final void scanPicture(String localPath) {
        displayLoadingDialog2("图片扫描中", false);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String netUrl) {
                // Single-page mode makes the scan response append a new page.
                requestScanInfo(netUrl, false);
            }

            @Override
            public void onFailure2(String errorMsg) {
                dismissLoadingDialog2();
            }
        });

        UserBean userBean = new UserBean(mContext);
        String objKey = "userpaperpic/" + DateUtils.formatNow("yyyy/MM/") + userBean.getUid() + "_" + System.currentTimeMillis() + "_frame.jpg";
        uploader.uploadFile(objKey, localPath);
    }

    /**
     * One step of the initial chain: while frameIndex is a valid page, it uploads that page's
     * frame image. Once frameIndex runs past the end, it closes the loading dialog and builds the
     * pager. With 3 pages it uploads for indexes 0, 1 and 2, then index 3 triggers setupPager.
     */
    public final void scanFramePics() {
        if (frameIndex >= 0 && picEntities.size() > 0 && frameIndex < picEntities.size()) {
            displayLoadingDialog2("图片扫描中", true);
            NotePaperPicEntity entity = picEntities.get(frameIndex);
            uploadFramePic(entity.getFramepicpath());
        } else {
            dismissLoadingDialog2();
            setupPager();
        }
    }

    /**
     * Uploads a frame image, records the returned URL on the page at frameIndex, and requests its
     * scan in frame mode. The index is checked again in the callback because it is shared state
     * read when the upload completes.
     */
    public final void uploadFramePic(String path) {
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String netUrl) {
                if (frameIndex >= 0 && picEntities.size() > 0 && frameIndex < picEntities.size()) {
                    picEntities.get(frameIndex).setFramepicurl(netUrl);
                    //请求裁剪分析
                    requestScanInfo(netUrl, true);
                }
            }

            @Override
            public void onFailure2(String errorMsg) {
                // A failed upload skips this page, leaving its URLs empty, and the chain continues
                // with the next.
                frameIndex++;
                scanFramePics();
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.userPaperFrameKey(), path);
    }

    /**
     * Uploads a camera image for the page at cameraIndex; on success it stores the URL and resumes
     * saveCameraPics at the next index.
     */
    public final void uploadCameraPic(String path) {
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String netUrl) {
                if (cameraIndex >= 0 && picEntities.size() > 0 && cameraIndex < picEntities.size()) {
                    picEntities.get(cameraIndex).setCamerapicurl(netUrl);
                    cameraIndex++;
                    saveCameraPics();
                }
            }

            @Override
            public void onFailure2(String errorMsg) {
            }
        });
        UserBean userBean = new UserBean(mContext);
        String objKey = "userpaperpic/" + DateUtils.formatNow("yyyy/MM/") + userBean.getUid() + "_" + System.currentTimeMillis() + "_camerapicurl.jpg";
        uploader.uploadFile(objKey, path);
    }

    /**
     * Handles the queue entry at uploadIndex. Entries marked uploaded (isUpload 1) or without a
     * path are skipped through advanceUpload; the others are uploaded through uploadPreUpload with
     * currentPreUpload set. When uploadIndex passes the end, the paper is saved; for example, a
     * queue of 2 handles indexes 0 and 1, then index 2 calls savePaper.
     */
    public final void uploadPendingPics() {
        // The size check sends an empty queue straight to savePaper.
        if (uploadIndex >= 0 && preUploads.size() > 0 && uploadIndex < preUploads.size()) {
            displayLoadingDialog2("正在保存试卷", true);
            NotePaperPreUpEntity upEntity = preUploads.get(uploadIndex);
            if (upEntity != null) {
                currentPreUpload = upEntity;
                // isUpload is set to 1 only after a successful upload in uploadPreUpload.
                if (upEntity.getIsUpload() == 1) {
                    advanceUpload();
                } else {
                    if (!StringUtils2.isEmptyOrNull(currentPreUpload.getPath())) {
                        uploadPreUpload(currentPreUpload.getPath());
                    } else {
                        advanceUpload();
                    }
                }

            }
        } else {
            //上传结束，保存试卷
            savePaper();
        }
    }

    /**
     * Maps the entry's type to an object key from ObjectKeyBuilder and uploads the file. On
     * success it writes the URL into the matching field of the page at the entry's position and
     * marks the entry uploaded. Unknown types, out-of-range positions and failed uploads all
     * advance the queue without writing anything.
     */
    public final void uploadPreUpload(String path) {
        if (currentPreUpload == null) {
            advanceUpload();
            return;
        }
        String key = "";
        // prepareUploads sets each entry's type to one of the five strings compared here.
        if (currentPreUpload.getType().equals("camerapic")) {
            key = ObjectKeyBuilder.userPaperCameraPicKey();
        } else if (currentPreUpload.getType().equals("framepic")) {
            key = ObjectKeyBuilder.userPaperFrameKey();
        } else if (currentPreUpload.getType().equals("colorurl")) {
            key = ObjectKeyBuilder.userPaperColorKey();
        } else if (currentPreUpload.getType().equals("whitecturl")) {
            key = ObjectKeyBuilder.userPaperWhiteKey();
        } else if (currentPreUpload.getType().equals("nohandurl")) {
            key = ObjectKeyBuilder.userPaperNoHandKey();
        }
        if (StringUtils2.isEmptyOrNull(key)) {
            advanceUpload();
        } else {
            OssUploader uploader = OssUploader.getInstance();
            uploader.setListener(new OssUploader.UploadCallback() {
                @Override
                public void onSuccess2(String netUrl) {
                    if (currentPreUpload != null) {
                        // Position and type are read from currentPreUpload when the callback
                        // fires, which is why the queue uploads only one entry at a time.
                        int currentPosition = currentPreUpload.getPosition();
                        String currentType = currentPreUpload.getType();
                        if (currentPosition >= 0 && picEntities.size() > 0 && currentPosition < picEntities.size()) {
                            currentPreUpload.setIsUpload(1);//标识已经上传过了
                            if (!StringUtils2.isEmptyOrNull(currentType)) {
                                if (currentType.equals("camerapic")) {
                                    picEntities.get(currentPosition).setCamerapicurl(netUrl);
                                } else if (currentType.equals("framepic")) {
                                    picEntities.get(currentPosition).setFramepicurl(netUrl);
                                } else if (currentType.equals("colorurl")) {
                                    picEntities.get(currentPosition).setColorurl(netUrl);
                                } else if (currentType.equals("whitecturl")) {
                                    picEntities.get(currentPosition).setWhitecturl(netUrl);
                                } else if (currentType.equals("nohandurl")) {
                                    picEntities.get(currentPosition).setNohandurl(netUrl);
                                }
                                advanceUpload();
                            } else {
                                advanceUpload();
                            }
                        } else {
                            advanceUpload();
                        }
                    } else {
                        advanceUpload();
                    }
                }

                @Override
                public void onFailure2(String errorMsg) {
                    advanceUpload();
                }
            });
            uploader.uploadFile(key, path);
        }
    }

    /**
     * Replaces a page's frame image and processed URLs in one step. The local color, white and
     * no-hand paths are cleared so that prepareUploads queues no old files for them. Because the
     * frame URL is set here too, the frame image is queued only when frameNetPath is empty.
     * Out-of-range positions are ignored.
     */
    public void setFramePicInfo(int position, String frameLocalPath, String frameNetPath, String colorUrl, String whiteUrl, String noHandUrl) {
        if (picEntities.size() > 0 && position < picEntities.size() && position >= 0) {
            picEntities.get(position).setFramepicpath(frameLocalPath);
            picEntities.get(position).setFramepicurl(frameNetPath);
            picEntities.get(position).setColorpath("");
            picEntities.get(position).setColorurl(colorUrl);
            picEntities.get(position).setWhitectpath("");
            picEntities.get(position).setWhitecturl(whiteUrl);
            picEntities.get(position).setNohandpath("");
            picEntities.get(position).setNohandurl(noHandUrl);
        }
    }

    /**
     * Updates only the no-hand URL of one page, ignoring positions outside picEntities.
     */
    public void setNoHandUrl(int position, String noHandUrl) {
        if (picEntities.size() > 0 && position < picEntities.size() && position >= 0) {
            picEntities.get(position).setNohandurl(noHandUrl);
        }
    }

    /**
     * The back key goes through the same unsaved-changes check as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Pager adapter sized by a picture list; it builds each page through
     * NotePaperDetailFragment.newInstance with that page's position.
     */
    public class PaperPagerAdapter extends FragmentStatePagerAdapter {
        public List<NotePaperPicEntity> pictures;

        public PaperPagerAdapter(FragmentManager fm, List<NotePaperPicEntity> pics) {
            super(fm);
            pictures = pics;
        }

        @Override
        public Fragment getItem(int position) {
            return NotePaperDetailFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return pictures == null ? 0 : pictures.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged and recreate it, so positions stay correct after reorders or
            // deletions.
            return POSITION_NONE;
        }

    }

}
