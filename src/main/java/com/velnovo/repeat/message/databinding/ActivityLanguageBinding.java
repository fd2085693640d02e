// View binding of res/layout/activity_language.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Typed handles to the four views of activity_language; only bind builds one, and only after each
 * view has been found.
 */
public final class ActivityLanguageBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTick;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final FrameLayout adContainer;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnTick, @NonNull RecyclerView rvLanguage,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTick = btnTick;
    this.rvLanguage = rvLanguage;
    this.adContainer = adContainer;
  }

  /**
   * Covariant override of ActivityBinding's root getter that returns the LinearLayout itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the view is not attached, and LayoutInflater ignores its root's layout_
   * attributes.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated root rather than the parent, so bind
    // is given the right view.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id for the error message below.
    int id;
    // Any null lookup breaks here. btnBack is tried first, then btnTick, rvLanguage and
    // adContainer, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnTick;
      ImageView btnTick = rootView.findViewById(id);
      if (btnTick == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = rootView.findViewById(id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityLanguageBinding((LinearLayout) rootView, btnBack, btnTick, rvLanguage,
          adContainer);
    }
    // Example: without btnTick in the layout, id still holds R.id.btnTick here, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
