/*
 * Lets the user set an axis-aligned clip rectangle on an image named by the "path" extra, then
 * returns it to the calling screen. init reads the extras and loads the bitmap with Glide into
 * cropView. After 200 ms it posts message 1 (edit: rebuild the rectangle from the passed entity)
 * or message 2 (add: a default band). Save reads the rectangle back from cropView and returns its
 * x, y, width and height as separate extras with type "edit" or "add". pagePosition is only read
 * here and is never sent back.
 */
package com.jalsafen.studentapp.ui.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityImgDotsMatrixEditBinding;
import com.jalsafen.studentapp.entity.PagePositionEntity;

import app.util.Logger;
import app.util.StringUtils2;

import java.util.List;

public class IMGDotsMatrixEditActivity extends BaseActivity<ActivityImgDotsMatrixEditBinding> {

    public String imagePath = "";
    public int editPosition = -1;
    public PagePositionEntity pagePosition = null;
    public int imageWidth = 0;
    public int imageHeight = 0;

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Restoring needs an entity whose position holds exactly two values, x then y, and
                // whose width and height are both positive; otherwise no rectangle is set here.
                if (pagePosition != null) {
                    List<Float> listPos = pagePosition.getPosition();

                    if (listPos != null && listPos.size() == 2) {
                        float originX = listPos.get(0);
                        float originY = listPos.get(1);
                        if (pagePosition.getWidth() > 0 && pagePosition.getHeight() > 0) {
                            binding.cropView.updateTargetClipRect(originX, originY, pagePosition.getWidth(), pagePosition.getHeight());
                        }
                    }
                }
            }

            if (msg.what == 2) {
                if (imageWidth > 0 && imageHeight > 0) {
                    // The default band spans the full width and the middle fifth of the height: a
                    // 1000x500 image gives y = 200 and height 100, covering rows 200 to 300. The
                    // float division keeps y fractional, while the height is truncated to an int.
                    binding.cropView.updateTargetClipRect(0, imageHeight / 5F * 2, imageWidth, (int) (imageHeight / 5F));
                }
            }

            return false;
        }
    });

    @Override
    public void init() {
        imagePath = getIntent().getStringExtra("path");
        editPosition = getIntent().getIntExtra("position", -1);

        String jsonStr = getIntent().getStringExtra("PagePositionEntity");
        if (!StringUtils2.isEmptyOrNull(jsonStr)) {
            Gson gson = new Gson();
            pagePosition = gson.fromJson(jsonStr, PagePositionEntity.class);
        }

        // Besides the llDel text and icon, the title also differs between edit and add mode here.
        if (editPosition >= 0) {
            binding.tvTextDel.setText("删除");
            binding.ivDel.setImageResource(R.mipmap.ic_del_batch_ct_dots_edit);

            binding.llTitle.tvTitleContent.setText("编辑框选");
        } else {
            binding.tvTextDel.setText("返回");
            binding.ivDel.setImageResource(R.mipmap.ic_back_batch_ct_img_edit);

            binding.llTitle.tvTitleContent.setText("添加框选");
        }

        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        if (!StringUtils2.isEmptyOrNull(imagePath)) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(imagePath)
                    .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                  // The dimensions are kept for message 2, which skips the default
                                  // band while either one is zero.
                                  if (resource != null) {
                                      imageWidth = resource.getWidth();
                                      imageHeight = resource.getHeight();
                                      binding.cropView.initImage(resource, "temp");

                                      // The rectangle is set through the handler 200 ms after
                                      // initImage has received the bitmap.
                                      if (editPosition >= 0) {
                                          handler.sendEmptyMessageDelayed(1, 200);
                                      } else {
                                          handler.sendEmptyMessageDelayed(2, 200);
                                      }
                                  }

                              }
                          }
                    );
        }

        initListener();
    }


    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an edit sets a "del" result; in add mode the screen closes without calling
                // setResult, which leaves the default cancelled result.
                if (editPosition >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "del");
                    intent.putExtra("position", editPosition);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Float> listPos = binding.cropView.getClipPositionForOrigin();
                int clipW = binding.cropView.getClipRectWidthForOrigin();
                int clipH = binding.cropView.getClipRectHeightForOrigin();

                // Save goes ahead only when cropView gives a two-value position and a positive
                // width and height; otherwise the click does nothing and the screen stays open.
                if (listPos != null && clipW > 0 && clipH > 0 && listPos.size() == 2) {
                    Logger.log("updateTargetClipRect", "updateTargetClipRect-click-x=" + listPos.get(0) + ",y=" + listPos.get(1) + ",w=" + clipW + ",h=" + clipH);

                    Intent intent = new Intent();

                    if (editPosition >= 0) {
                        intent.putExtra("type", "edit");
                    } else {
                        intent.putExtra("type", "add");
                    }
                    // position stays -1 for an add; positionX and positionY are the two values of
                    // listPos in order.
                    intent.putExtra("position", editPosition);
                    intent.putExtra("positionX", listPos.get(0));
                    intent.putExtra("positionY", listPos.get(1));
                    intent.putExtra("clipW", clipW);
                    intent.putExtra("clipH", clipH);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

}
