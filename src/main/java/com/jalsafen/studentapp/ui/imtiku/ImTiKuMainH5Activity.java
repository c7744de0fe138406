/*
 * Runs a question-bank browsing screen: a web page renders the question list, while native code
 * owns the subject, edition, chapter and four secondary filters plus a draggable basket badge.
 * Start-up is a chain. init requests the phase/subject list, and its success loads the web page
 * for that phase and subject. The first finished page load then requests the edition/chapter
 * filter data, and that response resets the secondary filters, picks a default chapter and pushes
 * every filter to the page through the "refreshList" JS handler. The page calls back through
 * JsBridge to add or remove basket questions or open an answer, and each basket response rewrites
 * the shared count fields and the badge.
 */
package com.jalsafen.studentapp.ui.imtiku;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.graphics.Color;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityImTikuMainH5Binding;
import com.jalsafen.studentapp.entity.AddImTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.DelImTiKuBasketQuestionResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuBaseChapterFilterResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuBasketCountResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterChapterEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterEditionEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterVolumeEntity;
import com.jalsafen.studentapp.entity.ImTiKuPharseSubjectEntity;
import com.jalsafen.studentapp.entity.ImTikuFilterDiffEntity;
import com.jalsafen.studentapp.entity.ImTikuFilterQuestionTypeEntity;
import com.jalsafen.studentapp.entity.ImTikuFilterSortEntity;
import com.jalsafen.studentapp.entity.ImTikuFilterSourceEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.AddImTiKuBasketPresenter;
import com.jalsafen.studentapp.presenter.DelImTiKuBasketQuestionPresenter;
import com.jalsafen.studentapp.presenter.GetImTiKuBaseChapterFilterPresenter;
import com.jalsafen.studentapp.presenter.GetImTiKuBasketCountPresenter;
import com.jalsafen.studentapp.presenter.GetImTiKuPharseSubjectPresenter;
import com.jalsafen.studentapp.presenter.GetImTiKuQuestionHtmlPresenter;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.ImTiKuQuestionHtmlDialog;
import com.jalsafen.studentapp.widget.dialog.PopSwitchImTiKuSubject;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.jalsafen.studentapp.widget.pop.PopImTikuChapterFilterSubject;
import com.jalsafen.studentapp.widget.pop.PopImTikuEditionFilterSubject;
import com.jalsafen.studentapp.widget.pop.PopImTikuFilterDiff;
import com.jalsafen.studentapp.widget.pop.PopImTikuFilterQuestionType;
import com.jalsafen.studentapp.widget.pop.PopImTikuFilterSort;
import com.jalsafen.studentapp.widget.pop.PopImTikuFilterSource;

import app.config.AppConfig;
import app.contract.ApiContracts;
import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements six presenter view contracts. Each presenter is created on first use, attaches this
 * activity as its view and reports back through the matching Success or Failed callback below,
 * always on the path its loader started.
 */
public class ImTiKuMainH5Activity extends BaseActivity<ActivityImTikuMainH5Binding> implements ApiContracts.ImTiKuPharseSubjectView, ApiContracts.ImTiKuBaseChapterFilterView,
        ApiContracts.AddImTiKuBasketView, ApiContracts.ImTiKuBasketCountView,
        ApiContracts.DelImTiKuBasketQuestionView,ApiContracts.ImTiKuQuestionHtmlView {

    /**
     * Presenters stay null until their loader first runs; each loader creates and attaches its
     * own, and later calls reuse that instance.
     */
    public GetImTiKuPharseSubjectPresenter pharseSubjectPresenter;
    public GetImTiKuBaseChapterFilterPresenter chapterFilterPresenter;
    public AddImTiKuBasketPresenter addBasketPresenter;
    public GetImTiKuBasketCountPresenter basketCountPresenter;
    public DelImTiKuBasketQuestionPresenter delBasketPresenter;
    public GetImTiKuQuestionHtmlPresenter questionHtmlPresenter;

    /**
     * Popups are rebuilt on every open from the current lists and selections. The field keeps the
     * last one so a second click on the same tab can test isShowing and dismiss it instead of
     * stacking another copy.
     */
    public PopSwitchImTiKuSubject switchSubjectPopup;
    public PopImTikuEditionFilterSubject editionFilterPopup;
    public PopImTikuChapterFilterSubject chapterFilterPopup;
    public PopImTikuFilterQuestionType questionTypePopup;
    public PopImTikuFilterDiff diffFilterPopup;
    public PopImTikuFilterSource sourceFilterPopup;
    public PopImTikuFilterSort sortFilterPopup;

    /**
     * Sort filter: options come from the chapter-filter response, the code goes to the page and
     * the name is shown on the tab. Empty strings mean no filter, and resetFilterLabels restores
     * them whenever filter data is reloaded.
     */
    public List<ImTikuFilterSortEntity> sortList = new ArrayList<>();
    public String sortCode = "";
    public String sortName = "";

    /**
     * Question-type filter, kept the same way as sort: cleared by resetFilterLabels and set by its
     * popup's onSure.
     */
    public List<ImTikuFilterQuestionTypeEntity> questionTypeList = new ArrayList<>();
    public String questionTypeCode = "";
    public String questionTypeName = "";

    /**
     * Difficulty filter, same pattern: code to the page, name on the tab, both empty when unset.
     */
    public List<ImTikuFilterDiffEntity> diffList = new ArrayList<>();
    public String diffCode = "";
    public String diffName = "";

    /**
     * Source filter, same pattern as the other three secondary filters.
     */
    public List<ImTikuFilterSourceEntity> sourceList = new ArrayList<>();
    public String sourceCode = "";
    public String sourceName = "";

    /**
     * Edition, volume and chapter options are replaced wholesale on every chapter-filter response,
     * success or failure. The edition and chapter tabs refuse to open their popups while the
     * relevant list is empty.
     */
    public List<ImTiKuFilterEditionEntity> editionList = new ArrayList<>();
    public List<ImTiKuFilterVolumeEntity> volumeList = new ArrayList<>();
    public List<ImTiKuFilterChapterEntity> chapterList = new ArrayList<>();
    /**
     * Filled from the phase/subject response and handed to the subject-switch popup.
     */
    public List<ImTiKuPharseSubjectEntity> pharseSubjectList = new ArrayList<>();
    /**
     * Current phase and subject come first from the server's own choice in
     * onImTiKuPharseSubjectSuccess and afterwards from the subject popup. They go into the filter
     * request, the page URL and refreshList.
     */
    public String pharseId = "";
    public String subjectId = "";
    /**
     * editionId and volumeCode are sent to the filter request only when non-empty, so clearing
     * them lets the server pick defaults and report them back as thiseditionid and volumecode.
     */
    public String editionId = "";
    public String editionName = "";
    public String volumeCode = "";
    public String volumeName = "";
    /**
     * chapterCode and textbookId travel together: both are taken from the same chapter entity
     * (chapter code and belongBook), and both are cleared on any subject or edition change. An
     * empty chapterCode tells onImTiKuBaseChapterFilterSuccess to pick the first chapter.
     */
    public String chapterCode = "";
    public String textbookId = "";
    /**
     * Last count and total reported by any basket response. basketCount must be above 0 for a tap
     * on the badge to open the basket screen.
     */
    public int basketCount = 0;
    public int basketTotalCount = 0;
    public TextView titleText = null;
    public ImageView titleArrow = null;
    /**
     * Question id for the next add or remove request. JsBridge sets it on the main thread right
     * before calling addToBasket or removeFromBasket, which read it while building their request.
     */
    public String basketQuestionId = "";
    public int selectedIndex = -1;
    /**
     * Student uid from the launching intent; the request builders replace an empty or null value
     * with "0".
     */
    public String studentUid = "";
    /**
     * Flips to true on the first onPageFinished, so the filter request is started only once even
     * if the page finishes loading again.
     */
    public boolean pageLoaded = false;

    @Override
    public void init() {
        // Null when the intent carries no "touid" extra. Every request then sends studentuid "0",
        // while refreshList receives the field as it is.
        studentUid = getIntent().getStringExtra("touid");
        // Guarded so the activity is registered with the bus at most once.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        // Each of the two side-by-side labels gets half the width left after 40dp of padding,
        // minus 30dp more. On a 1080px screen at 3x density that is (1080 - 120) / 2 - 90 = 390px,
        // so a long edition or chapter name stays within that width.
        int screenWidthLastTitle = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40F)) / 2 - ScreenUtils.dp2px(mContext, 30F);
        binding.tvCurrentEdition.setMaxWidth(screenWidthLastTitle);
        binding.tvCurrentChapter.setMaxWidth(screenWidthLastTitle);
        initListener();
        // Only the first link of the start-up chain is started here; the web page and the filters
        // load once this request succeeds.
        loadPharseSubjects();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in init, so the bus stops delivering to a destroyed
        // activity.
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread, which the UI and presenter calls inside need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10086 closes the screen.
        if (event.getType() == 10086) {
            finish();
        }
        // Types 10084 and 10085 re-read the basket count and push the current filters to the page
        // again, so the list can redraw its basket state.
        if (event.getType() == 10084 || event.getType() == 10085) {
            try {
                // Exceptions from either reload are caught here and do not propagate out of the
                // subscriber.
                loadBasketCount();
                loadQuestionList(false);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after init. This makes the badge
        // show changes made while another screen, such as the basket screen this activity opens,
        // was on top.
        loadBasketCount();
    }

    @Override
    public void showLoadingDialog(String content, boolean needCancel) {
        // Dismisses any dialog already shown before displaying the new one, so overlapping
        // presenter requests end up showing a single loading dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, needCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Requests the phase/subject list. Only its success path continues start-up, so a failure
     * leaves the page unloaded and the filters empty.
     */
    private void loadPharseSubjects() {
        if (null == pharseSubjectPresenter) {
            pharseSubjectPresenter = new GetImTiKuPharseSubjectPresenter();
            pharseSubjectPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // This substitution of "0" for an empty or null uid is repeated in every request builder
        // below.
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        pharseSubjectPresenter.loadGetImTiKuPharseSubject(mContext, map, true);
    }

    @Override
    public void onImTiKuPharseSubjectSuccess(GetImTiKuPharseSubjectResEntity results) {
        pharseSubjectList.clear();
        if (null != results) {
            List<ImTiKuPharseSubjectEntity> list = results.getPharsesubjecttitle();
            if (null != list && list.size() > 0) {
                pharseSubjectList.addAll(list);
            }
            if (!StringUtils2.isEmptyOrNull(results.getMypharsesubjectname())) {
                binding.tvTitleContent.setText(results.getMypharsesubjectname());
            }
            pharseId = results.getMypharseid();
            subjectId = results.getMysubjectid();
            // Must come after pharseId and subjectId are set, because the page URL is built from
            // them.
            initWebView();
        }
    }

    @Override
    public void onImTiKuPharseSubjectFailed(String s) {

    }

    @Override
    public void onImTiKuBaseChapterFilterSuccess(GetImTiKuBaseChapterFilterResEntity results) {
        editionList.clear();
        volumeList.clear();
        chapterList.clear();
        questionTypeList.clear();
        diffList.clear();
        sourceList.clear();
        sortList.clear();
        resetFilterLabels();
        if (null != results) {
            // The edition label and ids change only when both the edition name and the volume name
            // are non-empty; otherwise the previous selection stays.
            if (!StringUtils2.isEmptyOrNull(results.getThiseditionname())
                    && !StringUtils2.isEmptyOrNull(results.getVolumename())) {
                binding.tvCurrentEdition.setText(results.getThiseditionname() + results.getVolumename());
                editionId = results.getThiseditionid();
                editionName = results.getThiseditionname();
                volumeCode = results.getVolumecode();
                volumeName = results.getVolumename();
            }
            List<ImTiKuFilterEditionEntity> listEdition = results.getEditionlist();
            if (null != listEdition) {
                editionList.addAll(listEdition);
            }
            List<ImTiKuFilterVolumeEntity> listVolume = results.getVolumelist();
            if (null != listVolume) {
                volumeList.addAll(listVolume);
            }
            List<ImTiKuFilterChapterEntity> listChapter = results.getChapterinfo();
            if (null != listChapter) {
                chapterList.addAll(listChapter);
            }
            List<ImTikuFilterQuestionTypeEntity> listQuestionType = results.getQuestiontypelist();
            if (null != listQuestionType) {
                questionTypeList.addAll(listQuestionType);
            }
            List<ImTikuFilterDiffEntity> listDiff = results.getDiffilist();
            if (null != listDiff) {
                diffList.addAll(listDiff);
            }
            List<ImTikuFilterSourceEntity> listSource = results.getSourcelist();
            if (null != listSource) {
                sourceList.addAll(listSource);
            }
            List<ImTikuFilterSortEntity> listSort = results.getListsort();
            if (null != listSort) {
                sortList.addAll(listSort);
            }
        }
        // An open edition popup is refreshed in place, because picking an edition or volume in it
        // triggers this reload while it may still be shown.
        if (null != editionFilterPopup && editionFilterPopup.isShowing()) {
            editionFilterPopup.updateData(editionList, volumeList, editionId, editionName, volumeCode, volumeName);
        }
        // A default chapter is chosen only when none is selected and the first entry has a name. A
        // chapter picked in the popup keeps its code through this reload because chapterCode is
        // then non-empty. After a subject switch, for example, chapterCode is "", so chapter 0's
        // code and belongBook become the filter.
        if (chapterList.size() > 0 && StringUtils2.isEmptyOrNull(chapterCode)) {
            ImTiKuFilterChapterEntity firstChapter = chapterList.get(0);
            if (null != firstChapter && !StringUtils2.isEmptyOrNull(firstChapter.getChapterName())) {
                chapterCode = firstChapter.getChapterCode();
                textbookId = firstChapter.getBelongBook();
                binding.tvCurrentChapter.setText("" + firstChapter.getChapterName());
            }
        }
        // Pushes the refreshed filters to the page whether or not a default chapter was found.
        loadQuestionList(true);
    }

    @Override
    public void onImTiKuBaseChapterFilterFailed(String s) {
        editionList.clear();
        volumeList.clear();
        chapterList.clear();
        questionTypeList.clear();
        diffList.clear();
        sourceList.clear();
        sortList.clear();
        resetFilterLabels();
    }

    /**
     * Called after the first page load and after any subject, edition/volume or chapter choice.
     * The result comes back in onImTiKuBaseChapterFilterSuccess, which refreshes the page.
     */
    private void loadChapterFilters() {
        if (null == chapterFilterPresenter) {
            chapterFilterPresenter = new GetImTiKuBaseChapterFilterPresenter();
            chapterFilterPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("subjectid", subjectId);
        map.put("pharseid", pharseId);
        // Leaving editionid and volumecode out, instead of sending empty strings, is what lets a
        // subject or edition change fall back to the server's defaults.
        if (!StringUtils2.isEmptyOrNull(editionId)) {
            map.put("editionid", editionId);
        }
        if (!StringUtils2.isEmptyOrNull(volumeCode)) {
            map.put("volumecode", volumeCode);
        }
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        chapterFilterPresenter.loadGetImTiKuBaseChapterFilter(mContext, map, false);
    }

    @Override
    public void onAddImTiKuBasketSuccess(AddImTiKuBasketResEntity results) {
        if (results != null) {
            try {
                basketCount = results.getCount();
                basketTotalCount = results.getTotalcount();
                binding.dragBasket.setCountNum(results.getCount(), results.getTotalcount());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onAddImTiKuBasketFailed(String s) {
        // Shows the server's message as given.
        ToastUtils.showToast(s, false);
    }

    /**
     * Reads basketQuestionId, so callers must set it first; JsBridge.onAddBasket does so.
     */
    private void addToBasket() {
        if (null == addBasketPresenter) {
            addBasketPresenter = new AddImTiKuBasketPresenter();
            addBasketPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", basketQuestionId);
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        addBasketPresenter.loadAddImTiKuBasket(mContext, map, true);
    }

    @Override
    public void onDelImTiKuBasketQuestionSuccess(DelImTiKuBasketQuestionResEntity results) {
        if (results != null) {
            try {
                basketCount = results.getCount();
                basketTotalCount = results.getTotalcount();
                binding.dragBasket.setCountNum(results.getCount(), results.getTotalcount());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDelImTiKuBasketQuestionFailed(String s) {
        // Shows the server's message as given.
        ToastUtils.showToast(s, false);
    }

    /**
     * Like addToBasket, it sends whatever basketQuestionId holds, which
     * JsBridge.onDelBasketQuestion sets just before.
     */
    private void removeFromBasket() {
        if (null == delBasketPresenter) {
            delBasketPresenter = new DelImTiKuBasketQuestionPresenter();
            delBasketPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", basketQuestionId);
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        delBasketPresenter.loadDelImTiKuBasketQuestion(mContext, map, true);
    }

    @Override
    public void onImTiKuBasketCountSuccess(GetImTiKuBasketCountResEntity results) {
        if (results != null) {
            try {
                basketCount = results.getCount();
                basketTotalCount = results.getTotalcount();
                binding.dragBasket.setCountNum(results.getCount(), results.getTotalcount());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onImTiKuBasketCountFailed(String s) {

    }

    /**
     * Called from onResume and from the basket-changed events. It sends only the student uid and
     * answers in onImTiKuBasketCountSuccess.
     */
    private void loadBasketCount() {
        if (null == basketCountPresenter) {
            basketCountPresenter = new GetImTiKuBasketCountPresenter();
            basketCountPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        basketCountPresenter.loadGetImTiKuBasketCount(mContext, map, true);
    }

    @Override
    public void onImTiKuQuestionHtmlSuccess(GetImTiKuQuestionHtmlResEntity results) {
        try {
            if (null != results && !StringUtils2.isEmptyOrNull(results.getDetailhtml())
                    && !StringUtils2.isEmptyOrNull(results.getQuestionid())) {
                ImTiKuQuestionHtmlDialog dialog = new ImTiKuQuestionHtmlDialog
                        (mContext, results.getDetailhtml(), results.getQuestionid());
                dialog.show();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onImTiKuQuestionHtmlFailed(String s) {
        ToastUtils.showToast(s, false);
    }

    /**
     * Requests one question's detail HTML; a usable response opens it in ImTiKuQuestionHtmlDialog.
     */
    private void loadQuestionHtml(String questionid) {
        if (null == questionHtmlPresenter) {
            questionHtmlPresenter = new GetImTiKuQuestionHtmlPresenter();
            questionHtmlPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", questionid);
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        questionHtmlPresenter.loadGetImTiKuQuestionHtml(mContext, map, true);
    }

    /**
     * Wires the back button, the basket badge, the subject title and the six filter tabs. Each tab
     * follows one pattern. It dismisses the popups it competes with, closes its own popup if that
     * is open, and otherwise refuses with a toast when its option list is empty. If options exist,
     * it builds a fresh popup with the current selection and shows it.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.dragBasket.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String msg1, String msg2) {
                // Only taps reported as "pic" open the basket. basketCount comes from the last
                // basket response, so a zero count shows a toast instead of opening the screen.
                if (msg1.equals("pic")) {//跳转试题篮页面
                    if (basketCount > 0) {
                        Intent intent = new Intent(mContext, ImTiKuBasketActivity.class);
                        // Forwards the same student uid, so the basket screen works on the same
                        // student's basket.
                        intent.putExtra("touid", studentUid);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("试题篮暂无数据", false);
                    }
                }
            }
        });
        binding.tvTitleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subject title closes all six filter popups before toggling its own.
                if (null != editionFilterPopup && editionFilterPopup.isShowing()) {
                    editionFilterPopup.dismiss();
                }
                if (null != chapterFilterPopup && chapterFilterPopup.isShowing()) {
                    chapterFilterPopup.dismiss();
                }
                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }
                if (null != diffFilterPopup && diffFilterPopup.isShowing()) {
                    diffFilterPopup.dismiss();
                }
                if (null != sourceFilterPopup && sourceFilterPopup.isShowing()) {
                    sourceFilterPopup.dismiss();
                }
                if (null != sortFilterPopup && sortFilterPopup.isShowing()) {
                    sortFilterPopup.dismiss();
                }
                if (null != switchSubjectPopup && switchSubjectPopup.isShowing()) {
                    switchSubjectPopup.dismiss();
                } else {
                    // Built fresh with the current list and ids each time it opens.
                    switchSubjectPopup = new PopSwitchImTiKuSubject(mContext, pharseSubjectList, pharseId, subjectId);
                    switchSubjectPopup.setOnChildListener(new PopSwitchImTiKuSubject.OnChildListener() {
                        @Override
                        public void onSure(String selectPharseId, String selectSubjectId, String selectSubjectName) {
                            // A subject change clears edition, volume, chapter and textbook, so
                            // loadChapterFilters omits them and the server returns defaults for
                            // the new subject. editionName and volumeName stay until that response
                            // overwrites them.
                            pharseId = selectPharseId;
                            subjectId = selectSubjectId;
                            editionId = "";
                            volumeCode = "";
                            binding.tvTitleContent.setText(selectSubjectName);
                            chapterCode = "";
                            textbookId = "";
                            binding.tvCurrentChapter.setText("");
                            loadChapterFilters();
                        }
                    });
                    switchSubjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The arrow follows the popup: expanded when it is shown below,
                            // collapsed again in onDismiss.
                            FileUtils3.setArrowCollapsed(binding.ivArrow);
                        }
                    });
                    switchSubjectPopup.showAsDropDown(binding.rlParentTitle);
                    FileUtils3.setArrowExpanded(binding.ivArrow);
                }
            }
        });
        binding.llFilterEdition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edition and chapter popups drop from viewLineEditGradeBottom and the four
                // secondary ones from llParentFilter. This tab closes all of them except the
                // subject popup.
                if (null != chapterFilterPopup && chapterFilterPopup.isShowing()) {
                    chapterFilterPopup.dismiss();
                }
                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }
                if (null != diffFilterPopup && diffFilterPopup.isShowing()) {
                    diffFilterPopup.dismiss();
                }
                if (null != sourceFilterPopup && sourceFilterPopup.isShowing()) {
                    sourceFilterPopup.dismiss();
                }
                if (null != sortFilterPopup && sortFilterPopup.isShowing()) {
                    sortFilterPopup.dismiss();
                }
                if (null != editionFilterPopup && editionFilterPopup.isShowing()) {
                    editionFilterPopup.dismiss();
                } else {
                    // Both the edition and the volume lists are required, because the popup offers
                    // a choice at either level.
                    if (editionList.size() <= 0) {
                        ToastUtils.showToast("版本筛选信息缺失", false);
                        return;
                    }
                    if (volumeList.size() <= 0) {
                        ToastUtils.showToast("册筛选信息缺失", false);
                        return;
                    }
                    editionFilterPopup = new PopImTikuEditionFilterSubject(mContext, editionList, volumeList,
                            editionId, editionName, volumeCode, volumeName);
                    editionFilterPopup.setOnChildListener(new PopImTikuEditionFilterSubject.OnChildListener() {
                        @Override
                        public void onEdition(String editionid, String title) {
                            editionId = editionid;
                            editionName = title;
                            volumeCode = "";
                            volumeName = "";
                            chapterCode = "";
                            textbookId = "";
                            binding.tvCurrentChapter.setText("");
                            loadChapterFilters();
                        }

                        @Override
                        public void onGrade(String editionid, String title, String vcode, String vName) {
                            editionId = editionid;
                            editionName = title;
                            volumeCode = vcode;
                            volumeName = vName;
                            chapterCode = "";
                            textbookId = "";
                            binding.tvCurrentChapter.setText("");
                            loadChapterFilters();
                        }
                    });
                    editionFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    // Shown under the same line as the chapter popup, which this handler has
                    // already closed.
                    editionFilterPopup.showAsDropDown(binding.viewLineEditGradeBottom);
                }
            }
        });
        binding.llFilterChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != editionFilterPopup && editionFilterPopup.isShowing()) {
                    editionFilterPopup.dismiss();
                }
                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }
                if (null != diffFilterPopup && diffFilterPopup.isShowing()) {
                    diffFilterPopup.dismiss();
                }
                if (null != sourceFilterPopup && sourceFilterPopup.isShowing()) {
                    sourceFilterPopup.dismiss();
                }
                if (null != sortFilterPopup && sortFilterPopup.isShowing()) {
                    sortFilterPopup.dismiss();
                }
                if (null != chapterFilterPopup && chapterFilterPopup.isShowing()) {
                    chapterFilterPopup.dismiss();
                } else {
                    // Without chapters there is nothing to pick, so the popup is not built.
                    if (chapterList.size() <= 0) {
                        ToastUtils.showToast("章节筛选信息缺失", false);
                        return;
                    }
                    chapterFilterPopup = new PopImTikuChapterFilterSubject(mContext, chapterList);
                    chapterFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    chapterFilterPopup.setOnChildListener(new PopImTikuChapterFilterSubject.OnChildListener() {
                        @Override
                        public void onChapter(String chaptercode, String chaptername, String belongbook) {
                            chapterCode = chaptercode;
                            textbookId = belongbook;
                            binding.tvCurrentChapter.setText(chaptername);
                            loadChapterFilters();
                        }
                    });
                    chapterFilterPopup.showAsDropDown(binding.viewLineEditGradeBottom);
                }
            }
        });
        binding.llFilterQuestionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four secondary tabs close only each other; an open subject, edition or
                // chapter popup is left as it is.
                if (null != diffFilterPopup && diffFilterPopup.isShowing()) {
                    diffFilterPopup.dismiss();
                }
                if (null != sourceFilterPopup && sourceFilterPopup.isShowing()) {
                    sourceFilterPopup.dismiss();
                }
                if (null != sortFilterPopup && sortFilterPopup.isShowing()) {
                    sortFilterPopup.dismiss();
                }
                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                } else {
                    if (questionTypeList.size() <= 0) {
                        ToastUtils.showToast("题型筛选信息缺失", false);
                        return;
                    }
                    // Receives the current code and name along with the options.
                    questionTypePopup = new PopImTikuFilterQuestionType(mContext, questionTypeList, questionTypeCode, questionTypeName);
                    questionTypePopup.setOnChildListener(new PopImTikuFilterQuestionType.OnChildListener() {
                        @Override
                        public void onSure(String code, String name) {
                            questionTypeCode = code;
                            questionTypeName = name;
                            binding.tvFilterQuestionType.setText(questionTypeName);
                            // A secondary filter change only refreshes the list without reloading
                            // filter data, so the other secondary choices are kept.
                            loadQuestionList(true);
                        }
                    });
                    questionTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The tab's colour and arrow switch to the highlighted state when the
                            // popup is shown and back here, so every way the popup closes restores
                            // the tab.
                            binding.tvFilterQuestionType.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                            binding.ivFilterQuestionType.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);

                        }
                    });
                    // Highlight is set after showing, matching the reset in onDismiss.
                    questionTypePopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterQuestionType.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                    binding.ivFilterQuestionType.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }
            }
        });
        binding.llFilterDiff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }
                if (null != sourceFilterPopup && sourceFilterPopup.isShowing()) {
                    sourceFilterPopup.dismiss();
                }
                if (null != sortFilterPopup && sortFilterPopup.isShowing()) {
                    sortFilterPopup.dismiss();
                }
                if (null != diffFilterPopup && diffFilterPopup.isShowing()) {
                    diffFilterPopup.dismiss();
                } else {
                    // Same empty-list guard as the other tabs: no popup without options.
                    if (diffList.size() <= 0) {
                        ToastUtils.showToast("难度筛选信息缺失", false);
                        return;
                    }
                    diffFilterPopup = new PopImTikuFilterDiff(mContext, diffList, diffCode, diffName);
                    diffFilterPopup.setOnChildListener(new PopImTikuFilterDiff.OnChildListener() {
                        @Override
                        public void onSure(String code, String name) {
                            diffCode = code;
                            diffName = name;
                            binding.tvFilterDiff.setText(diffName);
                            // Like the question-type tab, only the page list is refreshed.
                            loadQuestionList(true);
                        }
                    });
                    diffFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterDiff.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                            binding.ivFilterDiff.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);

                        }
                    });
                    diffFilterPopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterDiff.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                    binding.ivFilterDiff.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }
            }
        });
        binding.llFilterSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }
                if (null != diffFilterPopup && diffFilterPopup.isShowing()) {
                    diffFilterPopup.dismiss();
                }
                if (null != sortFilterPopup && sortFilterPopup.isShowing()) {
                    sortFilterPopup.dismiss();
                }
                if (null != sourceFilterPopup && sourceFilterPopup.isShowing()) {
                    sourceFilterPopup.dismiss();
                } else {
                    // Same empty-list guard as the other secondary tabs.
                    if (sourceList.size() <= 0) {
                        ToastUtils.showToast("来源筛选信息缺失", false);
                        return;
                    }
                    sourceFilterPopup = new PopImTikuFilterSource(mContext, sourceList, sourceCode, sourceName);
                    sourceFilterPopup.setOnChildListener(new PopImTikuFilterSource.OnChildListener() {
                        @Override
                        public void onSure(String code, String name) {
                            sourceCode = code;
                            sourceName = name;
                            binding.tvFilterSource.setText(sourceName);
                            // Only the page list is refreshed; the other secondary filters keep
                            // their values.
                            loadQuestionList(true);
                        }
                    });
                    sourceFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterSource.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                            binding.ivFilterSource.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    sourceFilterPopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterSource.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                    binding.ivFilterSource.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }
            }
        });
        binding.llFilterSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }
                if (null != diffFilterPopup && diffFilterPopup.isShowing()) {
                    diffFilterPopup.dismiss();
                }
                if (null != sourceFilterPopup && sourceFilterPopup.isShowing()) {
                    sourceFilterPopup.dismiss();
                }
                if (null != sortFilterPopup && sortFilterPopup.isShowing()) {
                    sortFilterPopup.dismiss();
                } else {
                    // Same empty-list guard as the other secondary tabs.
                    if (sortList.size() <= 0) {
                        ToastUtils.showToast("排序筛选信息缺失", false);
                        return;
                    }
                    sortFilterPopup = new PopImTikuFilterSort(mContext, sortList, sortCode, sortName);
                    sortFilterPopup.setOnChildListener(new PopImTikuFilterSort.OnChildListener() {
                        @Override
                        public void onSure(String code, String name) {
                            sortCode = code;
                            sortName = name;
                            binding.tvFilterSort.setText(sortName);
                            // Only the page list is refreshed; the other filters keep their
                            // values.
                            loadQuestionList(true);
                        }
                    });
                    sortFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterSort.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                            binding.ivFilterSort.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    sortFilterPopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterSort.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                    binding.ivFilterSort.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }
            }
        });
    }

    /**
     * Called with true after filter changes and with false from event-driven refreshes. Either way
     * it ends in refreshQuestionList, which hands all current filters to the page.
     */
    private void loadQuestionList(boolean isLoading) {
        Map<String, String> map = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(pharseId)) {
            map.put("pharseid", pharseId);
        }
        if (!StringUtils2.isEmptyOrNull(subjectId)) {
            map.put("subjectid", subjectId);
        }
        if (!StringUtils2.isEmptyOrNull(volumeCode)) {
            map.put("volumecode", volumeCode);
        }
        if (!StringUtils2.isEmptyOrNull(chapterCode)) {
            map.put("chaptercode", chapterCode);
        }
        if (!StringUtils2.isEmptyOrNull(textbookId)) {
            map.put("textbookid", textbookId);
        }
        if (!StringUtils2.isEmptyOrNull(questionTypeCode)) {
            map.put("questiontype", questionTypeCode);
        }
        if (!StringUtils2.isEmptyOrNull(diffCode)) {
            map.put("difftype", diffCode);
        }
        if (!StringUtils2.isEmptyOrNull(sourceCode)) {
            map.put("sourcetype", sourceCode);
        }
        if (!StringUtils2.isEmptyOrNull(sortCode)) {
            map.put("sorttype", sortCode);
        }
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        refreshQuestionList();
    }

    /**
     * Clears the four secondary filters and restores their default tab titles for question type,
     * difficulty, source and sort. It runs before every refill of filter data.
     */
    private void resetFilterLabels() {
        questionTypeCode = "";
        questionTypeName = "";
        binding.tvFilterQuestionType.setText("题目类型");
        diffCode = "";
        diffName = "";
        binding.tvFilterDiff.setText("题目难度");
        sourceCode = "";
        sourceName = "";
        binding.tvFilterSource.setText("题目来源");
        sortCode = "";
        sortName = "";
        binding.tvFilterSort.setText("题目排序");
    }

    // Passes the current filters to the page's "refreshList" handler
    public final void refreshQuestionList() {
        try {
            // Arguments are positional: the page handler must read phase, subject, volume,
            // chapter, textbook, question type, difficulty, source, sort and student uid in this
            // order, with empty strings meaning no filter. The return value is ignored, and a
            // NullPointerException from the binding or the web view is swallowed.
            binding.dWebView.callHandler("refreshList", new Object[]{pharseId, subjectId, volumeCode, chapterCode,
                    textbookId, questionTypeCode, diffCode, sourceCode, sortCode, studentUid}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException e) {
        }
    }

    private void initWebView() {
        // Shown here and dismissed in onPageFinished, so the dialog covers the page load.
        displayLoadingDialog2("加载中...", false);
        // The web view draws with no background of its own.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);

                // The filter request waits for the page, so the refreshList call it ends in
                // reaches a loaded page. pageLoaded stops later page loads from resetting the
                // filters again.
                if (!pageLoaded) {
                    pageLoaded = true;
                    loadChapterFilters();
                }
                dismissLoadingDialog2();

            }
        });
        // JsBridge is registered under the default (null) namespace and JsEchoApi under "echo", so
        // page scripts call onAddBasket and the others without a prefix.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // The page gets the phase and subject in its query string; later filter changes reach it
        // only through refreshList, not by reloading.
        binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.imTikuListPage + "?pharseid=" + pharseId + "&subjectid=" + subjectId);
    }

    /**
     * Methods the page can call. JavascriptInterface methods run on a WebView background thread,
     * so the handlers that touch presenters, fields or dialogs post their work with
     * BaseApp.runOnMainThread. Each returns its own name at once, before that work has run.
     */
    public class JsBridge {

        @JavascriptInterface
        public String onAddBasket(final Object params) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onAddBasket", "onAddBasket=====================");
                        // params must be a JSON object. optString yields "" when questionid is
                        // missing, which the empty check then skips; a wrong type throws
                        // ClassCastException, which is caught and printed below.
                        JSONObject data = (JSONObject) params;
                        String questionid = data.optString("questionid");
                        Logger.debug("onAddBasket", "onAddBasket=====================questionid=" + questionid);
                        if (!StringUtils2.isEmptyOrNull(questionid)) {
                            // Set immediately before addToBasket on the main thread, so that
                            // request carries this id.
                            basketQuestionId = questionid;
                            addToBasket();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onAddBasket";
        }

        @JavascriptInterface
        public String onDelBasketQuestion(final Object params) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onDelBasketQuestion", "onDelBasketQuestion=====================");
                        // Same parsing rules as onAddBasket: a JSON object with a questionid
                        // string.
                        JSONObject data = (JSONObject) params;
                        String questionid = data.optString("questionid");
                        Logger.debug("onDelBasketQuestion", "onDelBasketQuestion=====================questionid=" + questionid);
                        if (!StringUtils2.isEmptyOrNull(questionid)) {
                            // Set immediately before removeFromBasket, which reads it when
                            // building the request.
                            basketQuestionId = questionid;
                            removeFromBasket();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onDelBasketQuestion";
        }

        @JavascriptInterface
        public String onSeeAnswer(final Object params) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug("onSeeAnswer", "onSeeAnswer=====================");
                        JSONObject data = (JSONObject) params;
                        String questionid = data.optString("questionid");
                        Logger.debug("onSeeAnswer", "onSeeAnswer=====================questionid=" + questionid);
                        if (!StringUtils2.isEmptyOrNull(questionid)) {
                            // The dialog gets an empty HTML string and only the question id,
                            // unlike onImTiKuQuestionHtmlSuccess, which passes fetched HTML.
                            ImTiKuQuestionHtmlDialog dialog = new ImTiKuQuestionHtmlDialog
                                    (mContext, "", questionid);
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onSeeAnswer";
        }

        @JavascriptInterface
        public String onCopy(final Object params) {
            // Runs directly on the bridge thread with no hop to the main thread. params must be a
            // String, or the cast throws back to the bridge.
            String params1 = (String) params;
            FileUtils3.copyText(params1);
            return "onCopy";
        }
    }
}
