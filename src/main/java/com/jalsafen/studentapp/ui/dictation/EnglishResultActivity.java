/*
 * Shows the result of one English dictation task and lets the student mark wrong words and attach
 * a photo of the written work. init reads the task id from the intent and requests the task info;
 * the success callback loads the saved marks, then buildWordGroups splits the text into words,
 * packs them into rows that fit the screen, and creates the adapter plus the header and footer
 * views that the other methods write to. Tapping a word flips its mark locally at once and sends
 * an add or del request; a failed request undoes the flip. A photo taken with the camera is
 * uploaded to object storage on finish, and its object key is then sent to the server as the
 * result picture.
 */
package com.jalsafen.studentapp.ui.dictation;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnglishResultAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEnglishResultBinding;
import com.jalsafen.studentapp.entity.DictationTaskInfoEntity;
import com.jalsafen.studentapp.entity.EnglishResultWordGroupEntity;
import com.jalsafen.studentapp.entity.EnglishWordEntity;
import com.jalsafen.studentapp.entity.GetDictationTaskInfoResEntity;
import com.jalsafen.studentapp.presenter.GetDictationTaskInfoPresenter;
import com.jalsafen.studentapp.presenter.MarkWrongWordPresenter;
import com.jalsafen.studentapp.presenter.SetDictationResultPicPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.DictationResultGuideDialog;
import com.sunfusheng.GlideImageView;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.config.AppConfig;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnglishResultActivity extends BaseActivity<ActivityEnglishResultBinding>
        implements ApiContracts.SetDictationResultPicView, ApiContracts.GetDictationTaskInfoView, ApiContracts.MarkWrongWordView {

    public SetDictationResultPicPresenter resultPicPresenter;

    public GetDictationTaskInfoPresenter taskInfoPresenter;

    public MarkWrongWordPresenter markWrongPresenter;

    public EnglishResultAdapter wordAdapter;

    /**
     * Rows shown by the adapter; each group holds the words of one visual line.
     */
    public List<EnglishResultWordGroupEntity> wordGroups = new ArrayList<>();

    /**
     * Target file for the camera app's output; kept so onActivityResult can check the photo was
     * written.
     */
    public File photoFile = null;

    /**
     * Matched in onActivityResult to recognise the camera's result.
     */
    public final int captureRequestCode = 102;

    /**
     * Local path of a newly taken photo; when non-empty, the finish button uploads it instead of
     * just closing.
     */
    public String imagePath = "";

    public TextView titleView, wrongCountView, timeView;

    public RelativeLayout picParent;

    public GlideImageView picView;

    public TextView retakeView;

    /**
     * Server URL of a previously saved result picture, used for preview when no new photo exists.
     */
    public String resultPicUrl = "";

    public String taskId = "";

    /**
     * Marked words stored as "occurrence,word" keys, e.g. the second "the" in the text is "2,the";
     * its size is the wrong-word count shown in the header.
     */
    public List<String> markedWords = new ArrayList<>();

    public List<String> noSetWrongSymbols = new ArrayList<>();

    /**
     * Words whose mark request is still in flight, oldest first; each server reply consumes the
     * head of this list.
     */
    private final List<EnglishWordEntity> pendingMarks = new ArrayList<>();

    /**
     * Undoes a tap whose request failed: flips ismark back and toggles the same "showNum,content"
     * key, so a word with showNum 1 and content "cat" adds or removes "1,cat". It then redraws all
     * rows and the counter.
     */
    private void revertMark(EnglishWordEntity word) {
        word.setIsmark(word.getIsmark() == 1 ? 0 : 1);
        String key = word.getShowNum() + "," + word.getContent();
        if (markedWords.contains(key)) {
            markedWords.remove(key);
        } else {
            markedWords.add(key);
        }
        wordAdapter.notifyDataSetChanged();
        refreshWrongCount();
    }

    @Override
    public void showLoadingDialog(String msg, boolean need) {
        // Dismissing any open dialog first keeps only one loading dialog on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, need);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    private void initListener() {
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a new photo the activity closes only after the upload and the server call
                // succeed; with none it closes at once.
                if (!StringUtils2.isEmptyOrNull(imagePath)) {
                    saveResultPic(imagePath);
                } else {
                    finish();
                }
            }
        });
    }

    private void loadTaskInfo() {
        // The presenter is created lazily and attached once, then reused for any later request.
        if (taskInfoPresenter == null) {
            taskInfoPresenter = new GetDictationTaskInfoPresenter();
            taskInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("txtaskid", taskId);
        taskInfoPresenter.loadGetDictationTaskInfo(mContext, params, false);
    }

    /**
     * Shows a loading dialog, uploads the file to object storage, and on success passes the
     * returned object key to uploadResultPic. On failure it shows the message and removes the
     * dialog.
     */
    private void saveResultPic(String path) {
        displayLoadingDialog("保存中...", false);
        OssUploader uploader = OssUploader.getInstance();
        // The uploader is a shared instance, so each call replaces its listener before starting
        // the upload.
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String message) {
                ToastUtils.showToast(message,false);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess2(String objectKey) {
                uploadResultPic(objectKey);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.userPaperFrameKey(), path);
    }

    private void showPermissionDialog() {
        // When both permissions are already granted the camera opens directly; otherwise an
        // explanation dialog asks first.
        if (PermissionUtils.isGranted(mContext,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            launchCamera();
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用听写结果功能需要授予以下权限:\n1.存储权限:保存图片等文件到本地\n2.相机权限:拍摄听写结果照片")
                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        // Cancel only closes the dialog; no permission request is made.
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(mContext)
                                    .permission(
                                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA
                                    )
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean all) {
                                            // The camera opens only when every requested
                                            // permission was granted, not on a partial grant.
                                            if (all) {
                                                launchCamera();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> denied, boolean never) {
                                            // When the user chose never to be asked again, a tip
                                            // is shown and the system permission screen is opened
                                            // for the denied entries.
                                            if (never) {
                                                ToastUtils.showToast(
                                                        ResourceUtils.getString2(R.string.permissions_never_refuse_tip),
                                                        false
                                                );
                                                PermissionUtils.startPermissionActivity(mContext, denied);
                                            } else {
                                                ToastUtils.showToast(
                                                        ResourceUtils.getString2(R.string.permissions_part_fail),
                                                        false
                                                );
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    private void launchCamera() {
        // A millisecond timestamp in the name gives each shot its own file, so a retake does not
        // reuse the earlier path.
        photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + System.currentTimeMillis() + ".jpg");
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdir();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app receives a content URI from FileProvider; the authority string has to
        // match the provider declared for this app or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(mContext, "com.jalsafen.studentapp.fileprovider", photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(intent, captureRequestCode);
    }

    /**
     * Despite its parameter name, this receives the object key produced by the upload and sends it
     * as picurl together with the task id.
     */
    private void uploadResultPic(String picUrl) {
        if (resultPicPresenter == null) {
            resultPicPresenter = new SetDictationResultPicPresenter();
            resultPicPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("txtaskid", taskId);
        params.put("picurl", picUrl);
        resultPicPresenter.loadSetDictationResultPic(mContext, params, false);
    }

    /**
     * Shows the count when at least one word is marked and hides the line at zero; it needs
     * wrongCountView, which exists only after buildWordGroups has run.
     */
    private void refreshWrongCount() {
        if (markedWords.size() > 0) {
            wrongCountView.setText(String.valueOf(markedWords.size()));
            wrongCountView.append("个错别字");
            wrongCountView.setVisibility(View.VISIBLE);
        } else {
            wrongCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        // A missing extra is stored as "" so later request parameters never hold null.
        taskId = getIntent().getStringExtra("txtaskid");
        if (StringUtils2.isEmptyOrNull(taskId)) {
            taskId = "";
        }
        loadTaskInfo();
        initListener();
        new DictationResultGuideDialog(mContext).show();
    }

    @Override
    public void onGetDictationTaskInfoSuccess(GetDictationTaskInfoResEntity entity) {

        // Marks are cleared and reloaded before buildWordGroups, which reads markedWords to preset
        // each word's ismark.
        markedWords.clear();

        if (entity != null) {

            if (entity.getTxtaskinfo() != null) {
                DictationTaskInfoEntity taskInfoEntity = entity.getTxtaskinfo();

                if (taskInfoEntity.getMarkwrongwordlist() != null) {
                    markedWords.addAll(taskInfoEntity.getMarkwrongwordlist());
                }

                // The header and footer views are created inside buildWordGroups, so title, time,
                // counter and picture are only set when the task has content text.
                if (!StringUtils2.isEmptyOrNull(taskInfoEntity.getContenttext())) {
                    buildWordGroups(taskInfoEntity.getContenttext(), taskInfoEntity.getTctypeid());
                    if (!StringUtils2.isEmptyOrNull(taskInfoEntity.getTitle())) {
                        titleView.setText(taskInfoEntity.getTitle());
                    }
                    if (!StringUtils2.isEmptyOrNull(taskInfoEntity.getFinishtime())) {
                        timeView.setText(taskInfoEntity.getFinishtime());
                    }
                    refreshWrongCount();

                    if (taskInfoEntity.getNosetwrongsymbollist() != null) {
                        noSetWrongSymbols.clear();
                        noSetWrongSymbols.addAll(taskInfoEntity.getNosetwrongsymbollist());
                    }

                    // A saved result picture is shown with the retake button; without one both
                    // stay hidden until a photo is taken.
                    if (!StringUtils2.isEmptyOrNull(taskInfoEntity.getTxresultpic())) {
                        resultPicUrl = taskInfoEntity.getTxresultpic();
                        picView.load(taskInfoEntity.getTxresultpic(), R.drawable.shape_course_chat_item_bg_gray, 6);
                        picView.setVisibility(View.VISIBLE);
                        retakeView.setVisibility(View.VISIBLE);
                    } else {

                        picView.setVisibility(View.GONE);
                        retakeView.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    public void onGetDictationTaskInfoFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onMarkWrongWordSuccess(String msg) {
        // A successful reply confirms the oldest pending toggle, so it is simply dropped from the
        // queue.
        if (!pendingMarks.isEmpty()) {
            pendingMarks.remove(0);
        }
    }

    @Override
    public void onMarkWrongWordFailed(String msg) {
        // The toast is wrapped so a failure to show it cannot stop the rollback below.
        try {
            ToastUtils.showToast(msg, false);
        } catch (Exception e) {
        }
        // The oldest pending toggle is treated as the one that failed and is reverted.
        if (!pendingMarks.isEmpty()) {
            revertMark(pendingMarks.remove(0));
        }
    }

    // 给定内容计算单行最大字符数
    public final int measureMaxChars(String content, TextPaint paint, float maxWidth) {
        // Empty or null content gives 0, which also avoids dividing by a zero length below.
        if (content == null || "".equals(content)) {
            return 0;
        }

        // Uses the average glyph width of the given text: if "apple" measures 50 px, each char is
        // 10 px, and a maxWidth of 205 px gives (int) 20.5 = 20 chars.
        float length = paint.measureText(content);
        float width = length / (float) content.length();
        return (int) (maxWidth / width);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture for this request code is handled; a cancelled camera leaves
        // the earlier picture and imagePath as they were.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {

            // The file's existence confirms the camera app wrote the image before it is shown and
            // remembered for upload.
            if (photoFile != null && photoFile.exists()) {

                imagePath = photoFile.getPath();
                picView.setVisibility(View.VISIBLE);

                picView.load(imagePath, R.drawable.shape_bg_button_gray_eee, 6);
                retakeView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Packs the words of oriContent into rows, marks those found in markedWords, then builds the
     * adapter with its tap handler plus the header and footer views. Words go on the current row
     * while the whole row text still fits its width; otherwise the row is closed and the word
     * starts a new one.
     */
    public final void buildWordGroups(String oriContent, String tcTypeId) {
        // Row width is the screen width minus 60 dp; each word on a row also costs 25 dp,
        // subtracted below.
        int maxWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 60f);
        int wordWidth = ScreenUtils.dp2px(mContext, 25f);

        Map<String, Integer> map = new HashMap<>();

        String separator = " ";

        // Task types "95" and "94" separate words with commas; every other type uses spaces.
        if (!StringUtils2.isEmptyOrNull(tcTypeId) && (tcTypeId.equals("95") || tcTypeId.equals("94"))) {
            separator = ",";
        }

        if (!StringUtils2.isEmptyOrNull(oriContent)) {
            if (oriContent.contains(separator)) {
                String[] original = oriContent.split(separator);
                List<EnglishWordEntity> tempList = new ArrayList<>();

                // showNum is the occurrence number of the token so far: for "the cat the" it is 1,
                // 1 and 2, so the keys become "1,the", "1,cat" and "2,the".
                for (int i = 0; i < original.length; i++) {

                    String singleWord = original[i];
                    int currentCount = 1;
                    // 单词数量
                    if (map.containsKey(singleWord)) {
                        currentCount = map.get(singleWord);
                        currentCount++;
                        map.put(singleWord, currentCount);
                    } else {
                        map.put(singleWord, currentCount);
                    }

                    if (!StringUtils2.isEmptyOrNull(singleWord)) {

                        singleWord = singleWord.trim().toString();

                        // The candidate row is the text StringUtils2.concatContents returns for
                        // the row's words, followed by the new word.
                        String newContent = StringUtils2.concatContents(tempList) + singleWord;
                        // Width left for text shrinks by 25 dp per word including the new one:
                        // with a 1000 px row, 75 px per word and 3 words already placed, 1000 - 75
                        // * 4 = 700 px remain.
                        int currMaxWidth = maxWidth - wordWidth * (tempList.size() + 1);

                        int tempMaxChars = measureMaxChars(newContent, binding.tvTemp.getPaint(), currMaxWidth);
                        // The word fits when the candidate text is no longer than the char budget
                        // measured with the tvTemp paint.
                        if (newContent.length() <= tempMaxChars) {
                            EnglishWordEntity englishWordEntity = new EnglishWordEntity();
                            englishWordEntity.setContent(singleWord);
                            englishWordEntity.setShowNum(currentCount);
                            Logger.debug("initList", "initList------111-----" + currentCount + "," + singleWord);
                            Logger.debug("initList", "initList------222-----" + markedWords.toString());
                            if (markedWords.contains(currentCount + "," + singleWord)) {
                                Logger.debug("initList", "initList------333------" + singleWord);
                                englishWordEntity.setIsmark(1);
                            }
                            tempList.add(englishWordEntity);
                        } else {
                            // A full row is copied into its own group, and the word that did not
                            // fit starts the next row.
                            if (tempList.size() > 0) {
                                EnglishResultWordGroupEntity groupEntity = new EnglishResultWordGroupEntity();
                                groupEntity.setStringList(new ArrayList<>(tempList));
                                wordGroups.add(groupEntity);
                                tempList.clear();
                                EnglishWordEntity englishWordEntity = new EnglishWordEntity();
                                englishWordEntity.setContent(singleWord);
                                englishWordEntity.setShowNum(currentCount);
                                if (markedWords.contains(currentCount + "," + singleWord)) {
                                    englishWordEntity.setIsmark(1);
                                }
                                tempList.add(englishWordEntity);
                            } else {
                                // A word too wide even for an empty row becomes a single-word
                                // group, so no word is dropped.
                                EnglishResultWordGroupEntity groupEntity = new EnglishResultWordGroupEntity();
                                EnglishWordEntity englishWordEntity = new EnglishWordEntity();
                                englishWordEntity.setContent(singleWord);
                                englishWordEntity.setShowNum(currentCount);
                                if (markedWords.contains(currentCount + "," + singleWord)) {
                                    englishWordEntity.setIsmark(1);
                                }
                                tempList.add(englishWordEntity);
                                groupEntity.setStringList(new ArrayList<>(tempList));
                                wordGroups.add(groupEntity);
                                tempList.clear();
                            }
                        }
                    }
                }

                // The last partly filled row is added after the loop.
                if (tempList.size() > 0) {
                    EnglishResultWordGroupEntity groupEntity = new EnglishResultWordGroupEntity();
                    groupEntity.setStringList(new ArrayList<>(tempList));
                    wordGroups.add(groupEntity);
                    tempList.clear();
                }
            } else {
                // Content with no separator becomes a single word with occurrence 1.
                List<EnglishWordEntity> wordList = new ArrayList<>();
                EnglishWordEntity englishWordEntity = new EnglishWordEntity();
                englishWordEntity.setContent(oriContent);
                englishWordEntity.setShowNum(1);
                if (markedWords.contains(1 + "," + oriContent)) {
                    englishWordEntity.setIsmark(1);
                }
                wordList.add(englishWordEntity);

                EnglishResultWordGroupEntity groupEntity = new EnglishResultWordGroupEntity();
                groupEntity.setStringList(wordList);
                wordGroups.add(groupEntity);
            }
        }

        // A fresh adapter is built on every call, and the header and footer views created below
        // are what the other methods update.
        wordAdapter = new EnglishResultAdapter(wordGroups);
        binding.rcEnglish.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rcEnglish.setAdapter(wordAdapter);
        wordAdapter.setOnChildListener(new EnglishResultAdapter.OnChildListener() {
            @Override
            public void onWord(int position, int childPosition, EnglishWordEntity englishWordEntity) {
                // Adapter position 0 is the header view, so the group index is position - 1; taps
                // outside the groups are ignored.
                int realP = position - 1;
                if (wordGroups.size() > 0 && realP < wordGroups.size() && realP >= 0) {
                    Logger.debug("onWord", "onWord------position=" + position + ",childPosition=" + childPosition + ",getContent=" + englishWordEntity.getContent() + ",length=" + englishWordEntity.getContent().length());
                    // 标记错误字符
                    if (!StringUtils2.isEmptyOrNull(englishWordEntity.getContent()) &&
                            englishWordEntity.getShowNum() > 0
                    ) {

                        // The tapped word is queued before the request, so the reply callbacks can
                        // find it in order.
                        pendingMarks.add(englishWordEntity);
                        // A marked word is sent as del and an unmarked word as add, and the flag
                        // is flipped at once instead of waiting for the reply.
                        if (englishWordEntity.getIsmark() == 1) {
                            markWrongWord("del", englishWordEntity.getContent(), englishWordEntity.getShowNum());
                            try {
                                wordGroups.get(realP).getStringList().get(childPosition).setIsmark(0);
                            } catch (Exception e) {
                            }
                        } else {
                            markWrongWord("add", englishWordEntity.getContent(), englishWordEntity.getShowNum());
                            try {
                                wordGroups.get(realP).getStringList().get(childPosition).setIsmark(1);
                            } catch (Exception e) {
                            }
                        }

                        try {
                            wordAdapter.notifyItemChanged(position);

                            // The same "showNum,content" key is toggled in markedWords to keep the
                            // counter in step with the flags.
                            String newKey = englishWordEntity.getShowNum() + "," + englishWordEntity.getContent();
                            if (markedWords.contains(newKey)) {
                                markedWords.remove(newKey);
                            } else {
                                markedWords.add(newKey);
                            }

                            refreshWrongCount();
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        });

        binding.tvTemp.setTypeface(AppConfig.sourceHanSerifFont);
        // The maximum char count for the full display width is measured with the serif typeface,
        // but it is only logged.
        int maxNum = measureMaxChars("abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz", binding.tvTemp.getPaint(), ScreenUtils.getDisplayWidth(mContext));
        Logger.debug("maxNum", "------maxNum------" + maxNum);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View headerView = inflater.inflate(R.layout.header_chinese_text_result, null, false);
        titleView = headerView.findViewById(R.id.tv_chinese_text_title);
        wrongCountView = headerView.findViewById(R.id.tv_wrong_count);
        timeView = headerView.findViewById(R.id.tv_time);
        // Header and footer are inflated fresh here, so the title, time and counter fields always
        // point at the views of the latest adapter.
        wordAdapter.addHeaderView(headerView);

        View footerView = inflater.inflate(R.layout.footer_chinese_text_result, null, false);
        picView = footerView.findViewById(R.id.iv_pic);
        picParent = footerView.findViewById(R.id.rl_parent_pic);
        retakeView = footerView.findViewById(R.id.tv_again_take);
        wordAdapter.addFooterView(footerView);

        titleView.setTypeface(AppConfig.sourceHanSerifFont);
        titleView.setText("");

        timeView.setText("");

        // Starts at "0"; the task-info callback calls refreshWrongCount right after this method to
        // set the real count.
        wrongCountView.setText("0");
        wrongCountView.append("个错别单词");
        wrongCountView.setVisibility(View.VISIBLE);

        picParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 继续拍照
                showPermissionDialog();
            }
        });

        retakeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 继续拍照
                showPermissionDialog();
            }
        });

        // A new local photo takes priority for preview; otherwise the saved server picture is
        // shown, and with neither the tap does nothing.
        picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(imagePath)) {
                    FileUtils3.previewImage(mContext, imagePath);
                } else {
                    if (!StringUtils2.isEmptyOrNull(resultPicUrl)) {
                        FileUtils3.previewImage(mContext, resultPicUrl);
                    }
                }
            }
        });

    }

    @Override
    public void onSetDictationResultPicSuccess(String msg) {
        // RESULT_OK tells the caller the result picture was saved before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSetDictationResultPicFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Sends one mark change for the task: action is "add" or "del", and wordposindex is the word's
     * occurrence number in the text, not its row or list position.
     */
    public final void markWrongWord(String action, String word, int index) {
        if (markWrongPresenter == null) {
            markWrongPresenter = new MarkWrongWordPresenter();
            markWrongPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("taskid", taskId);
        params.put("wordposindex", String.valueOf(index));
        params.put("wordcontent", word);
        params.put("action", action);
        markWrongPresenter.loadMarkWrongWord(mContext, params, false);
    }

}
