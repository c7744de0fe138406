/*
 * Drives a screen that creates a new wrong-question note or edits an existing one: it gathers
 * question photos and an optional solution photo from camera screens, lets the user pick grade,
 * subject, error reason, source tag and star ratings, and then saves everything through a
 * presenter. An empty "ctid" extra means a new question seeded from cached last choices; otherwise
 * the detail request fills the fields. Submitting runs a chain: submit, checkInput, then
 * uploadNextPic, which calls uploadPic for each local image in turn. Each upload result comes back
 * through uploadHandler and resumes uploadNextPic, and saveQuestion runs once every picture has a
 * remote URL. The chain relies on uploadedUrls staying index-aligned with picEntities and on only
 * one upload being in flight at a time.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bumptech.glide.request.transition.Transition;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NoteAddPicAdapter;
import com.jalsafen.studentapp.adapter.NoteCtSourceTagAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityEditWrongQuestionBinding;
import com.jalsafen.studentapp.entity.ErrorReasonEntity;
import com.jalsafen.studentapp.entity.GetSaveCtSelectParamsResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionDetailResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NotePicEntity;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.SaveWrongQuestionResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.presenter.AddCtFromSourcePresenter;
import com.jalsafen.studentapp.presenter.DelCtFromSourcePresenter;
import com.jalsafen.studentapp.presenter.GetSaveCtSelectParamsPresenter;
import com.jalsafen.studentapp.presenter.GetWrongQuestionDetailPresenter;
import com.jalsafen.studentapp.presenter.SaveWrongQuestionPresenter;
import com.jalsafen.studentapp.ui.camera.MyCameraActivity2;
import com.jalsafen.studentapp.ui.camera.SimpleCameraActivity;
import com.jalsafen.studentapp.widget.StarBar;
import com.jalsafen.studentapp.widget.dialog.AddCtFromSourceDialog;
import com.jalsafen.studentapp.widget.dialog.DelCtFromSourceDialog;
import com.jalsafen.studentapp.widget.dialog.EditWrongQuestionTagDialog;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import app.contract.ApiContracts;
import app.upload.OssConfig;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for five presenters. Each presenter is created on first use, attached to this
 * activity, and reports back through its matching success or failure callback.
 */
public class EditWrongQuestionActivity extends BaseActivity<ActivityEditWrongQuestionBinding> implements ApiContracts.SaveWrongQuestionView, ApiContracts.WrongQuestionDetailView, ApiContracts.GetSaveCtSelectParamsView, ApiContracts.DelCtFromSourceView, ApiContracts.AddCtFromSourceView {
    /**
     * The presenters stay null until their load method first runs, so every load method checks for
     * null before attaching.
     */
    public SaveWrongQuestionPresenter saveQuestionPresenter;
    public GetWrongQuestionDetailPresenter detailPresenter;
    public GetSaveCtSelectParamsPresenter selectParamsPresenter;
    public DelCtFromSourcePresenter delSourcePresenter;
    public AddCtFromSourcePresenter addSourcePresenter;

    /**
     * Created in init; uploadPic needs init to have run first.
     */
    public OSS ossClient;
    /**
     * A result code of 3001 with this request appends a question picture, and a result code of
     * 3002 closes the screen.
     */
    public static final int REQUEST_CODE_PIC = 101;//拍照

    /**
     * A result code of 3001 with this request sets solutionPicPath, which is uploaded after all
     * question pictures.
     */
    public static final int REQUEST_CODE_SOLUTION_PIC = 102;//参考答案拍照

    public NoteAddPicAdapter picAdapter;

    public NoteCtSourceTagAdapter sourceTagAdapter;
    /**
     * The four lists below are cleared and refilled by onGetSaveCtSelectParamsSuccess; the pickers
     * and the tag dialog read them. After loading, sourceTags always ends with the "-1" item that
     * opens the add-source dialog.
     */
    public List<ErrorReasonEntity> errorReasons = new ArrayList<>();
    public List<GradeEntity> grades = new ArrayList<>();
    public List<NoteSubjectEntity> subjects = new ArrayList<>();
    public List<String> sourceTags = new ArrayList<>();
    /**
     * Remote URLs in the same order as picEntities. Its size is the index of the next picture to
     * upload. It is cleared when a submit starts and when an upload fails.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Local file of the latest question photo, used by the rotate button.
     */
    public String picPath = "";
    /**
     * Local solution photo. It is uploaded only while answerPicUrl is empty.
     */
    public String solutionPicPath = "";
    /**
     * Empty means a new question. This decides whether "ctid" is sent, whether selections are
     * cached, and where the screen goes after saving.
     */
    public String ctId = "";
    public String gradeId = "";
    public String subjectId = "";
    /**
     * Star counts kept as strings. Empty or zero values are left out of the save request by
     * isEmptyOrZero.
     */
    public String importantId = "";
    public String knowWellId = "";
    public String fromSource = "";
    public String errorReasonId = "";
    /**
     * Filled from etCtFs in checkInput just before the upload chain starts.
     */
    public String ctFs = "";
    public String ctType = "";
    public List<String> tags = new ArrayList<>();
    /**
     * Set on long press and read both by delCtFromSource and by its success callback, so it must
     * not change between the two.
     */
    public String sourceToDelete = "";
    public boolean isNewQuestion = false;
    public List<NotePicEntity> picEntities = new ArrayList<>();
    /**
     * Kept in step with the adapter's delete flag. It is true only while more than one picture is
     * listed.
     */
    public boolean canDelPic = false;
    public AddCtFromSourceDialog addSourceDialog = null;
    public String newSourceName = "";
    public String errorReasonName = "";
    public String gradeName = "";
    public String subjectName = "";
    /**
     * Remote image used by the rotate button when there is no local path. It is cleared whenever a
     * local file replaces it.
     */
    public String picNetUrl = "";
    /**
     * Remote URL of the solution picture. It comes from the detail response or from an upload, and
     * it is cleared when a new solution photo is taken or the solution is deleted.
     */
    public String answerPicUrl = "";

    /**
     * Created with no explicit Looper, so it binds to the thread that builds the activity. Upload
     * callbacks post here, which means list changes, the next upload and dialog handling all
     * happen on that thread.
     */
    public Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            UserBean userBean = new UserBean(mContext);
            // Message 1 means an upload succeeded. The URL is rebuilt from the same uploadDir and
            // uploadTime used for the object key in uploadPic; this holds because the next
            // uploadPic, which overwrites them, is only called after this point.
            if (message.what == 1) {
                String picUrl = "http://static.oss.example/appstatic/ctb/ct/" + uploadDir + userBean.getUid() + "_" + uploadTime + ".jpg";
                // Decides which picture just finished. For example, with 2 question pictures and
                // uploadedUrls already at size 2, the finished upload was the solution photo, so
                // its URL goes to answerPicUrl.
                if (uploadedUrls.size() < picEntities.size()) {
                    uploadedUrls.add(picUrl);
                } else {
                    answerPicUrl = picUrl;
                }
                // Resumes the chain, which either uploads the next file or moves on to saving.
                uploadNextPic();
            }
            // Message 2 means an upload failed. Clearing the URLs makes the next submit start
            // again from the first picture; pictures whose path is already remote are re-added
            // without uploading.
            if (message.what == 2) {
                uploadedUrls.clear();
                dismissLoadingDialog();
                ToastUtils.showToast("OSS上传异常", false);
            }
            // Returning false tells the Handler the message was not fully consumed, so its own
            // handleMessage also runs.
            return false;
        }
    });


    /**
     * Sets the title, decides between new and edit mode, seeds defaults, builds the storage
     * client, and wires the adapters and listeners. It can open the camera at once, starts the
     * data requests, and registers for bus events.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString(R.string.string_upload_wrong_question));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // When this flag is set, the camera opens straight away further down.
        boolean isfromhome = getIntent().getBooleanExtra("from_note_home", false);


        ctId = getIntent().getStringExtra("ctid");
        // A missing extra is turned into an empty string, so later code can treat ctId as a
        // non-null string.
        if (StringUtils2.isEmptyOrNull(ctId)) {
            isNewQuestion = true;
            ctId = "";
            //上次选取的年级
            String strLastGradeId = FileUtils3.getLastGradeId();
            if (!StringUtils2.isEmptyOrNull(strLastGradeId)) {
                gradeId = strLastGradeId;
            } else {
                // The profile grade is used only when both its id and its name are present; the
                // label and its colour are updated to match.
                UserBean userBean = new UserBean(mContext);
                if (!StringUtils2.isEmptyOrNull(userBean.getGradeid()) && !StringUtils2.isEmptyOrNull(userBean.getGradename())) {
                    gradeId = userBean.getGradeid();
                    gradeName = userBean.getGradename();
                    binding.tvSelectGrade.setText(userBean.getGradename());
                    binding.tvSelectGrade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                }
            }
            //上次选取的学科
            String strLasSubjectId = FileUtils3.getLastSubjectId();
            // The subject is restored only when both the cached id and name exist. The subject
            // label itself is not changed here.
            String strLasSubjectName = FileUtils3.getLastSubjectName();
            if (!StringUtils2.isEmptyOrNull(strLasSubjectId) && !StringUtils2.isEmptyOrNull(strLasSubjectName)) {
                subjectId = strLasSubjectId;
                subjectName = strLasSubjectName;
            }

            //上次选取的错误原因
            String strLastErrorReasonId = FileUtils3.getLastErrorReasonId();
            if (!StringUtils2.isEmptyOrNull(strLastErrorReasonId)) {
                errorReasonId = strLastErrorReasonId;
            }

            //上次选取的重要程度
            String strLastImportValue = FileUtils3.getLastImportant();
            if (!StringUtils2.isEmptyOrNull(strLastImportValue)) {
                importantId = strLastImportValue;
                Logger.debug("lastImportValue","lastImportValue=" + strLastImportValue);
            }


        } else {
            isNewQuestion = false;
        }


        // The client is built on every init: 15-second connect and socket timeouts, at most 5
        // concurrent requests, and 2 retries for a failed request.
        String endpoint = OssConfig.endpoint();
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时时间
        conf.setSocketTimeout(15 * 1000); // Socket超时时间
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败请求重试次数
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        // Turns on the storage SDK's own logging.
        OSSLog.enableLog();


        // The solution area stays hidden until a solution photo is taken or the detail response
        // carries an answer URL.
        binding.rlParentImagePositiveSolution.setVisibility(View.GONE);
        binding.llDelPositiveSolutionImage.setVisibility(View.GONE);

        binding.rcPic.setLayoutManager(new LinearLayoutManager(mContext));
        picAdapter = new NoteAddPicAdapter(picEntities);
        binding.rcPic.setAdapter(picAdapter);
        // Callbacks from each picture row, reporting the row's adapter position.
        picAdapter.setOnChildListener(new NoteAddPicAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                // Guards against a stale or out-of-range position before anything is removed.
                if (picEntities.size() <= 0 || position >= picEntities.size() || position < 0) {
                    return;
                }
                NotePicEntity notePicEntity = picEntities.get(position);
                if (notePicEntity == null) {
                    return;
                }

                picEntities.remove(position);
                // When one picture or none remains and delete was on, delete is switched off and
                // the whole list redrawn so the last row loses its delete control. For example,
                // deleting one of 2 pictures leaves size 1, so canDelPic goes from true to false.
                // Otherwise only the removal is animated.
                if (picEntities.size() <= 1) {
                    if (canDelPic) {
                        canDelPic = false;
                        picAdapter.setCanDel(canDelPic);
                        picAdapter.notifyDataSetChanged();
                    } else {
                        picAdapter.notifyItemRemoved(position);
                    }
                } else {
                    picAdapter.notifyItemRemoved(position);
                }

                // The add button shows while fewer than 5 pictures are listed; the same rule
                // appears after loading details and after taking a photo.
                if (picEntities.size() < 5) {
                    binding.llAddPic.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddPic.setVisibility(View.GONE);
                }

            }

            @Override
            public void onRotate(int position) {
                if (picEntities.size() <= 0 || position >= picEntities.size() || position < 0) {
                    return;
                }
                NotePicEntity notePicEntity = picEntities.get(position);
                if (notePicEntity == null) {
                    return;
                }
                if (StringUtils2.isEmptyOrNull(notePicEntity.getPath())) {
                    return;
                }
                Logger.debug("notePicEntity.getPath()", "notePicEntity.getPath()=" + notePicEntity.getPath());
                ToastUtils.showToast("开始处理", false);
                Bitmap bitmap = BitmapFactory.decodeFile(notePicEntity.getPath());
                boolean isSuccess = FileUtils3.saveBitmapToPath(FileUtils3.rotateBitmap(bitmap, 180), notePicEntity.getPath());
                if (isSuccess) {
                    picAdapter.notifyItemChanged(position);
                } else {
                    ToastUtils.showToast("保存失败", false);
                }
            }
        });


        // The adapter shares the sourceTags list itself, so every change to the list is followed
        // by notifyDataChanged.
        sourceTagAdapter = new NoteCtSourceTagAdapter(mContext, sourceTags);
        binding.flowCtSource.setAdapter(sourceTagAdapter);
        sourceTagAdapter.setOnSourceTagClickListener(new NoteCtSourceTagAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (sourceTags.size() <= 0 || position >= sourceTags.size() || position < 0) {
                    return;
                }
                String strTagName = sourceTags.get(position);
                if (StringUtils2.isEmptyOrNull(strTagName)) {
                    return;
                }
                // The "-1" entry is the add item at the end of the list; tapping it opens the add
                // dialog instead of selecting a source.
                if (strTagName.equals("-1")) {
                    showAddSourceDialog();
                } else {
                    // The tag text itself is stored and later sent as "fromsource".
                    fromSource = strTagName;
                    sourceTagAdapter.setSelString(fromSource);
                    sourceTagAdapter.notifyDataChanged();
                }
            }

            @Override
            public void onLong(int position) {
                if (sourceTags.size() <= 0 || position >= sourceTags.size() || position < 0) {
                    return;
                }
                String strTagName = sourceTags.get(position);
                if (StringUtils2.isEmptyOrNull(strTagName)) {
                    return;
                }
                if (strTagName.equals("-1")) {
                    return;
                }
                sourceToDelete = strTagName;
                DelCtFromSourceDialog dialog = new DelCtFromSourceDialog(mContext);
                dialog.setOnChildListener(new DelCtFromSourceDialog.OnChildListener() {
                    @Override
                    public void onSure() {
                        delCtFromSource();
                    }
                });
                dialog.show();
            }
        });

        // Both bars report whole stars. Mastery is turned into an integer string, e.g. a mark of
        // 3.0 becomes "3". Importance has no listener here; importantId comes from the cache, from
        // the detail response or from the tag dialog.
        binding.starDegreeImportance.setIntegerMark(true);
        binding.starDegreeMastery.setIntegerMark(true);
        binding.starDegreeMastery.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                knowWellId = String.valueOf((int) mark);
            }
        });
        // Commit stays disabled until a question photo comes back or an existing question is being
        // edited.
        binding.tvCommit.setEnabled(false);

        // The rotate control starts hidden, though its click listener is still wired in
        // initListener.
        binding.llRotate.setVisibility(View.GONE);

        initListener();

        // Coming from home opens the camera at once; a 3002 result then closes this screen.
        if (isfromhome) {

            Intent intent = new Intent(mContext, MyCameraActivity2.class);
            intent.putExtra("CAMERA_PIC_FROM_CT_PAGE", false);
            intent.putExtra("isfromhome", true);
            startActivityForResult(intent, REQUEST_CODE_PIC);

        }


        // Both requests are asynchronous and may finish in either order. The detail response sets
        // fromSource, and the params callback in edit mode only fills fromSource when it is still
        // empty.
        loadSelectParams();
        if (!StringUtils2.isEmptyOrNull(ctId)) {
            binding.tvCommit.setEnabled(true);
            loadWrongQuestionDetail();
        }
        // The check avoids registering twice; onDestroy unregisters.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

    }


    /**
     * Creates the presenter on first use and asks for grades, subjects, error reasons and source
     * tags with no request parameters; results arrive in onGetSaveCtSelectParamsSuccess.
     */
    private void loadSelectParams() {
        if (selectParamsPresenter == null) {
            selectParamsPresenter = new GetSaveCtSelectParamsPresenter();
            selectParamsPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        selectParamsPresenter.loadGetSaveCtSelectParams(mContext, params, false);
    }


    /**
     * Sends the current ctId; the response arrives in onWrongQuestionDetailSuccess.
     */
    public final void loadWrongQuestionDetail() {
        if (detailPresenter == null) {
            detailPresenter = new GetWrongQuestionDetailPresenter();
            detailPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("ctid", ctId);
        detailPresenter.loadGetWrongQuestionDetail(mContext, params, true);
    }


    /**
     * Holds the last ctinfo received. In this class it is read only inside
     * onWrongQuestionDetailSuccess.
     */
    public WrongQuestionEntity wrongQuestion = null;

    @Override
    public void onWrongQuestionDetailSuccess(GetWrongQuestionDetailResEntity entity) {
        picEntities.clear();
        tags.clear();
        if (entity != null) {
            wrongQuestion = entity.getCtinfo();
            if (wrongQuestion != null) {

                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getTitle())) {
                    binding.etTitle.setText(wrongQuestion.getTitle());
                    // Puts the cursor after the loaded text.
                    binding.etTitle.setSelection(wrongQuestion.getTitle().length());
                }

                // Grade and subject are taken only when both their id and name are present, so the
                // labels and the ids stay in step.
                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getGradeid()) && !StringUtils2.isEmptyOrNull(wrongQuestion.getGradename())) {
                    gradeId = wrongQuestion.getGradeid();
                    gradeName = wrongQuestion.getGradename();
                    binding.tvSelectGrade.setText(wrongQuestion.getGradename());
                    binding.tvSelectGrade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                }


                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getSubjectid()) && !StringUtils2.isEmptyOrNull(wrongQuestion.getSubjectname())) {
                    subjectId = wrongQuestion.getSubjectid();
                    subjectName = wrongQuestion.getSubjectname();
                    binding.tvSelectSubject.setText(wrongQuestion.getSubjectname());
                    binding.tvSelectSubject.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                }

                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getCttype())) {
                    ctType = wrongQuestion.getCttype();
                }
                // The tags are copied, not referenced, because tags is later cleared and refilled
                // by the tag dialog.
                List<String> cttagslist = wrongQuestion.getCttagslist();
                if (cttagslist != null) {
                    tags.addAll(cttagslist);
                }

                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getFromsource())) {
                    fromSource = wrongQuestion.getFromsource();
                    // The adapter exists from init, but the null check lets this run safely even
                    // if it does not.
                    if (sourceTagAdapter != null) {
                        sourceTagAdapter.setSelString(fromSource);
                        sourceTagAdapter.notifyDataChanged();
                    }
                }


                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getCtfs())) {
                    binding.etCtFs.setText(wrongQuestion.getCtfs());
                    binding.etCtFs.setSelection(wrongQuestion.getCtfs().length());
                }

                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getErrorreasonid()) && !StringUtils2.isEmptyOrNull(wrongQuestion.getErrorreasonname())) {
                    errorReasonId = wrongQuestion.getErrorreasonid();
                    errorReasonName = wrongQuestion.getErrorreasonname();
                    binding.tvWrongReason.setText(wrongQuestion.getErrorreasonname());
                    binding.tvWrongReason.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                }

                // An empty answer URL clears any earlier value; otherwise the saved solution image
                // is shown and can be deleted.
                if (StringUtils2.isEmptyOrNull(wrongQuestion.getAnswerpicurl())) {
                    answerPicUrl = "";
                } else {
                    answerPicUrl = wrongQuestion.getAnswerpicurl();

                    binding.rlParentImagePositiveSolution.setVisibility(View.VISIBLE);
                    binding.llDelPositiveSolutionImage.setVisibility(View.VISIBLE);
                    binding.ivImagePositiveSolution.setImageUrl(wrongQuestion.getAnswerpicurl());
                }


                // The stars are set only for digit-only strings, e.g. "4" gives 4.0 stars. Any
                // non-empty value is still stored and sent on save.
                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getImportantid())) {
                    importantId = wrongQuestion.getImportantid();
                    Logger.debug("strImportantId","strImportantId====111=" + importantId);
                    if (StringUtils2.isDigitsOnly(wrongQuestion.getImportantid())) {
                        binding.starDegreeImportance.setStarMark(Float.parseFloat(wrongQuestion.getImportantid()));
                    }
                }
                if (!StringUtils2.isEmptyOrNull(wrongQuestion.getKnowwellid())) {
                    knowWellId = wrongQuestion.getKnowwellid();
                    if (StringUtils2.isDigitsOnly(wrongQuestion.getKnowwellid())) {
                        binding.starDegreeMastery.setStarMark(Float.parseFloat(wrongQuestion.getKnowwellid()));
                    }
                }
                List<String> nocutctpicurllist = wrongQuestion.getNocutctpicurllist();
                List<String> premergectpicurllist = wrongQuestion.getPremergectpicurllist();
                // Pictures are rebuilt only when both lists are non-empty and the same length.
                // Pair i puts the premerge URL in path and the nocut URL in origin_url; because
                // each path starts with http, uploadNextPic reuses it without uploading.
                if (nocutctpicurllist != null && premergectpicurllist != null) {
                    if (nocutctpicurllist.size() > 0 && premergectpicurllist.size() > 0) {
                        if (nocutctpicurllist.size() == premergectpicurllist.size()) {
                            for (int i = 0; i < nocutctpicurllist.size(); i++) {
                                NotePicEntity notePicEntity = new NotePicEntity();
                                notePicEntity.setPath(premergectpicurllist.get(i));
                                notePicEntity.setOrigin_url(nocutctpicurllist.get(i));
                                picEntities.add(notePicEntity);
                            }

                        }
                    }

                }
            }
        }
        // For example, 3 pictures turn delete on and keep the add button visible, while 5 pictures
        // hide it.
        if (picEntities.size() <= 1) {
            canDelPic = false;
        } else {
            canDelPic = true;
        }
        picAdapter.setCanDel(canDelPic);
        if (picEntities.size() < 5) {
            binding.llAddPic.setVisibility(View.VISIBLE);
        } else {
            binding.llAddPic.setVisibility(View.GONE);
        }
        picAdapter.notifyDataSetChanged();

    }

    @Override
    public void onWrongQuestionDetailFailed(String message) {
        ToastUtils.showToast(message, false);
    }


    /**
     * Creates the presenter on first use; the "fromsource" parameter is left out when
     * sourceToDelete is empty.
     */
    private void delCtFromSource() {
        if (delSourcePresenter == null) {
            delSourcePresenter = new DelCtFromSourcePresenter();
            delSourcePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(sourceToDelete)) {
            params.put("fromsource", sourceToDelete);
        }
        delSourcePresenter.loadDelCtFromSource(mContext, params, true);
    }


    @Override
    public void onDelCtFromSourceSuccess(String message) {
        if (!StringUtils2.isEmptyOrNull(sourceToDelete)) {
            if (sourceToDelete.equals(fromSource)) {
                fromSource = "";
            }
            if (sourceTags.size() > 0 && sourceTags.contains(sourceToDelete)) {
                sourceTags.remove(sourceToDelete);
                if (sourceTagAdapter != null) {
                    sourceTagAdapter.notifyDataChanged();
                }
            }
        }
    }

    @Override
    public void onDelCtFromSourceFailed(String message) {

    }

    /**
     * Sends the name typed in the add dialog; the list is updated only in
     * onAddCtFromSourceSuccess.
     */
    private void addCtFromSource() {
        if (addSourcePresenter == null) {
            addSourcePresenter = new AddCtFromSourcePresenter();
            addSourcePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("fromsource", newSourceName);
        addSourcePresenter.loadAddCtFromSource(mContext, params, true);
    }

    @Override
    public void onAddCtFromSourceSuccess(String message) {
        if (!StringUtils2.isEmptyOrNull(newSourceName)) {
            if (sourceTags.contains("-1")) {
                sourceTags.remove("-1");
            }
            sourceTags.add(newSourceName);
            sourceTags.add("-1");
            if (sourceTagAdapter!=null){
                sourceTagAdapter.notifyDataChanged();
            }
        }
        if (addSourceDialog != null && addSourceDialog.isShowing()) {
            addSourceDialog.dismiss();
        }
    }

    @Override
    public void onAddCtFromSourceFailed(String message) {

    }


    /**
     * The index of the next picture is uploadedUrls.size(). Remote paths are added directly and
     * the method recurses; local files start an upload, and the handler calls back here
     * afterwards. For example, with pictures [remote, local], the first call adds the remote URL
     * and uploads the local file. Once all pictures have URLs, the solution photo is uploaded if
     * needed, and then the question is saved.
     */
    private void uploadNextPic() {
        if (uploadedUrls.size() < picEntities.size()) {
            if (picEntities.get(uploadedUrls.size()).getPath().startsWith("http://") || picEntities.get(uploadedUrls.size()).getPath().startsWith("https://")) {
                uploadedUrls.add(picEntities.get(uploadedUrls.size()).getPath());
                uploadNextPic();
            } else {
                uploadPic(picEntities.get(uploadedUrls.size()).getPath());
            }

        } else if (!StringUtils2.isEmptyOrNull(solutionPicPath) && StringUtils2.isEmptyOrNull(answerPicUrl)) {
            uploadPic(solutionPicPath);
        } else {
            saveQuestion();
        }
    }

    /**
     * The date folder for the current upload, shared with uploadHandler so it can rebuild the URL.
     */
    public String uploadDir = "";

    /**
     * Sets uploadTime and uploadDir before building the key "appstatic/ctb/ct/<date
     * folder><uid>_<millis>.jpg" in the static bucket. showLoadingDialog closes any earlier dialog
     * first, so one dialog stays open across consecutive uploads.
     */
    private void uploadPic(String picPath) {
        showLoadingDialog("正在上传...", true);
        uploadTime = System.currentTimeMillis();
        UserBean userBean = new UserBean(mContext);
        uploadDir = DateUtils.formatDate("yyyy/MMdd/");
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, "appstatic/ctb/ct/" + uploadDir + userBean.getUid() + "_" + uploadTime + ".jpg", picPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Results are passed through uploadHandler instead of changing lists or views inside these
        // callbacks.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The success message is sent before logging, so the chain goes on no matter what
                // the logs print.
                uploadHandler.sendEmptyMessage(1);
                Log.d("PutObject", "UploadSuccess," + result.getServerCallbackReturnBody());
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                uploadHandler.sendEmptyMessage(2);

                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Milliseconds at the start of the current upload; it is part of the object key and of the URL
     * the handler rebuilds.
     */
    public long uploadTime = 0;

    /**
     * Returns without a message when there is no network. Clearing uploadedUrls resets the upload
     * index to the first picture, so pictures from an earlier failed attempt are handled again.
     */
    private void submit() {
        if (!NetworkUtil.isNetworkAvailable()) {
            return;
        }
        if (!checkInput()) {
            return;
        }
        uploadedUrls.clear();
        uploadNextPic();
    }


    /**
     * Reads the ctfs text first, then requires at least one picture, a grade and a subject. The
     * tag dialog may have changed gradeId or subjectId before this runs.
     */
    private boolean checkInput() {
        ctFs = binding.etCtFs.getText().toString().trim();
        if (picEntities.size() <= 0) {
            ToastUtils.showToast("请上传错题图片", false);
            return false;
        }

        if (StringUtils2.isEmptyOrNull(gradeId)) {
            ToastUtils.showToast("请选择年级", false);
            return false;
        }
        if (StringUtils2.isEmptyOrNull(subjectId)) {
            ToastUtils.showToast("请选择科目", false);
            return false;
        }

        return true;
    }

    /**
     * Called only after every picture has a remote URL. Optional fields are left out when empty.
     * The chosen source, grade, subject, reason and importance are cached only for new questions,
     * and init reads them back next time.
     */
    private void saveQuestion() {
        if (saveQuestionPresenter == null) {
            saveQuestionPresenter = new SaveWrongQuestionPresenter();
            saveQuestionPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(ctId)) {
            params.put("ctid", ctId);
        }


        params.put("gradeid", gradeId);
        params.put("subjectid", subjectId);
        if (!StringUtils2.isEmptyOrZero(importantId)) {
            params.put("importantid", importantId);
        }
        if (!StringUtils2.isEmptyOrZero(knowWellId)) {
            params.put("knowwellid", knowWellId);
        }


        if (!StringUtils2.isEmptyOrNull(fromSource)) {
            params.put("fromsource", fromSource);
        }

        if (!StringUtils2.isEmptyOrNull(errorReasonId)) {
            params.put("errorreasonid", errorReasonId);
        }

        if (!StringUtils2.isEmptyOrNull(answerPicUrl)) {
            params.put("answerpicurl", answerPicUrl);
        }

        if (!StringUtils2.isEmptyOrNull(ctFs)) {
            params.put("ctfs", ctFs);
        }

        if (StringUtils2.isEmptyOrNull(ctId)) {
            FileUtils3.cacheSelection(fromSource, gradeId, subjectId, subjectName, errorReasonId, importantId);
        }

        // Joins the remote URLs in picture order, e.g. ["u1","u2"] becomes "u1,u2"; "ctpicurl" is
        // the first of them.
        String strPremergectpicurls = "";
        for (int a = 0; a < uploadedUrls.size(); a++) {
            if (StringUtils2.isEmptyOrNull(strPremergectpicurls)) {
                strPremergectpicurls = uploadedUrls.get(a);
            } else {
                strPremergectpicurls += "," + uploadedUrls.get(a);
            }
        }
        params.put("premergectpicurls", strPremergectpicurls);
        if (uploadedUrls.size() > 0) {
            params.put("ctpicurl", uploadedUrls.get(0));
        }

        String strNocutctpicurls = "";

        // The nocut list comes from each picture's origin_url in the same order, so its entries
        // line up with the premerge list.
        for (int b = 0; b < picEntities.size(); b++) {
            if (StringUtils2.isEmptyOrNull(strNocutctpicurls)) {
                strNocutctpicurls = picEntities.get(b).getOrigin_url();
            } else {
                strNocutctpicurls += "," + picEntities.get(b).getOrigin_url();
            }
        }
        params.put("nocutctpicurls", strNocutctpicurls);


        if (!StringUtils2.isEmptyOrNull(ctType)) {
            params.put("cttype", ctType);
        }
        if (tags.size() > 0) {
            // Tags are sent only when at least one was chosen.
            params.put("cttags", StringUtils2.joinWithComma(tags));
        }

        saveQuestionPresenter.loadSaveWrongQuestion(mContext, params, true);
    }


    /**
     * Wires every click handler on the screen. Pickers and dialogs write straight into the
     * activity's selection fields.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Retake and add both use REQUEST_CODE_PIC, so each returned photo is appended to the list
        // rather than replacing one.
        binding.llAgainTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyCameraActivity2.class);
                intent.putExtra("CAMERA_PIC_FROM_CT_PAGE", false);
                startActivityForResult(intent, REQUEST_CODE_PIC);
            }
        });


        // The add button opens a different camera screen; its result is handled the same way.
        binding.llAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SimpleCameraActivity.class);
                intent.putExtra("CAMERA_PIC_FROM_CT_PAGE", false);

                startActivityForResult(intent, REQUEST_CODE_PIC);
            }
        });

        binding.llAgainTakePositiveSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyCameraActivity2.class);
                intent.putExtra("CAMERA_PIC_FROM_CT_PAGE", false);
                startActivityForResult(intent, REQUEST_CODE_SOLUTION_PIC);
            }
        });

        // Builds the picker from grade names, skipping null or empty entries, and opens it at the
        // current gradeName (the last match wins, or 0 when there is no match). The selection
        // callback reads grades by the chosen position.
        binding.llSelectGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (grades.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试1", false);
                    return;
                }
                List<String> gradeNames = new ArrayList<>();
                for (int i = 0; i < grades.size(); i++) {
                    GradeEntity gradeEntity = grades.get(i);
                    if (gradeEntity != null && !StringUtils2.isEmptyOrNull(gradeEntity.getGradename())) {
                        gradeNames.add(gradeEntity.getGradename());
                    }
                }

                if (gradeNames.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试2", false);
                    return;
                }

                int index = 0;
                for (int i = 0; i < gradeNames.size(); i++) {
                    if (gradeName.equals(gradeNames.get(i))) {
                        index = i;
                    }
                }

                OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Guards the chosen position against the grade list before reading it.
                        if (grades.size() <= 0) {
                            return;
                        }
                        if (options1 >= grades.size() || options1 < 0) {
                            return;
                        }
                        gradeName = grades.get(options1).getGradename();
                        gradeId = grades.get(options1).getGradeid();
                        binding.tvSelectGrade.setText(grades.get(options1).getGradename());
                        binding.tvSelectGrade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                    }

                }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setLineSpacingMultiplier(2.5f)
                        .setItemVisibleCount(5)
                        .build();

                //设置option数据
                pickerView.setPicker(gradeNames);
                pickerView.setSelectOptions(index);
                pickerView.show();

            }
        });


        // Works like the grade picker: reason names are listed, the current errorReasonName is
        // preselected, and the choice writes both the id and the name.
        binding.llSelectReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (errorReasons.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试", false);
                    return;
                }
                List<String> reasonNames = new ArrayList<>();
                for (int i = 0; i < errorReasons.size(); i++) {
                    ErrorReasonEntity errorReasonEntity = errorReasons.get(i);
                    if (errorReasonEntity != null && !StringUtils2.isEmptyOrNull(errorReasonEntity.getErrorreason())) {
                        reasonNames.add(errorReasonEntity.getErrorreason());
                    }
                }

                if (reasonNames.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试", false);
                    return;
                }

                int index = 0;
                for (int i = 0; i < reasonNames.size(); i++) {
                    if (errorReasonName.equals(reasonNames.get(i))) {
                        index = i;
                    }
                }
                //获取PickerView对象
                OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        if (errorReasons.size() <= 0) {
                            return;
                        }
                        if (options1 >= errorReasons.size() || options1 < 0) {
                            return;
                        }
                        errorReasonName = errorReasons.get(options1).getErrorreason();
                        errorReasonId = errorReasons.get(options1).getErrorreasonid();
                        binding.tvWrongReason.setText(errorReasonName);
                        binding.tvWrongReason.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                    }

                }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setLineSpacingMultiplier(2.5f)
                        .setItemVisibleCount(5)
                        .build();

                //设置option数据
                pickerView.setPicker(reasonNames);
                pickerView.setSelectOptions(index);
                pickerView.show();
            }
        });


        // Works like the grade picker for subjects; a choice sets subjectId, subjectName and the
        // label.
        binding.llSelectSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subjects.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试", false);
                    return;
                }
                List<String> subjectNames = new ArrayList<>();
                for (int i = 0; i < subjects.size(); i++) {
                    NoteSubjectEntity noteSubjectEntity = subjects.get(i);
                    if (noteSubjectEntity != null && !StringUtils2.isEmptyOrNull(noteSubjectEntity.getSubjectname())) {
                        subjectNames.add(noteSubjectEntity.getSubjectname());
                    }
                }
                if (subjectNames.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试", false);
                    return;
                }

                int index = 0;
                for (int i = 0; i < subjectNames.size(); i++) {
                    if (subjectName.equals(subjectNames.get(i))) {
                        index = i;
                    }
                }

                //获取PickerView对象
                OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        if (subjects.size() <= 0) {
                            return;
                        }
                        if (options1 >= subjects.size() || options1 < 0) {
                            return;
                        }
                        subjectName = subjects.get(options1).getSubjectname();
                        subjectId = subjects.get(options1).getSubjectid();
                        binding.tvSelectSubject.setText(subjectName);
                        binding.tvSelectSubject.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                    }

                }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setLineSpacingMultiplier(2.5f)
                        .setItemVisibleCount(5)
                        .build();

                //设置option数据
                pickerView.setPicker(subjectNames);
                pickerView.setSelectOptions(index);
                pickerView.show();

            }
        });

        // Clears both the local path and the remote URL, so uploadNextPic skips the solution and
        // saveQuestion leaves "answerpicurl" out.
        binding.llDelPositiveSolutionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solutionPicPath = "";
                answerPicUrl = "";
                binding.rlParentImagePositiveSolution.setVisibility(View.GONE);
                binding.llDelPositiveSolutionImage.setVisibility(View.GONE);
            }
        });


        // The result arrives under REQUEST_CODE_SOLUTION_PIC.
        binding.llTakeSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyCameraActivity2.class);
                intent.putExtra("CAMERA_PIC_FROM_CT_PAGE", false);
                startActivityForResult(intent, REQUEST_CODE_SOLUTION_PIC);
            }
        });


        // Turns the main photo 180 degrees. With a local file it rewrites the file and reloads it,
        // skipping Glide's caches because the path stays the same while the content changes. With
        // only a remote URL it downloads the bitmap, writes it to a temp path if there is none,
        // and clears picNetUrl so later rotations use the local file.
        binding.llRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!StringUtils2.isEmptyOrNull(picPath)) {
                    Logger.debug("strTakeQuestionPath","strTakeQuestionPath=" + picPath);
                    ToastUtils.showToast("开始处理", false);
                    Bitmap bitmap = BitmapFactory.decodeFile(picPath);

                    boolean isSuccess = FileUtils3.saveBitmapToPath(FileUtils3.rotateBitmap(bitmap, 180), picPath);
                    if (isSuccess) {
                        picNetUrl = "";
                        Glide.with(mContext).load(picPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivImage);

                    } else {
                        ToastUtils.showToast("保存失败", false);
                    }

                } else if (!StringUtils2.isEmptyOrNull(picNetUrl)) {
                    ToastUtils.showToast("开始处理", false);

                    Glide.with(mContext).asBitmap().load(picNetUrl).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if (StringUtils2.isEmptyOrNull(picPath)) {
                                picPath = "/storage/emulated/0/jalsafen/temp/ct_cut_" + System.currentTimeMillis() + ".jpg";
                            }

                            boolean isSuccess = FileUtils3.saveBitmapToPath(FileUtils3.rotateBitmap(bitmap, 180), picPath);
                            if (isSuccess) {
                                picNetUrl = "";
                                Glide.with(mContext).load(picPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivImage);

                            } else {
                                ToastUtils.showToast("保存失败", false);
                            }

                        }
                    });


                } else {
                    ToastUtils.showToast("请先拍照选取照片", false);
                }
            }
        });

        // Opens the tag dialog with the current lists and selections. Its callbacks write back
        // into the activity's fields, and onCommit starts the submit chain.
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditWrongQuestionTagDialog dialog = new EditWrongQuestionTagDialog(mContext, grades, gradeId, subjects, subjectId, errorReasons, errorReasonId, importantId, isNewQuestion, ctType, tags);
                dialog.setOnEditTagListener(new EditWrongQuestionTagDialog.OnEditTagListener() {
                    @Override
                    public void onCommit() {
                        submit();
                    }

                    @Override
                    public void onReasonChange(String value) {
                        errorReasonId = value;
                    }

                    @Override
                    public void onGradeChange(String value) {
                        gradeId = value;
                    }

                    @Override
                    public void onSubjectChange(String value) {
                        subjectId = value;
                    }

                    @Override
                    public void onImportChange(String value) {
                        // An empty importance is ignored, keeping the previous value.
                        if (StringUtils2.isEmptyOrNull(value)){
                            return;
                        }
                        try {
                            importantId = value;
                            Logger.debug("strImportantId","strImportantId====222=" + importantId);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onType(String value) {
                        ctType = value;
                    }

                    @Override
                    public void onSubjectName(String value) {
                        subjectName = StringUtils2.isEmptyOrNull(value) ? "" : value;
                    }

                    @Override
                    public void onSelUserTag(List<String> tagList) {
                        tags.clear();
                        tags.addAll(tagList);

                    }
                });
                dialog.show();

            }
        });

    }

    /**
     * A bus event of type 10036 closes this screen; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(MessageEvent event) {
        if (event.getType() == 10036) {
            finish();
        }
    }


    /**
     * A new question opens the success screen, passing the empty ctId together with the subject.
     * An edit posts a bus event of type 10033 and opens the note list for the subject with type
     * "ct". This screen closes in both cases.
     */
    @Override
    public void onSaveWrongQuestionSuccess(SaveWrongQuestionResEntity entity) {
        if (StringUtils2.isEmptyOrNull(ctId)) {
            Intent intent = new Intent(mContext, EditWrongQuestionSuccessActivity.class);
            intent.putExtra("ctid", ctId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("subjectname", subjectName);
            startActivity(intent);
            finish();
        } else {
            //返回错题列表界面
            EventBusHelper.getInstance().post(new MessageEvent(10033, ""));
            Intent intent = new Intent(mContext, NoteListActivity.class);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("subjectname", subjectName);
            intent.putExtra("type", "ct");
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onSaveWrongQuestionFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * A new dialog is built on every tap and kept in a field, so onAddCtFromSourceSuccess can
     * dismiss it.
     */
    private void showAddSourceDialog() {
        addSourceDialog = new AddCtFromSourceDialog(mContext);
        addSourceDialog.setOnChildListener(new AddCtFromSourceDialog.OnChildListener() {
            @Override
            public void onSure(String sourceName) {
                newSourceName = sourceName;
                addCtFromSource();
            }
        });
        addSourceDialog.show();
    }

    /**
     * Clears and refills the four option lists. For a new question, the default source is the
     * cached last source when it is still listed, and otherwise the first tag. When editing, the
     * first tag is used only if no source is set. The "-1" add item is appended even when the list
     * is empty, and the earlier clear stops it from being added twice.
     */
    @Override
    public void onGetSaveCtSelectParamsSuccess(GetSaveCtSelectParamsResEntity entity) {
        sourceTags.clear();
        grades.clear();
        subjects.clear();
        errorReasons.clear();

        if (entity != null) {
            List<String> stringList = entity.getCtfromsourcelist();
            if (stringList != null) {
                sourceTags.addAll(stringList);
            }
            List<GradeEntity> gradeEntitys = entity.getAllgradelist();
            if (gradeEntitys != null) {
                grades.addAll(gradeEntitys);
            }
            List<NoteSubjectEntity> noteSubjectEntities = entity.getMysubjectlist();
            if (noteSubjectEntities != null) {
                subjects.addAll(noteSubjectEntities);
            }

            List<ErrorReasonEntity> errorReasonEntities = entity.getCterrorreason();
            if (errorReasonEntities != null) {
                errorReasons.addAll(errorReasonEntities);
            }

        }

        if (sourceTags.size() > 0) {
            if (isNewQuestion) {
                String strLastFromSource = FileUtils3.getLastFromSource();
                if (StringUtils2.isEmptyOrNull(strLastFromSource)) {
                    if (!StringUtils2.isEmptyOrNull(sourceTags.get(0))) {
                        fromSource = sourceTags.get(0);
                        sourceTagAdapter.setSelString(fromSource);
                    }
                } else {
                    if (sourceTags.contains(strLastFromSource)) {
                        fromSource = strLastFromSource;
                        sourceTagAdapter.setSelString(strLastFromSource);
                    } else {
                        if (!StringUtils2.isEmptyOrNull(sourceTags.get(0))) {
                            fromSource = sourceTags.get(0);
                            sourceTagAdapter.setSelString(fromSource);
                        }
                    }
                }


            } else {
                if (StringUtils2.isEmptyOrNull(fromSource) && !StringUtils2.isEmptyOrNull(sourceTags.get(0))) {
                    fromSource = sourceTags.get(0);
                    sourceTagAdapter.setSelString(fromSource);
                }
            }
        }
        sourceTags.add("-1");
        sourceTagAdapter.notifyDataChanged();
    }


    @Override
    public void onGetSaveCtSelectParamsFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Dismisses only when a dialog exists.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Closes any open dialog before showing the new one, so repeated uploads never stack dialogs.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }


    /**
     * Handles photos from the camera screens. Result 3001 carries the photo's extras, and result
     * 3002 with the question request closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The bounds-only decode reads the size without loading pixels. Width and height are read
        // before any rotation, so a 4000x3000 photo flagged as landscape is stored as 4000 by 3000
        // even though the file on disk is rotated 270 degrees.
        if (resultCode == 3001 && requestCode == REQUEST_CODE_PIC) {
            Log.i("info_jj", data.getStringExtra("CAMERA_PIC_PATH"));

            binding.tvCommit.setEnabled(true);

            picPath = data.getStringExtra("CAMERA_PIC_PATH");
            boolean isLandscape = data.getBooleanExtra("LAST_IS_LAND", false);
            String strOriginPicNetUrl = data.getStringExtra("PIC_ORIGIN_NET_URL");
            Log.i("info_jj", "info_jj_strOriginPicNetUrl" + data.getStringExtra("PIC_ORIGIN_NET_URL"));
            // A new local photo replaces any remote image the rotate button would otherwise use.
            picNetUrl = "";
            BitmapFactory.Options op = new BitmapFactory.Options();
            // inJustDecodeBounds如果设置为true,仅仅返回图片实际的宽和高,宽和高是赋值给opts.outWidth, opts.outHeight;
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picPath, op); // 此时返回的bitmap为null
            op.inSampleSize = 1;
            op.inJustDecodeBounds = false;
            int width = op.outWidth;
            int height = op.outHeight;


            if (isLandscape) {

                ToastUtils.showToast("开始处理", false);
                Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                boolean isSuccess = FileUtils3.saveBitmapToPath(FileUtils3.rotateBitmap(bitmap, 270), picPath);
                if (!isSuccess) {
                    ToastUtils.showToast("保存失败", false);
                }
            }

            NotePicEntity notePicEntity = new NotePicEntity();
            notePicEntity.setPath(picPath);
            notePicEntity.setWidth(width);
            notePicEntity.setHeight(height);
            notePicEntity.setOrigin_url(strOriginPicNetUrl);
            picEntities.add(notePicEntity);
            // Keeps the delete state in step with the count. For example, going from 1 to 2
            // pictures turns canDelPic from false to true and redraws every row so both show a
            // delete control; otherwise only the new row is animated.
            if (picEntities.size() <= 1) {
                if (canDelPic) {
                    canDelPic = false;
                    picAdapter.setCanDel(canDelPic);
                    picAdapter.notifyDataSetChanged();
                } else {
                    picAdapter.notifyItemInserted(picEntities.size() - 1);
                }
            } else {
                if (canDelPic) {
                    picAdapter.notifyItemInserted(picEntities.size() - 1);
                } else {
                    canDelPic = true;
                    picAdapter.setCanDel(canDelPic);
                    picAdapter.notifyDataSetChanged();
                }
            }
            if (picEntities.size() < 5) {
                binding.llAddPic.setVisibility(View.VISIBLE);
            } else {
                binding.llAddPic.setVisibility(View.GONE);
            }
        }
        // The camera screen returned 3002 for a question photo, so this screen closes as well.
        if (resultCode == 3002 && requestCode == REQUEST_CODE_PIC) {
            finish();
        }

        // Clears answerPicUrl so the new local file is the one uploaded at submit.
        if (resultCode == 3001 && requestCode == REQUEST_CODE_SOLUTION_PIC) {

            Log.i("info_jj", data.getStringExtra("CAMERA_PIC_PATH"));
            solutionPicPath = data.getStringExtra("CAMERA_PIC_PATH");
            binding.rlParentImagePositiveSolution.setVisibility(View.VISIBLE);
            binding.llDelPositiveSolutionImage.setVisibility(View.VISIBLE);
            answerPicUrl="";
            BitmapFactory.Options op = new BitmapFactory.Options();
            // inJustDecodeBounds如果设置为true,仅仅返回图片实际的宽和高,宽和高是赋值给opts.outWidth, opts.outHeight;
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(solutionPicPath, op); // 此时返回的bitmap为null
            op.inSampleSize = 1;
            op.inJustDecodeBounds = false;
            int width = op.outWidth;
            int height = op.outHeight;
            Logger.debug("width","width=" + width + ",height=" + height);
            // For a landscape photo the container height is (screen width − 40dp) × height/width,
            // e.g. (1080 − 120) × 3000/4000 = 720 px. A portrait photo uses width/height instead,
            // so 3000x4000 also gives 720. The portrait file is then rotated 270 degrees in place
            // and reloaded, skipping Glide's caches.
            if (width > height) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlParentImagePositiveSolution.getLayoutParams();
                params.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40.0F)) * ((double) height / width));
                binding.rlParentImagePositiveSolution.setLayoutParams(params);
                binding.ivImagePositiveSolution.setImageUrl(solutionPicPath);

            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlParentImagePositiveSolution.getLayoutParams();
                params.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40.0F)) * ((double) width / height));
                binding.rlParentImagePositiveSolution.setLayoutParams(params);

                ToastUtils.showToast("开始处理", false);
                Bitmap bitmap = BitmapFactory.decodeFile(solutionPicPath);
                boolean isSuccess = FileUtils3.saveBitmapToPath(FileUtils3.rotateBitmap(bitmap, 270), solutionPicPath);

                if (isSuccess) {
                    Glide.with(mContext).load(solutionPicPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivImagePositiveSolution);
                } else {
                    ToastUtils.showToast("保存失败", false);
                }
            }


        }

    }

    /**
     * Balances the registration made in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }
}
