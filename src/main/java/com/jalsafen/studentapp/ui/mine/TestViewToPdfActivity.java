/*
 * Renders a text view into a multi-page PDF in the app's file directory and then opens it. The
 * title-bar action calls createPdfFromView. That method slices the view into pages of fixed height
 * by shifting the canvas, writes the document, and posts a delayed success message. The handler
 * then dismisses the loading dialog and opens the file at the same path. A write failure posts
 * failureCode instead, which shows a toast.
 */
package com.jalsafen.studentapp.ui.mine;

import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestViewToPdfBinding;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public class TestViewToPdfActivity extends BaseActivity<ActivityTestViewToPdfBinding> {

    /**
     * Message codes for handler; the two values only need to differ from each other.
     */
    public int successCode=101;

    public int failureCode=102;

    public Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what==successCode){
                dismissLoadingDialog2();
                // Must match the path written in createPdfFromView, because the file is opened by
                // name.
                String pdfPath=FileUtils3.getDirPath(mContext) + "testviewpdf.pdf";
                FileUtils3.openFile(mContext,pdfPath);
            }
            if(msg.what==failureCode){
                dismissLoadingDialog2();
                ToastUtils.showToast("文件生成失败，请稍后重试",false);
            }
            return false;
        }
    });

    @Override
    public void init() {
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("生成");
        // The view's own drawing is what goes into the PDF, so this typeface is the one that
        // appears in the pages.
        binding.tvContent.setTypeface(AppConfig.sourceHanSerifFont);
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPdfFromView(binding.tvContent);
            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void createPdfFromView(View content) {
        displayLoadingDialog2("处理中...",false);
        String pdfPath=FileUtils3.getDirPath(mContext) + "testviewpdf.pdf";
        // Only the argument is checked for null; page sizes and drawing below use
        // binding.tvContent directly. The dialog is dismissed first so it does not stay up on this
        // early return.
        if(content == null){
            dismissLoadingDialog2();
            Logger.log("createPdfFromView","content and pdfPath can not be null!");
            return;
        }

        // 创建PdfDocument对象
        PdfDocument pdfDocument = new PdfDocument();

        PdfDocument.Page page = null;
        //PdfDocument 的高宽将会是content 的宽高，我们的内容有可能超过pdf.
        int pdfHeight = (int) (binding.tvContent.getWidth() * 1.4);
        //计算每页的行数
        int totalReadLine=binding.tvContent.getLineCount();
        int oneHeight=binding.tvContent.getLineHeight();

        int remain=pdfHeight%oneHeight;
        // Lines per page, rounded up: a 1400 px page with 60 px lines gives 23 remainder 20, so
        // 24.
        int oneReadLine=pdfHeight/oneHeight;
        if(remain!=0){
            oneReadLine+=1;
        }
        // Content height is estimated as line count times line height, not taken from the view's
        // measured height; page height is 1.4 times the view width, so a 1000 px wide view gives
        // 1400 px pages.
        int totalHeight=totalReadLine*oneHeight;
        remain=totalHeight%pdfHeight;
        // Pages, rounded up: 50 lines of 60 px over 1400 px pages gives 3.
        int curPages = totalHeight / pdfHeight;
        if(remain!=0){
            curPages+=1;
        }

        // Each iteration opens page i+1 with the same size, and the content rect covers the whole
        // page.
        for (int i = 0; i < curPages; i++) {
            page = pdfDocument.startPage(
                    new PdfDocument.PageInfo.Builder(binding.tvContent.getWidth(),(int) (binding.tvContent.getWidth() * 1.4), i + 1)
                            .setContentRect(new Rect(
                                    0,0,binding.tvContent.getWidth(),pdfHeight
                            ))
                            .create());

            // Shifts the canvas up by i page heights so the i-th slice of the view falls inside
            // this page, plus 8 dp downward; for i=2 and 1400 px pages that is -2800 px + 8 dp.
            page.getCanvas().translate(0, (-1) * i * pdfHeight+ScreenUtils.dip2px(mContext,8));
            // The whole view is drawn, and only the part that falls within the page bounds shows.
            binding.tvContent.draw(page.getCanvas());
            // A page must be finished before the next one is started, because PdfDocument allows
            // only one open page at a time.
            pdfDocument.finishPage(page);
        }

        try {

            Logger.log("createPdfFromView","String:"+pdfPath);

            // 将PdfDocument写入文件
            try (FileOutputStream fileOutputStream = new FileOutputStream(pdfPath)) {
                pdfDocument.writeTo(fileOutputStream);
            }
            // Success is posted after 500 ms, and the loading dialog stays visible until then.
            handler.sendEmptyMessageDelayed(successCode,500);
        } catch (IOException e) {
            handler.sendEmptyMessage(failureCode);
            Logger.log("createPdfFromView","createPdfFromView-IOException:");
            e.printStackTrace();
        }finally {
            Logger.log("createPdfFromView","createPdfFromView-finally:");
            // Closing in finally frees the document whether or not the write succeeded; it cannot
            // be used afterward.
            pdfDocument.close();
        }
    }
}
