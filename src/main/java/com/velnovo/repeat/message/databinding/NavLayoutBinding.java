// View binding of res/layout/nav_layout.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds nav_layout. Every public field refers to a view that bind found by ID under the
 * LinearLayout root.
 */
public final class NavLayoutBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * btnLanguage is typed LinearLayout, not as a button. languageText is looked up separately, so
   * changing the shown language text goes through languageText.
   */
  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView btnShare;

  /**
   * ratingView is a container typed LinearLayout, while btnRate is bound separately as a TextView.
   */
  @NonNull
  public final LinearLayout ratingView;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnPrivacy;

  /**
   * Private and called only from bind after all seven lookups succeed, so no field is null.
   */
  private NavLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout btnLanguage, @NonNull TextView languageText, @NonNull TextView btnShare,
      @NonNull LinearLayout ratingView, @NonNull TextView btnRate, @NonNull TextView btnPrivacy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.btnLanguage = btnLanguage;
    this.languageText = languageText;
    this.btnShare = btnShare;
    this.ratingView = ratingView;
    this.btnRate = btnRate;
    this.btnPrivacy = btnPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a non-null parent only supplies LayoutParams. attachToParent true
    // requires such a parent, because addView is called on it.
    View root = inflater.inflate(R.layout.nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched. With seven lookups running from ivBack to btnPrivacy, a
    // layout missing both btnShare and btnRate reports btnShare, the earlier one.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      // findViewById's result takes the declared variable's type, so a view with this ID but a
      // different class fails with ClassCastException rather than the missing-view exception.
      LinearLayout btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ratingView;
      LinearLayout ratingView = rootView.findViewById(id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      // The root cast requires nav_layout's top-level view to be a LinearLayout.
      return new NavLayoutBinding((LinearLayout) rootView, ivBack, btnLanguage, languageText,
          btnShare, ratingView, btnRate, btnPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
