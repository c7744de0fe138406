/*
 * Hosts a forum screen: a header with intro images, a QR code and the current grade, plus a tab
 * strip whose pages are built from a server tab list. initViews registers for events, sizes the
 * intro views, shows the stored grade name, wires listeners, and then starts the QR and tab-list
 * requests. Each request goes through a presenter that is created and attached on first use; its
 * success callback updates the view, so setupTabs only runs once onGetBBSIndexTabListSuccess has
 * refilled tabEntities. Choosing a grade or returning from a successful publish re-reads UserBean
 * and refreshes the label, tabs or selected page. EventBus messages switch pages and toggle the
 * web section.
 */
package app.home2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.bbs.BBSTopicListFragment;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.SpUtil;
import app.util.StringUtils2;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.BBSTabAdapter;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentBbsBinding;
import com.jalsafen.studentapp.entity.BBSIndexTabEntity;
import com.jalsafen.studentapp.entity.GetBBSIndexTabListResEntity;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForBBSResEntity;
import com.jalsafen.studentapp.entity.GetXsQrResEntity;
import com.jalsafen.studentapp.entity.GradeAndEditionListEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetBBSIndexTabListPresenter;
import com.jalsafen.studentapp.presenter.GetGradeAndEditionForBBSPresenter;
import com.jalsafen.studentapp.presenter.GetXsQrPresenter;
import com.jalsafen.studentapp.ui.bbs.BBSGetLikeRankActivity;
import com.jalsafen.studentapp.ui.bbs.MineBBSActivity;
import com.jalsafen.studentapp.ui.bbs.PublishTopicActivity;
import com.jalsafen.studentapp.widget.dialog.BBSPubTopicTypeDialog;
import com.jalsafen.studentapp.widget.dialog.SelectGradeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BbsFragment extends BaseLazyFragment<FragmentBbsBinding> implements
        ApiContracts.GetGradeAndEditionForBBSView,
        ApiContracts.GetXsQrView,
        ApiContracts.GetBBSIndexTabListView {
    /**
     * Filled only by onGetGradeAndEditionForBBSSuccess; a null list in the response keeps the
     * previous value.
     */
    public GradeAndEditionListEntity gradeAndEdition = null;
    public GetGradeAndEditionForBBSPresenter gradePresenter;
    public GetXsQrPresenter xsQrPresenter;
    public MyFragmentStateAdapter pagerAdapter;
    /**
     * Presenters are created lazily and reused, so every reload goes through the same attached
     * instance.
     */
    public GetBBSIndexTabListPresenter indexTabPresenter;
    public BBSTabAdapter tabAdapter;
    public List<String> tabNames = new ArrayList<>();
    /**
     * Server tab entries in display order; index i here matches both page i of vpBbs and title i
     * of tabBbs.
     */
    public List<BBSIndexTabEntity> tabEntities = new ArrayList<>();

    /**
     * Sends an empty parameter map; the result arrives in onGetGradeAndEditionForBBSSuccess or
     * onGetGradeAndEditionForBBSFailed.
     */
    public final void loadGradeAndEdition() {
        if (gradePresenter == null) {
            gradePresenter = new GetGradeAndEditionForBBSPresenter();
            gradePresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        gradePresenter.loadGetGradeAndEditionForBBS(context, paramsMap);
    }


    /**
     * Matched in onActivityResult to recognise the return from PublishTopicActivity.
     */
    public int publishRequestCode = 3001;


    @Override
    public void onFirstVisible() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Registers only when not already registered, so a repeat initViews does not add a second
        // subscription.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.ivIntro1.getLayoutParams();
        // Heights are fractions of the screen width, truncated to int; at width 1080 this gives
        // 1630 here, 475 for rlIntro2, and 285 for both QR sides (1080 × 0.44 × 0.6 = 285.12).
        layoutParams1.height = (int) (ScreenUtils.getScreenWidth(context) * 1.51);
        binding.ivIntro1.setLayoutParams(layoutParams1);
        binding.ivIntro1.loadImage("https://static.example/bbs/np/11.png");
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.rlIntro2.getLayoutParams();
        layoutParams2.height = (int) (ScreenUtils.getScreenWidth(context) * 0.44);
        binding.rlIntro2.setLayoutParams(layoutParams2);
        binding.ivIntro2.loadImage("https://static.example/bbs/np/22.png");
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.ivIntroQr.getLayoutParams();
        layoutParams3.width = (int) (ScreenUtils.getScreenWidth(context) * 0.44 * 0.6);
        layoutParams3.height = (int) (ScreenUtils.getScreenWidth(context) * 0.44 * 0.6);
        binding.ivIntroQr.setLayoutParams(layoutParams3);
// 初始化年级显示
        UserBean userBean = new UserBean(context);
        // An empty stored grade name leaves the layout's default text in place.
        if (!StringUtils2.isEmpty(userBean.getGradename())) {
            binding.tvGrade.setText(userBean.getGradename());
        }
        initListener();
        updateWebVisibility();
        loadQrCode();
        // The tab request is sent last; the pager stays empty until its callback calls setupTabs.
        loadBbsTabs();
    }


    @Override
    public void onVisibleResume() {
    }

    /**
     * Builds one BBSTopicListFragment per tab, passing its tabkey as the "type" argument. When
     * tabEntities is empty nothing is touched, so the pager keeps its current adapter.
     */
    private void setupTabs() {
        if (tabEntities.size() > 0) {
            String[] tabNamesArray = new String[tabEntities.size()];
            int defaultType = 0;
            for (int i = 0; i < tabEntities.size(); i++) {
                tabNamesArray[i] = tabEntities.get(i).getTabname();
                // When several entries have isdefault 1 the last one wins, and with none the first
                // tab stays selected; for flags [0, 1, 1], defaultType becomes 2.
                if (tabEntities.get(i).getIsdefault() == 1) {
                    defaultType = i;
                }
            }
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < tabEntities.size(); i++) {
                BBSTopicListFragment fragment = new BBSTopicListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", tabEntities.get(i).getTabkey());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }

            pagerAdapter = new MyFragmentStateAdapter(getChildFragmentManager(), fragments);

            // The limit equals the page count, so all topic lists stay alive while swiping.
            binding.vpBbs.setOffscreenPageLimit(fragments.size());
            binding.vpBbs.setAdapter(pagerAdapter);
            // The old listener is cleared first because setupTabs runs again after each grade
            // change and would otherwise stack listeners.
            binding.vpBbs.clearOnPageChangeListeners();

            binding.vpBbs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The titles array was built in the same loop order as the fragments, so each title
            // lines up with its page.
            binding.tabBbs.setViewPager(binding.vpBbs, tabNamesArray);

            if (defaultType >= 0 && defaultType < tabEntities.size()) {
                binding.tabBbs.setCurrentTab(defaultType, true);
            }
        }
    }


    @Override
    public void showLoadingDialog(final String loadingText, boolean isCancelable) {
        // An existing dialog is dismissed first, so at most one progress dialog is shown.
        if (progressDialog != null) dismissProgressDialog();
        createProgressDialog(loadingText, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) dismissProgressDialog();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is called at click time, when the fragment is expected to be
                // attached.
                getActivity().finish();
            }
        });
        binding.llMineBbsTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MineBBSActivity.class);
                // The uid extra comes from FileUtils3.getUid().
                intent.putExtra("uid", FileUtils3.getUid());
                startActivity(intent);
            }
        });
        binding.llBbsRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BBSGetLikeRankActivity.class);
                startActivity(intent);
            }
        });
        binding.llGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGradeDialog selectGradeDialog = new SelectGradeDialog(context, getActivity());
                // After a selection, the grade is read back from UserBean and the tabs are
                // requested again with the new gradeid, which rebuilds the pager through
                // setupTabs.
                selectGradeDialog.setOnFinishSelectListener(new SelectGradeDialog.OnFinishSelectListener() {
                    @Override
                    public void onResult() {
                        UserBean userBean = new UserBean(context);
                        if (!StringUtils2.isEmpty(userBean.getGradename())) {
                            binding.tvGrade.setText(userBean.getGradename());
                        }

                        loadBbsTabs();
                    }
                });
                selectGradeDialog.show();
            }
        });
        binding.llPublishQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BBSPubTopicTypeDialog bbsPubTopicTypeDialog = new BBSPubTopicTypeDialog(context);
                bbsPubTopicTypeDialog.setOnChildListener(new BBSPubTopicTypeDialog.OnChildListener() {
                    @Override
                    public void onType(int type) {
                        Intent intent = new Intent(context, PublishTopicActivity.class);
                        intent.putExtra("type", type);
                        // The chosen type is forwarded, and the result comes back to
                        // onActivityResult under publishRequestCode.
                        startActivityForResult(intent, publishRequestCode);
                    }
                });
                bbsPubTopicTypeDialog.show();
            }
        });
        binding.rlTabRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three fixed tabs drive vpBbs by index 0, 1 and 2 directly, separately from
                // the server-built tabBbs strip.
                updateTabStyles(0);
                binding.vpBbs.setCurrentItem(0);
            }
        });
        binding.rlTabHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabStyles(1);
                binding.vpBbs.setCurrentItem(1);
            }
        });
        binding.rlTabNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabStyles(2);
                binding.vpBbs.setCurrentItem(2);
            }
        });
    }

    /**
     * Resets all three fixed tabs to grey 14sp with hidden indicators, then marks the selected one
     * black 16sp with its indicator. A value outside 0–2 leaves every tab unselected.
     */
    private void updateTabStyles(int selectedTab) {
        binding.tvTabRecommend.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvTabRecommend.setTextSize(14);
        binding.ivTabRecommend.setVisibility(View.GONE);
        binding.tvTabHot.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvTabHot.setTextSize(14);
        binding.ivTabHot.setVisibility(View.GONE);
        binding.tvTabNew.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvTabNew.setTextSize(14);
        binding.ivTabNew.setVisibility(View.GONE);
        switch (selectedTab) {
            case 0:
                binding.tvTabRecommend.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
                binding.tvTabRecommend.setTextSize(16);
                binding.ivTabRecommend.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvTabHot.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
                binding.tvTabHot.setTextSize(16);
                binding.ivTabHot.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvTabNew.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
                binding.tvTabNew.setTextSize(16);
                binding.ivTabNew.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both the request code and RESULT_OK must match; cancelled or other results only reach
        // super.
        if (requestCode == publishRequestCode && resultCode == Activity.RESULT_OK) {
            EventBusHelper.getDefault()
                    .post(new MessageEvent(10090, ""));
            UserBean userBean = new UserBean(context);
            if (!StringUtils2.isEmpty(userBean.getGradename())) {
                binding.tvGrade.setText(userBean.getGradename());
            }
            updateTabStyles(2);
            binding.vpBbs.setCurrentItem(2, true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 10093) {
            try {
                // A NullPointerException while switching, for example from a missing binding, is
                // swallowed and the page stays unchanged.
                updateTabStyles(2);
                binding.vpBbs.setCurrentItem(2, true);
            } catch (NullPointerException e2) {
            }
        }
        if (messageEvent.getType() == 10095) {
            // Type 10095 re-reads the stored flag and updates the web section.
            updateWebVisibility();
        }
    }


    private void updateWebVisibility() {
        try {
            // The flag defaults to 0 when unset. Only 1 hides llParentWeb, and any other value
            // shows it; a NullPointerException here leaves visibility as it was.
            int can_use_bbs_local = (int) SpUtil.get(context, "sp_can_use_bbs", 0);
            if (can_use_bbs_local == 1) {
                binding.llParentWeb.setVisibility(View.GONE);
            } else {
                binding.llParentWeb.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
        }
    }


    @Override
    public void onGetGradeAndEditionForBBSSuccess(GetGradeAndEditionForBBSResEntity getGradeAndEditionForBBSResEntity) {
        if (getGradeAndEditionForBBSResEntity != null) {
            GradeAndEditionListEntity mGradeAndEditionListEntity = getGradeAndEditionForBBSResEntity.getGradeandeditionlist();
            if (mGradeAndEditionListEntity != null) {
                gradeAndEdition = mGradeAndEditionListEntity;
            }
        }
    }

    @Override
    public void onGetGradeAndEditionForBBSFailed(int errorCode, String errorInfo) {

    }

    @Override
    public void onGetXsQrSuccess(GetXsQrResEntity getXsQrResEntity) {
        if (getXsQrResEntity != null) {
            // An empty or null QR URL keeps whatever image ivIntroQr already shows.
            if (!StringUtils2.isEmpty(getXsQrResEntity.getQrurl())) {
                binding.ivIntroQr.loadImage(getXsQrResEntity.getQrurl());
            }
        }
    }

    @Override
    public void onGetXsQrFailed(int errorCode, String errorInfo) {
    }

    private void loadQrCode() {
        if (xsQrPresenter == null) {
            xsQrPresenter = new GetXsQrPresenter();
            xsQrPresenter.attachView(this);
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        xsQrPresenter.loadGetXsQr(context, paramsMap);
    }



    @Override
    public void onGetBBSIndexTabListSuccess(GetBBSIndexTabListResEntity getBBSIndexTabListResEntity) {
        // The list is cleared before the null checks, so a null or empty response leaves
        // tabEntities empty and setupTabs does nothing.
        tabEntities.clear();
        if (getBBSIndexTabListResEntity != null) {
            List<BBSIndexTabEntity> list = getBBSIndexTabListResEntity.getIndextablist();
            if (list != null && list.size() > 0) {
                tabEntities.addAll(list);
            }
        }
        setupTabs();
    }

    @Override
    public void onGetBBSIndexTabListFailed(String errorInfo) {
    }

    private void loadBbsTabs() {
        if (indexTabPresenter == null) {
            indexTabPresenter = new GetBBSIndexTabListPresenter();
            indexTabPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        UserBean userBean = new UserBean(context);
        // The tab list is requested for the grade currently stored in UserBean, so it changes
        // after a grade selection.
        params.put("gradeid", userBean.getGradeid());
        indexTabPresenter.loadGetBBSIndexTabList(context, params, false);
    }



    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (!visible) {
            // Type 10091 is posted only when the fragment becomes hidden, never when it becomes
            // visible.
            EventBusHelper.getDefault().post(new MessageEvent(10091, ""));
        }
    }

    /**
     * Its method is marked for JavaScript access.
     */
    public class JsBridge {
        @JavascriptInterface
        public String onCopy(final Object text) {
            // The copy is posted to the main thread, and "onCopy" is returned at once, before the
            // copy runs. The argument is cast to String.
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    FileUtils3.copyText((String) text);
                }
            });

            return "onCopy";
        }
    }

}
