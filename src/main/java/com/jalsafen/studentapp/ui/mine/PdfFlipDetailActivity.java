/*
 * Opens a local PDF named by the pdf_path extra and shows its pages one per screen in a horizontal
 * ViewPager2 fed by PdfRenderer. Each page change builds an audio URL from the page number and
 * plays it only if that URL is in audioUrls. The renderer, its file descriptor and the MediaPlayer
 * are held in fields so onDestroy can release them.
 */
package com.jalsafen.studentapp.ui.mine;

import android.graphics.pdf.PdfRenderer;
import android.media.MediaPlayer;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalsafen.studentapp.adapter.PdfPageAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPdfFlipDetailBinding;

import app.util.Logger;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfFlipDetailActivity extends BaseActivity<ActivityPdfFlipDetailBinding> {

    public String pdfPath;

    public String pdfName;

    /**
     * Shared with PdfPageAdapter and closed in onDestroy before the descriptor it reads from.
     */
    public PdfRenderer pdfRenderer;

    public ParcelFileDescriptor fileDescriptor;
    public PdfPageAdapter pageAdapter;


    /**
     * Allow-list of clip URLs; a page whose built URL is not in this list plays nothing.
     */
    public List<String> audioUrls = new ArrayList<>();
    public MediaPlayer mediaPlayer;

    @Override
    public void init() {
        pdfPath = getIntent().getStringExtra("pdf_path");
        pdfName = getIntent().getStringExtra("pdf_name");

        audioUrls.clear();
        audioUrls.add("https://static.learning.example/testpdfread/1.mp3");
        audioUrls.add("https://static.learning.example/testpdfread/2.mp3");
        audioUrls.add("https://static.learning.example/testpdfread/6.mp3");
        audioUrls.add("https://static.learning.example/testpdfread/8.mp3");


        // pdf_name is optional; without it the title view keeps whatever text it had but is still
        // made visible.
        if(pdfName != null) {
            binding.llTitle.tvTitleContent.setText(pdfName);
        }

        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(this::onBackClicked);


        openPdf();
    }

    private void openPdf() {

        // A missing pdf_path extra leaves the pager empty and shows no message.
        if (pdfPath != null) {

            File file = new File(pdfPath);

            // 确认文件存在
            if (!file.exists()) {
                ToastUtils.showToast("文件不存在，请检查路径", false);
                return;
            }

            try {

                // 创建PdfRenderer
                fileDescriptor = ParcelFileDescriptor
                        .open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                // The descriptor must stay open while the renderer is in use, so neither is closed
                // here.
                pdfRenderer = new PdfRenderer(fileDescriptor);

                pageAdapter = new PdfPageAdapter(pdfRenderer);

                binding.vpPdf.setAdapter(pageAdapter);
                binding.vpPdf.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);


                binding.vpPdf.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // 切换页面时自动播放语音
                        playAudioForPage(position);
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
                // 处理文件打开失败的情况，比如显示错误信息
                ToastUtils.showToast("PDF打开失败: " + e.getMessage(), false);
            }
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Example: pageIndex 0 builds the URL ending in 1.mp3, which is listed and plays; pageIndex 2
     * builds 3.mp3, which is not listed, so the player is only reset and stays silent.
     */
    public final void playAudioForPage(int pageIndex) {

        try {
            //pageIndex 开始是0
            final String audioUrl = "https://static.learning.example/testpdfread/"
                    +(pageIndex+1)+".mp3";
            // One player is reused across pages: reset stops the previous page's clip and returns
            // it to the idle state so that a new data source can be set.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset(); // 重置MediaPlayer状态
            }

            Logger.log("mCurrentIndex", "mCurrentIndex============" + pageIndex);

            if(audioUrls.contains(audioUrl)) {
                mediaPlayer.setDataSource(audioUrl);
                // Playback begins only when the prepared listener fires, not on this call.
                mediaPlayer.prepareAsync(); // 准备播放器

                // 添加准备完成的回调来确保在准备好之后开始播放
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start(); // 准备好后开始播放
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Logger.log("MediaPlayer", "Error playing audio: " + what + ", " + extra);
                        // Returning true marks the error as handled, so no completion callback
                        // follows it.
                        return true;
                    }
                });
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is released before the PDF resources, and the field is nulled so the released
        // player is not used again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // 确保在 Activity 销毁时关闭 PdfRenderer 和 ParcelFileDescriptor
        try {
            // The renderer is closed before the descriptor it reads from.
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
