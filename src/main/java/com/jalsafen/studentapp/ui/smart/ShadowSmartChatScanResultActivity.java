/*
 * Lets the user review and extend scanned text, state what they want done with it, and return both
 * joined as one string to the calling activity. The initial text comes from the "result" extra,
 * further scans from DictationCameraActivity are appended in onActivityResult, and a TextWatcher
 * keeps scanCount and the counter colour in step with the text. On commit the input is checked and
 * the result is returned under "scanCommitResult" with RESULT_OK. An intent extra "mindmap" equal
 * to 1 changes the prompt texts and the order in which the two parts are joined.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityShadowSmartChatScanResultBinding;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;

import app.util.StringUtils2;
import app.util.ToastUtils;

public class ShadowSmartChatScanResultActivity extends BaseActivity<ActivityShadowSmartChatScanResultBinding> {

    /**
     * The untrimmed length of the scan box, kept up to date by the TextWatcher and checked against
     * the 2000-character limit.
     */
    public int scanCount = 0; //当前扫描字符数量
    public int requestCode = 10001;//页面请求码
    /**
     * Stays -1 when the caller passes no "mindmap" extra, which selects the non-mind-map path
     * everywhere.
     */
    public int mindMapType = -1;//智能脑图类型，为1时按智能脑图方式提交

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llAddScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding another scan is blocked only once the count reaches 2000. A scan taken
                // below that can still push the text past the limit, for example 1990 plus 50
                // gives 2040, and commit then refuses it.
                if (scanCount<2000){
                    Intent intent = new Intent();
                    intent.setClass(mContext, DictationCameraActivity.class);
                    intent.putExtra("type","article");
                    startActivityForResult(intent,requestCode);
                }else{
                    ToastUtils.showToast("最大支持2000字",false);
                }
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String scanResult = binding.etScanContent.getText().toString().trim();
                String userNeed = binding.etUserNeed.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(scanResult)){
                    ToastUtils.showToast("扫描结果不存在,请重新扫描",false);
                    return;
                }
                // The empty check uses the trimmed text, but the limit uses scanCount, which
                // counts surrounding spaces too. Exactly 2000 characters is accepted.
                if (scanCount>2000){
                    ToastUtils.showToast("最大支持2000字",false);
                    return;
                }
                if (!StringUtils2.isEmptyOrNull(userNeed)){
                    // Joining order differs by mode: with scan "Y" and request "X", mind-map mode
                    // returns "Y。X" and the other mode returns "X:Y".
                    if (mindMapType == 1){
                        Intent intent = new Intent();
                        intent.putExtra("scanCommitResult",scanResult+"。"+userNeed);
                        setResult(RESULT_OK,intent);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("scanCommitResult",userNeed+":"+scanResult);
                        setResult(RESULT_OK,intent);
                    }
                    finish();
                }else{
                    if (mindMapType == 1){
                        ToastUtils.showToast("请输入需要智能脑图为你做什么",false);
                    }else{
                        ToastUtils.showToast("请输入需要万事通为你做什么",false);
                    }
                }
            }
        });
    }

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));
        mindMapType = getIntent().getIntExtra("mindmap",-1);
        // Registered before the initial setText so that the preloaded text is counted. It reads
        // the EditText rather than s, and it also runs on the programmatic setText calls in
        // onActivityResult.
        binding.etScanContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = binding.etScanContent.getText().toString();
                if (StringUtils2.isEmptyOrNull(trim)){
                    scanCount = 0;
                }else{
                    scanCount = trim.length();
                }
                binding.tvTextNum.setText(String.valueOf(scanCount));
                if (scanCount>2000){
                    binding.tvTextNum.setTextColor(Color.parseColor("#FF4242"));
                    binding.tvLimitNum.setTextColor(Color.parseColor("#FF4242"));
                }else{
                    binding.tvTextNum.setTextColor(Color.parseColor("#EBEBEB"));
                    binding.tvLimitNum.setTextColor(Color.parseColor("#EBEBEB"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        String intentResult = getIntent().getStringExtra("result");
        if (!StringUtils2.isEmptyOrNull(intentResult)){
            binding.etScanContent.setText(intentResult);
            binding.etScanContent.setSelection(intentResult.length());
        }

        // In mind-map mode the request box is prefilled, so commit can pass without the user
        // typing anything; in the other mode it is left empty and commit shows a toast until text
        // is entered.
        if (mindMapType == 1){
            binding.tvTitleUserNeed.setText("需要万事通为你做什么？");
            binding.etUserNeed.setHint("例如：帮我把以上内容总结成思维导图");
            binding.etUserNeed.setText("帮我把以上内容总结成思维导图");
        }else{
            binding.tvTitleUserNeed.setText("需要智能脑图为你做什么？");
            binding.etUserNeed.setHint("例如：帮我总结以上内容");
        }

        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the camera launch that used this activity's requestCode are handled.
        // New text is appended directly to the existing content with no separator, and the cursor
        // is moved to the end.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null){
            String result = data.getStringExtra("result");
            if (!StringUtils2.isEmptyOrNull(result)){
                String scanResult = binding.etScanContent.getText().toString() + result;
                binding.etScanContent.setText(scanResult);
                binding.etScanContent.setSelection(scanResult.length());
            }
        }
    }
}
