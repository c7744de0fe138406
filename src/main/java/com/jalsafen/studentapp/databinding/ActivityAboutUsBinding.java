/*
 * Gives typed access to the views of the activity_about_us layout. inflate inflates the layout and
 * passes its root to bind, which looks up each child by id, wraps the ll_title view in a
 * CommonTitleBinding, and stores them all in final fields. bind throws a NullPointerException
 * naming the first id it cannot find, so every field is non-null once an instance exists. The root
 * is cast to LinearLayout, so the layout's root must be a LinearLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBusinessLicenseLink;

  @NonNull
  public final LinearLayout llDouYinName;

  @NonNull
  public final LinearLayout llMpWxName;

  @NonNull
  public final LinearLayout llPrivacyAgreementLink;

  @NonNull
  public final LinearLayout llServicePhone;

  /**
   * Nested binding built by CommonTitleBinding.bind from the view with id ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final LinearLayout llUserAgreementLink;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final TextView tvDouyinName;

  @NonNull
  public final TextView tvMpWxName;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWebsite;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBusinessLicenseLink,
      @NonNull LinearLayout llDouYinName, @NonNull LinearLayout llMpWxName,
      @NonNull LinearLayout llPrivacyAgreementLink, @NonNull LinearLayout llServicePhone,
      @NonNull CommonTitleBinding llTitle, @NonNull LinearLayout llUserAgreementLink,
      @NonNull LinearLayout llWebsite, @NonNull TextView tvDouyinName,
      @NonNull TextView tvMpWxName, @NonNull TextView tvVersionName, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.button1 = button1;
    this.ivLogo = ivLogo;
    this.llBusinessLicenseLink = llBusinessLicenseLink;
    this.llDouYinName = llDouYinName;
    this.llMpWxName = llMpWxName;
    this.llPrivacyAgreementLink = llPrivacyAgreementLink;
    this.llServicePhone = llServicePhone;
    this.llTitle = llTitle;
    this.llUserAgreementLink = llUserAgreementLink;
    this.llWebsite = llWebsite;
    this.tvDouyinName = tvDouyinName;
    this.tvMpWxName = tvMpWxName;
    this.tvVersionName = tvVersionName;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the root view, not the parent, is
    // returned; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a missing view breaks out with id still holding the id that failed, which the
    // code after the block reports; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so the error names the first missing id in this sequence.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_business_license_link;
      LinearLayout llBusinessLicenseLink = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLicenseLink == null) {
        break missingId;
      }

      id = R.id.ll_dou_yin_name;
      LinearLayout llDouYinName = ViewBindings.findChildViewById(rootView, id);
      if (llDouYinName == null) {
        break missingId;
      }

      id = R.id.ll_mp_wx_name;
      LinearLayout llMpWxName = ViewBindings.findChildViewById(rootView, id);
      if (llMpWxName == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement_link;
      LinearLayout llPrivacyAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreementLink == null) {
        break missingId;
      }

      id = R.id.ll_service_phone;
      LinearLayout llServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (llServicePhone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View and handed to CommonTitleBinding.bind to build the nested
      // binding.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.ll_user_agreement_link;
      LinearLayout llUserAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreementLink == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.tv_douyin_name;
      TextView tvDouyinName = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinName == null) {
        break missingId;
      }

      id = R.id.tv_mp_wx_name;
      TextView tvMpWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvMpWxName == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, button1, ivLogo,
          llBusinessLicenseLink, llDouYinName, llMpWxName, llPrivacyAgreementLink, llServicePhone,
          binding_llTitle, llUserAgreementLink, llWebsite, tvDouyinName, tvMpWxName, tvVersionName,
          tvWebsite);
    }
    // Turns the numeric id into its full resource name for the message; a missing tv_website, for
    // example, is reported as "com.jalsafen.studentapp:id/tv_website".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
