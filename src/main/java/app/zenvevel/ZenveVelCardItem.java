/*
 * Builds the view for one note-review card from the ZenveVelCtEntity's getCtinfo() record: an
 * annotated picture, an optional original picture behind a blur-switch, an optional reflection
 * text, source and subject labels, and a history button. Whether the original is shown comes from
 * FileUtils3.isShowOriginalPic(), a setting kept outside the card, so it is read at render time
 * and again on each tap. Toggling the switch writes that setting back and posts an EventBusHelper
 * message, and the history button posts another carrying the question id.
 */
package app.zenvevel;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.sunfusheng.GlideImageView;

import event.EventBusHelper;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.util.FileUtils3;
import app.util.StringUtils2;

/**
 * Renders one note-review card. All displayed data comes from zenveVel.getCtinfo().
 */
public class ZenveVelCardItem extends ViewRenderer {

    public static final String TAG = "ImageCardItem";

    /**
     * Record rendered by createView; it is also read inside the click listeners, so those
     * listeners see whatever this field holds when tapped.
     */
    public ZenveVelCtEntity zenveVel;

    /**
     * Stored as the root view's tag; only switchView is filled in by createView.
     */
    public static class ViewHolder {
        public GlideImageView picView;
        public ImageView switchView;
    }


    public ZenveVelCardItem(Context context, ZenveVelCtEntity zenveVel) {
        super(context);
        this.zenveVel = zenveVel;
    }

    @Override
    public View createView(View convertView, ViewGroup parent) {
        // A fresh layout is inflated on every call and convertView is not reused, so each call
        // builds and binds a complete card.
        View view = View.inflate(context, R.layout.item_note_review_card, null);

        final LinearLayout llParentVip = (LinearLayout) view.findViewById(R.id.ll_parent);
        final GlideImageView picView = (GlideImageView) view.findViewById(R.id.iv_ct_pic);
        final TextView textPicOrigin = (TextView) view.findViewById(R.id.tv_text_pic_origin);
        final ImageView switchView = (ImageView) view.findViewById(R.id.iv_switch);
        final LinearLayout llSwitch = (LinearLayout) view.findViewById(R.id.ll_switch);
        final TextView fromSource = (TextView) view.findViewById(R.id.tv_from_source);
        final TextView subjectName = (TextView) view.findViewById(R.id.tv_subject_name);
        final TextView history = (TextView) view.findViewById(R.id.tv_history);
        final LinearLayout llParentOrigin = (LinearLayout) view.findViewById(R.id.ll_parent_origin);
        final GlideImageView picViewOrigin = (GlideImageView) view.findViewById(R.id.iv_pic_origin);
        final RelativeLayout rlParentOriginContent  = (RelativeLayout) view.findViewById(R.id.rl_parent_origin_content);
        final ImageView blurView = (ImageView) view.findViewById(R.id.iv_blur_img);

        final TextView ctFsView = (TextView) view.findViewById(R.id.tv_ct_fs);

        ViewHolder holder = new ViewHolder();
        holder.switchView = switchView;

        view.setTag(holder);

        // getOutline reads the view's current width and height, so the 16-pixel rounded corners
        // follow the size after layout.
        picView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        // Without clipping to the outline, the provider only affects shadows and the image would
        // still draw square corners.
        picView.setClipToOutline(true);

        rlParentOriginContent.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        rlParentOriginContent.setClipToOutline(true);

        llParentVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // With a non-empty reflection, a fixed label is set first and the reflection is appended
        // after it; otherwise the text is cleared so the view shows nothing.
        if(!StringUtils2.isEmpty(zenveVel.getCtinfo().getCtfs())) {
            ctFsView.setText("错题反思:");
            ctFsView.append(zenveVel.getCtinfo().getCtfs());
        } else {
            ctFsView.setText("");
        }
        picView.load(zenveVel.getCtinfo().getCtpicurl());

        // With no original-picture URL, the original's frame becomes INVISIBLE and keeps its
        // layout space, while its caption and both switch views are GONE.
        if(StringUtils2.isEmpty(zenveVel.getCtinfo().getCtorgpicurl())) {
            rlParentOriginContent.setVisibility(View.INVISIBLE);
            textPicOrigin.setVisibility(View.GONE);
            switchView.setVisibility(View.GONE);
            llSwitch.setVisibility(View.GONE);
        } else {
            rlParentOriginContent.setVisibility(View.VISIBLE);
            textPicOrigin.setVisibility(View.VISIBLE);
            switchView.setVisibility(View.VISIBLE);
            llSwitch.setVisibility(View.VISIBLE);
            // The original always loads unblurred here; when the setting is off, blurView is laid
            // over it instead of blurring this image.
            Glide.with(context).load(zenveVel.getCtinfo().getCtorgpicurl()).into(picViewOrigin);
            if(FileUtils3.isShowOriginalPic()) {
                switchView.setImageResource(R.mipmap.ic_switch_open);
                blurView.setVisibility(View.GONE);

            } else {
                // Cover the original picture with a blurred copy while the switch is off
                switchView.setImageResource(R.mipmap.ic_switch_close);
                // BlurTransformation(26, 2) is the wasabeef blur with radius 26 and sampling 2,
                // applied to a second load of the same URL.
                Glide.with(context).load(zenveVel.getCtinfo().getCtorgpicurl())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(26, 2)))
                        .into(blurView);
                blurView.setVisibility(View.VISIBLE);
            }
        }
        if(StringUtils2.isEmpty(zenveVel.getCtinfo().getFromsource())) {
            fromSource.setVisibility(View.GONE);
        } else {
            fromSource.setText(zenveVel.getCtinfo().getFromsource());
            fromSource.setVisibility(View.VISIBLE);
        }
        if(StringUtils2.isEmpty(zenveVel.getCtinfo().getSubjectname())) {
            subjectName.setVisibility(View.GONE);
        } else {
            subjectName.setText(zenveVel.getCtinfo().getSubjectname());
            subjectName.setVisibility(View.VISIBLE);
        }

        // Tapping the annotated picture opens a preview only when its URL is non-empty.
        picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zenveVel != null && !StringUtils2.isEmpty(zenveVel.getCtinfo().getCtpicurl())) {
                    FileUtils3.previewImage(context, zenveVel.getCtinfo().getCtpicurl());
                }
            }
        });
        // The original previews only while the shared setting is on, so a blurred original cannot
        // be opened in preview.
        picViewOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zenveVel != null && FileUtils3.isShowOriginalPic() && !StringUtils2.isEmpty(zenveVel.getCtinfo().getCtorgpicurl())) {
                    FileUtils3.previewImage(context, zenveVel.getCtinfo().getCtorgpicurl());
                }
            }
        });

        llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The branch follows the stored setting, not the icon currently shown, so the
                // setting decides which way the toggle goes.
                if(FileUtils3.isShowOriginalPic()) {
                    switchView.setImageResource(R.mipmap.ic_switch_close);
                    FileUtils3.setShowOriginalPic(false);
                    // The blurred copy is loaded here because, if the card was rendered with the
                    // setting on, blurView never received an image.
                    Glide.with(context).load(zenveVel.getCtinfo().getCtorgpicurl())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(26, 2)))
                            .into(blurView);
                    blurView.setVisibility(View.VISIBLE);
                    }else {
                    switchView.setImageResource(R.mipmap.ic_switch_open);
                    FileUtils3.setShowOriginalPic(true);
                    blurView.setVisibility(View.GONE);
                    }
                // Posted after either branch, with an empty payload, once the setting has been
                // written.
                EventBusHelper.getDefault().post(new MessageEvent(10027, ""));

                }

        });
        // The id is posted only when the record and a non-empty question id are both present.
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zenveVel != null) {
                    WrongQuestionEntity wrongQuestionEntity = zenveVel.getCtinfo();
                    // Both getCtinfo() returning null and an empty id are skipped, so no event is
                    // sent in either case.
                    if(wrongQuestionEntity != null && !StringUtils2.isEmpty(wrongQuestionEntity.getCtid())) {
                        EventBusHelper.getDefault().post(new MessageEvent(10030, wrongQuestionEntity.getCtid()));
                    }
                }
            }
        });

        // The returned view carries the ViewHolder tag and all listeners bound above.
        return view;
    }
}
