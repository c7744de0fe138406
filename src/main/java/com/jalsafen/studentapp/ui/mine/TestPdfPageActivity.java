/*
 * Lists two remote PDF entries and opens the tapped one in PdfFlipDetailActivity, downloading it
 * first when no local copy exists. init fills pdfFiles and then gives the list to PdfFileAdapter,
 * whose click listener turns the row into a local path. A download runs on OkHttp's background
 * thread, and its callback only posts MSG_DOWNLOAD_SUCCESS or MSG_DOWNLOAD_FAILED to handler.
 * handler runs on the main thread and opens whatever pdfName and pdfPath downLoadFile stored last,
 * so with overlapping downloads the most recent request's file is the one opened.
 */
package com.jalsafen.studentapp.ui.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestPdfPageBinding;

import app.util.FileUtils3;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import okio.BufferedSink;
import okio.Okio;

public class TestPdfPageActivity extends BaseActivity<ActivityTestPdfPageBinding> {

    public List<PdfFileItem> pdfFiles = new ArrayList<>();
    public PdfFileAdapter adapter;
    public static final int MSG_DOWNLOAD_SUCCESS = 100;
    public static final int MSG_DOWNLOAD_FAILED = 101;
    public String pdfName;
    public String pdfPath;
    /**
     * Created during field initialization, so it is bound to the looper of the thread that builds
     * the activity, the main thread. The loading dialog is dismissed for every message it
     * receives, including codes other than the two it handles.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            dismissLoadingDialog();
            if (msg.what == MSG_DOWNLOAD_SUCCESS) {
                ToastUtils.showToast("下载成功",false);
                openPdfFlip(pdfName, pdfPath);
            }else if (msg.what == MSG_DOWNLOAD_FAILED) {
                ToastUtils.showToast("下载失败",false);
            }
            return false;
        }
    });

    /**
     * PDF文件项
     */
    public static class PdfFileItem {
        /**
         * Also the base of the local file name, so two items with the same name share one cached
         * file; path is the remote URL that is downloaded.
         */
        public String name;
        public String path;

        public PdfFileItem(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("PDF文件列表");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(this::onBackClick);

        // Filled before the adapter is built, so the list already holds both items when it is
        // attached; adding items after setAdapter would need a notify call to show them.
        loadPdfFiles();
        initRecyclerView();
    }
    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        binding.rcPdfList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PdfFileAdapter(pdfFiles);
        binding.rcPdfList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is looked up in pdfFiles, which holds the items in the order they were
                // passed to the adapter.
                PdfFileItem item = pdfFiles.get(position);
                // For the item 测试文档1 the file name is 测试文档1.pdf, and savePath is saveDir followed
                // directly by that name, with no separator inserted here.
                String fileName = item.name + ".pdf";
                if (!fileName.endsWith(".pdf")) {
                    fileName = fileName + ".pdf";
                }
                String saveDir = FileUtils3.getSaveDir(mContext);
                String savePath = saveDir + fileName;
                File file = new File(savePath);

                // A file at savePath counts as a finished earlier download; its size and contents
                // are not checked.
                if (file.exists()) {
                    // 文件已存在，直接打开
                    openPdfFlip(item.name, savePath);
                } else {
                    // 文件不存在，先下载到本地再打开
                    downLoadFile(item.path,item.name,savePath);
                }
            }
        });
    }
    /**
     * Stores the name and path in fields before the request starts, because handler reads them
     * when the result message arrives; each call builds a new OkHttpClient.
     */
    public final void downLoadFile(String url,String pdfName,String pdfPath) {
        displayLoadingDialog("正在下载...",false);
        this.pdfName = pdfName;
        this.pdfPath = pdfPath;
        // 构建请求
        Request request = new Request.Builder()
                .url(url)
                .build();

        // 执行下载
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    File file = new File(pdfPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    // The sink is opened before the status is checked, so the file exists even for
                    // a failed response, which is why the else branch deletes it.
                    sink = Okio.buffer(Okio.sink(file));
                    // An error status or a response with no body is reported as a failure, and
                    // the file is removed so it is not taken as cached.
                    if (response.isSuccessful() && response.body() != null) {
                        sink.writeAll(response.body().source());
                        // Sent only after writeAll has drained the body into the sink.
                        handler.sendEmptyMessage(MSG_DOWNLOAD_SUCCESS);
                    } else {
                        file.delete();
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                    }
                } catch (Exception e) {
                    // Any exception thrown while the file is written, such as an IOException from
                    // the body stream, removes the partial file and reports failure.
                    e.printStackTrace();
                    new File(pdfPath).delete();
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                } finally {
                    // Closing the response releases the connection; closing the sink afterwards
                    // flushes any bytes still held in its buffer.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }
    /**
     * 加载测试资源（两个远程PDF文件）
     */
    private void loadPdfFiles() {
        // 测试文件1
        pdfFiles.add(new PdfFileItem("测试文档1",
                "https://static.example/testpdfread/test.pdf"));
        // 测试文件2
        pdfFiles.add(new PdfFileItem("测试文档2",
                "https://static.example/testpdfread/test.pdf"));
    }

    /**
     * Bound as a method reference to the title bar's back area in init.
     */
    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * BaseQuickAdapter calls convert for each visible row, and convert writes the item's name and
     * remote URL into the item_pdf_file layout.
     */
    public static class PdfFileAdapter extends BaseQuickAdapter<PdfFileItem, BaseViewHolder> {

        public PdfFileAdapter(@Nullable List<PdfFileItem> pdfFiles) {
            super(R.layout.item_pdf_file,pdfFiles);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, PdfFileItem item) {
            baseViewHolder.setText(com.jalsafen.studentapp.R.id.tv_name, item.name);
            baseViewHolder.setText(com.jalsafen.studentapp.R.id.tv_path, item.path);
        }
    }

    /**
     * 打开PDF详情页面
     */
    public final void openPdfFlip(String name, String path) {
        // Passes the local file path, not the URL, under pdf_path and the display name under
        // pdf_name; these keys must match the ones PdfFlipDetailActivity reads.
        Intent intent = new Intent(mContext, PdfFlipDetailActivity.class);
        intent.putExtra("pdf_path", path);
        intent.putExtra("pdf_name", name);
        startActivity(intent);
    }

}
