// View binding of res/layout/item_text_art.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for one item_text_art view: a FrameLayout root holding frNative and txtContent.
 */
public final class ItemTextArtBinding implements ActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final TextView txtContent;

  /**
   * Unlike the other constructors here, this one is public, so code can build an instance from
   * views it already holds and skip bind's checks. The NonNull annotations are then only the
   * caller's promise.
   */
  public ItemTextArtBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frNative,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.frNative = frNative;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a non-null parent only shapes the LayoutParams. attachToParent true
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextArtBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null lookup with id still set to that view's ID, so the exception names
    // frNative if both views are absent.
    missingId: {
      id = R.id.frNative;
      FrameLayout frNative = rootView.findViewById(id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout. frNative is whichever view carries R.id.frNative,
      // found by searching the root and its descendants.
      return new ItemTextArtBinding((FrameLayout) rootView, frNative, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
