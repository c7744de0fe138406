/*
 * Shows a paged list of question-bank items for a school phase and subject, narrowed by textbook
 * edition, volume and chapter plus question type, difficulty, source and sort filters, and lets
 * the user toggle each question in or out of a basket. Startup calls loadPharseSubject; its
 * success sets pharseId and subjectId and calls loadChapterFilter, whose success refills every
 * filter list, resets the four list filters, picks a default chapter and requests the first
 * question page. Each presenter is built on first use and attached to this activity, which
 * receives results through the ApiContracts callbacks. Selection fields feed every request map,
 * pageFlag carries paging, and the current* fields tie a basket tap to its response.
 */
package com.jalsafen.studentapp.ui.imtiku;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ImTiKuKnowledgeQuestionListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityImTikuMainBinding;
import com.jalsafen.studentapp.entity.AddImTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.DelImTiKuBasketQuestionResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuBaseChapterFilterResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuBasketCountResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionListResEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterChapterChildEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterChapterEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterEditionEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterVolumeEntity;
import com.jalsafen.studentapp.entity.ImTiKuPharseSubjectEntity;
import com.jalsafen.studentapp.entity.ImTiKuQuestionEntity;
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
import com.jalsafen.studentapp.presenter.GetImTiKuQuestionListPresenter;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.ImTiKuQuestionHtmlDialog;
import com.jalsafen.studentapp.widget.dialog.PopSwitchImTiKuSubject;
import com.jalsafen.studentapp.widget.pop.PopImTikuChapterFilterSubject;
import com.jalsafen.studentapp.widget.pop.PopImTikuEditionFilterSubject;
import com.jalsafen.studentapp.widget.pop.PopImTikuFilterDiff;
import com.jalsafen.studentapp.widget.pop.PopImTikuFilterQuestionType;
import com.jalsafen.studentapp.widget.pop.PopImTikuFilterSort;
import com.jalsafen.studentapp.widget.pop.PopImTikuFilterSource;

import app.contract.ApiContracts;
import app.util.FileUtils3;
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

public class ImTiKuMainActivity extends BaseActivity<ActivityImTikuMainBinding> implements ApiContracts.ImTiKuPharseSubjectView,ApiContracts.ImTiKuBaseChapterFilterView, ApiContracts.ImTiKuQuestionListView, ApiContracts.AddImTiKuBasketView, ApiContracts.ImTiKuBasketCountView, ApiContracts.DelImTiKuBasketQuestionView, ApiContracts.ImTiKuQuestionHtmlView {



    /**
     * Wraps questionList itself, so the adapter must be notified after each change to that list;
     * this class only clears and refills that same list object in place.
     */
    public ImTiKuKnowledgeQuestionListAdapter adapter;

    /**
     * Each presenter starts null and is created and attached to this activity by the load method
     * that uses it, on that method's first call; later calls reuse the same instance, so its view
     * is attached once.
     */
    public GetImTiKuPharseSubjectPresenter pharseSubjectPresenter;
    public GetImTiKuBaseChapterFilterPresenter chapterFilterPresenter;
    public GetImTiKuQuestionListPresenter questionListPresenter;
    public AddImTiKuBasketPresenter addBasketPresenter;
    public GetImTiKuBasketCountPresenter basketCountPresenter;
    public DelImTiKuBasketQuestionPresenter deleteBasketPresenter;
    public GetImTiKuQuestionHtmlPresenter questionHtmlPresenter;

    //学科
    public PopSwitchImTiKuSubject subjectPopup;
    //版本
    public PopImTikuEditionFilterSubject editionPopup;
    //章节
    public PopImTikuChapterFilterSubject chapterPopup;

    //题型
    public PopImTikuFilterQuestionType questionTypePopup;
    //排序集合
    public List<ImTikuFilterSortEntity> sortList = new ArrayList<>();
    //排序
    public PopImTikuFilterSort sortPopup;
    //排序code
    public String sortCode = "";
    //排序取值
    public String sortLabel = "";

    //题型集合
    public List<ImTikuFilterQuestionTypeEntity> questionTypeList = new ArrayList<>();
    //题型code
    public String questionTypeCode = "";
    //题型取值
    public String questionTypeLabel = "";

    //难度集合
    public List<ImTikuFilterDiffEntity> diffList = new ArrayList<>();
    //难度
    public PopImTikuFilterDiff diffPopup;
    //难度code
    public String diffCode = "";
    //难度取值
    public String diffLabel = "";

    //来源集合
    public List<ImTikuFilterSourceEntity> sourceList = new ArrayList<>();
    //来源
    public PopImTikuFilterSource sourcePopup;
    //来源code
    public String sourceCode = "";
    //来源取值
    public String sourceLabel = "";

    //版本集合
    public List<ImTiKuFilterEditionEntity> editionList = new ArrayList<>();
    //册别集合
    public List<ImTiKuFilterVolumeEntity> volumeList = new ArrayList<>();
    //章节集合
    public List<ImTiKuFilterChapterEntity> chapterList = new ArrayList<>();
    //学科集合
    public List<ImTiKuPharseSubjectEntity> pharseSubjectList = new ArrayList<>();

    //学段ID
    public String pharseId = "";
    //学科ID
    public String subjectId = "";
    //当前版本ID
    public String editionId = "";
    //当前版本名称
    public String editionName = "";
    //当前册别编号
    public String volumeCode = "";
    //当前册别名称
    public String volumeName = "";
    //当前章节
    public String chapterCode = "";
    //当前教材编号
    public String textbookId = "";

    //试题列表
    public List<ImTiKuQuestionEntity> questionList = new ArrayList<>();

    //分页
    public String pageFlag = "";

    //试题篮数量
    public int basketCount = 0;

    //试题篮总数量
    public int totalBasketCount = 0;
    //当前操作的试题篮按钮
    public TextView currentTextView = null;
    /**
     * Paired with currentTextView: the icon of the basket button last tapped, repainted when the
     * add or delete response comes back.
     */
    public ImageView currentImageView = null;
    /**
     * Id of the question last tapped for the basket; addBasket and deleteBasket send it as
     * questionid, so it must be set before either is called.
     */
    public String currentQuestionId = "";
    /**
     * Adapter position of that question, -1 until the first basket tap; the add and delete success
     * callbacks bounds-check it against questionList before flipping that item's isbasket flag.
     */
    public int currentPosition = -1;

    /**
     * Student uid from the "touid" extra. Every request map sends it as studentuid, or "0" when it
     * is empty, and it is passed on to the basket screen in the same extra.
     */
    public String studentUid = "";

    /**
     * Reads the student, wires the list adapter, the refresh and load-more handlers and all click
     * listeners, then starts the load chain with loadPharseSubject.
     */
    @Override
    public void init() {

        // May be null when the intent carries no "touid" extra; the request builders then send "0"
        // in its place.
        studentUid = getIntent().getStringExtra("touid");

        // Checks registration first so this activity is registered with the bus only once, even if
        // init runs again.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        // Half the screen width after 40dp of margin, minus 30dp more, caps the edition and
        // chapter labels to the same width. Example: a 1080px screen at density 3 gives (1080 -
        // 120) / 2 - 90 = 390px for each label.
        int maxWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40.0F)) / 2 - ScreenUtils.dp2px(mContext, 30.0F);
        binding.tvCurrentEdition.setMaxWidth(maxWidth);
        binding.tvCurrentChapter.setMaxWidth(maxWidth);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rcQuestionList.setLayoutManager(layoutManager);
        // The adapter holds the same list object that the question list callbacks clear and
        // refill, so no new list is ever handed to it.
        adapter = new ImTiKuKnowledgeQuestionListAdapter(questionList);
        binding.rcQuestionList.setAdapter(adapter);
        // Row button callbacks; each receives an adapter position and re-checks it against
        // questionList before use, since the list may have been cleared or refilled after the row
        // was bound.
        adapter.setOnChildListener(new ImTiKuKnowledgeQuestionListAdapter.OnChildListener() {
            // Opens the answer dialog with an empty html string and only the question id. Nothing
            // opens when the position is out of range or the item or its id is missing.
            @Override
            public void onAnswer(int position) {

                if (questionList.size() > 0) {
                    if (position < questionList.size() && position >= 0) {
                        ImTiKuQuestionEntity questionEntity = questionList.get(position);
                        if (null != questionEntity) {
                            if (!StringUtils2.isEmptyOrNull(questionEntity.getId())) {
                                new ImTiKuQuestionHtmlDialog(mContext, "", questionEntity.getId()).show();
                            }
                        }
                    }
                }


            }

            @Override
            public void onFav(int position, TextView tvPosition, ImageView ivPosition) {
            }

            // Stores the tapped row's views, id and position before sending any request, because
            // the add and delete success callbacks update whichever row these fields point to when
            // the response arrives. An item with isbasket 1 is removed; any other value adds it.
            @Override
            public void onBasket(int position, TextView tvPosition, ImageView ivPosition) {
                currentTextView = tvPosition;
                currentImageView = ivPosition;
                if (questionList.size() > 0) {
                    if (position < questionList.size() && position >= 0) {
                        ImTiKuQuestionEntity questionEntity = questionList.get(position);
                        if (null != questionEntity) {
                            if (!StringUtils2.isEmptyOrNull(questionEntity.getId())) {
                                currentQuestionId = questionEntity.getId();
                                currentPosition = position;
                                //已在试题篮则移出，否则加入试题篮
                                if (questionEntity.getIsbasket() == 1) {
                                    deleteBasket();
                                } else {
                                    addBasket();
                                }
                            }
                        }
                    }
                }
            }
        });

        // Pull-to-refresh clears pageFlag so the next response is treated as page one and replaces
        // the list, and re-enables load-more in case an earlier page had marked the end of data.
        // It passes false, so no loading dialog is requested.
        binding.smartQuestionList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageFlag = "";
                binding.smartQuestionList.setNoMoreData(false);
                loadQuestionList(false);
            }
        });

        // Load-more then runs only on an explicit pull up, not automatically when the list is
        // scrolled to its last row.
        binding.smartQuestionList.setEnableAutoLoadMore(false);
        // Keeps the current pageFlag, so the request carries it as startflag and the response is
        // appended below the rows already shown.
        binding.smartQuestionList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                loadQuestionList(false);
            }
        });

        // Listeners are set before loading starts; loadPharseSubject begins the chain subject,
        // then filters, then questions.
        initListener();
        loadPharseSubject();

    }

    /**
     * Unregisters from the bus to match the registration made in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so views can be changed directly. Type 10086 closes this screen;
     * types 10084 and 10085 re-fetch the basket count and reload the first page without a loading
     * dialog. Any exception from that reload is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10086) {
           finish();
        }
        // Both a count refresh and a full first-page reload are done, because each row's isbasket
        // flag is only set by the list response or by this screen's own basket callbacks. Clearing
        // pageFlag and calling setNoMoreData(false) makes the reload a replacement, not an append.
        if (event.getType() == 10084 || event.getType() == 10085) {
            try {
                loadBasketCount();
                pageFlag = "";
                binding.smartQuestionList.setNoMoreData(false);
                loadQuestionList(false);
            } catch (Exception ignored) {

            }


        }
    }

    /**
     * Re-reads the basket count each time the screen comes back to the foreground, for example
     * after returning from the basket screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBasketCount();
    }

    /**
     * Sets up the back button, the draggable basket, the subject title and six filter buttons.
     * Each click first dismisses other open popups, then toggles its own: a visible popup is
     * dismissed, otherwise a new one is built from the current lists and selection and shown. The
     * title closes all six others, edition and chapter close every popup but the subject one, and
     * the four list filters close only each other.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the "pic" click type is handled: it opens the basket screen when the last known
        // basketCount is above zero, and shows an empty-basket toast otherwise.
        binding.dragBasket.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String type, String msg) {
                if (type.equals("pic")) {
                    if (basketCount > 0) {
                        Intent intent = new Intent(mContext, ImTiKuBasketActivity.class);
                        intent.putExtra("touid", studentUid);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("试题篮暂无数据", false);
                    }


                }
            }
        });

        // Dismisses every other popup first, then toggles the subject picker. A new picker is
        // built on each opening so it reflects the current pharseSubjectList and the selected
        // pharseId and subjectId.
        binding.tvTitleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != editionPopup && editionPopup.isShowing()) {
                    editionPopup.dismiss();
                }
                if (null != chapterPopup && chapterPopup.isShowing()) {
                    chapterPopup.dismiss();
                }

                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }

                if (null != diffPopup && diffPopup.isShowing()) {
                    diffPopup.dismiss();
                }

                if (null != sourcePopup && sourcePopup.isShowing()) {
                    sourcePopup.dismiss();
                }

                if (null != sortPopup && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }
                if (null != subjectPopup && subjectPopup.isShowing()) {
                    subjectPopup.dismiss();
                } else {
                    subjectPopup = new PopSwitchImTiKuSubject(mContext, pharseSubjectList, pharseId, subjectId);
                    subjectPopup.setOnChildListener(new PopSwitchImTiKuSubject.OnChildListener() {
                        // Picking a subject clears edition, volume, chapter and textbook so
                        // loadChapterFilter is sent without editionid or volumecode; the filter
                        // response then supplies the edition and volume, resets the list filters
                        // and reloads page one.
                        @Override
                        public void onSure(String pharseId, String subjectId, String subjectName) {
                            ImTiKuMainActivity.this.pharseId = pharseId;
                            ImTiKuMainActivity.this.subjectId = subjectId;
                            editionId = "";
                            volumeCode = "";
                            binding.tvTitleContent.setText(subjectName);
                            chapterCode = "";
                            textbookId = "";
                            binding.tvCurrentChapter.setText("");
                            loadChapterFilter();
                        }
                    });

                    // The title arrow turns up when the picker opens and is turned back down by
                    // this listener whenever the picker closes.
                    subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            FileUtils3.rotateArrowDown(binding.ivArrow);
                        }
                    });
                    subjectPopup.showAsDropDown(binding.rlParentTitle);
                    FileUtils3.rotateArrowUp(binding.ivArrow);
                }
            }
        });


        // The edition picker needs both editionList and volumeList; if either is empty a toast is
        // shown and nothing opens, as happens after a failed filter request or a response without
        // those lists.
        binding.llFilterEdition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != chapterPopup && chapterPopup.isShowing()) {
                    chapterPopup.dismiss();
                }

                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }

                if (null != diffPopup && diffPopup.isShowing()) {
                    diffPopup.dismiss();
                }

                if (null != sourcePopup && sourcePopup.isShowing()) {
                    sourcePopup.dismiss();
                }

                if (null != sortPopup && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }

                if (null != editionPopup && editionPopup.isShowing()) {
                    editionPopup.dismiss();
                } else {

                    if (editionList.size() <= 0) {
                        ToastUtils.showToast("版本筛选信息缺失", false);
                        return;
                    }

                    if (volumeList.size() <= 0) {
                        ToastUtils.showToast("册筛选信息缺失", false);
                        return;
                    }

                    // Built with the current edition and volume so the picker can show them as
                    // chosen; while it stays open, the next filter response is pushed into it
                    // through updateData.
                    editionPopup = new PopImTikuEditionFilterSubject(mContext, editionList, volumeList, editionId, editionName, volumeCode, volumeName);
                    editionPopup.setOnChildListener(new PopImTikuEditionFilterSubject.OnChildListener() {
                        // Choosing only an edition clears volume, chapter and textbook, so the
                        // next filter request is sent without volumecode and the response decides
                        // the volume.
                        @Override
                        public void onEdition(String editionId, String editionName) {
                            ImTiKuMainActivity.this.editionId = editionId;
                            ImTiKuMainActivity.this.editionName = editionName;
                            volumeCode = "";
                            volumeName = "";
                            chapterCode = "";
                            textbookId = "";
                            binding.tvCurrentChapter.setText("");
                            loadChapterFilter();
                        }

                        // Choosing a volume keeps both edition and volume and clears only the
                        // chapter and textbook before reloading the filters.
                        @Override
                        public void onGrade(String editionId, String editionName, String volumeCode, String volumeName) {
                            ImTiKuMainActivity.this.editionId = editionId;
                            ImTiKuMainActivity.this.editionName = editionName;
                            ImTiKuMainActivity.this.volumeCode = volumeCode;
                            ImTiKuMainActivity.this.volumeName = volumeName;

                            chapterCode = "";
                            textbookId = "";
                            binding.tvCurrentChapter.setText("");
                            loadChapterFilter();
                        }
                    });

                    editionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    editionPopup.showAsDropDown(binding.viewLineEditGradeBottom);
                }


            }
        });

        // Opens the chapter tree; it needs a non-empty chapterList, which only the last successful
        // filter response fills.
        binding.llFilterChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != editionPopup && editionPopup.isShowing()) {
                    editionPopup.dismiss();
                }

                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }

                if (null != diffPopup && diffPopup.isShowing()) {
                    diffPopup.dismiss();
                }

                if (null != sourcePopup && sourcePopup.isShowing()) {
                    sourcePopup.dismiss();
                }

                if (null != sortPopup && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }

                if (null != chapterPopup && chapterPopup.isShowing()) {
                    chapterPopup.dismiss();
                } else {

                    if (chapterList.size() <= 0) {
                        ToastUtils.showToast("章节筛选信息缺失", false);
                        return;
                    }

                    chapterPopup = new PopImTikuChapterFilterSubject(mContext, chapterList);
                    chapterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });

                    // A chapter pick stores its code, textbook id and label, then reloads the
                    // filter data instead of the list directly. Because chapterCode is now
                    // non-empty, the success handler keeps it instead of choosing the first
                    // chapter, and then loads page one.
                    chapterPopup.setOnChildListener(new PopImTikuChapterFilterSubject.OnChildListener() {
                        @Override
                        public void onChapter(String chapterCode, String chapterName, String textbookId) {
                            ImTiKuMainActivity.this.chapterCode = chapterCode;
                            ImTiKuMainActivity.this.textbookId = textbookId;
                            binding.tvCurrentChapter.setText(chapterName);
                            loadChapterFilter();
                        }
                    });
                    chapterPopup.showAsDropDown(binding.viewLineEditGradeBottom);
                }
            }
        });

        // The four list filters (type, difficulty, source, sort) share one pattern: dismiss the
        // other three, toggle this popup, colour its label and arrow with the primary colour while
        // open, and restore grey on dismiss. Their code goes into the question list request; this
        // one is sent as questiontype.
        binding.llFilterQuestionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != diffPopup && diffPopup.isShowing()) {
                    diffPopup.dismiss();
                }

                if (null != sourcePopup && sourcePopup.isShowing()) {
                    sourcePopup.dismiss();
                }

                if (null != sortPopup && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }

                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                } else {

                    if (questionTypeList.size() <= 0) {
                        ToastUtils.showToast("题型筛选信息缺失", false);
                        return;
                    }

                    questionTypePopup = new PopImTikuFilterQuestionType(mContext, questionTypeList, questionTypeCode, questionTypeLabel);
                    // A selection resets paging and reloads page one with a loading dialog; the
                    // popup was given the current code and label so it can show the prior choice.
                    questionTypePopup.setOnChildListener(new PopImTikuFilterQuestionType.OnChildListener() {
                        @Override
                        public void onSure(String code, String label) {
                            questionTypeCode = code;
                            questionTypeLabel = label;
                            binding.tvFilterQuestionType.setText(questionTypeLabel);
                            pageFlag = "";
                            loadQuestionList(true);
                        }
                    });
                    questionTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterQuestionType.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                            binding.ivFilterQuestionType.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    questionTypePopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterQuestionType.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    binding.ivFilterQuestionType.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }
            }
        });
        // Same pattern as the question type filter, for difficulty; the chosen code is sent as
        // difftype.
        binding.llFilterDiff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }

                if (null != sourcePopup && sourcePopup.isShowing()) {
                    sourcePopup.dismiss();
                }

                if (null != sortPopup && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }

                if (null != diffPopup && diffPopup.isShowing()) {
                    diffPopup.dismiss();
                } else {
                    if (diffList.size() <= 0) {
                        ToastUtils.showToast("难度筛选信息缺失", false);
                        return;
                    }

                    diffPopup = new PopImTikuFilterDiff(mContext, diffList, diffCode, diffLabel);
                    diffPopup.setOnChildListener(new PopImTikuFilterDiff.OnChildListener() {
                        @Override
                        public void onSure(String code, String label) {
                            diffCode = code;
                            diffLabel = label;
                            binding.tvFilterDiff.setText(diffLabel);
                            pageFlag = "";
                            loadQuestionList(true);
                        }
                    });
                    diffPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterDiff.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                            binding.ivFilterDiff.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    diffPopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterDiff.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    binding.ivFilterDiff.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }


            }
        });

        // Same pattern as the question type filter, for source; the chosen code is sent as
        // sourcetype.
        binding.llFilterSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }

                if (null != diffPopup && diffPopup.isShowing()) {
                    diffPopup.dismiss();
                }

                if (null != sortPopup && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }

                if (null != sourcePopup && sourcePopup.isShowing()) {
                    sourcePopup.dismiss();
                } else {

                    if (sourceList.size() <= 0) {
                        ToastUtils.showToast("来源筛选信息缺失", false);
                        return;
                    }

                    sourcePopup = new PopImTikuFilterSource(mContext, sourceList, sourceCode, sourceLabel);
                    sourcePopup.setOnChildListener(new PopImTikuFilterSource.OnChildListener() {
                        @Override
                        public void onSure(String code, String label) {
                            sourceCode = code;
                            sourceLabel = label;
                            binding.tvFilterSource.setText(sourceLabel);
                            pageFlag = "";
                            loadQuestionList(true);
                        }
                    });
                    sourcePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterSource.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                            binding.ivFilterSource.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    sourcePopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterSource.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    binding.ivFilterSource.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }
            }
        });

        // Same pattern as the question type filter, for sort order; the chosen code is sent as
        // sorttype.
        binding.llFilterSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != questionTypePopup && questionTypePopup.isShowing()) {
                    questionTypePopup.dismiss();
                }

                if (null != diffPopup && diffPopup.isShowing()) {
                    diffPopup.dismiss();
                }

                if (null != sourcePopup && sourcePopup.isShowing()) {
                    sourcePopup.dismiss();
                }

                if (null != sortPopup && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                } else {

                    if (sortList.size() <= 0) {
                        ToastUtils.showToast("排序筛选信息缺失", false);
                        return;
                    }

                    sortPopup = new PopImTikuFilterSort(mContext, sortList, sortCode, sortLabel);
                    sortPopup.setOnChildListener(new PopImTikuFilterSort.OnChildListener() {
                        @Override
                        public void onSure(String code, String label) {
                            sortCode = code;
                            sortLabel = label;
                            binding.tvFilterSort.setText(sortLabel);
                            pageFlag = "";
                            loadQuestionList(true);
                        }
                    });
                    sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterSort.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                            binding.ivFilterSort.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    sortPopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterSort.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    binding.ivFilterSort.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }

            }
        });
    }


    /**
     * Closes any existing loading dialog before showing a new one, so overlapping requests leave a
     * single dialog with the latest label.
     */
    @Override
    public void showLoadingDialog(String label, boolean canCancel) {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(label, canCancel);
    }

    /**
     * Part of the view contract; does nothing when no dialog exists.
     */
    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }

    /**
     * Replaces the subject list from the response and adopts the returned phase and subject, then
     * loads the filters for them. A null response leaves the list empty and loads nothing further.
     */
    @Override
    public void onImTiKuPharseSubjectSuccess(GetImTiKuPharseSubjectResEntity imTiKuPharseSubjectResEntity) {
        pharseSubjectList.clear();
        if (null != imTiKuPharseSubjectResEntity) {
            List<ImTiKuPharseSubjectEntity> subjectEntities = imTiKuPharseSubjectResEntity.getPharsesubjecttitle();
            if (null != subjectEntities) {
                if (subjectEntities.size() > 0) {
                    pharseSubjectList.addAll(subjectEntities);
                }
            }
            // The title keeps its previous text when no subject name is returned.
            if (!StringUtils2.isEmptyOrNull(imTiKuPharseSubjectResEntity.getMypharsesubjectname())) {
                binding.tvTitleContent.setText(imTiKuPharseSubjectResEntity.getMypharsesubjectname());
            }

            // Copied even when the response holds null; loadChapterFilter puts these two values
            // into its map as they are.
            pharseId = imTiKuPharseSubjectResEntity.getMypharseid();
            subjectId = imTiKuPharseSubjectResEntity.getMysubjectid();

            loadChapterFilter();
        }
    }

    @Override
    public void onImTiKuPharseSubjectFailed(String message) {

    }

    /**
     * Rebuilds all filter state from one response: clears the seven lists, resets the four list
     * filters, copies the edition and volume named by the server, refills the lists, refreshes an
     * open edition picker, picks a default chapter when none is chosen, and finally requests page
     * one with a loading dialog. A list whose field is null stays empty.
     */
    @Override
    public void onImTiKuBaseChapterFilterSuccess(GetImTiKuBaseChapterFilterResEntity entity) {
        editionList.clear();
        volumeList.clear();
        chapterList.clear();
        questionTypeList.clear();
        diffList.clear();
        sourceList.clear();
        sortList.clear();

        // Type, difficulty, source and sort are cleared on every filter reload, because their
        // option lists are replaced by the new response and an old code may not appear in them.
        resetFilters();

        if (null != entity) {
            // Edition and volume are taken from the response only when both names are present; the
            // label joins them with no separator. Otherwise the current ids and the edition label
            // stay as they were.
            if (!StringUtils2.isEmptyOrNull(entity.getThiseditionname()) && !StringUtils2.isEmptyOrNull(entity.getVolumename())) {
                binding.tvCurrentEdition.setText(entity.getThiseditionname() + entity.getVolumename());

                editionId = entity.getThiseditionid();
                editionName = entity.getThiseditionname();
                volumeCode = entity.getVolumecode();
                volumeName = entity.getVolumename();
            }

            List<ImTiKuFilterEditionEntity> edtitionInfo = entity.getEditionlist();
            if (null != edtitionInfo) {
                editionList.addAll(edtitionInfo);
            }

            List<ImTiKuFilterVolumeEntity> volumeInfo = entity.getVolumelist();
            if (null != volumeInfo) {
                volumeList.addAll(volumeInfo);
            }

            List<ImTiKuFilterChapterEntity> chapterInfo = entity.getChapterinfo();
            if (null != chapterInfo) {
                chapterList.addAll(chapterInfo);
            }

            List<ImTikuFilterQuestionTypeEntity> questionTypeInfo = entity.getQuestiontypelist();
            if (null != questionTypeInfo) {
                questionTypeList.addAll(questionTypeInfo);
            }

            List<ImTikuFilterDiffEntity> difFilter = entity.getDiffilist();
            if (null != difFilter) {
                diffList.addAll(difFilter);
            }

            List<ImTikuFilterSourceEntity> sourceFilte = entity.getSourcelist();
            if (null != sourceFilte) {
                sourceList.addAll(sourceFilte);
            }

            List<ImTikuFilterSortEntity> sortItem = entity.getListsort();
            if (null != sortItem) {
                sortList.addAll(sortItem);
            }
        }

        // Only an already open edition picker is refreshed; a closed one is rebuilt from the lists
        // on its next opening.
        if (null != editionPopup && editionPopup.isShowing()) {
            editionPopup.updateData(editionList, volumeList, editionId, editionName, volumeCode, volumeName);
        }

        // Default chapter: when none is chosen, the first top-level chapter is used if it and its
        // first child both have names. The code and textbook id come from the parent, while the
        // label reads parent name, a dash, then child name, for example a parent "A" with child
        // "B" shows "A-B" and sends A's code.
        if (chapterList.size() > 0 && StringUtils2.isEmptyOrNull(chapterCode)) {
            ImTiKuFilterChapterEntity chapterEntity = chapterList.get(0);
            if (null != chapterEntity) {
                List<ImTiKuFilterChapterChildEntity> childEntities = chapterEntity.getChildren();
                if (null != childEntities) {
                    if (childEntities.size() > 0) {
                        ImTiKuFilterChapterChildEntity childChildEntity = childEntities.get(0);
                        if (null != childChildEntity) {
                            if (!StringUtils2.isEmptyOrNull(chapterEntity.getChapterName()) && !StringUtils2.isEmptyOrNull(childChildEntity.getChapterName())) {
                                chapterCode = chapterEntity.getChapterCode();
                                textbookId = chapterEntity.getBelongBook();
                                binding.tvCurrentChapter.setText(chapterEntity.getChapterName() + "-" + childChildEntity.getChapterName());
                            }
                        }
                    }
                }
            }
        }

        // Page one is requested even after a null response, using whatever selection remains.
        pageFlag = "";
        loadQuestionList(true);
    }

    /**
     * Clears the four list filter codes and labels and restores the placeholder button texts;
     * edition, volume and chapter are left alone.
     */
    public final void resetFilters() {
        questionTypeCode = "";
        questionTypeLabel = "";
        binding.tvFilterQuestionType.setText("题目类型");


        diffCode = "";
        diffLabel = "";
        binding.tvFilterDiff.setText("题目难度");

        sourceCode = "";
        sourceLabel = "";
        binding.tvFilterSource.setText("题目来源");

        sortCode = "";
        sortLabel = "";
        binding.tvFilterSort.setText("题目排序");


    }

    /**
     * On failure every option list is emptied, so the filter buttons show a missing-info toast
     * until a later filter load succeeds; the question list itself is not reloaded.
     */
    @Override
    public void onImTiKuBaseChapterFilterFailed(String message) {
        editionList.clear();
        volumeList.clear();
        chapterList.clear();
        questionTypeList.clear();
        diffList.clear();
        sourceList.clear();
        sortList.clear();
        resetFilters();
    }

    /**
     * An empty pageFlag means this response is page one, so the list is replaced; otherwise items
     * are appended. A refresh is always finished as a refresh, while a load-more ends normally
     * when items came back and as no-more-data when the page is empty or missing. Any exception is
     * swallowed.
     */
    @Override
    public void onImTiKuQuestionListSuccess(GetImTiKuQuestionListResEntity entity) {

        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                questionList.clear();
            }
            // Index where the new items start, used for the range insert below. Example: 20 rows
            // already shown and 10 returned gives an insert starting at 20 covering 10 rows.
            int positionBegin = questionList.size();
            int itemCount = 0;
            if (null != entity) {
                List<ImTiKuQuestionEntity> questionEntityList = entity.getQuestionlist();
                if (null != questionEntityList) {
                    if (questionEntityList.size() > 0) {
                        itemCount = questionEntityList.size();
                        questionList.addAll(questionEntityList);

                        if (binding.smartQuestionList.getState() == RefreshState.Refreshing) {
                            binding.smartQuestionList.finishRefresh();
                        } else {
                            binding.smartQuestionList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartQuestionList.getState() == RefreshState.Refreshing) {
                            binding.smartQuestionList.finishRefresh();
                        } else {
                            binding.smartQuestionList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartQuestionList.getState() == RefreshState.Refreshing) {
                        binding.smartQuestionList.finishRefresh();
                    } else {
                        binding.smartQuestionList.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // Page one redraws the whole adapter. For later pages only the new range is announced,
            // and only when both itemCount and positionBegin are above zero; the loading area is
            // hidden in both cases.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                adapter.notifyDataSetChanged();
                binding.llParentLoading.setVisibility(View.GONE);
            } else {
                if (itemCount > 0 && positionBegin > 0) {
                    adapter.notifyItemRangeInserted(positionBegin, itemCount);
                }

                binding.llParentLoading.setVisibility(View.GONE);
            }

            // The next-page token advances only when this page had items, so an empty page keeps
            // the previous token; entity is non-null whenever itemCount is above zero.
            if (itemCount > 0) {
                pageFlag = entity.getPageflag();
            }


            // The status view switches between content and the empty state from the final list
            // size, on first and later pages alike.
            if (questionList.size() > 0) {
                binding.statusViewQuestionList.showContent();
            } else {
                binding.statusViewQuestionList.showEmpty();
            }
        } catch (Exception e) {

        }

    }

    /**
     * A failed first-page load clears the list, while a failed later page keeps the rows already
     * shown. A failed load-more ends as no-more-data, which stays in force until a pull-to-refresh
     * or a 10084 or 10085 event calls setNoMoreData(false).
     */
    @Override
    public void onImTiKuQuestionListFailed(String message) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                questionList.clear();
            }
            if (binding.smartQuestionList.getState() == RefreshState.Refreshing) {
                binding.smartQuestionList.finishRefresh();
            } else {
                binding.smartQuestionList.finishLoadMoreWithNoMoreData();
            }
            if (questionList.size() > 0) {
                binding.statusViewQuestionList.showContent();
            } else {
                binding.statusViewQuestionList.showEmpty();
            }
        } catch (Exception ignored) {

        }


    }

    /**
     * Marks the row at currentPosition as in the basket and paints its stored button with the
     * primary colour and selected icon, then takes both counts from the response and shows them on
     * the basket widget. Exceptions are swallowed.
     */
    @Override
    public void onAddImTiKuBasketSuccess(AddImTiKuBasketResEntity entity) {
        try {
            if (questionList.size() > 0) {
                if (currentPosition < questionList.size() && currentPosition >= 0) {
                    ImTiKuQuestionEntity questionEntity = questionList.get(currentPosition);
                    questionEntity.setIsbasket(1);
                    if (null != currentTextView && null != currentImageView) {
                        currentTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                        currentImageView.setImageResource(R.mipmap.ic_tiku_question_item_add_sel);
                    }
                }
            }

            if (null != entity) {
                // basketCount decides whether the drag widget's click opens the basket screen.
                basketCount = entity.getCount();
                totalBasketCount = entity.getTotalcount();
                binding.dragBasket.setCountNum(entity.getCount(), entity.getTotalcount());
            }
        } catch (Exception ignored) {

        }


    }

    /**
     * Shows the server message; the row and counts keep their previous state.
     */
    @Override
    public void onAddImTiKuBasketFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Updates the counts shown on the drag widget; a null response leaves the previous counts in
     * place.
     */
    @Override
    public void onImTiKuBasketCountSuccess(GetImTiKuBasketCountResEntity entity) {
        if (null != entity) {
            try {
                basketCount = entity.getCount();
                totalBasketCount = entity.getTotalcount();

                binding.dragBasket.setCountNum(entity.getCount(), entity.getTotalcount());
            } catch (Exception ignored) {

            }

        }
    }

    @Override
    public void onImTiKuBasketCountFailed(String message) {

    }

    /**
     * Mirror of the add handler: clears isbasket on the row at currentPosition and paints its
     * stored button grey with the normal icon, then updates both counts.
     */
    @Override
    public void onDelImTiKuBasketQuestionSuccess(DelImTiKuBasketQuestionResEntity entity) {
        try {
            if (questionList.size() > 0) {
                if (currentPosition < questionList.size() && currentPosition >= 0) {
                    ImTiKuQuestionEntity questionEntity = questionList.get(currentPosition);
                    questionEntity.setIsbasket(0);
                    if (null != currentTextView && null != currentImageView) {
                        currentTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                        currentImageView.setImageResource(R.mipmap.ic_tiku_question_item_add_nor);
                    }
                }
            }

            if (null != entity) {
                basketCount = entity.getCount();
                totalBasketCount = entity.getTotalcount();
                binding.dragBasket.setCountNum(entity.getCount(), entity.getTotalcount());
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onDelImTiKuBasketQuestionFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Opens the question dialog only when both the html and the question id are non-empty.
     */
    @Override
    public void onImTiKuQuestionHtmlSuccess(GetImTiKuQuestionHtmlResEntity entity) {
        try {
            if (null != entity) {
                if (!StringUtils2.isEmptyOrNull(entity.getDetailhtml()) && !StringUtils2.isEmptyOrNull(entity.getQuestionid())) {
                    new ImTiKuQuestionHtmlDialog(mContext, entity.getDetailhtml(), entity.getQuestionid()).show();
                }
            }
        } catch (NullPointerException e) {

        }

    }

    @Override
    public void onImTiKuQuestionHtmlFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Builds a map of questionid and studentuid and requests the question html with a loading
     * dialog; the result arrives in onImTiKuQuestionHtmlSuccess.
     */
    private void loadQuestionHtml(String questionId) {
        if (null == questionHtmlPresenter) {
            questionHtmlPresenter = new GetImTiKuQuestionHtmlPresenter();
            questionHtmlPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", questionId);
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        questionHtmlPresenter.loadGetImTiKuQuestionHtml(mContext, map, true);
    }

    /**
     * Requests the basket counts with a loading dialog; called from onResume and on basket events.
     */
    public final void loadBasketCount() {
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

    /**
     * Sends the stored currentQuestionId for removal; onBasket sets that id and currentPosition
     * just before calling.
     */
    public final void deleteBasket() {
        if (null == deleteBasketPresenter) {
            deleteBasketPresenter = new DelImTiKuBasketQuestionPresenter();
            deleteBasketPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("questionid", currentQuestionId);
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        deleteBasketPresenter.loadDelImTiKuBasketQuestion(mContext, map, true);
    }

    /**
     * Sends currentQuestionId for adding; the success handler finds the row again through
     * currentPosition.
     */
    public final void addBasket() {
        if (null == addBasketPresenter) {
            addBasketPresenter = new AddImTiKuBasketPresenter();
            addBasketPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("questionid", currentQuestionId);
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        addBasketPresenter.loadAddImTiKuBasket(mContext, map, true);
    }

    /**
     * subjectid and pharseid are put in every request, even when empty, while editionid and
     * volumecode are sent only when chosen; when they are absent, the success handler adopts the
     * edition and volume the response names. No loading dialog is requested.
     */
    public final void loadChapterFilter() {
        if (null == chapterFilterPresenter) {
            chapterFilterPresenter = new GetImTiKuBaseChapterFilterPresenter();
            chapterFilterPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("subjectid", subjectId);
        map.put("pharseid", pharseId);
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

    /**
     * First request of the load chain, made from init; its success supplies the subject list and
     * the phase and subject to start from.
     */
    public final void loadPharseSubject() {
        if (null == pharseSubjectPresenter) {
            pharseSubjectPresenter = new GetImTiKuPharseSubjectPresenter();
            pharseSubjectPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", studentUid);
        }
        pharseSubjectPresenter.loadGetImTiKuPharseSubject(mContext, map, true);
    }

    /**
     * Sends only non-empty selection fields plus studentuid. startflag carries pageFlag for later
     * pages, so clearing pageFlag before the call is what makes it a first-page request, and the
     * success handler relies on that same empty check to replace the list.
     */
    public final void loadQuestionList(boolean showLoadingDialog) {
        if (null == questionListPresenter) {
            questionListPresenter = new GetImTiKuQuestionListPresenter();
            questionListPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            map.put("startflag", pageFlag);
        }
        if (!StringUtils2.isEmptyOrNull(subjectId)) {
            map.put("subjectid", subjectId);
        }
        if (!StringUtils2.isEmptyOrNull(pharseId)) {
            map.put("pharseid", pharseId);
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
        questionListPresenter.loadGetImTiKuQuestionList(mContext, map, showLoadingDialog);
    }

}
