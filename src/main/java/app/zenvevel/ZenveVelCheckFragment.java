/*
 * Shows one wrong question taken from the hosting ZenveVelCheckActivity's entries list at the
 * "position" argument, and lets the user mark it as right or wrong. bindViews fills the question
 * picture, the optional original picture, the review counts and the right/error highlight from the
 * entry's checkresult. A tap on either button runs submitResult, which sends the review id, ctid
 * and result through a lazily created presenter. On success the fragment updates its counts,
 * reports them to the activity through recordAnswer, and asks it to schedule the next page.
 * Whether the original picture is shown is a flag kept by FileUtils3 and shared by every page; the
 * switch posts event type 10027 so that registered fragments apply the new value.
 */
package app.zenvevel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.Glide;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentZenveVelCheckBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.SaveCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.presenter.SaveCtReviewResultPresenter;
import com.jalsafen.studentapp.ui.note.ZenveVelCheckActivity;
import com.jalsafen.studentapp.ui.note.WrongQuestionDetailActivity;

import app.contract.ApiContracts;
import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZenveVelCheckFragment
        extends BaseViewBindingFragment<FragmentZenveVelCheckBinding>
        implements ApiContracts.SaveCtReviewResultCallback
{
	/**
	 * Index into the activity's entries list. It comes from the arguments in initViews or from the
	 * saved state in onActivityCreated. It is shown one-based, so 0 reads as the first wrong
	 * question.
	 */
	public int position = 0;
	
	/**
	 * Holds the choice from the latest submitResult call, true for right. It is set before
	 * validation, so it changes even when the request is never sent. The success callback and
	 * notifyReviewCounts read it later.
	 */
	public boolean rightSelected = false;
	
	/**
	 * Created and attached on the first submit only, then reused for every later submit from this
	 * fragment.
	 */
	public SaveCtReviewResultPresenter presenter;
	
	@Override public void initViews ( @Nullable Bundle savedInstanceState )
	{
		// The default of 0 applies only when the key is absent. getArguments() itself is used
		// without a null check.
		position = getArguments().getInt("position", 0);
		// The guard avoids a second registration with the bus if initViews runs again while the
		// fragment is still registered.
		if (!EventBusHelper.getDefault().isRegistered(this))
		{
			EventBusHelper.getDefault().register(this);
		}
		
		bindViews();
		
		initListener();
	}
	
	private void bindViews ()
	{
		// setText followed by append gives the label plus the one-based index, so position 2 is
		// shown with 3 after the label.
		binding.tvSort.setText("错题");
		binding.tvSort.append(String.valueOf(position + 1));
		
		// When there is no entry, or its ctinfo is null, the final else branches leave both
		// buttons in the unselected style.
		final ZenveVelCtEntity entity = getCurrentEntity();
		if (entity != null)
		{
			// A checkresult of 1 highlights the right button and 2 highlights the error button.
			// Any other value, such as 0, leaves both unselected. submitResult sends the same
			// codes as strings.
			int checkresult = entity.getCheckresult();
			if (checkresult == 1)
			{
				binding.llRight.setBackgroundResource(R.drawable.shape_note_review_check_sel);
				binding.tvRight.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
				binding.viewLineRight.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_primary));
				binding.llError.setBackgroundResource(R.drawable.shape_note_review_check_nor);
				binding.tvError.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
				binding.viewLineError.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
			} else if (checkresult == 2)
			{
				binding.llRight.setBackgroundResource(R.drawable.shape_note_review_check_nor);
				binding.tvRight.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
				binding.viewLineRight.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
				binding.llError.setBackgroundResource(R.drawable.shape_note_review_check_sel);
				binding.tvError.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
				binding.viewLineError.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_primary));
			} else
			{
				binding.llRight.setBackgroundResource(R.drawable.shape_note_review_check_nor);
				binding.tvRight.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
				binding.viewLineRight.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
				binding.llError.setBackgroundResource(R.drawable.shape_note_review_check_nor);
				binding.tvError.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
				binding.viewLineError.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
			}
			// Everything from here down to the counts depends on ctinfo. Without it, only the
			// button styles are reset.
			WrongQuestionEntity ctinfo = entity.getCtinfo();
			if (ctinfo != null)
			{
				// If the question picture URL is empty or null, no load starts and ivPic keeps its
				// layout height.
				if (!StringUtils2.isEmptyOrNull(ctinfo.getCtpicurl()))
				{
					try
					{
						// Exceptions thrown while starting this load are caught and ignored. The
						// view is then left without a bitmap.
						Glide.with(getContext()).asBitmap().load(ctinfo.getCtpicurl()).skipMemoryCache(true).into(new SimpleTarget<Bitmap>()
						{
							@Override public void onResourceReady ( @NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition )
							{
								// Example: on a 1080 px screen where 60 dp is 180 px, the usable
								// width is 900. A 600x400 bitmap then gets a height of 900 * 400 /
								// 600 = 600 px.
								int imageWidth = resource.getWidth();
								int imageHeight = resource.getHeight();
								LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivPic.getLayoutParams();
								// scale the height to the image's aspect ratio over the screen width minus the side margins
								layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 60.0F)) * ((double) imageHeight / imageWidth));
								binding.ivPic.setLayoutParams(layoutParams);
								binding.ivPic.setImageBitmap(resource);
							}
						});
					} catch (Exception ignore)
					{
					}
				}
				// The original picture and its title row appear only when this URL is present.
				// Otherwise both are hidden in the else branch.
				if (!StringUtils2.isEmptyOrNull(ctinfo.getCtorgpicurl()))
				{
					Glide.with(getContext()).asBitmap().load(ctinfo.getCtorgpicurl()).skipMemoryCache(true).into(new SimpleTarget<Bitmap>()
					{
						@Override public void onResourceReady ( @NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition )
						{
							int imageWidth = resource.getWidth();
							int imageHeight = resource.getHeight();
							RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivPicOrigin.getLayoutParams();
							layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 60.0F)) * ((double) imageHeight / imageWidth));
							binding.ivPicOrigin.setLayoutParams(layoutParams);
							binding.ivPicOrigin.setImageBitmap(resource);
						}
					});
					// The title row with the switch stays visible whatever the flag says. Only the
					// picture container follows the flag.
					binding.llParentTitlePic.setVisibility(View.VISIBLE);
					// The shared flag is read at bind time, so a page created after a toggle
					// starts in the current state without waiting for an event.
					if (FileUtils3.isShowOriginPic())
					{
						binding.rlParentPicOrigin.setVisibility(View.VISIBLE);
						binding.ivSwitch.setImageResource(R.mipmap.ic_switch_open);
					} else
					{
						binding.rlParentPicOrigin.setVisibility(View.GONE);
						binding.ivSwitch.setImageResource(R.mipmap.ic_switch_close);
					}
				} else
				{
					binding.rlParentPicOrigin.setVisibility(View.GONE);
					binding.llParentTitlePic.setVisibility(View.GONE);
				}
				
				// Both pictures are clipped to a rectangle with 16 px corner radii. The outline
				// takes the view's current size, so it follows the heights set once the bitmaps
				// arrive.
				binding.ivPic.setOutlineProvider(new ViewOutlineProvider()
				{
					@Override
					public void getOutline ( View view, Outline outline )
					{
						outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
					}
				});
				binding.ivPic.setClipToOutline(true);
				
				binding.ivPicOrigin.setOutlineProvider(new ViewOutlineProvider()
				{
					@Override
					public void getOutline ( View view, Outline outline )
					{
						outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
					}
				});
				binding.ivPicOrigin.setClipToOutline(true);
				
				// These counts are the stored values at bind time. onSaveCtReviewResultSuccess
				// replaces them with the server's numbers after a submit.
				binding.tvRightCount.setText(String.valueOf(ctinfo.getReviewrightcount()));
				binding.tvWrongCount.setText(String.valueOf(ctinfo.getReviewerrorcount()));
			} else
			{
				// This branch has an entry but no ctinfo. It resets both buttons to unselected and
				// leaves the pictures and counts unset.
				binding.llRight.setBackgroundResource(R.drawable.shape_note_review_check_nor);
				binding.tvRight.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
				binding.viewLineRight.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
				binding.llError.setBackgroundResource(R.drawable.shape_note_review_check_nor);
				binding.tvError.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
				binding.viewLineError.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
			}
		} else
		{
			binding.llRight.setBackgroundResource(R.drawable.shape_note_review_check_nor);
			binding.tvRight.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
			binding.viewLineRight.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
			binding.llError.setBackgroundResource(R.drawable.shape_note_review_check_nor);
			binding.tvError.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
			binding.viewLineError.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
		}
	}
	
	private void initListener ()
	{
		// Both buttons go through submitResult. The highlight changes only in the success
		// callback, not at the moment of the tap.
		binding.llRight.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick ( View v )
			{
				submitResult(true);
			}
		});
		binding.llError.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick ( View v )
			{
				submitResult(false);
			}
		});
		// The question picture opens WrongQuestionDetailActivity only when a ctid is present. Any
		// exception during the lookup is swallowed, so the tap does nothing.
		binding.ivPic.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick ( View v )
			{
				try
				{
					final ZenveVelCtEntity entity = getCurrentEntity();
					if (entity != null)
					{
						WrongQuestionEntity ctinfo = entity.getCtinfo();
						if (ctinfo != null && !StringUtils2.isEmptyOrNull(ctinfo.getCtid()))
						{
							Intent intent = new Intent(context, WrongQuestionDetailActivity.class);
							intent.putExtra("ctid", ctinfo.getCtid());
							startActivity(intent);
						}
					}
				} catch (Exception ignore)
				{
				}
			}
		});
		// The original picture opens a full preview of its own URL through
		// FileUtils3.previewImage.
		binding.ivPicOrigin.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick ( View v )
			{
				try
				{
					final ZenveVelCtEntity entity = getCurrentEntity();
					if (entity != null)
					{
						WrongQuestionEntity ctinfo = entity.getCtinfo();
						if (ctinfo != null && !StringUtils2.isEmptyOrNull(ctinfo.getCtorgpicurl()))
						{
							FileUtils3.previewImage(context, ctinfo.getCtorgpicurl());
						}
					}
				} catch (Exception ignore)
				{
				}
			}
		});
		
		// The switch flips the shared flag and this page's own view at once, before the event goes
		// out.
		binding.ivSwitch.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick ( View v )
			{
				if (FileUtils3.isShowOriginPic())
				{
					binding.ivSwitch.setImageResource(R.mipmap.ic_switch_close);
					FileUtils3.setShowOriginPic(false);
					binding.rlParentPicOrigin.setVisibility(View.GONE);
				} else
				{
					binding.ivSwitch.setImageResource(R.mipmap.ic_switch_open);
					FileUtils3.setShowOriginPic(true);
					binding.rlParentPicOrigin.setVisibility(View.VISIBLE);
				}
				// tell the other pages to sync the original-picture switch
				EventBusHelper.getDefault().post(new MessageEvent(10027, ""));
			}
		});
	}
	
	/**
	 * entity may be null. In that case the counts and the activity's record are left alone, but
	 * the highlight and the page advance still run.
	 */
	@Override public void onSaveCtReviewResultSuccess ( SaveCtReviewResultResEntity entity )
	{
		if (entity != null)
		{
			binding.tvRightCount.setText(String.valueOf(entity.getReviewrightcount()));
			binding.tvWrongCount.setText(String.valueOf(entity.getReviewerrorcount()));
			notifyReviewCounts(entity.getReviewrightcount(), entity.getReviewerrorcount());
		}
		// The highlight uses rightSelected from the submit that started this request, not the
		// stored checkresult.
		if (rightSelected)
		{
			binding.llRight.setBackgroundResource(R.drawable.shape_note_review_check_sel);
			binding.tvRight.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
			binding.viewLineRight.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_primary));
			binding.llError.setBackgroundResource(R.drawable.shape_note_review_check_nor);
			binding.tvError.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
			binding.viewLineError.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
		} else
		{
			binding.llRight.setBackgroundResource(R.drawable.shape_note_review_check_nor);
			binding.tvRight.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
			binding.viewLineRight.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_F8F8F8));
			binding.llError.setBackgroundResource(R.drawable.shape_note_review_check_sel);
			binding.tvError.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
			binding.viewLineError.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_primary));
		}
		// The activity is asked to schedule the next page. A missing or different activity is
		// ignored silently.
		try
		{
			((ZenveVelCheckActivity) getActivity()).scheduleNextPage();
		} catch (Exception ignore)
		{
		}
	}
	
	/**
	 * Only a toast is shown. The button styles and counts keep their previous values.
	 */
	@Override public void onSaveCtReviewResultFailed ( String msg )
	{
		ToastUtils.showToast(msg, false);
	}
	
	/**
	 * After recreation, position is restored from the key written in onSaveInstanceState,
	 * overriding the argument value.
	 */
	@Override public void onActivityCreated ( @Nullable Bundle savedInstanceState )
	{
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null)
		{
			position = savedInstanceState.getInt("position");
		}
	}
	
	/**
	 * Unregistering here balances the registration in initViews, so the bus stops delivering
	 * events to this fragment.
	 */
	@Override public void onDestroy ()
	{
		super.onDestroy();
		EventBusHelper.getDefault().unregister(this);
	}
	
	/**
	 * Runs on the main thread, so views can be touched directly. Only event type 10027 is handled,
	 * and its payload is not read.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent ( MessageEvent messageEvent )
	{
		// The page that posted the event also receives it and reapplies the same state. Other
		// pages pick up the flag that the switch just wrote.
		if (messageEvent.getType() == 10027)
		{
			if (FileUtils3.isShowOriginPic())
			{
				binding.ivSwitch.setImageResource(R.mipmap.ic_switch_open);
				binding.rlParentPicOrigin.setVisibility(View.VISIBLE);
			} else
			{
				binding.ivSwitch.setImageResource(R.mipmap.ic_switch_close);
				binding.rlParentPicOrigin.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Saves position under the same "position" key that initViews reads from the arguments and
	 * onActivityCreated reads from the saved state.
	 */
	@Override public void onSaveInstanceState ( Bundle outState )
	{
		super.onSaveInstanceState(outState);
		outState.putInt("position", position);
	}
	
	/**
	 * Any open progress dialog is dismissed before a new one is created, so calls made from here
	 * never stack two dialogs.
	 */
	@Override public void showLoadingDialog ( String msg, boolean isCancel )
	{
		if (progressDialog != null)
		{
			dismissProgressDialog();
		}
		createProgressDialog(msg, isCancel);
	}
	
	@Override public void hideLoadingDialog ()
	{
		if (progressDialog != null)
		{
			dismissProgressDialog();
		}
	}
	
	/**
	 * Returns null when the entries list is empty, when position is outside 0..size-1, or when the
	 * activity is missing or not a ZenveVelCheckActivity, since the cast error is caught.
	 */
	public ZenveVelCtEntity getCurrentEntity ()
	{
		try
		{
			if (((ZenveVelCheckActivity) getActivity()).entries.size() > 0 && position < ((ZenveVelCheckActivity) getActivity()).entries.size() && position >= 0)
			{
				return ((ZenveVelCheckActivity) getActivity()).entries.get(position);
			}
		} catch (Exception ex)
		{
			return null;
		}
		return null;
	}
	
	/**
	 * Reads reviewPaperId straight from the host activity. It returns null when the activity is
	 * missing or of another type, and submitResult then stops with a toast.
	 */
	public String getReviewPaperId ()
	{
		try
		{
			return ((ZenveVelCheckActivity) getActivity()).reviewPaperId;
		} catch (Exception ignore)
		{
			return null;
		}
	}
	
	/**
	 * The checks run in order: review id, entry, ctinfo, ctid. The first one that fails shows a
	 * toast and returns before any request is made.
	 */
	public final void submitResult ( boolean result )
	{
		rightSelected = result;
		String reviewpaperid = getReviewPaperId();
		ZenveVelCtEntity entity = getCurrentEntity();
		if (StringUtils2.isEmptyOrNull(reviewpaperid))
		{
			ToastUtils.showToast("reviewpaperid为空", false);
			return;
		}
		if (entity == null)
		{
			ToastUtils.showToast("ZenveVelCtEntity为空", false);
			return;
		}
		WrongQuestionEntity ctinfo = entity.getCtinfo();
		if (ctinfo == null)
		{
			ToastUtils.showToast("WrongQuestionEntity为空", false);
			return;
		}
		if (StringUtils2.isEmptyOrNull(ctinfo.getCtid()))
		{
			ToastUtils.showToast("ctid为空", false);
			return;
		}
		String ctid = ctinfo.getCtid();
		if (presenter == null)
		{
			presenter = new SaveCtReviewResultPresenter();
			presenter.attachView(this);
		}
		Map<String, String> param = new HashMap<>();
		param.put("reviewpaperid", reviewpaperid);
		param.put("ctid", ctid);
		// The checkresult sent is "1" for right and "2" for wrong. These match the codes that
		// bindViews checks when restyling the buttons.
		param.put("checkresult", rightSelected ? "1" : "2");
		// The result arrives in onSaveCtReviewResultSuccess or onSaveCtReviewResultFailed, because
		// this fragment is the attached view.
		presenter.loadSaveCtReviewResult(context, param, true);
	}

	/**
	 * Passes the latest choice and the server's counts to the activity's recordAnswer. If the host
	 * activity is not a ZenveVelCheckActivity, nothing is recorded.
	 */
	public void notifyReviewCounts(int rightCount, int wrongCount) {
		try {
			((ZenveVelCheckActivity) getActivity()).recordAnswer(rightSelected, rightCount, wrongCount);
		} catch (Exception ignore) {
		}

	}
}
