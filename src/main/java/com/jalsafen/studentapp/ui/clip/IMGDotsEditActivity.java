/*
 * Lets the user place a four-corner crop frame on an image named by the "path" extra, then returns
 * the frame to the calling screen. init reads the extras and loads the bitmap with Glide into
 * cropView. It then posts message 1 (edit: restore the saved corners) or message 2 (add: a default
 * frame) to the handler after 200 ms. The save button turns the corners into a position, a size
 * and two RectF boxes on pagePosition and returns it as JSON with type "edit" or "add". The delete
 * button returns type "del" only in edit mode.
 */
package com.jalsafen.studentapp.ui.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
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
import com.jalsafen.studentapp.databinding.ActivityImgDotsEditBinding;
import com.jalsafen.studentapp.entity.PagePositionEntity;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class IMGDotsEditActivity extends BaseActivity<ActivityImgDotsEditBinding> {

    public String imagePath = "";
    /**
     * -1 means add mode; any value of zero or more is the list position being edited and selects
     * the edit branches throughout.
     */
    public int editPosition = -1;
    public PagePositionEntity pagePosition = null;
    public int imageWidth = 0;
    public int imageHeight = 0;

    /**
     * The handler runs on the thread that created the activity, so cropView can be changed here;
     * messages are posted from the image-load callback once the bitmap is in cropView.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Edit mode: puts back the corners saved in the entity the caller passed in.
            if (msg.what == 1) {
                if (editPosition >= 0 && pagePosition != null) {
                    binding.cropView.setCropPoints(pagePosition.getPoints());
                }
            }

            if (msg.what == 2) {
                if (imageWidth > 0 && imageHeight > 0) {
                    // Add mode has no entity yet, so one is created here; the save button writes
                    // nothing while pagePosition is null.
                    pagePosition = new PagePositionEntity();

                    // Corners sit a quarter in from each edge, clockwise from top-left: for
                    // 800x600 they are (200,150), (600,150), (600,450), (200,450). The division
                    // happens before the multiplication, so a width of 802 gives 200*3 = 600, not
                    // 601.
                    Point point1 = new Point(imageWidth / 4, imageHeight / 4);
                    Point point2 = new Point(imageWidth / 4 * 3, imageHeight / 4);
                    Point point3 = new Point(imageWidth / 4 * 3, imageHeight / 4 * 3);
                    Point point4 = new Point(imageWidth / 4, imageHeight / 4 * 3);
                    Point[] points = new Point[]{point1, point2, point3, point4};
                    pagePosition.setPoints(points);
                    binding.cropView.setCropPoints(points);
                }
            }

            return false;
        }
    });

    @Override
    public void init() {
        imagePath = getIntent().getStringExtra("path");
        editPosition = getIntent().getIntExtra("position", -1);

        // If the extra is missing or empty, pagePosition stays null until message 2 creates one.
        String jsonStr = getIntent().getStringExtra("PagePositionEntity");
        if (!StringUtils2.isEmptyOrNull(jsonStr)) {
            Gson gson = new Gson();
            pagePosition = gson.fromJson(jsonStr, PagePositionEntity.class);
        }

        // In edit mode llDel returns a "del" result, otherwise it only closes the screen, so its
        // text and icon are switched to match.
        if (editPosition >= 0) {
            binding.tvTextDel.setText("删除");
            binding.ivDel.setImageResource(R.mipmap.ic_del_batch_ct_dots_edit);
        } else {
            binding.tvTextDel.setText("返回");
            binding.ivDel.setImageResource(R.mipmap.ic_back_batch_ct_img_edit);
        }
        binding.llTitle.tvTitleContent.setText("编辑框选");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // With no path, no bitmap is loaded and neither message is posted, so cropView gets no
        // image and no corners.
        if (!StringUtils2.isEmptyOrNull(imagePath)) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(imagePath)
                    .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                  imageWidth = resource.getWidth();
                                  imageHeight = resource.getHeight();
                                  binding.cropView.setImageToCrop(resource);

                                  // The corners are applied through the handler 200 ms later
                                  // rather than here, after setImageToCrop has been given the
                                  // bitmap.
                                  if (editPosition >= 0) {
                                      handler.sendEmptyMessageDelayed(1, 200);
                                  } else {
                                      handler.sendEmptyMessageDelayed(2, 200);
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
                // Only an edit returns a result; in add mode the activity closes without calling
                // setResult, so the caller sees the default cancelled result.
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
                Point[] points = binding.cropView.getCropPoints();
                // Nothing happens on save unless cropView reports exactly four corners and there
                // is an entity to write into.
                if (points != null && points.length == 4) {

                    if (editPosition >= 0 || pagePosition != null) {
                        // The scale factors multiply corner coordinates, and the offsets shift
                        // them by where the image sits inside cropView.
                        float controlSizeW = binding.cropView.getCurrentScaleX();
                        float controlSizeH = binding.cropView.getCurrentScaleY();

                        int actLeft = binding.cropView.getCurrentActLeft();
                        int actTop = binding.cropView.getCurrentActTop();

                        int actualWidth = binding.cropView.getCurrentActWidth(); //图片显示的宽高
                        int actualHeight = binding.cropView.getCurrentActHeight();

                        int doubleOriginX = points[0].x;
                        int doubleOriginY = points[0].y;

                        float originX = doubleOriginX * controlSizeW;    // 原图坐标
                        float originY = doubleOriginY * controlSizeH;
                        pagePosition.setPoints(points);

                        // position keeps the unscaled top-left corner as cropView reported it.
                        List<Float> listPos = new ArrayList<>();
                        listPos.add((float) doubleOriginX);
                        listPos.add((float) doubleOriginY);
                        pagePosition.setPosition(listPos);

                        // Width comes from the top edge (corner 0 to 1) and height from the right
                        // edge (corner 1 to 2); the fourth corner is not used.
                        int doubleWidth = points[1].x - points[0].x;
                        int doubleHeight = points[2].y - points[1].y;

                        int singleWidth = doubleWidth;
                        int singleHeight = doubleHeight;
                        pagePosition.setWidth(singleWidth);
                        pagePosition.setHeight(singleHeight);

                        // Worked example: corners (100,50), (300,50), (300,250) with scale 0.5 and
                        // offsets (20,10) give originX 50, originY 25 and a size of 200x200, so
                        // rectF is (70,35)-(170,135).
                        RectF rectF = new RectF();
                        rectF.left = originX + actLeft;
                        rectF.top = originY + actTop;
                        rectF.right = originX + actLeft + pagePosition.getWidth() * controlSizeW;
                        rectF.bottom = originY + actTop + pagePosition.getHeight() * controlSizeH;
                        pagePosition.setRectF(rectF);

                        // The edit box is 100 wide, aligned to rectF's right edge, and at most 80
                        // tall. In the example it is (70,35)-(170,115), because the scaled height
                        // of 100 exceeds 80.
                        RectF rectEditF = new RectF();
                        rectEditF.left = actLeft + originX + pagePosition.getWidth() * controlSizeW - 100;
                        rectEditF.top = originY + actTop;
                        rectEditF.right = actLeft + originX + pagePosition.getWidth() * controlSizeW;

                        // 默认大小
                        if (pagePosition.getHeight() * controlSizeH > 80) {
                            rectEditF.bottom = originY + actTop + 80;
                        } else {
                            rectEditF.bottom = originY + actTop + pagePosition.getHeight() * controlSizeH;
                        }

                        pagePosition.setRectFEdit(rectEditF);

                        Gson gson = new Gson();
                        Intent intent = new Intent();

                        // The position extra is sent in both cases and stays -1 for an add.
                        if (editPosition >= 0) {
                            intent.putExtra("type", "edit");
                        } else {
                            intent.putExtra("type", "add");
                        }
                        intent.putExtra("position", editPosition);
                        intent.putExtra("PagePositionEntity", gson.toJson(pagePosition));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

}
