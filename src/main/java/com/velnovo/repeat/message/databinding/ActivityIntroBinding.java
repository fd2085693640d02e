// View binding of res/layout/activity_intro.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Typed handles to the nine views of activity_intro plus its LinearLayout root; instances come
 * only from bind, after all lookups succeed.
 */
public final class ActivityIntroBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout layoutIndicator, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull TextView nextButton,
      @NonNull FrameLayout nativeAdFrame, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.layoutIndicator = layoutIndicator;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.nextButton = nextButton;
    this.nativeAdFrame = nativeAdFrame;
    this.adContainer = adContainer;
  }

  /**
   * Exposed as a LinearLayout here; callers that take an ActivityBinding see it as a plain View
   * through root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so LayoutInflater ignores the root's layout_ attributes.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent; a given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Always set to the id being looked up, so the error after a break refers to the first view
    // not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, starting with viewPager.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // dot1 to dot4 are looked up one by one; each must be an ImageView, or the assignment's cast
      // throws ClassCastException.
      id = R.id.dot1;
      ImageView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = rootView.findViewById(id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if activity_intro's root is not a
      // LinearLayout.
      return new ActivityIntroBinding((LinearLayout) rootView, viewPager, layoutIndicator, dot1,
          dot2, dot3, dot4, nextButton, nativeAdFrame, adContainer);
    }
    // getResourceName turns the numeric id into its full resource name, for example the id of
    // nextButton when the layout has no such view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
