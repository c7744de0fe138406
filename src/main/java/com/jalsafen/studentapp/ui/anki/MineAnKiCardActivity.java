/*
 * Shows a screen with a title bar, a vertical list built from six fixed strings, and an add-card
 * row. init() fills the title bar, builds the list and its adapter, turns off load-more on the
 * refresh layout, and then wires clicks through initListener(). binding and mContext come from
 * BaseActivity and must be ready before init() runs. The back button finishes the activity, the
 * title's right-hand area opens a web page through openH5Page(), and the add-card row starts
 * AddAnKiCardActivity.
 */
package com.jalsafen.studentapp.ui.anki;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MineAnKiCardListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineAnkiCardBinding;
import com.jalsafen.studentapp.ui.common.WebH5Activity;

import app.util.FileUtils3;

import java.util.ArrayList;
import java.util.List;

public class MineAnKiCardActivity extends BaseActivity<ActivityMineAnkiCardBinding> {

    public List<String> items = new ArrayList<>();
    public MineAnKiCardListAdapter adapter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("\u6211\u7684\u5361\u7247");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_anki_review_notice);
        binding.llTitle.tvTitleRight.setText("\u590d\u4e60\u63d0\u9192");
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);

        // Six fixed entries, "0" to "5", give the list its rows. Nothing else in this class adds
        // to or removes from items.
        items.add("0");
        items.add("1");
        items.add("2");
        items.add("3");
        items.add("4");
        items.add("5");

        // A LinearLayoutManager built from just a context lays rows out vertically. It is set
        // before the adapter is attached.
        binding.rcMineAnkiCard.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineAnKiCardListAdapter(items);
        binding.rcMineAnkiCard.setAdapter(adapter);

        adapter.setOnChildListener(new MineAnKiCardListAdapter.OnChildListener() {
            @Override
            public void onDel(int pos) {
            }
        });

        // With load-more turned off, the pull-refresh gesture is the only one that reaches a
        // listener.
        binding.smartMineAnkiCard.setEnableLoadMore(false);

        // The callback calls finishRefresh() on the same layout straight away and never reloads
        // items, so the list stays as built here.
        binding.smartMineAnkiCard.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.smartMineAnkiCard.finishRefresh();
            }
        });

        // Click wiring runs last, once the title bar and list are set up.
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openH5Page("anki/reviewnotice");
            }
        });

        binding.llAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddAnKiCardActivity.class);
                MineAnKiCardActivity.this.startActivity(intent);
            }
        });
    }

    private void openH5Page(String nextUrl) {
        Intent intent = new Intent(mContext, WebH5Activity.class);
        // The base URL from FileUtils3 and nextUrl are joined as they are, with no separator
        // added, so any slash has to come from one of them. For example, "anki/reviewnotice" is
        // appended directly to the base.
        intent.putExtra("webUrl", FileUtils3.getWebBaseUrl() + nextUrl);
        startActivity(intent);
    }
}
