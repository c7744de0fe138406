/*
 * Shows a forum user's profile page: a header with avatar, counts and a follow button, above a
 * tabbed pager of topic lists. init reads the "uid" extra and compares it with FileUtils3.getUid()
 * to set isOwnProfile. That flag then decides the title, whether the follow button and user-info
 * block show, how many tabs are built, and whether the follow and fans rows open their list
 * screens. Presenters are created on first use and report back through the ApiContracts view
 * callbacks; a successful follow or unfollow re-requests the user info, so followState and the
 * button come from the server's answer.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineBbsBinding;
import com.jalsafen.studentapp.entity.BBSUserInfoEntity;
import com.jalsafen.studentapp.entity.GetBBSUserInfoResEntity;
import com.jalsafen.studentapp.presenter.AddBBSUserFollowPresenter;
import com.jalsafen.studentapp.presenter.CancelBBSUserFollowPresenter;
import com.jalsafen.studentapp.presenter.GetBBSUserInfoPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的个人主页 - 我的主页话题列表、关注列表
 */
public class MineBBSActivity extends BaseActivity<ActivityMineBbsBinding>
        implements ApiContracts.GetBBSUserInfoView, ApiContracts.AddBBSUserFollowView,
        ApiContracts.CancelBBSUserFollowView {

    /**
     * Each presenter is created on its first request and reused afterwards; attachView(this)
     * routes its results to the matching success or failure callback below.
     */
    public GetBBSUserInfoPresenter userInfoPresenter;
    public AddBBSUserFollowPresenter addFollowPresenter;
    public CancelBBSUserFollowPresenter cancelFollowPresenter;
    /**
     * Comes from the "uid" intent extra in init; it is sent as "uid" when loading the profile and
     * as "followuid" when following or unfollowing.
     */
    public String userId = "";
    /**
     * Set in init before setupTabs and the click handlers run, since both read it to decide tabs
     * and whether the list rows react.
     */
    public boolean isOwnProfile = true;
    //0未关注；1已关注
    public int followState = 0;

    public MyFragmentStateAdapter pagerAdapter;

    private void initListener() {
        //返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //关注
        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // followState is written only in onGetBBSUserInfoSuccess, so until the first load
                // returns it stays 0 and a tap calls addFollow directly. Unfollowing needs
                // confirmation in the dialog; following does not.
                if (followState == 1) {
                    //取消关注提示
                    new DialogBuilder2(mContext).title("确认取消关注？").message("")
                            .leftText("再想想").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认取消").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //取消关注 - api
                                    cancelFollow();
                                }
                            })
                            .build().show();
                } else {
                    //添加关注 - api
                    addFollow();
                }
            }
        });
        //关注列表
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow and fans list screens open only from one's own profile; on another
                // user's page these taps do nothing. The intents carry no uid extra.
                if (isOwnProfile) {
                    Intent intent = new Intent(mContext, MineFollowUserListActivity.class);
                    startActivity(intent);
                }
            }
        });
        //粉丝列表
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOwnProfile) {
                    Intent intent = new Intent(mContext, MineFansUserListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        //设置标题
        binding.tvTitleContent.setText("我的主页");
        binding.tvTitleContent.setVisibility(View.VISIBLE);

        // The title set above is replaced here once it is known whose page this is.
        userId = getIntent().getStringExtra("uid");
        // A uid equal to the stored one means the signed-in user's own page, so the follow button
        // and user-info block are hidden; any other uid shows them and titles the page ta主页.
        if (userId.equals(FileUtils3.getUid())) {
            isOwnProfile = true;
            binding.tvTitleContent.setText("我的主页");
            binding.tvFollow.setVisibility(View.GONE);
            binding.llUserInfo.setVisibility(View.GONE);
        } else {
            isOwnProfile = false;
            binding.tvTitleContent.setText("ta主页");
            binding.tvFollow.setVisibility(View.VISIBLE);
            binding.llUserInfo.setVisibility(View.VISIBLE);
        }

        // This order matters: listeners and tabs depend on userId and isOwnProfile, which are
        // settled just above. The first load uses the loading mask.
        initListener();
        setupTabs();
        loadUserInfo(true);
    }

    /**
     * 设置tab
     */
    public final void setupTabs() {
        String[] tabArr;
        // Own profile gets two tabs (published, collected); another user's profile gets one.
        // tabArr and fragmentList must match in count and order, because both are bound to the
        // same pager below.
        if (isOwnProfile) {
            tabArr = new String[]{"我的发布", "我的收藏"};
        } else {
            tabArr = new String[]{"ta的发布"};
        }
        List<Fragment> fragmentList = new ArrayList<>();
        //我的发布话题fragment
        Fragment topicListFragment = new MineTopicListFragment();
        Bundle topicListBundle = new Bundle();
        topicListBundle.putString("uid", userId);
        //type：1-我的发布话题；2-我的收藏话题
        topicListBundle.putInt("type", 1);
        topicListFragment.setArguments(topicListBundle);
        fragmentList.add(topicListFragment);
        if (isOwnProfile) {
            //我的收藏话题fragment
            Fragment collectTopicListFragment = new MineTopicListFragment();
            Bundle collectTopicListBundle = new Bundle();
            collectTopicListBundle.putString("uid", userId);
            //type：1-我的发布话题；2-我的收藏话题
            collectTopicListBundle.putInt("type", 2);
            collectTopicListFragment.setArguments(collectTopicListBundle);
            fragmentList.add(collectTopicListFragment);
        }
        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragmentList);
        // The offscreen limit equals the page count (1 or 2), so each created page is kept rather
        // than rebuilt when swiping between tabs.
        binding.vpMineBbs.setOffscreenPageLimit(fragmentList.size());
        binding.vpMineBbs.setAdapter(pagerAdapter);
        binding.vpMineBbs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Binds the tab strip to the pager with the titles, then selects tab 0, the published
        // topics.
        binding.tabBbs.setViewPager(binding.vpMineBbs, tabArr);
        binding.tabBbs.setCurrentTab(0, true);
    }

    /**
     * 请求api加载用户信息
     */
    public final void loadUserInfo(boolean isShowMask) {
        if (userInfoPresenter == null) {
            userInfoPresenter = new GetBBSUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }
        // isShowMask passes through to the presenter: true for the first load from init, false for
        // the reloads after follow or unfollow.
        Map<String, String> map = new HashMap<>();
        map.put("uid", userId);
        userInfoPresenter.loadGetBBSUserInfo(mContext, map, isShowMask);
    }

    /**
     * 添加关注
     */
    public final void addFollow() {
        if (addFollowPresenter == null) {
            addFollowPresenter = new AddBBSUserFollowPresenter();
            addFollowPresenter.attachView(this);
        }
        // The server takes the profile's uid under "followuid"; no loading mask is shown.
        Map<String, String> map = new HashMap<>();
        map.put("followuid", userId);
        addFollowPresenter.loadAddBBSUserFollow(mContext, map, false);
    }

    /**
     * 取消关注
     */
    public final void cancelFollow() {
        if (cancelFollowPresenter == null) {
            cancelFollowPresenter = new CancelBBSUserFollowPresenter();
            cancelFollowPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("followuid", userId);
        cancelFollowPresenter.loadCancelBBSUserFollow(mContext, map, false);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void onGetBBSUserInfoSuccess(GetBBSUserInfoResEntity s) {
        // A NullPointerException while filling the header is caught and ignored, leaving whatever
        // the header already showed.
        try {
            if (s != null) {
                BBSUserInfoEntity userInfo = s.getBbsuserinfo();
                if (userInfo != null) {
                    binding.ivAvatar.loadCircle(userInfo.getAvatar());
                    binding.tvUserName.setText(userInfo.getNickname());
                    binding.tvFollowCount.setText(userInfo.getFollowcount());
                    binding.tvFanCount.setText(userInfo.getFancount());
                    binding.tvGetLikeCount.setText(userInfo.getGetlike());
                    // Storing the server's value here is what the follow button's click handler
                    // reads on the next tap.
                    this.followState = userInfo.getIsfollowed();

                    // Three button states: followed and also a fan gives 互相关注, followed only gives
                    // 已关注, otherwise 关注 with the other background and white text.
                    if (userInfo.getIsfollowed() == 1) {
                        binding.tvFollow.setBackgroundResource(R.drawable.shape_bbs_user_info_follow_sel);
                        binding.tvFollow.setTextColor(Color.parseColor("#3E69FF"));
                        if (userInfo.getIsfans() == 1) {
                            binding.tvFollow.setText("互相关注");
                        } else {
                            binding.tvFollow.setText("已关注");
                        }
                    } else {
                        binding.tvFollow.setBackgroundResource(R.drawable.shape_bbs_user_info_follow_nor);
                        binding.tvFollow.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.tvFollow.setText("关注");
                    }
                }

            }
        } catch (NullPointerException ignored) {

        }
    }

    @Override
    public void onGetBBSUserInfoFailed(String message) {
        // The failure message becomes the title of a non-cancelable dialog with a single 确认
        // button.
        new DialogBuilder2(mContext).title(message).message("").setCancelable(false).rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .build().show();
    }

    /**
     * 添加关注
     */
    @Override
    public void onAddBBSUserFollowSuccess(String s) {
        // A follow reloads user info without the mask, so the button shows the state the server
        // returns.
        loadUserInfo(false);
    }

    /**
     * 添加关注
     */
    @Override
    public void onAddBBSUserFollowFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * 取消关注
     */
    @Override
    public void onCancelBBSUserFollowSuccess(String s) {
        // Unfollow shows a toast before reloading; follow success only reloads.
        ToastUtils.showToast("取消成功", false);
        loadUserInfo(false);
    }

    /**
     * 取消关注
     */
    @Override
    public void onCancelBBSUserFollowFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isClick) {
        // An existing loading dialog is dismissed first, so back-to-back requests replace it
        // instead of stacking a second one.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isClick);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
