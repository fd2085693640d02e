// View binding of res/layout/dialog_rating.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_rating: an AppCompatRatingBar and two TextView actions under a LinearLayout root.
 */
public final class RatingBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatRatingBar, so the layout element with this ID must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnRate;

  private RatingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView btnLater, @NonNull TextView btnRate) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only provides LayoutParams. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    int id;
    // Checks ratingBar, btnLater and btnRate in that order. If btnLater is the first absent one,
    // id equals R.id.btnLater when the break reaches the throw.
    missingId: {
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btnLater;
      TextView btnLater = rootView.findViewById(id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed, so a RatingBinding never holds
      // a null view.
      return new RatingBinding((LinearLayout) rootView, ratingBar, btnLater, btnRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
