/*
 * Shows a course attachment PDF whose URL, name and expected MD5 arrive as intent extras. It
 * builds a cache path from the name and reuses a cached file whose MD5 matches; otherwise it
 * downloads the file with OkHttp. Download results cross from OkHttp's callback thread to
 * messageHandler. On success the handler opens the file in the swipeable PDFView, and on failure
 * it shows a toast. A message with what 1 takes a second route: it opens the file with Android's
 * PdfRenderer and draws pages in batches of three into bitmaps for pdfPageAdapter. localPath is
 * shared by every route: it is set before any download and then read by the handler, the renderer
 * and the print and download buttons.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import event.EventBusHelper;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.adapter.PdfRendererImgAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseAttachPdfBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dsweb.CompletionHandler;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class CourseAttachPdfActivity extends BaseActivity<ActivityCourseAttachPdfBinding> {

   /**
    * Both come from intent extras in init, and an empty value for either ends the screen through
    * the error dialog.
    */
   public String pdfUrl = "";
   public String pdfName = "";

   /**
    * Absolute path of the cached PDF, set by verifyOrDownloadPdf; it stays empty when the extras
    * or the name are rejected, which makes the print and download buttons do nothing.
    */
   public String localPath = "";
   /**
    * Taken from the filemd5 extra; a cached file is reused only when its computed MD5 equals this.
    */
   public String expectedMd5 = "";
   public PdfRenderer pdfRenderer = null;
   public PdfRendererImgAdapter pdfPageAdapter;
   /**
    * Index of the first page the next renderNextPages call draws; it grows by each batch's size.
    */
   public int nextPageIndex = 0;
   public int pagesPerBatch = 3;
   /**
    * Once this many bitmaps are held, load-more is switched off, and a longer document gets the
    * adapter mask at position pageLimit - 1.
    */
   public int pageLimit = 60;
   public List<Bitmap> renderedBitmaps = new ArrayList<>();
   /**
    * Message codes for download results; they differ from each other and from 1, which the handler
    * treats as a request to open PdfRenderer.
    */
   public int downloadSuccessWhat = 100;
   public int downloadFailWhat = 101;
   /**
    * Built on the activity's thread without an explicit Looper, so messages sent from OkHttp's
    * background callbacks are handled back on that thread, where views may be touched. Returning
    * false lets the Handler also run its own handleMessage.
    */
   public Handler messageHandler = new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(@NonNull Message msg) {
         if (msg.what == 1) {
            openPdfRenderer();
         }

         if (msg.what == downloadSuccessWhat) {
            // Posts MessageEvent 10068 with empty text each time a file is ready, whether it was
            // freshly downloaded or reused from the cache.
            EventBusHelper.getInstance().post(new MessageEvent(10068
                  , ""));
            File file = new File(localPath);
            // Only an existing file is shown; the loading dialog is swapped for the rendering one,
            // which setupPdfView's listeners later dismiss.
            if (file.exists()) {
               dismissLoadingDialog2();
               displayLoadingDialog2("渲染中", true);
               setupPdfView(file);
            }
         }

         if (msg.what == downloadFailWhat) {
            dismissLoadingDialog2();
            ToastUtils.show("文件下载失败", false);
         }
         return false;
      }
   });

   @Override
   public void init() {
      binding.llTitle.tvTitleContent.setText("文档");
      binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
      pdfUrl = getIntent().getStringExtra("pdfurl");
      pdfName = getIntent().getStringExtra("pdfname");
      expectedMd5 = getIntent().getStringExtra("filemd5");
      // Both extras are required: the name becomes the cache file name and the URL is the download
      // source.
      if (StringUtils2.isEmpty(pdfUrl) || StringUtils2.isEmpty(pdfName)) {
         showErrorDialog("文档不存在了");
      } else {
         binding.llTitle.tvTitleContent.setText(pdfName);
         verifyOrDownloadPdf();
      }
      initListener();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   private void downloadPdf() {
      final String loadurl = pdfUrl;
      final long startTime = System.currentTimeMillis();
      Logger.log("DOWNLOAD", "startTime=" + startTime);
      final Request request = new Request.Builder().url(loadurl).build();
      // A new OkHttpClient is made per download; its callbacks run on a worker thread, so results
      // reach the UI only through messageHandler.
      final Call call = new OkHttpClient().newCall(request);
      call.enqueue(new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            e.printStackTrace();
            messageHandler.sendEmptyMessage(downloadFailWhat);
            Logger.log("DOWNLOAD", "download failed");
         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
            BufferedSink sink = null;
            try {
               // Any non-2xx status reports failure before anything is written to localPath.
               if (!response.isSuccessful()) {
                  messageHandler.sendEmptyMessage(downloadFailWhat);
                  Logger.log("DOWNLOAD", "download failed, code=" + response.code());
                  return;
               }
               // Okio.sink creates or truncates the file at localPath and writeAll streams the
               // whole body into it; the success message is sent only after the sink is closed, so
               // the handler reads a complete file.
               File dest = new File(localPath);
               sink = Okio.buffer(Okio.sink(dest));
               sink.writeAll(response.body().source());
               sink.close();
               messageHandler.sendEmptyMessage(downloadSuccessWhat);
               Logger.log("DOWNLOAD", "download success");
               Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
            } catch (Exception e) {
               e.printStackTrace();
               messageHandler.sendEmptyMessage(downloadFailWhat);
               Logger.log("DOWNLOAD", "download failed");
            } finally {
               if (sink != null) {
                  sink.close();
               }
            }
         }
      });
   }

   private void verifyOrDownloadPdf() {
      String localFileNamePdf = pdfName;
      // ".pdf" is added when missing, e.g. "Lesson 3" becomes "Lesson 3.pdf".
      if (!localFileNamePdf.endsWith(".pdf")) {
         localFileNamePdf = localFileNamePdf + ".pdf";
      }
      // Rejects a name with directory parts: for "notes/ch1.pdf" getName returns "ch1.pdf", which
      // differs, so no path with extra directory levels is built.
      if (!new File(localFileNamePdf).getName().equals(localFileNamePdf)) {
         showErrorDialog("文档不存在了");
         return;
      }
      // The cache directory string is joined directly with the name and stored in localPath before
      // any check, so a later download writes to the same place.
      String newPdfPath = FileUtils3.getFileDir(mContext) + localFileNamePdf;
      File localPdfFile = new File(newPdfPath);
      localPath = newPdfPath;
      if (localPdfFile.exists()) {
         //文件存在检查md5
         Logger.log("md5Check", "md5Check------local=" + FileUtils3.getFileMd5(localPdfFile));
         Logger.log("md5Check", "md5Check------net=" + expectedMd5);
         // By the equals contract, a null filemd5 extra makes this comparison false, so the file
         // is downloaded again.
         if (FileUtils3.getFileMd5(localPdfFile).equals(expectedMd5)) {
            //加载本地PDF
            messageHandler.sendEmptyMessage(downloadSuccessWhat);
            Logger.log("md5Check", "md5Check------111111");
         } else {
            //从网络重新下载文件
            localPdfFile.delete();
            displayLoadingDialog2("加载文件...", true);
            downloadPdf();
            Logger.log("md5Check", "md5Check------222222");
         }

      } else {
         //文件不存在
         displayLoadingDialog2("加载文件...", true);
         downloadPdf();
         Logger.log("md5Check", "md5Check------333333");
      }
   }

   private void renderNextPages() {
      if (pdfRenderer == null) {
         return;
      }

      int pageCount = pdfRenderer.getPageCount();
      Logger.log("pageCount", "pageCount=" + pageCount);

      // For a 100-page file the mask goes on position 59, the last page within the 60-page cap; -1
      // means no mask when the whole document fits.
      if (pageLimit < pageCount) {
         pdfPageAdapter.setShowMaskPosition(pageLimit - 1);
      } else {
         pdfPageAdapter.setShowMaskPosition(-1);
      }

      // Past the last page, the list is told there is no more data and the dialog is closed.
      if (nextPageIndex >= pageCount) {
         binding.smartPdfRender.finishLoadMoreWithNoMoreData();
         dismissLoadingDialog2();
         return;
      }

      int pagesThisBatch = pagesPerBatch;
      // Shortens the last batch to the pages left. With 10 pages and nextPageIndex 8, 10 - 1 - 8 =
      // 1 is below 3, so the batch is 10 - 8 = 2 pages (8 and 9). At nextPageIndex 6 the test
      // gives 3, so the full batch of pages 6 to 8 is drawn.
      if (pageCount - 1 - nextPageIndex < pagesPerBatch) {
         pagesThisBatch = pageCount - nextPageIndex;
      }

      WindowManager wm = this.getWindowManager();
      // Target width is the screen width less 30dp; bitmaps are drawn at twice that width for
      // sharper output.
      float width = wm.getDefaultDisplay().getWidth() - ScreenUtils.dp2px(mContext, 30f);
      wm.getDefaultDisplay().getHeight();



      for (int i = nextPageIndex; i < nextPageIndex + pagesThisBatch; i++) {
         PdfRenderer.Page page = pdfRenderer.openPage(i);

         try {
            // Height keeps the page's aspect ratio. For width 1050 and a 612 x 792 page, the
            // bitmap is 2100 x 2717, because 792 * 1050 / 612 * 2 = 2717.6 is truncated.
            Bitmap bt = Bitmap.createBitmap((int) ((width) * 2), (int) (page.getHeight() * width / page.getWidth() * 2), Bitmap.Config.ARGB_8888);
            // A null clip and null transform fill the whole bitmap with the page.
            page.render(bt, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            renderedBitmaps.add(bt);  // 将每一页的Bitmap存入列表
            page.close();
         } catch (OutOfMemoryError e) {
            page.close();
         }
      }

      pdfRenderer.close();

      //更新界面
      if (renderedBitmaps.size() > 0) {
         Logger.log("bitmapList", "bitmapList====bitmapList.size()=" + renderedBitmaps.size());
         // The first batch reloads the whole adapter; later batches refresh only the range
         // starting at the old index.
         if (nextPageIndex == 0) {
            pdfPageAdapter.notifyDataSetChanged();
         } else {
            pdfPageAdapter.notifyItemRangeChanged(nextPageIndex, pagesThisBatch);
         }

      }

      // Advanced only after the notify call, because the range above uses the old index.
      nextPageIndex += pagesThisBatch;

      // The same method serves pull-to-refresh and load-more, so whichever one is running gets
      // finished.
      if (binding.smartPdfRender.getState() == RefreshState.Refreshing) {
         binding.smartPdfRender.finishRefresh();
      } else {
         binding.smartPdfRender.finishLoadMore();
      }

      //达到页数上限后不能上拉
      if (renderedBitmaps.size() >= pageLimit) {
         binding.smartPdfRender.setEnableLoadMore(false);
      } else {
         binding.smartPdfRender.setEnableLoadMore(true);
      }


      dismissLoadingDialog2();//先渲染三页，再停止对话框
   }

   public class JsTokenBridge {
      @JavascriptInterface
      public void getNwqToken(Object obj, CompletionHandler handler) {
         handler.complete(FileUtils3.getToken());

      }
   }

   private void initListener() {
      binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });
      binding.llOpenVip.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
            startActivity(intent);
         }
      });

      binding.tvPrint.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Print and download act only on a file already at localPath; when the path is still
            // empty or nothing is there, a tap does nothing.
            if (StringUtils2.isEmpty(localPath)) {
               return;
            }
            File file = new File(localPath);
            if (file.exists()) {
               FileUtils3.printFile(mContext, localPath);
            }
         }
      });
      binding.tvDownload.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (StringUtils2.isEmpty(localPath)) {
               return;
            }
            File file = new File(localPath);
            if (file.exists()) {
               FileUtils3.downloadFile(mContext, localPath);
            }
         }
      });
   }

   /**
    * Called only from the handler on message what 1. An empty path and a missing file each get
    * their own toast code, 101 or 102, and both close the loading dialog.
    */
   private void openPdfRenderer() {
      if (StringUtils2.isEmpty(localPath)) {
         ToastUtils.show("文件不存在101", false);
         dismissLoadingDialog2();
         return;
      }
      File file = new File(localPath);
      if (!file.exists()) {
         ToastUtils.show("文件不存在102", false);
         dismissLoadingDialog2();
         return;
      }

      ParcelFileDescriptor fileDescriptor = null;
      try {
         fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      }
      try {
         // If construction fails, pdfRenderer keeps its old value, and renderNextPages returns at
         // once while it is null.
         pdfRenderer = new PdfRenderer(fileDescriptor);
      } catch (IOException e) {
         e.printStackTrace();
      }
      // Draws the first batch straight away.
      renderNextPages();
   }

   private void setupPdfView(File file) {
      // PDFView loads the file by itself, apart from pdfRenderer. dismissLoadingDialog2 is called
      // on load complete, on each scroll and on error, so whichever comes first closes the dialog.
      binding.pdfView.fromFile(file)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onDraw(new OnDrawListener() {
               @Override
               public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

               }
            })
            .onDrawAll(new OnDrawListener() {
               @Override
               public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

               }
            })
            .onLoad(new OnLoadCompleteListener() {
               @Override
               public void loadComplete(int nbPages) {
                  //加载完成
                  dismissLoadingDialog2();
               }
            })
            .onPageChange(new OnPageChangeListener() {
               @Override
               public void onPageChanged(int page, int pageCount) {

               }
            })
            .onPageScroll(new OnPageScrollListener() {
               @Override
               public void onPageScrolled(int page, float positionOffset) {
                  dismissLoadingDialog2();
               }
            })
            .onError(new OnErrorListener() {
               @Override
               public void onError(Throwable t) {
                  dismissLoadingDialog2();
                  ToastUtils.show("文件加载失败", false);
               }
            })
            .onPageError(new OnPageErrorListener() {
               @Override
               public void onPageError(int userPage, Throwable t) {

               }
            })
            .onTap(new OnTapListener() {
               @Override
               public boolean onTap(MotionEvent event) {
                  return false;
               }
            })
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0)
            .load();
   }

   /**
    * The dialog cannot be cancelled and its only button finishes the activity, so a missing or
    * rejected document always ends the screen; thetName is the message shown.
    */
   private void showErrorDialog(String thetName) {
      new DialogBuilder(mContext)
            .title("")
            .message(thetName)
            .setCancelable(false)
            .rightText("退出")
            .setRightOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  finish();
               }
            })
            .build().show();
   }
}
