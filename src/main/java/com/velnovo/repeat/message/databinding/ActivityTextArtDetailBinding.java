// View binding of res/layout/activity_text_art_detail.xml, written as the view-binding generator writes one.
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
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Typed handles to the five views of activity_text_art_detail; bind is the only source of
 * instances and fails unless all five are present.
 */
public final class ActivityTextArtDetailBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private, so no instance can hold a null view.
   */
  private ActivityTextArtDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView txtContent, @NonNull TextView txtCopy, @NonNull TextView txtShare,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtContent = txtContent;
    this.txtCopy = txtCopy;
    this.txtShare = txtShare;
    this.adContainer = adContainer;
  }

  /**
   * Serves as ActivityBinding's root, typed here as the LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: LayoutInflater ignores the root's layout_ attributes when no parent is
   * given.
   */
  @NonNull
  public static ActivityTextArtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextArtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs; passing true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_text_art_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextArtDetailBinding bind(@NonNull View rootView) {
    // Always the id of the last lookup tried, used for the message after a break.
    int id;
    // On the first null result, control jumps past the return to the throw; imgBack is tried first
    // and adContainer last.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // txtContent, txtCopy and txtShare must each be a TextView, or the assignment's cast throws
      // ClassCastException.
      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = rootView.findViewById(id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ActivityTextArtDetailBinding((LinearLayout) rootView, imgBack, txtContent, txtCopy,
          txtShare, adContainer);
    }
    // Example: if txtShare is absent, id is R.id.txtShare, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
