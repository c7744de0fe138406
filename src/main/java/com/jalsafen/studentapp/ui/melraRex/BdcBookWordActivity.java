/*
 * Shows the words of one book on three swipeable pages: all words, studied and not studied. Each
 * page is a BdcWordListFragment that gets a "type" argument and the book id, and the tab bar is
 * bound to the pager with matching titles.
 */
package com.jalsafen.studentapp.ui.melraRex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBdcBookWordBinding;

import app.util.StringUtils2;
import app.melrarex.BdcWordListFragment;

import java.util.ArrayList;
import java.util.List;

public class BdcBookWordActivity extends BaseActivity<ActivityBdcBookWordBinding> {

    public MyFragmentStateAdapter pagerAdapter;

    /**
     * The title order must match the page order built in init: "all", then "isstudy", then
     * "nostudy".
     */
    public final String[] tabTitles = {"全部", "已学习", "未学习"};

    /**
     * Stays an empty string when the extra is missing or empty, so every fragment still gets a
     * non-null bookid.
     */
    public String bookId = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        String bookIdStr = getIntent().getStringExtra("bookid");
        if (!StringUtils2.isEmptyOrNull(bookIdStr)) {
            bookId = bookIdStr;
        }
        String bookNameStr = getIntent().getStringExtra("bookname");
        if (!StringUtils2.isEmptyOrNull(bookNameStr)) {
            // With no book name, the title is left as it was but still made visible.
            binding.llTitle.tvTitleContent.setText(bookNameStr);
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Fragment fragment = new BdcWordListFragment();
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putString("type", "all");
            } else if (i == 1) {
                bundle.putString("type", "isstudy");
            } else {
                bundle.putString("type", "nostudy");
            }
            bundle.putString("bookid", bookId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count, three, so swiping between pages keeps the other pages
        // alive.
        binding.vpBookWord.setOffscreenPageLimit(fragments.size());
        binding.vpBookWord.setAdapter(pagerAdapter);
        binding.tabBookWord.setViewPager(binding.vpBookWord, tabTitles);
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
