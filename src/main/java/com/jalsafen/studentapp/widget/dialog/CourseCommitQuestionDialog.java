/*
 * Shows a captured image under a freehand drawing layer so the user can mark it up and attach a
 * typed question. The constructor inflates the layout, places a SimpleDoodleView inside the doodle
 * container and wires every control. The colour and width buttons change the pen and move a
 * selection marker, the back button calls backLast, and a text watcher enables or disables the
 * submit button. Submitting renders the doodle container to a Bitmap and hands it, with the
 * trimmed question text, to the OnChildClickListener. That listener must be set through
 * setOnChildClickListener before submit has any effect.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.SimpleDoodleView;
import com.sunfusheng.GlideImageView;

import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;

public class CourseCommitQuestionDialog extends Dialog {

    private View convertView;

    private FrameLayout container_simple_doodle;
    private RelativeLayout rl_color_red;
    private RelativeLayout rl_color_blue;
    private RelativeLayout rl_color_black;
    private View view_red_stroke;
    private View view_blue_stroke;
    private View view_black_stroke;
    private GlideImageView iv_screenshot;
    private LinearLayout ll_back_last;
    private LinearLayout ll_close;
    private TextView tv_commit;
    private EditText et_doubt;
    private RelativeLayout rl_stroke_small;
    private RelativeLayout rl_stroke_large;
    private View view_stroke_small_bg;
    private View view_stroke_large_bg;

    private SimpleDoodleView simpleDoodleView;

    /**
     * Trimmed copy of the question text, refreshed on every edit and passed unchanged to onCommit;
     * it starts empty, which matches the submit button starting disabled.
     */
    private String strDoubt="";

    private OnChildClickListener onChildClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not cancelable, so back presses and outside touches leave the dialog open, and the close
        // button is its own way out.
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);

        Display display=getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        // Widens the window to the full display width; the height keeps whatever the theme and
        // layout give it.
        lp.width= display.getWidth();
        getWindow().setAttributes(lp);

    }

    public CourseCommitQuestionDialog(Context context, Bitmap bitmap){
        this(context, R.style.quick_option_dialog_show_input, bitmap);
    }
    
    public CourseCommitQuestionDialog(Context context, int themeResId, Bitmap bitmap) {
        super(context, themeResId);

        // Inflated with a null parent because the view is attached later by setContentView.
        convertView= getLayoutInflater().inflate(R.layout.dialog_course_commit_question,null);

        container_simple_doodle=convertView.findViewById(R.id.container_simple_doodle);
        rl_color_red=convertView.findViewById(R.id.rl_color_red);
        rl_color_blue=convertView.findViewById(R.id.rl_color_blue);
        rl_color_black=convertView.findViewById(R.id.rl_color_black);
        view_red_stroke=convertView.findViewById(R.id.view_red_stroke);
        view_blue_stroke=convertView.findViewById(R.id.view_blue_stroke);
        view_black_stroke=convertView.findViewById(R.id.view_black_stroke);
        iv_screenshot=convertView.findViewById(R.id.iv_screenshot);
        ll_back_last=convertView.findViewById(R.id.ll_back_last);
        ll_close=convertView.findViewById(R.id.ll_close);
        tv_commit=convertView.findViewById(R.id.tv_commit);
        et_doubt=convertView.findViewById(R.id.et_doubt);
        rl_stroke_small=convertView.findViewById(R.id.rl_stroke_small);
        rl_stroke_large=convertView.findViewById(R.id.rl_stroke_large);
        view_stroke_small_bg=convertView.findViewById(R.id.view_stroke_small_bg);
        view_stroke_large_bg=convertView.findViewById(R.id.view_stroke_large_bg);

        // A null bitmap is accepted, and the screenshot view is then left as inflated.
        if(bitmap!=null) {
            iv_screenshot.setImageBitmap(bitmap);
        }
        // Starts disabled, so nothing can be submitted until the watcher below sees non-blank
        // text.
        tv_commit.setEnabled(false);

        //涂鸦view
        simpleDoodleView=new SimpleDoodleView(context);
        // The drawing view fills the container, and submit later renders that same container, so
        // the strokes appear in the committed bitmap.
        container_simple_doodle.addView(simpleDoodleView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        //红色
        rl_color_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After any colour tap exactly one of the three colour markers is visible, because
                // each handler shows its own marker and hides the other two.
                view_red_stroke.setVisibility(View.VISIBLE);
                view_blue_stroke.setVisibility(View.INVISIBLE);
                view_black_stroke.setVisibility(View.INVISIBLE);
                if(simpleDoodleView!=null){
                    simpleDoodleView.setPaintColor(Color.RED);
                }
            }
        });
        //蓝色
        rl_color_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_red_stroke.setVisibility(View.INVISIBLE);
                view_blue_stroke.setVisibility(View.VISIBLE);
                view_black_stroke.setVisibility(View.INVISIBLE);
                if(simpleDoodleView!=null){
                    // Blue and black come from colour resources, while red uses the platform
                    // constant.
                    simpleDoodleView.setPaintColor(ResourceUtils.getColorRes(R.color.color_primary));
                }
            }
        });
        //黑色
        rl_color_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_red_stroke.setVisibility(View.INVISIBLE);
                view_blue_stroke.setVisibility(View.INVISIBLE);
                view_black_stroke.setVisibility(View.VISIBLE);
                if(simpleDoodleView!=null){
                    simpleDoodleView.setPaintColor(ResourceUtils.getColorRes(R.color.black));
                }
            }
        });
        //较小的笔画
        rl_stroke_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The small and large buttons pass widths 8 and 16 to the doodle view and switch
                // their two background markers in the same one-of-two way as the colour buttons.
                view_stroke_small_bg.setVisibility(View.VISIBLE);
                view_stroke_large_bg.setVisibility(View.INVISIBLE);
                if(simpleDoodleView!=null){
                    simpleDoodleView.setPaintStrokeWidth(8);
                }
            }
        });
        //较大的笔画
        rl_stroke_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_stroke_small_bg.setVisibility(View.INVISIBLE);
                view_stroke_large_bg.setVisibility(View.VISIBLE);
                if(simpleDoodleView!=null){
                    simpleDoodleView.setPaintStrokeWidth(16);
                }
            }
        });
        //返回上一步
        ll_back_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(simpleDoodleView!=null){
                    // Undo is delegated to the doodle view; this dialog keeps no stroke history of
                    // its own.
                    simpleDoodleView.backLast();
                }
            }
        });

        //edittext
        et_doubt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed range and then trims it, so input
                // of only spaces leaves strDoubt empty and submit disabled; for example "  why "
                // becomes "why".
                strDoubt=et_doubt.getText().toString().trim();

                if(StringUtils2.isEmptyOrNull(strDoubt)){
                    tv_commit.setEnabled(false);
                }else{
                    tv_commit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //关闭
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //commit
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the doodle container as it looks at the moment of the tap; a null
                // result or a missing listener means the tap does nothing.
                Bitmap bitmap= FileUtils3.getViewBitmap(container_simple_doodle);
                if (bitmap!=null) {
                    if (onChildClickListener!=null){
                        // Submitting does not dismiss the dialog, so closing is left to the
                        // listener or the close button.
                        onChildClickListener.onCommit(bitmap,strDoubt);
                    }
                }
            }
        });

        // Must run before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * Callback that receives the rendered doodle bitmap and the trimmed question text on submit.
     */
    public interface OnChildClickListener{

        void onCommit(Bitmap doodleBit, String doubtContent);

    }

}
