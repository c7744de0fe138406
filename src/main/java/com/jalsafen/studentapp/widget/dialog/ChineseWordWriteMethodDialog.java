/*
 * Shows a dialog that splits the given text into its Chinese characters, lists them in a grid and,
 * for the selected one, shows a stroke image page, a stroke-order HTML page and a stroke-order
 * name. The constructor builds the character list and sends one request with all kept characters
 * joined. The presenter answers through onGetHanZiDetailSuccess, which fills three maps keyed by
 * character and then selects position 0. Every later selection goes through switchPosition, which
 * reads those maps and shows or hides each section. The dialog cannot be cancelled by back or
 * outside touch, so the finish button closes it, and only when a listener is set.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ChineseWordWriteMethodAdapter;
import com.jalsafen.studentapp.entity.ChineseWordWriteMethodEntity;
import com.jalsafen.studentapp.entity.GetHanZiDetailResEntity;
import com.jalsafen.studentapp.presenter.GetHanZiDetailPresenter;
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import app.contract.ApiContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChineseWordWriteMethodDialog extends Dialog implements ApiContracts.HanZiDetailView {
    private Context mContext;
    private MaxLimitRecyclerView rc_words;
    private View convertView;
    private TextView tv_finish;
    private WebView web_svg;
    private LinearLayout ll_parent_svg;
    private TextView tv_stroke_order_name;
    private LinearLayout ll_parent_list;
    private TextView tv_title_svg;
    private LinearLayout ll_parent_method;
    private LinearLayout ll_parent_name;
    private LinearLayout ll_parent_method_web;

    /**
     * Holds the WebView most recently created by initMethodWebData; each call replaces it, and
     * setOnDismissListener destroys whichever one it points to at that moment.
     */
    WebView mWebView;

    /**
     * One entity per kept character, in input order; positions here match adapter positions and
     * the indexes switchPosition receives. A repeated character gets a separate entry each time.
     */
    private List<ChineseWordWriteMethodEntity> chineseWordWriteMethodEntityList=new ArrayList<>();
    ChineseWordWriteMethodAdapter wordWriteMethodAdapter;

    private OnChildListener onChildListener;
    private GetHanZiDetailPresenter getHanZiDetailPresenter;

    /**
     * Filled by onGetHanZiDetailSuccess and keyed by the single character, so a repeated character
     * in the reply overwrites the earlier value. svgMap holds a URL loaded into web_svg, methodMap
     * an HTML string, and nameMap display text.
     */
    Map<String,String> svgMap=new HashMap<>();
    Map<String,String> methodMap=new HashMap<>();
    Map<String,String> nameMap=new HashMap<>();

    public ChineseWordWriteMethodDialog(Context context, String word) {
        this(context, R.style.quick_option_dialog, word);
        mContext = context;
    }

    public ChineseWordWriteMethodDialog(Context context, int theme, String word) {
        super(context, theme);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_chinese_word_write_method, null);
        rc_words=convertView.findViewById(R.id.rc_words);
        tv_finish=convertView.findViewById(R.id.tv_finish);
        web_svg=convertView.findViewById(R.id.web_svg);
        ll_parent_svg=convertView.findViewById(R.id.ll_parent_svg);
        tv_stroke_order_name=convertView.findViewById(R.id.tv_stroke_order_name);
        ll_parent_list=convertView.findViewById(R.id.ll_parent_list);
        tv_title_svg=convertView.findViewById(R.id.tv_title_svg);
        ll_parent_method=convertView.findViewById(R.id.ll_parent_method);
        ll_parent_name=convertView.findViewById(R.id.ll_parent_name);
        ll_parent_method_web=convertView.findViewById(R.id.ll_parent_method_web);
        // Clips web_svg to a rectangle with corners of radius 32 pixels, computed from the view's
        // current size each time the outline is requested.
        web_svg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 32);
            }
        });
        web_svg.setClipToOutline(true);

        String wrAll="";

        // Keeps only characters that are non-empty, not a space and pass StringUtils2.isChinese,
        // walking the text one UTF-16 unit at a time. Example: "ab 中文" keeps two characters, so
        // the list gets two entries and wrAll becomes those two joined.
        if (!StringUtils2.isEmptyOrNull(word)) {
            for (int i = 0; i < word.length(); i++) {
                String dir = word.substring(i, i + 1);
                if (!StringUtils2.isEmptyOrNull(dir) && !" ".equals(dir) && StringUtils2.isChinese(dir)) {
                    wrAll += dir;
                    ChineseWordWriteMethodEntity chineseWordWriteMethodEntity = new ChineseWordWriteMethodEntity();
                    chineseWordWriteMethodEntity.setWord(dir);
                    chineseWordWriteMethodEntityList.add(chineseWordWriteMethodEntity);
                }
            }
            // Uses one grid column per character when there are 1 to 4, otherwise 5 columns; an
            // empty list also falls into the 5-column branch, which avoids a span count of zero
            // that GridLayoutManager rejects. Example: 3 characters give 3 columns, and 7 give 5
            // columns over two rows.
            if (chineseWordWriteMethodEntityList.size()>0 && chineseWordWriteMethodEntityList.size()<5) {
                rc_words.setLayoutManager(new GridLayoutManager(context, chineseWordWriteMethodEntityList.size()));
                wordWriteMethodAdapter=new ChineseWordWriteMethodAdapter(chineseWordWriteMethodEntityList);
                rc_words.setAdapter(wordWriteMethodAdapter);
                wordWriteMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        switchPosition(position);
                    }
                });
            }else {
                rc_words.setLayoutManager(new GridLayoutManager(context, 5));
                wordWriteMethodAdapter=new ChineseWordWriteMethodAdapter(chineseWordWriteMethodEntityList);
                rc_words.setAdapter(wordWriteMethodAdapter);
                wordWriteMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        switchPosition(position);
                    }
                });
            }
        }
        // The request is only made when at least one character was kept, so text without Chinese
        // characters leaves every detail section as the layout defines it and never reaches
        // onGetHanZiDetailSuccess.
        if (!StringUtils2.isEmptyOrNull(wrAll)){
            requestGetHanZiDetail(wrAll);
        }
        // A tap does nothing when no OnChildListener is set. Together with setCancelable(false) in
        // onCreate, the caller must set a listener for the dialog to close this way.
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null){
                    onChildListener.onClickSure();
                    dismiss();
                }
            }
        });
        // Window features must be requested before content is set, because Android throws if
        // requestWindowFeature comes after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches no longer dismiss the dialog. The width is then
        // stretched to the display width, and the height keeps the window's current value.
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width=d.getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
    }
    @Override
    public void showLoadingDialog(String type, boolean isDisAppearOriPage) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Copies each reply entry that has a non-empty character into the three maps, skipping any
     * field that is empty, then shows the first character. Lookups go by character, not by index,
     * so the reply may list characters in any order. A null or empty reply changes nothing.
     */
    @Override
    public void onGetHanZiDetailSuccess(GetHanZiDetailResEntity getHanZiDetailResEntity) {
        if (getHanZiDetailResEntity!=null){
            List<ChineseWordWriteMethodEntity> hanzidetail=getHanZiDetailResEntity.getHanzidetail();
            if (hanzidetail!=null && hanzidetail.size()>0){
                for (int i = 0; i < hanzidetail.size(); i++) {
                    ChineseWordWriteMethodEntity detail=hanzidetail.get(i);
                    if (!StringUtils2.isEmptyOrNull(detail.getWord())){
                        if (!StringUtils2.isEmptyOrNull(detail.getStrokesvg())){
                            svgMap.put(detail.getWord(), detail.getStrokesvg());
                        }
                        if (!StringUtils2.isEmptyOrNull(detail.getStrokeorderhtml())){
                            methodMap.put(detail.getWord(), detail.getStrokeorderhtml());
                        }
                        if (!StringUtils2.isEmptyOrNull(detail.getStrokeordername())){
                            nameMap.put(detail.getWord(), detail.getStrokeordername());
                        }
                    }
                }
                // Runs whenever the reply had at least one entry, even if none of them filled a
                // map; in that case position 0 is selected with every section hidden.
                switchPosition(0);
            }
        }
    }

    @Override
    public void onGetHanZiDetailFailed(String errorMessage) {

    }
    /**
     * Builds a fresh WebView for every call and loads methodHtml as an inline HTML document with
     * JavaScript and DOM storage enabled. It then makes that WebView the only child of
     * ll_parent_method_web. Any exception is swallowed and leaves the container as it was at that
     * point.
     */
    private void initMethodWebData(String methodHtml) {
        try {
            mWebView = new WebView(mContext) ;
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings ws = mWebView.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setDomStorageEnabled(true);
            ws.setUseWideViewPort(true);
            Logger.debug("methodHtml", "------methodHtml------"+methodHtml);
            mWebView.loadDataWithBaseURL("https://api.example",methodHtml, "text/html", "utf-8", null);
            ll_parent_method_web.removeAllViews();
            ll_parent_method_web.addView(mWebView);
        }catch (Exception e){}
    }
    /**
     * Loads strokesvg as a URL into the existing web_svg and reapplies its settings on every call.
     * The background color gets alpha 2 out of 255, so it is nearly transparent.
     */
    private void initSVGWebData(String strokesvg) {
        if (web_svg != null) {
            web_svg.getSettings().setJavaScriptEnabled(true);
            web_svg.getSettings().setDomStorageEnabled(true);
            web_svg.getSettings().setAllowContentAccess(true);
            web_svg.getSettings().setDisplayZoomControls(true);
            web_svg.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_fafbff));
            web_svg.getBackground().setAlpha(2);
            web_svg.setWebChromeClient(new WebChromeClient());
            web_svg.setWebViewClient(new WebViewClient() {
                @Override // 返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 给WebView加载url
                    view.loadUrl(url);
                    // 返回true
                    return true;
                }
            });
            web_svg.loadUrl(strokesvg);
        }
    }

    public interface OnChildListener {
        public void onClickSure();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Besides registering the listener, destroys the WebView created by the latest
     * initMethodWebData call, if there is one, and ignores any exception from destroy. The field
     * still points to that WebView afterwards.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        try {
            if (mWebView!=null) {
                mWebView.destroy();
            }
        }catch (Exception e){}
    }
    /**
     * Creates and attaches the presenter only once. It sends all kept characters joined into one
     * string under the key word, and the result comes back through onGetHanZiDetailSuccess or
     * onGetHanZiDetailFailed.
     */
    private void requestGetHanZiDetail(String wrAll) {
        if (getHanZiDetailPresenter ==null){
            getHanZiDetailPresenter =new GetHanZiDetailPresenter();
            getHanZiDetailPresenter.attachView(this);
        }
        Map<String, String> map=new HashMap<>();
        map.put("word", wrAll);
        getHanZiDetailPresenter.loadGetHanZiDetail(mContext,map,false);
    }

    /**
     * Ignores positions outside 0 to size-1 and entries without a character. Otherwise it marks
     * the adapter selection, then for each of the three maps shows its section with that
     * character's value, or hides the section when the map has no key for it. A missing method
     * page still loads an empty document into a new WebView before the section is hidden. Any
     * exception is swallowed, so a failure midway leaves sections partly updated.
     */
    private void switchPosition(int position) {
        try {
            if (chineseWordWriteMethodEntityList.size()>0 && position<chineseWordWriteMethodEntityList.size() && position>=0){
                ChineseWordWriteMethodEntity chineseWordWriteMethodEntity=chineseWordWriteMethodEntityList.get(position);
                if (chineseWordWriteMethodEntity!=null && !StringUtils2.isEmptyOrNull(chineseWordWriteMethodEntity.getWord())){
                    if (wordWriteMethodAdapter!=null){
                        wordWriteMethodAdapter.setSelPosition(position);
                        wordWriteMethodAdapter.notifyDataSetChanged();
                    }

                    if (svgMap.containsKey(chineseWordWriteMethodEntity.getWord())) {
                        initSVGWebData(svgMap.get(chineseWordWriteMethodEntity.getWord()));
                        tv_title_svg.setVisibility(View.VISIBLE);
                        ll_parent_svg.setVisibility(View.VISIBLE);
                    }else {
                        tv_title_svg.setVisibility(View.GONE);
                        ll_parent_svg.setVisibility(View.GONE);
                    }
                    if (methodMap.containsKey(chineseWordWriteMethodEntity.getWord())) {
                        initMethodWebData(methodMap.get(chineseWordWriteMethodEntity.getWord()));
                        ll_parent_method.setVisibility(View.VISIBLE);
                    }else {
                        initMethodWebData("");
                        ll_parent_method.setVisibility(View.GONE);
                    }
                    if (nameMap.containsKey(chineseWordWriteMethodEntity.getWord())) {
                        tv_stroke_order_name.setText(nameMap.get(chineseWordWriteMethodEntity.getWord()));
                        ll_parent_name.setVisibility(View.VISIBLE);
                    }else {
                        tv_stroke_order_name.setText("");
                        ll_parent_name.setVisibility(View.GONE);
                    }
                }
            }
        }catch (Exception e){}
    }
}
