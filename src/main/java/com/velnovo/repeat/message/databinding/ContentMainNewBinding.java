// View binding of res/layout/content_main_new.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Typed handles to the eight views of content_main_new, a menu button and seven FrameLayouts; bind
 * builds one only when all eight are found.
 */
public final class ContentMainNewBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  /**
   * Each fr field is a FrameLayout; a view of another class under its id makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout frRepeater;

  @NonNull
  public final FrameLayout frShuffleText;

  @NonNull
  public final FrameLayout frStylizeText;

  @NonNull
  public final FrameLayout frDirectMsg;

  @NonNull
  public final FrameLayout frTextArt;

  @NonNull
  public final FrameLayout frTextToEmoji;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Private, and reachable only from bind once every lookup has returned a view.
   */
  private ContentMainNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMenu,
      @NonNull FrameLayout frRepeater, @NonNull FrameLayout frShuffleText,
      @NonNull FrameLayout frStylizeText, @NonNull FrameLayout frDirectMsg,
      @NonNull FrameLayout frTextArt, @NonNull FrameLayout frTextToEmoji,
      @NonNull FrameLayout frAds) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.frRepeater = frRepeater;
    this.frShuffleText = frShuffleText;
    this.frStylizeText = frStylizeText;
    this.frDirectMsg = frDirectMsg;
    this.frTextArt = frTextArt;
    this.frTextToEmoji = frTextToEmoji;
    this.frAds = frAds;
  }

  /**
   * Backs ActivityBinding's root and returns the LinearLayout itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is detached and LayoutInflater ignores the root's layout_
   * attributes.
   */
  @NonNull
  public static ContentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root; with true it would return the
    // parent, not the layout's root.
    View root = inflater.inflate(R.layout.content_main_new, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it on the id that came back null.
    int id;
    missingId: {
      // Lookups go btnMenu, frRepeater, frShuffleText, frStylizeText, frDirectMsg, frTextArt,
      // frTextToEmoji, frAds; when several are missing, the error names the first in this order.
      id = R.id.btnMenu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.frRepeater;
      FrameLayout frRepeater = rootView.findViewById(id);
      if (frRepeater == null) {
        break missingId;
      }

      id = R.id.frShuffleText;
      FrameLayout frShuffleText = rootView.findViewById(id);
      if (frShuffleText == null) {
        break missingId;
      }

      id = R.id.frStylizeText;
      FrameLayout frStylizeText = rootView.findViewById(id);
      if (frStylizeText == null) {
        break missingId;
      }

      id = R.id.frDirectMsg;
      FrameLayout frDirectMsg = rootView.findViewById(id);
      if (frDirectMsg == null) {
        break missingId;
      }

      id = R.id.frTextArt;
      FrameLayout frTextArt = rootView.findViewById(id);
      if (frTextArt == null) {
        break missingId;
      }

      id = R.id.frTextToEmoji;
      FrameLayout frTextToEmoji = rootView.findViewById(id);
      if (frTextToEmoji == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentMainNewBinding((LinearLayout) rootView, btnMenu, frRepeater, frShuffleText,
          frStylizeText, frDirectMsg, frTextArt, frTextToEmoji, frAds);
    }
    // Example: a layout without frAds gets past seven lookups, breaks with id set to R.id.frAds,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
