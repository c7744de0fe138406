/*
 * Shows paper pictures in a two-column grid that the user reorders by long-press dragging, then
 * hands the new order back. The list arrives as JSON under "NotePaperPicEntityListGson", is parsed
 * into picEntities, and that list is given to the adapter. The title-bar back button and the
 * system back key both go through saveSortAndFinish. It returns the list as JSON under the same
 * key only when the adapter reports a move.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.util.Logger;
import app.util.StringUtils2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsafen.studentapp.adapter.ItemDragCallback;
import com.jalsafen.studentapp.adapter.NotePaperSortAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNotePaperSortBinding;
import com.jalsafen.studentapp.entity.NotePaperPicEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NotePaperSortActivity extends BaseActivity<ActivityNotePaperSortBinding> {

    public NotePaperSortAdapter adapter;

    /**
     * The same list object is handed to the adapter and serialized on exit, so it is what the
     * caller receives.
     */
    public List<NotePaperPicEntity> picEntities = new ArrayList<>();

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finishSortActivity(NotePaperSortActivity.this);
            }
        });
    }
    /**完结当前sort页面*/
    public final void saveSortAndFinish(){
        // With no adapter (no input list) or with no move, the activity closes without setting a
        // result, and the caller keeps its old order.
        if(adapter != null && adapter.isMoveChange){
            Intent intent = new Intent();
            intent.putExtra("NotePaperPicEntityListGson",new Gson().toJson(picEntities));
            setResult(RESULT_OK,intent);
            finish();
        }else{
            finish();
        }
    }
    /**完结当前活动*/
    public static void finishSortActivity(NotePaperSortActivity activity){
        activity.saveSortAndFinish();
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("长按拖动排序");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        String notePaperPicEntityListGson = getIntent().getStringExtra("NotePaperPicEntityListGson");
        // A missing or empty extra means no grid, adapter or drag support is set up.
        if(!StringUtils2.isEmptyOrNull(notePaperPicEntityListGson)){
            // The TypeToken keeps the generic element type, so Gson builds NotePaperPicEntity
            // objects for each element.
            Type paperPicEntityListType = new TypeToken<List<NotePaperPicEntity>>() {}.getType();
            List<NotePaperPicEntity> paperPicList = new Gson().fromJson(notePaperPicEntityListGson,paperPicEntityListType);
            // A null parse leaves the list empty, but the grid and the adapter are still created.
            if(paperPicList != null){
                picEntities.clear();
                picEntities.addAll(paperPicList);
            }
            binding.rcPaper.setLayoutManager(new GridLayoutManager(mContext,2));
            adapter = new NotePaperSortAdapter(mContext,picEntities);
            //注册拖动排序回调
            ItemDragCallback callback = new ItemDragCallback(adapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(binding.rcPaper);
            binding.rcPaper.setAdapter(adapter);
            for(int i = 0;i<picEntities.size();i++){
                Logger.log("notePaperPicEntityList", "notePaperPicEntityList-getWhitecturl=" + picEntities.get(i).getWhitecturl());
            }
        }
        initListener();
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the title-bar button, so a reordered list is returned
        // either way.
        finishSortActivity(NotePaperSortActivity.this);
    }
}
