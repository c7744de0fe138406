/*
 * Shows each page of an open PdfRenderer as one RecyclerView row, taking the item count straight
 * from the renderer's page count. Each bind opens the page, draws it into a new bitmap at twice
 * its size, gives the bitmap to the row's ImageView and closes the page again. The renderer is
 * passed in by the caller, and a null renderer gives an empty list.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;

public class PdfPageAdapter
        extends RecyclerView.Adapter<PdfPageAdapter.PageViewHolder> {

    private PdfRenderer mPdfRenderer;

    public PdfPageAdapter(PdfRenderer renderer) {
        this.mPdfRenderer = renderer;
    }

    @Override
    public int getItemCount() {
        return mPdfRenderer != null ? mPdfRenderer.getPageCount() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // Skips positions beyond the page count, so a stale bind never opens a page that does not
        // exist.
        if (mPdfRenderer != null && position < mPdfRenderer.getPageCount()) {
            holder.bind(mPdfRenderer, position);
        }
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pdf_page,
                        parent, false);
        return new PageViewHolder(v);
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPage;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPage = itemView.findViewById(R.id.iv_pdf_page);
        }

        public void bind(PdfRenderer renderer, int position) {
            PdfRenderer.Page page = null;
            try {
                page = renderer.openPage(position);
                // 生成高质量 Bitmap
                int scale = 2;
                // Page sizes are in points, and doubling them sets the bitmap size: a 595 x 842
                // page becomes 1190 x 1684 pixels, about 8 MB at 4 bytes per pixel in ARGB_8888.
                Bitmap bmp = Bitmap.createBitmap(
                        page.getWidth() * scale,
                        page.getHeight() * scale,
                        Bitmap.Config.ARGB_8888);
                // Null clip and transform arguments make the page fill the whole bitmap.
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                ivPage.setImageBitmap(bmp);
            } catch (Exception e) {
                // On failure the stack trace is only printed; the ImageView keeps whatever it
                // showed before, which on a recycled row can be another page.
                e.printStackTrace();
            } finally {
                // PdfRenderer allows only one open page at a time, so the page is closed in
                // finally, including after a failure, or the next bind could not open a page.
                if (page != null) {
                    page.close();
                }
            }
        }
    }
}
