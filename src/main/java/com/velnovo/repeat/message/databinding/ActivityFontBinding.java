// View binding of res/layout/activity_font.xml, written as the view-binding generator writes one.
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
 * Typed handles to the views of activity_font, built only through bind once every required view
 * has been found.
 */
public final class ActivityFontBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTick;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final FrameLayout adContainer;

  private ActivityFontBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnTick, @NonNull RecyclerView rvFont, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTick = btnTick;
    this.rvFont = rvFont;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_font, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each null from findViewById breaks out of this block to the error path; a view of the wrong
    // class instead fails the assignment's cast with ClassCastException.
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

      id = R.id.rvFont;
      RecyclerView rvFont = rootView.findViewById(id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ActivityFontBinding((LinearLayout) rootView, btnBack, btnTick, rvFont,
          adContainer);
    }
    // Example: a layout lacking rvFont reaches here with id set to R.id.rvFont, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
