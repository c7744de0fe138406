/*
 * Sets up a two-page class screen: a live page and a QuavoLixFragment page inside a ViewPager,
 * driven by two header tabs. Tapping a tab only moves the pager, and the pager's onPageSelected
 * restyles the tabs, so swipes and taps update the header the same way.
 */
package app.home2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.quavolix.QuavoLixFragment;
import app.util.ScreenUtils;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentClassBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * - 上半部分：直播 + 个性化班导航
 * - 下半部分：ViewPager 内容区
 */
public class ClassFragment extends BaseLazyFragment<FragmentClassBinding> {

    public MyFragmentStateAdapter pagerAdapter;
    public final List<Fragment> pageFragments = new ArrayList<>();

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 顶部背景图高度按屏幕尺寸比例设置
        android.widget.RelativeLayout.LayoutParams topBgParams = (android.widget.RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        // The header background is sized from the screen width; at width 1080, 1080 × 0.82 = 885.6
        // truncates to 885.
        topBgParams.height = (int) ((ScreenUtils.getScreenWidth(context)) * 0.82);
        binding.ivTopBg.setLayoutParams(topBgParams);

        setupPager();
        initListener();
        // The first page is styled explicitly because the page listener only reacts to later
        // selections.
        updateTabStyles(0);
    }

    @Override
    public void onVisibleResume() {
    }

    /**
     * 顶部 Tab 切换
     */
    private void initListener() {
        binding.rlClassLiveTab.setOnClickListener(v -> binding.vpClassContent.setCurrentItem(0, true));
        binding.rlClassPersonalizedTab.setOnClickListener(v -> binding.vpClassContent.setCurrentItem(1, true));
        binding.vpClassContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 初始化 ViewPager 页面
     */
    private void setupPager() {
        // The list is filled only while empty, so calling setupPager again reuses the same two
        // fragments.
        if (pageFragments.isEmpty()) {
            pageFragments.add(new ClassLiveFragment());
            pageFragments.add(new QuavoLixFragment());
        }
        pagerAdapter = new MyFragmentStateAdapter(getChildFragmentManager(), pageFragments);
        // The limit is the page count, so both pages are kept alive.
        binding.vpClassContent.setOffscreenPageLimit(pageFragments.size());
        binding.vpClassContent.setAdapter(pagerAdapter);
    }

    /**
     * 更新顶部 Tab 文字样式和指示器显示
     */
    public final void updateTabStyles(int position) {
        // Only position 0 highlights the live tab; any other position highlights the personalized
        // tab. The highlighted tab is #111111, 18sp and bold with its indicator visible, and the
        // other is #999999, 15sp and normal with its indicator invisible.
        boolean isLive = position == 0;

        binding.tvClassLiveTab.setTextColor(Color.parseColor(isLive ? "#111111" : "#999999"));
        binding.tvClassLiveTab.setTextSize(isLive ? 18 : 15);
        binding.tvClassLiveTab.setTypeface(null, isLive ? Typeface.BOLD : Typeface.NORMAL);
        binding.ivIndicatorClassLive.setVisibility(isLive ? View.VISIBLE : View.INVISIBLE);

        binding.tvClassPersonalizedTab.setTextColor(Color.parseColor(isLive ? "#999999" : "#111111"));
        binding.tvClassPersonalizedTab.setTextSize(isLive ? 15 : 18);
        binding.tvClassPersonalizedTab.setTypeface(null, isLive ? Typeface.NORMAL : Typeface.BOLD);
        binding.ivIndicatorClassPersonalized.setVisibility(isLive ? View.INVISIBLE : View.VISIBLE);
    }
}
