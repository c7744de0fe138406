/*
 * Shows a dialog for browsing two courseware trees, a public tab and a personal tab, and hands the
 * chosen file back through CoursewareSelectListener. Each tab keeps its own current folder id and
 * a loaded flag. browseFolder sends the request through a presenter, the presenter answers through
 * the view callbacks, and handleBrowseResult refreshes the breadcrumb row and the grid. Document
 * items fetch detail either through a presenter or through a direct stream that
 * parseCoursewareDetail reads; media and image items go straight to the listener. On the personal
 * tab, a picked file goes through the picker activity, onFilePicked, OssUploader and then a submit
 * call, after which the folder is browsed again.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BrowseCoursewareDataEntity;
import com.jalsafen.studentapp.entity.SubmitUploadFileResEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;
import com.jalsafen.studentapp.filepicker.FilePickerActivity;
import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.filepicker.model.FileType;
import com.jalsafen.studentapp.net.StudentApi;
import com.jalsafen.studentapp.presenter.BrowseCoursewarePresenter;
import com.jalsafen.studentapp.presenter.GetCoursewareDetailPresenter;
import com.jalsafen.studentapp.presenter.SubmitUploadFilePresenter;

import app.contract.ApiContracts;
import filepicker.FilePickerConfig;
import subscriber.ResponseSubscriber;
import threading.WorkSchedulers;
import uithread.UiThreadSchedulers;
import app.upload.OssUploader;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 课件面板
 * 处理用户选择课件内容
 */
public class SelectCoursewareDialog extends Dialog implements ApiContracts.CoursewareDetailView, ApiContracts.BrowseCoursewareView, ApiContracts.SubmitUploadFileView {

    /**
     * Request code for the file picker; onFilePicked ignores activity results that carry any other
     * code.
     */
    public static final int    REQ_PICK_FILE     = 10020;

    public static final String ROOT_ID           = "0";
    /**
     * Tab values stored in currentTab and sent as the "tabtype" parameter, and as "type" when
     * volcRoomType is empty.
     */
    public static final String TAB_PUBLIC        = "public";
    public static final String TAB_PERSONAL      = "personal";

    /**
     * isSupportedExt compares against these with exact equals, so extensions must already be lower
     * case; getExtension makes sure of that.
     */
    public static final String[]             SUPPORTED_EXTENSIONS = {"pdf", "ppt", "pptx", "doc", "docx", "mp3", "mp4", "png", "jpg"};

    // Dialog waiting for the file picker result
    public static WeakReference<SelectCoursewareDialog> pickerDialogRef;

    private final Context context;
    private final View rootView;

    private View                   publicTab;
    private View                   personalTab;
    private TextView               publicTabText;
    private TextView               personalTabText;
    private LinearLayout           breadcrumbLayout;
    private RecyclerView           fileList;
    private View                   stateLayout;
    private ProgressBar            loadingBar;
    private TextView               stateText;
    private ImageView              refreshButton;
    private ImageView              emptyIcon;
    private View                   uploadLayout;
    private CoursewareAdapter      adapter;
    /**
     * Replaced in initViews with 8 on large screens; the value only sets the grid column count.
     */
    private int                    spanCount = 5;
    /**
     * Set by handleBrowseResult for whichever tab is current; onStart uses these flags through
     * needsLoad to decide whether to fetch again.
     */
    private boolean                publicLoaded;
    private boolean                personalLoaded;
    /**
     * True from browseFolder until a browse success or error callback; openFilePicker and
     * onStateClick do nothing while it is set.
     */
    private boolean                loading;

    /**
     * Backing list for CoursewareAdapter, replaced completely on each browse result.
     */
    private final List<BrowseCoursewareDataEntity.CoursewareBrowserItem> items = new ArrayList<>();
    private final List<BrowseCoursewareDataEntity.BreadcrumbItem>        breadcrumbs = new ArrayList<>();

    private String                 currentTab    = TAB_PUBLIC;
    /**
     * One folder id per tab, so switching tabs reopens the folder last shown in that tab; "0" is
     * the root.
     */
    private String                 publicParentId = "0";
    private String                 personalParentId = "0";
    /**
     * Stored as "" when null or empty; when non-empty it replaces the tab name as the "type"
     * request parameter.
     */
    private String                 volcRoomType;
    private String                 roomId;

    private CoursewareSelectListener fileSelectListener;

    private GetCoursewareDetailPresenter detailPresenter;
    private BrowseCoursewarePresenter    browsePresenter;
    private SubmitUploadFilePresenter    uploadPresenter;

    /**
     * Upload state kept from the picker result through the OSS upload to submitUploadFile, because
     * those steps run in separate callbacks.
     */
    private String uploadFileName;
    private String uploadFileExt;
    private long   uploadFileSize;
    private String uploadParentId;
    /**
     * Holds the stream subscriptions from loadItemDetail so dismiss can unsubscribe them.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    private String whiteboardEngine = "";

    public SelectCoursewareDialog(Context context, String roomId, String volcRoomType, String whiteboardEngine) {
        this(context, R.style.quick_option_dialog, roomId, volcRoomType, whiteboardEngine);
    }

    /**
     * requestWindowFeature has to run before setContentView, because Android rejects feature
     * requests once content is set; initViews runs last because it looks up views inside rootView.
     */
    public SelectCoursewareDialog(Context context, int i, String roomId, String volcRoomType, String whiteboardEngine) {
        super(context, i);
        this.context = context;
        this.rootView = getLayoutInflater().inflate(R.layout.dialog_select_courseware, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(this.rootView);
        this.volcRoomType = StringUtils2.isEmptyOrNull(volcRoomType) ? "" : volcRoomType;
        this.roomId = roomId;
        this.whiteboardEngine = whiteboardEngine;
        initViews();
    }



    private void initViews() {
        View closeIcon = rootView.findViewById(R.id.ll_close);
        publicTab = rootView.findViewById(R.id.layout_public_tab);
        personalTab = rootView.findViewById(R.id.layout_personal_tab);
        publicTabText = rootView.findViewById(R.id.tv_public_courseware);
        personalTabText = rootView.findViewById(R.id.tv_personal_courseware);
        breadcrumbLayout = rootView.findViewById(R.id.layout_breadcrumb);
        fileList = rootView.findViewById(R.id.rv_files);
        stateLayout = rootView.findViewById(R.id.layout_state);
        loadingBar = rootView.findViewById(R.id.progress_loading);
        stateText = rootView.findViewById(R.id.tv_state);
        refreshButton = rootView.findViewById(R.id.iv_refresh);
        emptyIcon = rootView.findViewById(R.id.iv_empty_state);
        uploadLayout = rootView.findViewById(R.id.ll_upload_file);

        adapter = new CoursewareAdapter();
        // The grid uses 8 columns on large screens and 5 elsewhere.
        spanCount = FileUtils3.isLargeScreen(context) ? 8 : 5;
        fileList.setLayoutManager(new GridLayoutManager(context, spanCount));
        fileList.setAdapter(adapter);

        closeIcon.setOnClickListener(this::onCloseClick);
        publicTab.setOnClickListener(this::onPublicTabClick);
        personalTab.setOnClickListener(this::onPersonalTabClick);
        refreshButton.setOnClickListener(this::onRefreshClick);
        uploadLayout.setOnClickListener(this::onUploadClick);
        stateLayout.setOnClickListener(this::onStateClick);

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Tapping the tab that is already selected does nothing. Otherwise the tab switches and its
     * own saved parent id is browsed, not the other tab's.
     */
    private void onPublicTabClick(View v) {
        if (TAB_PUBLIC.equals(currentTab)) return;
        currentTab = TAB_PUBLIC;
        updateTabs();
        browseFolder(currentParentId());
    }

    private void onPersonalTabClick(View v) {
        if (TAB_PERSONAL.equals(currentTab)) return;
        currentTab = TAB_PERSONAL;
        updateTabs();
        browseFolder(currentParentId());
    }

    /**
     * Reloads the current tab's folder even while a load is running, unlike onStateClick.
     */
    private void onRefreshClick(View v) {
        browseFolder(currentParentId());
    }

    private void onUploadClick(View v) {
        openFilePicker();
    }

    /**
     * The state layout doubles as a retry button after an error or empty result; taps during
     * loading are ignored.
     */
    private void onStateClick(View v) {
        if (!loading) browseFolder(currentParentId());
    }

    /**
     * Trims and lower-cases, and returns "" for null or empty input so that setKind never gets
     * null.
     */
    private String normalizeExt(String ext) {
        if (StringUtils2.isEmptyOrNull(ext)) return "";
        return ext.trim().toLowerCase(Locale.getDefault());
    }

    private boolean isShengwangEngine() {
        return TextUtils.equals("shengwang", whiteboardEngine);
    }

    /**
     * Rounds to the nearest pixel: 6dp at density 2.0 gives 12.5, which truncates to 12; at
     * density 1.5 it gives 9.5, which becomes 9.
     */
    private int dpToPx(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Maps an extension to a grid icon without regard to case; "dir" marks folders, and jpg, png
     * and any unknown type share the "other" icon.
     */
    private int getFileIconRes(@Nullable String ext) {
        String kind = ext == null ? "" : ext.trim().toLowerCase(Locale.getDefault());
        if ("dir".equals(kind)) return R.mipmap.ic_courseware_file_type_dir;
        if ("pdf".equals(kind)) return R.mipmap.ic_courseware_file_type_pdf;
        if ("ppt".equals(kind) || "pptx".equals(kind)) return R.mipmap.ic_courseware_file_type_ppt;
        if ("doc".equals(kind) || "docx".equals(kind)) return R.mipmap.ic_courseware_file_type_doc;
        if ("mp3".equals(kind)) return R.mipmap.ic_courseware_file_type_mp3;
        if ("mp4".equals(kind)) return R.mipmap.ic_courseware_file_type_mp4;
        return R.mipmap.ic_courseware_file_type_other;
    }

    /**
     * Callbacks for three outcomes: a media URL with its kind and name, an image URL, or parsed
     * document detail. Each is followed by dismiss.
     */
    public interface CoursewareSelectListener {
        void onCoursewareUrlSelected(String fileUrl, String kind, String name);

        void onImageSelected(String fileUrl);
        void onDetailReady(VolcCoursewareEntity entity);
    }

    /**
     * Inner adapter that reads the dialog's items list directly, so notifyDataSetChanged must
     * follow any change to that list.
     */
    public class CoursewareAdapter extends RecyclerView.Adapter<CoursewareAdapter.FileViewHolder> {

        public class FileViewHolder extends RecyclerView.ViewHolder {

            private final ImageView        iconView;
            private final TextView transcodeHint;
            private final TextView         nameView;

            public FileViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iv_icon);
                transcodeHint = itemView.findViewById(R.id.tv_trans_code_ing);
                nameView = itemView.findViewById(R.id.tv_name);
            }
        }

        @NonNull
        @Override
        public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_courseware_file, parent, false);
            return new FileViewHolder(itemView);
        }

        /**
         * Alpha and hint visibility are set on both branches because holders are recycled; a
         * holder that last showed a dimmed item would otherwise keep that state.
         */
        @Override
        public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
            BrowseCoursewareDataEntity.CoursewareBrowserItem item = items.get(position);
            holder.iconView.setImageResource(getFileIconRes(item.getExt()));

            // Files whose transcode_status is not 2 are dimmed and show the transcoding hint;
            // folders never are.
            if (item.getTranscode_status() != 2 && !item.getExt().equals("dir")) {
                holder.iconView.setAlpha(0.5f);
                holder.transcodeHint.setVisibility(View.VISIBLE);
            } else {
                holder.iconView.setAlpha(1.0f);
                holder.transcodeHint.setVisibility(View.GONE);
            }

            holder.nameView.setText(TextUtils.isEmpty(item.getName()) ? "未命名文件" : item.getName());
            // The listener is set again on every bind so it always refers to the item now at this
            // position.
            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        @Override
        public int getItemCount() { return items.size(); }

        /**
         * Routes a click by extension. Folders open in place. Files not yet transcoded only get a
         * toast. Documents load detail, and images and audio or video go straight to the listener.
         * Any other type gets an unsupported toast.
         */
        private void onItemClick(BrowseCoursewareDataEntity.CoursewareBrowserItem item, View v) {
            if (item.getExt().equals("dir")) {
                browseFolder(item.getId());
            }else{
                if (item.getTranscode_status() != 2) {
                    ToastUtils.showToast("未转码完成", false);
                    return;
                }
                // Documents go through the direct stream request when the engine is "shengwang"
                // and through the presenter otherwise; both end in onDetailReady.
                if(item.getExt().equals("ppt") || item.getExt().equals("pptx") || item.getExt().equals("pdf") || item.getExt().equals("doc") || item.getExt().equals("docx")) {
                    if(isShengwangEngine()){
                        loadItemDetail(item);
                    }else{
                        loadCoursewareDetail(item.getId());
                    }
                }else if(item.getExt().equals("jpg") || item.getExt().equals("png")){
                    // With no listener set, the click neither delivers anything nor closes the
                    // dialog.
                    if(getFileSelectListener() != null){
                        getFileSelectListener().onImageSelected(item.getFileurl());
                        dismiss();
                    }
                } else if (item.getExt().equals("mp3") || item.getExt().equals("mp4")) {
                    if (getFileSelectListener() != null) {
                        // Prefers fileurl and falls back to url when fileurl is empty; for example
                        // an mp4 with an empty fileurl is delivered by its url.
                        getFileSelectListener().onCoursewareUrlSelected(StringUtils2.isEmptyOrNull(item.getFileurl()) ? item.getUrl() : item.getFileurl(), item.getExt(), item.getName());
                        dismiss();
                    }
                }else{
                    ToastUtils.showToast("文件类型暂不支持", false);
                }
            }
        }
    }

    private void browseFolder(String parentId) {
        // Cleared only by showBrowseCourseware or showBrowseCoursewareError; while set, retry taps on the state
        // layout and uploads are ignored.
        loading = true;
        showState(true, "加载中...");
        // The requested id is saved before the response arrives, so a retry asks for the same
        // folder; handleBrowseResult later replaces it with the parentid the server returns.
        setParentId(parentId);

        // The presenter is created and attached once, then reused for every browse until dismiss
        // detaches it.
        if (browsePresenter == null) {
            browsePresenter = new BrowseCoursewarePresenter();
            browsePresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("parentid", String.valueOf(parentId));
        if (!StringUtils2.isEmptyOrNull(roomId)) params.put("roomid", roomId);
        Logger.log("mVolcRoomType", "mVolcRoomType======" + volcRoomType);
        // With no room type, the tab name is sent as "type"; otherwise the room type is sent and
        // the tab still goes as "tabtype".
        if(StringUtils2.isEmptyOrNull(volcRoomType)){
            params.put("type", currentTab);
        }else {
            params.put("type", volcRoomType);
        }
        params.put("tabtype", currentTab);
        params.put("whiteboardengine", whiteboardEngine);
        browsePresenter.loadBrowseCourseware(context, params, true);
    }

    /**
     * Applies a browse result to the current tab. A null entity resets that tab to root "0" with
     * no breadcrumbs or items and shows the empty state.
     */
    private void handleBrowseResult(@Nullable BrowseCoursewareDataEntity entity) {
        if (TAB_PUBLIC.equals(currentTab)) {
            publicLoaded = true;
        } else {
            personalLoaded = true;
        }

        // The current tab at response time decides which parent id and loaded flag are updated, so
        // a tab switch during a request stores the result under the new tab.
        setParentId(entity != null ? entity.getParentid() : "0");
        breadcrumbs.clear();
        if (entity != null && entity.getBreadcrumb() != null) {
            breadcrumbs.addAll(entity.getBreadcrumb());
        }
        items.clear();
        if (entity != null && entity.getList() != null) {
            items.addAll(entity.getList());
        }

        renderBreadcrumb();
        adapter.notifyDataSetChanged();

        // An empty folder keeps the state layout up with the empty icon; otherwise the state
        // layout is hidden to show the grid.
        if (items.isEmpty()) {
            showState(false, "暂无文件~");
        } else {
            hideLoading();
        }
    }

    /**
     * Rebuilds the path row. With no breadcrumbs there is a single active root label. Otherwise
     * there is a clickable root, a ">" and then each crumb, with a ">" between crumbs. For crumbs
     * [A, B] it shows root > A > B, where root and A are clickable and B, the current folder, is
     * not.
     */
    private void renderBreadcrumb() {
        breadcrumbLayout.removeAllViews();

        if (breadcrumbs.isEmpty()) {
            breadcrumbLayout.addView(createBreadcrumbView("全部文件", true));
            return;
        }

        TextView root = createBreadcrumbView("全部文件", false);
        root.setOnClickListener(this::onBreadcrumbRootClick);
        breadcrumbLayout.addView(root);

        TextView root1 = new TextView(context);
        root1.setText(">");
        root1.setTextSize(12);
        root1.setTextColor(0xffB3B3B3);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp1.leftMargin = dpToPx(6);
        lp1.rightMargin = dpToPx(6);
        root1.setLayoutParams(lp1);
        breadcrumbLayout.addView(root1);

        for (int i = 0; i < breadcrumbs.size(); i++) {
            BrowseCoursewareDataEntity.BreadcrumbItem item = breadcrumbs.get(i);
            boolean isLast = i == breadcrumbs.size() - 1;
            TextView textView = createBreadcrumbView(item.getFilename(), isLast);
            if (!isLast) {
                // Copied into a local so the lambda captures this crumb's id and not a loop
                // variable.
                String folderId = item.getId();
                textView.setOnClickListener(v -> onBreadcrumbClick(folderId, v));
            }
            breadcrumbLayout.addView(textView);
            if (!isLast) {
                TextView v = new TextView(context);
                v.setText(">");
                v.setTextSize(12);
                v.setTextColor(0xffB3B3B3);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = dpToPx(6);
                lp.rightMargin = dpToPx(6);
                v.setLayoutParams(lp);
                breadcrumbLayout.addView(v);
            }
        }
    }

    /**
     * Returns to the root folder of the current tab.
     */
    private void onBreadcrumbRootClick(View v) {
        browseFolder("0");
    }

    private void onBreadcrumbClick(String id, View v) {
        browseFolder(id);
    }

    /**
     * Active labels, meaning the current folder, use a darker color and no padding; inactive ones
     * get 10 raw pixels of padding on each side. Null or empty text falls back to a placeholder
     * name.
     */
    private TextView createBreadcrumbView(@Nullable String text, boolean active) {
        TextView textView = new TextView(context);
        textView.setText(TextUtils.isEmpty(text) ? "未命名目录" : text);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(12);
        textView.setTextColor(active ? 0xff666666 : 0xff999999);
        if (!active) textView.setPadding(10, 0, 10, 0);
        return textView;
    }

    /**
     * Applies the selected background and text color to one tab and the unselected ones to the
     * other; the upload button is visible only on the personal tab.
     */
    private void updateTabs() {
        boolean publicSelected = TAB_PUBLIC.equals(currentTab);
        publicTab.setBackgroundResource(publicSelected ?
                R.drawable.bg_select_courseware_tab_selected :
                R.drawable.bg_select_courseware_tab_unselected);
        personalTab.setBackgroundResource(publicSelected ?
                R.drawable.bg_select_courseware_tab_unselected :
                R.drawable.bg_select_courseware_tab_selected);
        publicTabText.setTextColor(publicSelected ? 0xff1F1F1F : 0xff999999);
        personalTabText.setTextColor(publicSelected ? 0xff999999 : 0xff1F1F1F);
        if (uploadLayout != null) uploadLayout.setVisibility(isPersonalTab() ? View.VISIBLE : View.GONE);
    }

    private boolean isPersonalTab() {
        return TAB_PERSONAL.equals(currentTab);
    }

    /**
     * True when the current tab has not had a browse result yet, or when a finished upload has
     * cleared personalLoaded.
     */
    private boolean needsLoad() {
        return TAB_PUBLIC.equals(currentTab) ? !publicLoaded : !personalLoaded;
    }

    /**
     * With loading true it shows the spinner and hides the empty icon, and with false it does the
     * reverse; the message text is set either way.
     */
    private void showState(boolean loading, @NonNull String message) {
        stateLayout.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        stateText.setText(message);
        emptyIcon.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void hideLoading() {
        stateLayout.setVisibility(View.GONE);
    }

    /**
     * Reads the parent id of whichever tab is current; setParentId writes it by the same rule.
     */
    private String currentParentId() {
        return TAB_PUBLIC.equals(currentTab) ? publicParentId : personalParentId;
    }

    private void setParentId(String parentId) {
        if (TAB_PUBLIC.equals(currentTab)) {
            publicParentId = parentId;
        } else {
            personalParentId = parentId;
        }
    }

    // Routes the file picker's activity result to the dialog that opened it.
    public static boolean onFilePicked(int requestCode, int resultCode, @Nullable Intent data) {
        // Returns true for this request code even if the dialog has been collected or dismissed,
        // so the caller treats the result as handled and the pick is dropped.
        if (requestCode != REQ_PICK_FILE) return false;
        SelectCoursewareDialog dialog = pickerDialogRef == null ? null : pickerDialogRef.get();
        if (dialog != null) dialog.onFilePickResult(resultCode);
        return true;
    }

    /**
     * Works only on the personal tab and when no browse is running. It needs an Activity context
     * because the picker starts with startActivityForResult. The result reaches that activity's
     * onActivityResult, so the activity must pass it to onFilePicked for it to arrive here.
     */
    private void openFilePicker() {
        if (isPersonalTab() && !loading) {
            if (!(context instanceof Activity)) {
                ToastUtils.showToast("无法打开文件选择器", false);
                return;
            }

            ArrayList<FileType> fileTypes = new ArrayList<>();
            fileTypes.add(new FileType("PDF", new String[]{"pdf"}, R.mipmap.ic_courseware_file_type_pdf));
            fileTypes.add(new FileType("DOC", new String[]{"doc", "docx"}, R.mipmap.ic_courseware_file_type_doc));
            fileTypes.add(new FileType("PPT", new String[]{"ppt", "pptx"}, R.mipmap.ic_courseware_file_type_ppt));
            fileTypes.add(new FileType("MP3", new String[]{"mp3"}, R.mipmap.ic_courseware_file_type_mp3));
            fileTypes.add(new FileType("MP4", new String[]{"mp4"}, R.mipmap.ic_courseware_file_type_mp4));
            fileTypes.add(new FileType("PNG", new String[]{"png", "jpg"}, R.mipmap.ic_courseware_file_type_other));

            // The picker config is shared: it allows one file with these types, and the old
            // selection is cleared so the result holds only this pick.
            FilePickerConfig.getInstance().setMaxCount(1).setFileTypes(fileTypes);
            FilePickerConfig.getInstance().selectedFiles.clear();
            // A weak reference keeps the static field from holding this dialog after it is gone.
            pickerDialogRef = new WeakReference<>(this);
            ((Activity) context).startActivityForResult(FilePickerActivity.createFileTypesIntent(context, fileTypes), REQ_PICK_FILE);
        }
    }

    private boolean isSupportedExt(String ext) {
        if (StringUtils2.isEmptyOrNull(ext)) return false;
        for (String item : SUPPORTED_EXTENSIONS) {
            if (item.equals(ext)) return true;
        }
        return false;
    }

    /**
     * Cancels and errors only reset the picker config. On success the selection is read first, the
     * config is reset, and then the first file is checked for a path, existence, a name, an
     * extension and a supported type, with a toast for each failure.
     */
    private void onFilePickResult(int resultCode) {
        if (resultCode != Activity.RESULT_OK) {
            FilePickerConfig.getInstance().reset();
            return;
        }

        ArrayList<FileEntity> files = FilePickerConfig.getInstance().selectedFiles;
        FilePickerConfig.getInstance().reset();
        if (files == null || files.isEmpty()) return;

        FileEntity fileEntity = files.get(0);
        if (fileEntity == null || StringUtils2.isEmptyOrNull(fileEntity.getPath())) {
            ToastUtils.showToast("文件无效", false);
            return;
        }

        File f = new File(fileEntity.getPath());
        if (!f.exists()) {
            ToastUtils.showToast("文件不存在", false);
            return;
        }

        // Falls back to the name on disk when the picker gives no display name.
        String name = StringUtils2.isEmptyOrNull(fileEntity.getName()) ? f.getName() : fileEntity.getName();
        String ext = getExtension(name);
        if (StringUtils2.isEmptyOrNull(name) || StringUtils2.isEmptyOrNull(ext)) {
            ToastUtils.showToast("文件不支持", false);
            return;
        }
        if (!isSupportedExt(ext)) {
            ToastUtils.showToast("文件类型不支持", false);
            return;
        }

        // These fields must be set before uploadCourseware, because buildUploadKey and
        // submitUploadFile read them.
        this.uploadFileName = name;
        this.uploadFileExt = ext;
        this.uploadFileSize = f.length();
        uploadCourseware(f.getAbsolutePath());
    }

    /**
     * Returns the lower-cased text after the last dot: "Notes.PDF" gives "pdf", "archive." gives
     * "" and "README" gives "".
     */
    private String getExtension(String name) {
        if (StringUtils2.isEmptyOrNull(name)) return "";
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex < 0 || dotIndex == name.length() - 1) return "";
        return name.substring(dotIndex + 1).toLowerCase(Locale.getDefault());
    }

    /**
     * The folder is fixed at upload start in uploadParentId. The listener is set on the shared
     * uploader singleton before uploadFile, replacing any earlier one. Success moves on to the
     * submit call; failure hides the state, shows the error and reloads the current folder.
     */
    private void uploadCourseware(String filePath) {
        showState(true, "上传中...");
        this.uploadParentId = currentParentId();
        String objectKey = buildUploadKey(this.uploadFileName, uploadFileExt);
        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String fileUrl) {
                submitUploadFile(fileUrl);
            }

            @Override
            public void onFailure2(String errorMsg) {
                hideLoading();
                ToastUtils.showToast("上传失败：" + errorMsg, false);
                browseFolder(currentParentId());
            }
        });
        ossUploader.uploadFile(objectKey, filePath);
    }

    // Key layout: userofocourseware/<user>/<yyyyMMdd>/<md5 of base name>.<ext>
    private String buildUploadKey(String fileName, String ext) {
        // Removes only the last extension, and only when the dot is not the first character:
        // "week1.lesson.pdf" hashes "week1.lesson", while ".pdf" is hashed whole.
        String baseName = fileName == null ? "" : fileName;
        int dotIndex = baseName.lastIndexOf('.');
        if (dotIndex > 0) baseName = baseName.substring(0, dotIndex);
        String hash = md5Hex(baseName);
        return "userofocourseware/" + FileUtils3.currentUserId() + "/" + DateUtils.formatNow("yyyyMMdd") + "/" + hash + "." + ext;
    }

    /**
     * Returns lower-case hex of the MD5 digest, 32 characters, padding single-digit bytes with a
     * leading zero (byte 0x0A becomes "0a"). Any failure is logged and gives "", so the key then
     * has an empty file part.
     */
    private String md5Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte item : bytes) {
                String hex = Integer.toHexString(item & 0xFF);
                if (hex.length() == 1) builder.append('0');
                builder.append(hex);
            }
            return builder.toString();
        } catch (Exception e) {
            Logger.log("SelectCourseWareDialog", "md5 error: " + e.getMessage());
            return "";
        }
    }

    /**
     * Registers the uploaded URL with the server; the answer arrives in showSubmitUploadFile or
     * showSubmitUploadFileError.
     */
    private void submitUploadFile(String fileUrl) {
        if (uploadPresenter == null) {
            uploadPresenter = new SubmitUploadFilePresenter();
            uploadPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("filename", this.uploadFileName);
        params.put("fileurl", fileUrl);
        params.put("filesize", String.valueOf(this.uploadFileSize));
        // Uses the folder current when the upload started, not when it finished.
        params.put("parentid", this.uploadParentId);
        uploadPresenter.loadSubmitUploadFile(context, params, false);
    }

    /**
     * Presenter path for document detail; the result arrives in showCoursewareDetail or
     * showCoursewareDetailError, which end the loading state.
     */
    private void loadCoursewareDetail(String id) {
        showState(true, "加载中...");
        if (detailPresenter == null) {
            detailPresenter = new GetCoursewareDetailPresenter();
            detailPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        if (!StringUtils2.isEmptyOrNull(roomId)) params.put("roomid", roomId);
        if(StringUtils2.isEmptyOrNull(volcRoomType)){
            params.put("type", currentTab);
        }else {
            params.put("type", volcRoomType);
        }
        params.put("tabtype", currentTab);
        params.put("whiteboardengine", whiteboardEngine);
        detailPresenter.loadGetCoursewareDetail(context, params, true);
    }

    /**
     * Direct request path for document detail. The loading state is shown before the item check,
     * so an invalid item replaces it with an error message. The parameters match browseFolder
     * except that "id" replaces "parentid".
     */
    private void loadItemDetail(BrowseCoursewareDataEntity.CoursewareBrowserItem item) {
        showState(true, "加载中...");
        if (item == null || StringUtils2.isEmptyOrNull(item.getId())) {
            showState(false, "课件信息无效");
            return;
        }
        Map<String,String> hashMap = new HashMap<>();
        hashMap.put("id", item.getId());
        if (!StringUtils2.isEmptyOrNull(roomId)) {
            hashMap.put("roomid", roomId);
        }
        if(StringUtils2.isEmptyOrNull(volcRoomType)){
            hashMap.put("type", currentTab);
        }else {
            hashMap.put("type", volcRoomType);
        }

        hashMap.put("tabtype", currentTab);
        hashMap.put("whiteboardengine", whiteboardEngine);

        // The request runs on a background scheduler and is delivered on the main thread, where
        // onNext parses the body and touches views.
        subscriptions.add(StudentApi.getInstance().getCoursewareStream(hashMap).subscribeOn(WorkSchedulers.background())
                .observeOn(UiThreadSchedulers.main())
                .subscribe(new ResponseSubscriber<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody rawResponse) {
                        VolcCoursewareEntity parsedResult = parseCoursewareDetail(rawResponse, item);
                        // A null parse result covers a bad code, missing scenes and any exception
                        // during parsing.
                        if (parsedResult == null) {
                            showState(false, "课件详情解析失败");
                            ToastUtils.showToast("课件详情解析失败", false);
                            return;
                        }
                        hideLoading();
                        // Without a listener the loading state is hidden but the dialog stays
                        // open.
                        if (getFileSelectListener() != null) {
                            getFileSelectListener().onDetailReady(parsedResult);
                            SelectCoursewareDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showState(false, "加载失败");
                        ToastUtils.showToast("加载失败", false);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }


    /**
     * Left empty; progress is shown through the dialog's own state layout instead.
     */
    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg, boolean cancel) {

    }

    /**
     * Clears the upload state and shows the server's message, or a default one when it is empty.
     */
    @Override
    public void showSubmitUploadFileError(String error) {
        hideLoading();
        ToastUtils.showToast(StringUtils2.isEmptyOrNull(error) ? "提交失败" : error, false);
    }

    /**
     * Clearing personalLoaded and browsing again show the new file. The reload uses the folder
     * current now, which may differ from uploadParentId if the user moved during the upload.
     */
    @Override
    public void showSubmitUploadFile(SubmitUploadFileResEntity data) {
        hideLoading();
        personalLoaded = false;
        ToastUtils.showToast("上传成功", true);
        browseFolder(currentParentId());
    }

    /**
     * A null detail or a missing listener hides the loading state and leaves the dialog open.
     */
    @Override
    public void showCoursewareDetail(VolcCoursewareEntity solutionCaseDataSet) {
        hideLoading();
        if(solutionCaseDataSet != null && getFileSelectListener() != null){
            getFileSelectListener().onDetailReady(solutionCaseDataSet);
            dismiss();

        }
    }

    /**
     * loading is cleared before handleBrowseResult so the empty-state retry works right away.
     */
    @Override
    public void showBrowseCourseware(BrowseCoursewareDataEntity data) {
        loading = false;
        handleBrowseResult(data);
    }

    /**
     * Leaves the current items in place and turns the state layout into a retry prompt.
     */
    @Override
    public void showBrowseCoursewareError(String s) {
        loading = false;
        showState(false, "加载失败，点击重试");
    }

    /**
     * Shows the presenter's message both in the state layout and as a toast.
     */
    @Override
    public void showCoursewareDetailError(String msg) {
        showState(false, msg);
        ToastUtils.showToast(msg, false);
    }


    /**
     * Builds a VolcCoursewareEntity from the clicked item's fields and the "scenes" object of a
     * response whose code is 10000. Any exception, including one from reading the body, is logged
     * and returns null.
     */
    private VolcCoursewareEntity parseCoursewareDetail(ResponseBody response, BrowseCoursewareDataEntity.CoursewareBrowserItem item) {
        try {
            String text = response == null ? "" : response.string();
            JSONObject root = JSON.parseObject(text);
            if (root == null || root.getIntValue("code") != 10000) return null;
            JSONObject data = root.getJSONObject("data");
            JSONObject scenes = data == null ? null : data.getJSONObject("scenes");
            if (scenes == null) return null;

            VolcCoursewareEntity entity = new VolcCoursewareEntity();
            entity.setId(item.getId());
            entity.setTitle(item.getName());
            entity.setFileName(item.getName());
            entity.setKind(normalizeExt(item.getExt()));
            entity.setSourceUrl(cleanUrl(item.getFileurl()));
            entity.setFileId(scenes.getString("uuid"));
            entity.setStatus(resolveConvertStatus(scenes));
            entity.setPageCount(scenes.getIntValue("pageCount"));

            VolcCoursewareEntity.VolcTranscodedBean bean = new VolcCoursewareEntity.VolcTranscodedBean();
            bean.setFileId(scenes.getString("uuid"));
            bean.setFileName(item.getName());
            bean.setTranscodeMode(scenes.getString("type"));
            bean.setPrefixUrl(cleanUrl(scenes.getString("prefix")));
            List<VolcCoursewareEntity.VolcTranscodedImageBean> images = parseImages(scenes);
            bean.setImages(images);
            // The image count takes precedence over the reported pageCount: pageCount 12 with 10
            // parsed images gives 10. With no images, pageCount stays as reported.
            if (images != null && !images.isEmpty()) entity.setPageCount(images.size());
            if ("static".equalsIgnoreCase(scenes.getString("type"))) {
                JSONObject imageMap = scenes.getJSONObject("images");
                if (imageMap != null) {
                    List<String> keys = new ArrayList<>(imageMap.keySet());
                    // Keys are sorted numerically, so "2" comes before "10"; width and height come
                    // from the lowest-numbered page whose entry is an object.
                    keys.sort(this::compareStaticImageKeys);
                    // Size is taken from the first page that has image info
                    for (String key : keys) {
                        JSONObject imgObj = imageMap.getJSONObject(key);
                        if (imgObj == null) continue;
                        bean.setWidth(String.valueOf(imgObj.getIntValue("width")));
                        bean.setHeight(String.valueOf(imgObj.getIntValue("height")));
                        break;
                    }
                }
            }
            entity.setVolcTranscoded(bean);
            return entity;
        } catch (Exception e) {
            Logger.log("SelectCourseWareDialog", "parseSwCoursewareDetail error: " + e.getMessage());
            return null;
        }
    }

    // 2 = conversion finished, 1 = still converting
    private int resolveConvertStatus(JSONObject scenes) {
        // Either signal is enough: status "Processing" with convertedPercentage 100 still gives 2.
        if ("Finished".equalsIgnoreCase(scenes.getString("status"))) return 2;
        if (scenes.getIntValue("convertedPercentage") >= 100) return 2;
        return 1;
    }

    /**
     * Static scenes list pages as an "images" map of objects carrying "url"; any other type uses a
     * "previews" map of URL strings.
     */
    private List<VolcCoursewareEntity.VolcTranscodedImageBean> parseImages(JSONObject scenes) {
        String type = scenes.getString("type");
        if ("static".equalsIgnoreCase(type)) return parseStaticImages(scenes.getJSONObject("images"));
        return parsePreviews(scenes.getJSONObject("previews"));
    }

    /**
     * Returns a list, never null, in numeric key order; entries that are null or have an empty URL
     * are skipped, so page ids can have gaps.
     */
    private List<VolcCoursewareEntity.VolcTranscodedImageBean> parseStaticImages(JSONObject imageMap) {
        List<VolcCoursewareEntity.VolcTranscodedImageBean> list = new ArrayList<>();
        if (imageMap == null || imageMap.isEmpty()) return list;
        List<String> keys = new ArrayList<>(imageMap.keySet());
        keys.sort(this::compareImageKeys);
        for (String key : keys) {
            JSONObject item = imageMap.getJSONObject(key);
            if (item == null) continue;
            String url = cleanUrl(item.getString("url"));
            if (StringUtils2.isEmptyOrNull(url)) continue;
            VolcCoursewareEntity.VolcTranscodedImageBean bean = new VolcCoursewareEntity.VolcTranscodedImageBean();
            bean.setPage_id(parseIntOrZero(key));
            bean.setImg(url);
            bean.setThumbnail_url(url);
            list.add(bean);
        }
        return list;
    }

    /**
     * Same as parseStaticImages, but each map value is the URL itself.
     */
    private List<VolcCoursewareEntity.VolcTranscodedImageBean> parsePreviews(JSONObject previewMap) {
        List<VolcCoursewareEntity.VolcTranscodedImageBean> list = new ArrayList<>();
        if (previewMap == null || previewMap.isEmpty()) return list;
        List<String> keys = new ArrayList<>(previewMap.keySet());
        keys.sort(this::comparePreviewKeys);
        for (String key : keys) {
            String url = cleanUrl(previewMap.getString(key));
            if (StringUtils2.isEmptyOrNull(url)) continue;
            VolcCoursewareEntity.VolcTranscodedImageBean bean = new VolcCoursewareEntity.VolcTranscodedImageBean();
            bean.setPage_id(parseIntOrZero(key));
            bean.setImg(url);
            bean.setThumbnail_url(url);
            list.add(bean);
        }
        return list;
    }

    /**
     * All three comparators order keys by their integer value. Non-numeric keys count as 0 and
     * sort first, and because List.sort is stable, equal keys keep their key-set order.
     */
    private int compareStaticImageKeys(String left, String right) {
        return Integer.compare(parseIntOrZero(left), parseIntOrZero(right));
    }

    private int comparePreviewKeys(String left, String right) {
        return Integer.compare(parseIntOrZero(left), parseIntOrZero(right));
    }

    private int compareImageKeys(String left, String right) {
        return Integer.compare(parseIntOrZero(left), parseIntOrZero(right));
    }

    /**
     * Trims before parsing, so " 3 " gives 3; null, empty or non-numeric text such as "p1" gives
     * 0.
     */
    private int parseIntOrZero(String value) {
        if (StringUtils2.isEmptyOrNull(value)) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // Strips stray quote characters around URLs returned by the server
    private String cleanUrl(String value) {
        // Removes backticks and double and single quotes anywhere in the string, not only at the
        // ends, then trims: " 'a'b' " gives "ab".
        if (StringUtils2.isEmptyOrNull(value)) return "";
        return value.trim().replace("`", "").replace("\"", "").replace("'", "").trim();
    }

    /**
     * Detaches all three presenters and clears the stream subscriptions so no later response
     * updates this dialog after it closes.
     */
    @Override
    public void dismiss() {
        if (detailPresenter != null) detailPresenter.detachView();
        if (browsePresenter != null) browsePresenter.detachView();
        if (uploadPresenter != null) uploadPresenter.detachView();
        // The reference is cleared only when it points at this dialog, so a pick still pending for
        // another dialog keeps its target.
        if (pickerDialogRef != null && pickerDialogRef.get() == this) pickerDialogRef.clear();
        subscriptions.clear();
        super.dismiss();
    }

    /**
     * The dialog cannot be closed by outside touch or back, only through the close icon or a
     * selection. The window is sized from the display: 1920 by 1200 gives 1305 by 984.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window == null) return;
        window.setGravity(Gravity.CENTER);
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth() * 0.68);
        lp.height = (int) (display.getHeight() * 0.82);
        window.setAttributes(lp);
    }

    /**
     * Runs on every show. Tabs are restyled, but data is fetched only if the current tab has not
     * loaded, so reopening keeps the previous folder and list.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateTabs();
        if (needsLoad()) {
            browseFolder(currentParentId());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Without a listener, file selections are not delivered and the dialog does not dismiss on
     * them.
     */
    public void setOnCoursewareFileSelectListener(@Nullable CoursewareSelectListener listener) {
        this.fileSelectListener = listener;
    }

    private CoursewareSelectListener getFileSelectListener() {
        return this.fileSelectListener;
    }


}
