/*
 * Shows a fixed HTML snippet with superscripts and images in tvTestContent via Html.fromHtml, and
 * gives the title bar a back button that finishes the activity.
 */
package com.jalsafen.studentapp.ui.mine;

import android.text.Html;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestTvHtmlBinding;

import util.HtmlImageGetter;
import util.HtmlTagHandler;

public class TestTvHtmlActivity extends BaseActivity<ActivityTestTvHtmlBinding> {


    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("测试TextView");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        loadHtmlContent();

    }

    private void loadHtmlContent() {
        HtmlTagHandler htmlTagHandler = new HtmlTagHandler(this);
        String t = " <p><br>因为圆x<sup>2</sup>+y<sup>2</sup>-2x+my-4=0上两点M、N关于直线2x+y=0对称，<br>所以直线经过圆的圆心，<br>圆x<sup>2</sup>+y<sup>2</sup>-2x+my-4=0的圆心坐标（1，- <img src=\"https://static.example/images/165223641839314.jpg\"> ），<br>所以2×1-< img src=\"/upimg/gzsx/STSource/20131101231654437586341/SYS201311012316544375863006_DA/1.png\" >=0，m=4．<br>所以圆的半径为：< img src=\"/upimg/gzsx/STSource/20131101231654437586341/SYS201311012316544375863006_DA/2.png\" >=3<br>故选B<br>";

        // Adds an inline style after every "<img"; tags written as "< img", with a space, do not
        // match and stay unchanged.
        t = t.replace("<img", "<img style=\"max-width:100%;height:auto\" ");
        // fromHtml asks HtmlImageGetter for each img source and passes any tag it does not handle
        // itself to htmlTagHandler.
        binding.tvTestContent.setText(Html.fromHtml(t,new HtmlImageGetter(binding.tvTestContent,this),htmlTagHandler));
    }


}
