// View binding of res/layout/activity_main.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import binding.ActivityBinding;
import com.google.android.material.navigation.NavigationView;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds activity_main, whose root is a DrawerLayout. The included content is exposed as its own
 * ContentMainNewBinding rather than as loose views.
 */
public final class MainBinding implements ActivityBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind casts the root again instead of looking up an ID, so
   * drawerLayout never differs from getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed binding of the included layout, built inside bind, so its views are reached through
   * contentMainNew's fields.
   */
  @NonNull
  public final ContentMainNewBinding contentMainNew;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final NavigationView navigationView;

  private MainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ContentMainNewBinding contentMainNew, @NonNull FrameLayout layoutAds,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flShimemr,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.contentMainNew = contentMainNew;
    this.layoutAds = layoutAds;
    this.bannerContainer = bannerContainer;
    this.flShimemr = flShimemr;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a parent only supplies LayoutParams. The parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentMainNew;
      View contentMainNew = rootView.findViewById(id);
      if (contentMainNew == null) {
        break missingId;
      }
      // Binds the included view right after it is found, before layoutAds and the rest are
      // checked. Any exception from ContentMainNewBinding.bind leaves this method at once, and the
      // missing-view message below is not built.
      ContentMainNewBinding binding_contentMainNew = ContentMainNewBinding.bind(contentMainNew);

      id = R.id.layoutAds;
      FrameLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      // The field names here are camel-cased forms of the snake_case IDs banner_container and
      // fl_shimemr. Renaming either ID in the layout means renaming the R.id reference here too.
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      FrameLayout flShimemr = rootView.findViewById(id);
      if (flShimemr == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // The drawer needs no lookup because the root itself is cast. This cast, like the one below,
      // throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new MainBinding((DrawerLayout) rootView, drawerLayout, binding_contentMainNew,
          layoutAds, bannerContainer, flShimemr, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
