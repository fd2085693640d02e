// View binding of res/layout/text_emoji.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of the text_emoji layout so callers skip findViewById;
 * instances come only from bind, since the constructor is private.
 */
public final class TextEmojiBinding implements ActivityBinding {
  /**
   * The inflated root, returned by getRoot; bind stores the same object here and in layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FrameLayout layoutAd;

  /**
   * Only bind calls this, after every required view has been found, so no argument is ever null.
   */
  private TextEmojiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imgBack, @NonNull CardView cardView, @NonNull EditText edtContent,
      @NonNull TextView tvEmoji, @NonNull TextView btnGenerate, @NonNull TextView btnReset,
      @NonNull TextView tvResult, @NonNull LinearLayout llCopy, @NonNull LinearLayout llShare,
      @NonNull FrameLayout layoutAd) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgBack = imgBack;
    this.cardView = cardView;
    this.edtContent = edtContent;
    this.tvEmoji = tvEmoji;
    this.btnGenerate = btnGenerate;
    this.btnReset = btnReset;
    this.tvResult = tvResult;
    this.llCopy = llCopy;
    this.llShare = llShare;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller adds getRoot to a container.
   */
  @NonNull
  public static TextEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; parent, when given, still
    // supplies the layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.text_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was attached.
    return bind(root);
  }

  /**
   * Looks up each required view under the root in a fixed order; the first one missing leaves its
   * id in id and breaks out of the labelled block to the throw below.
   */
  @NonNull
  public static TextEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      TextView tvEmoji = rootView.findViewById(id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      TextView btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      // The root is the LinearLayout itself rather than a child found by id, so a layout whose
      // root is another view type fails here with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new TextEmojiBinding((LinearLayout) rootView, layout, imgBack, cardView, edtContent,
          tvEmoji, btnGenerate, btnReset, tvResult, llCopy, llShare, layoutAd);
    }
    // getResourceName gives the full name, so a missing tvResult yields a message ending in the
    // package name followed by ':id/tvResult'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
