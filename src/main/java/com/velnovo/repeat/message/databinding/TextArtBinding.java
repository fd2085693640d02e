// View binding of res/layout/text_art.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import binding.ActivityBinding;
import com.google.android.material.tabs.TabLayout;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds text_art: a back ImageView, a TabLayout, a ViewPager2 and an ad FrameLayout under a
 * LinearLayout root.
 */
public final class TextArtBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * tabLayout and viewPager are only bound here. Any link between them is set up by callers, not
   * by this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout layoutAds;

  private TextArtBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull FrameLayout layoutAds) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a non-null parent only supplies LayoutParams. attachToParent true
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.text_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextArtBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a break reaches the throw naming the first missing view. If
    // tabLayout is found but viewPager is not, the message names viewPager and layoutAds is never
    // searched.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The element with this ID must be a ViewPager2 or a subclass. Any other class throws
      // ClassCastException instead of the missing-view exception.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast requires a LinearLayout.
      return new TextArtBinding((LinearLayout) rootView, imgBack, tabLayout, viewPager, layoutAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the package:type/entry form used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
