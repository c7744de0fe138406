/*
 * Lets the user erase parts of a saved image and returns the edited picture as a new file. init
 * decodes the "path" extra into the background image view and, after layout, sizes the doodle
 * container to fit the content area. It then adds an EraserDoodleView that fills that container.
 * The undo button and the three eraser-size buttons drive that view, and confirm captures the
 * container as a bitmap, saves it and returns its path. If the path is empty or does not decode,
 * no doodle view is added and the size buttons are never wired.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.FileUtils3;
import app.util.StringUtils2;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNotePaperEraserBinding;
import com.jalsafen.studentapp.widget.EraserDoodleView;

public class NotePaperEraserActivity extends BaseActivity<ActivityNotePaperEraserBinding> {

    /**
     * Source image path from the launching intent, read only in init.
     */
    public String path = "";

    //---简易涂鸦控件
    public EraserDoodleView doodleView;

    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture is built from the doodle container view, which init sized to fit,
                // and not from the source file at path.
                Bitmap bitmap = FileUtils3.viewToBitmap(binding.containerSimpleDoodle);
                if(bitmap != null){
                    String path = FileUtils3.saveBitmap(bitmap);
                    Intent intent = new Intent();
                    intent.putExtra("changepath",path);
                    // The URL is returned empty, and only the local path is filled in.
                    intent.putExtra("changeurl","");
                    setResult(RESULT_OK,intent);
                    // If the capture gives null, the screen stays open and no result is set.
                    finish();
                }
            }
        });
    }

    @Override
    public void init() {
        path = getIntent().getStringExtra("path");
        if(!StringUtils2.isEmptyOrNull(path)){
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if(bitmap != null){
                binding.ivScreenshot.setImageBitmap(bitmap);
                // Posted so that it runs after layout, when the parent has its real width and
                // height. Read directly in init, both would still be 0.
                binding.llParentContent.post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            //父容器
                            int parentWidth = binding.llParentContent.getWidth();
                            int parentHeight = binding.llParentContent.getHeight();
                            //预留20%的留白区域
                            int margin = parentWidth / 5;
                            int availableWidth = parentWidth - margin;
                            int availableHeight = parentHeight - parentHeight / 5;
                            //计算缩放比例，确保图片完全包含在可用区域内
                            float widthScale = (float) availableWidth / bitmap.getWidth();
                            float heightScale = (float) availableHeight / bitmap.getHeight();
                            // Taking the smaller scale keeps the whole image inside the area. A
                            // 2000 x 1000 bitmap in 800 x 1280 gives 0.4 and 1.28, so the scale is
                            // 0.4 and the container becomes 800 x 400.
                            float scale = Math.min(widthScale, heightScale);
                            //计算缩放后的新宽高
                            int newWidth = (int) (bitmap.getWidth() * scale);
                            int newHeight = (int) (bitmap.getHeight() * scale);
                            // The cast needs the container's parent to be a LinearLayout, and any
                            // exception here leaves the container at its layout size.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.containerSimpleDoodle.getLayoutParams();
                            layoutParams.width = newWidth;
                            layoutParams.height = newHeight;
                            binding.containerSimpleDoodle.setLayoutParams(layoutParams);
                        }catch(Exception e){
                        }
                    }
                });
                //添加橡皮擦控件
                doodleView = new EraserDoodleView(mContext);
                // Filling the container makes the eraser surface cover exactly the fitted area
                // sized in the posted step.
                binding.containerSimpleDoodle.addView(doodleView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                bindEraserSizeListeners();
            }
        }
        initListener();
    }

    /**绑定橡皮擦大小列表点击事件*/
    public final void  bindEraserSizeListeners(){
        binding.llLast.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(doodleView != null){
                    doodleView.backLast();
                }
            }
        });
        binding.llEraserSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Small, medium and large set widths 20, 40 and 60. The chosen size's oval turns
                // blue and the other two are reset to white, so only one is highlighted.
                doodleView.setPaintStrokeWidth(20);
                binding.ivEraserSmall.setBackgroundResource(R.drawable.shape_oval_blue);
                binding.ivEraserMedium.setBackgroundResource(R.drawable.shape_oval_white);
                binding.ivEraserLarge.setBackgroundResource(R.drawable.shape_oval_white);
            }
        });
        binding.llEraserMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doodleView.setPaintStrokeWidth(40);
                binding.ivEraserSmall.setBackgroundResource(R.drawable.shape_oval_white);
                binding.ivEraserMedium.setBackgroundResource(R.drawable.shape_oval_blue);
                binding.ivEraserLarge.setBackgroundResource(R.drawable.shape_oval_white);
            }
        });
        binding.llEraserLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doodleView.setPaintStrokeWidth(60);
                binding.ivEraserSmall.setBackgroundResource(R.drawable.shape_oval_white);
                binding.ivEraserMedium.setBackgroundResource(R.drawable.shape_oval_white);
                binding.ivEraserLarge.setBackgroundResource(R.drawable.shape_oval_blue);
            }
        });
    }

}
