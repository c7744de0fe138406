/*
 * Builds the BBS screen in two stages. initViews sizes the intro images, wires the buttons and
 * starts two requests. The tab-list reply fills tabEntities, and setupTabs then builds one list
 * page per tab in the pager. The tab row and the pager select each other, and both go through
 * selectTab to keep the highlight in step. EventBus registration runs from initViews to onDestroy,
 * so event 10095 can show or hide the intro while the screen is alive.
 */
package app.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.SpUtil;
import app.util.StringUtils2;

import event.EventBusHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.BBSTikTokTabAdapter;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentBbsTiktokBinding;
import com.jalsafen.studentapp.entity.BBSIndexTabEntity;
import com.jalsafen.studentapp.entity.GetBBSIndexTabListResEntity;
import com.jalsafen.studentapp.entity.GetXsQrResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetBBSIndexTabListPresenter;
import com.jalsafen.studentapp.presenter.GetXsQrPresenter;
import com.jalsafen.studentapp.ui.bbs.BBSTiktokListFragment;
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

/**
 * The BBS in full-screen video style (hosted by BBSTikTokActivity): a row of tabs from the
 * server's index tab list, one BBSTiktokListFragment page per tab (its tabkey as "type"), the
 * grade picker, "my topics" and the publish button. Hiding the screen posts event 10096, which
 * pauses the playing page.
 */
public class TikTokFragment extends BaseLazyFragment<FragmentBbsTiktokBinding> implements
        ApiContracts.GetXsQrView,
        ApiContracts.GetBBSIndexTabListView {

    /**
     * Replaced whenever a new tab list arrives, so this reference must not be held across a grade
     * change.
     */
    public MyFragmentStateAdapter pagerAdapter;
    public BBSTikTokTabAdapter tabAdapter;
    /**
     * Shared by the tab row adapter and setupTabs. It is cleared and refilled in place so the tab
     * adapter keeps the same list object.
     */
    public List<BBSIndexTabEntity> tabEntities = new ArrayList<>();
    /**
     * Created on first use in loadBbsTabs and attached to this view only once.
     */
    public GetBBSIndexTabListPresenter indexTabPresenter;
    public GetXsQrPresenter xsQrPresenter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // initViews may run again on the same instance, and registering twice throws in EventBus,
        // so registration is checked first.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // The intro (shown while the BBS is not open to this user) keeps the proportions of
        // BbsFragment's intro.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.ivIntro1.getLayoutParams();
        // Height follows the screen width, e.g. 1080 px wide gives (int)(1080 × 1.51) = 1630 px.
        layoutParams1.height = (int) (ScreenUtils.getScreenWidth(context) * 1.51);
        binding.ivIntro1.setLayoutParams(layoutParams1);
        binding.ivIntro1.loadImage("https://static.example/bbs/np/11.png");
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.rlIntro2.getLayoutParams();
        // 1080 px wide gives (int)475.2 = 475 px.
        layoutParams2.height = (int) (ScreenUtils.getScreenWidth(context) * 0.44);
        binding.rlIntro2.setLayoutParams(layoutParams2);
        binding.ivIntro2.loadImage("https://static.example/bbs/np/22.png");
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.ivIntroQr.getLayoutParams();
        // The QR image is a square that takes 60% of that height: 1080 × 0.44 × 0.6 = 285.12, so
        // 285 px on each side.
        layoutParams3.width = (int) (ScreenUtils.getScreenWidth(context) * 0.44 * 0.6);
        layoutParams3.height = (int) (ScreenUtils.getScreenWidth(context) * 0.44 * 0.6);
        binding.ivIntroQr.setLayoutParams(layoutParams3);

        UserBean userBean = new UserBean(context);
        // With no stored grade name, the label keeps its layout text.
        if (!StringUtils2.isEmpty(userBean.getGradename())) {
            binding.tvGrade.setText(userBean.getGradename());
        }

        binding.rcBbsTiktokTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new BBSTikTokTabAdapter(tabEntities);
        binding.rcBbsTiktokTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // setCurrentItem also fires onPageSelected, which calls selectTab again with the
                // same index, so the highlight is applied twice but ends the same.
                selectTab(position);
                binding.vpBbs.setCurrentItem(position);
            }
        });

        initListener();
        updateWebVisibility();
        loadQrCode();
        // The request is asynchronous; the pager stays empty until onGetBBSIndexTabListSuccess
        // runs setupTabs.
        loadBbsTabs();
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisibleResume() {
    }

    private void initListener() {
        binding.llMineBbsTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MineBBSActivity.class);
                // Opens the topics of the signed-in user, whose id comes from FileUtils3.
                intent.putExtra("uid", FileUtils3.getUid());
                startActivity(intent);
            }
        });
        binding.llGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGradeDialog selectGradeDialog = new SelectGradeDialog(context, getActivity());
                selectGradeDialog.setOnFinishSelectListener(new SelectGradeDialog.OnFinishSelectListener() {
                    @Override
                    public void onResult() {
                        // The tab list depends on the grade, so it is fetched again.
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
        binding.ivAddPostTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BBSPubTopicTypeDialog bbsPubTopicTypeDialog = new BBSPubTopicTypeDialog(context);
                bbsPubTopicTypeDialog.setOnChildListener(new BBSPubTopicTypeDialog.OnChildListener() {
                    @Override
                    public void onType(int type) {
                        Intent intent = new Intent(context, PublishTopicActivity.class);
                        // The topic type chosen in the dialog is passed to the publish screen as
                        // "type".
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                bbsPubTopicTypeDialog.show();
            }
        });
    }

    /**
     * Every row is redrawn so the earlier highlight clears. The row is scrolled into view because
     * the pager can land on a tab that is off screen.
     */
    private void selectTab(int position) {
        tabAdapter.setSelPosition(position);
        tabAdapter.notifyDataSetChanged();
        binding.rcBbsTiktokTab.scrollToPosition(position);
    }

    /**
     * One BBSTiktokListFragment per tab, built anew on every tab list (a grade change replaces
     * all pages). The tab marked isdefault is selected; without one, the first.
     */
    private void setupTabs() {
        // With no tabs, nothing is rebuilt and the pager keeps its current adapter.
        if (tabEntities.size() <= 0) {
            return;
        }
        int defaultIndex = 0;
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabEntities.size(); i++) {
            // If several tabs are flagged, the last one wins: flags [0, 1, 1] select index 2.
            if (tabEntities.get(i).getIsdefault() == 1) {
                defaultIndex = i;
            }
            BBSTiktokListFragment fragment = new BBSTiktokListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", tabEntities.get(i).getTabkey());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        pagerAdapter = new MyFragmentStateAdapter(getChildFragmentManager(), fragments);
        // The limit equals the page count, so every page stays alive while the user swipes between
        // tabs.
        binding.vpBbs.setOffscreenPageLimit(fragments.size());
        binding.vpBbs.setAdapter(pagerAdapter);
        // Old listeners are removed so repeated rebuilds do not stack them and call selectTab
        // several times.
        binding.vpBbs.clearOnPageChangeListeners();
        binding.vpBbs.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The highlight is set before the page moves; if the default is page 0, setCurrentItem may
        // fire no page change, so the tab row would otherwise stay unhighlighted.
        selectTab(defaultIndex);
        binding.vpBbs.setCurrentItem(defaultIndex);
    }

    private void updateWebVisibility() {
        try {
            // As in BbsFragment: only the stored flag 1 hides the intro.
            int canUseBbs = (int) SpUtil.get(context, "sp_can_use_bbs", 0);
            if (canUseBbs == 1) {
                binding.llParentWeb.setVisibility(View.GONE);
            } else {
                binding.llParentWeb.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only type 10095 is handled here; it makes the screen read the stored flag again.
        if (messageEvent.getType() == 10095) {
            updateWebVisibility();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Nothing is posted when the screen becomes visible.
        if (!visible) {
            EventBusHelper.getDefault().post(new MessageEvent(10096, ""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBusHelper.getDefault().unregister(this);
    }

    private void loadQrCode() {
        if (xsQrPresenter == null) {
            xsQrPresenter = new GetXsQrPresenter();
            xsQrPresenter.attachView(this);
        }
        // The QR request sends no parameters.
        HashMap<String, String> paramsMap = new HashMap<>();
        xsQrPresenter.loadGetXsQr(context, paramsMap);
    }

    private void loadBbsTabs() {
        if (indexTabPresenter == null) {
            indexTabPresenter = new GetBBSIndexTabListPresenter();
            indexTabPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The tab list is requested for the user's current grade, so it must be read again after
        // the grade changes.
        params.put("gradeid", new UserBean(context).getGradeid());
        indexTabPresenter.loadGetBBSIndexTabList(context, params, false);
    }

    @Override
    public void onGetBBSIndexTabListSuccess(GetBBSIndexTabListResEntity res) {
        tabEntities.clear();
        // A null reply or a null list leaves tabEntities empty, and setupTabs then returns early.
        if (res != null && res.getIndextablist() != null) {
            tabEntities.addAll(res.getIndextablist());
        }
        tabAdapter.notifyDataSetChanged();
        setupTabs();
    }

    @Override
    public void onGetBBSIndexTabListFailed(String errorMsg) {
    }

    @Override
    public void onGetXsQrSuccess(GetXsQrResEntity res) {
        // Without a URL, the QR image keeps whatever it already shows.
        if (res != null && !StringUtils2.isEmpty(res.getQrurl())) {
            binding.ivIntroQr.loadImage(res.getQrurl());
        }
    }

    @Override
    public void onGetXsQrFailed(int errorCode, String errorInfo) {
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any open dialog is closed first, so only one loading dialog is shown at a time.
        if (progressDialog != null) dismissProgressDialog();
        createProgressDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) dismissProgressDialog();
    }
}
