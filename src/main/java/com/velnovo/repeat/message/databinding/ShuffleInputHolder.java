// View binding of res/layout/item_shuffle.xml, written as the view-binding generator writes one.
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
 * Implements ActivityBinding and extends nothing, so it is not itself a RecyclerView.ViewHolder.
 * It holds item_shuffle's title, result text, and copy and share buttons under a LinearLayout
 * root.
 */
public final class ShuffleInputHolder implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  /**
   * Private; instances come from bind, which supplies all four views non-null.
   */
  private ShuffleInputHolder(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvResult, @NonNull ImageView btnCopy, @NonNull ImageView btnShare) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvResult = tvResult;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuffleInputHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuffleInputHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a non-null parent only supplies LayoutParams matching its type.
    // attachToParent true requires such a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_shuffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuffleInputHolder bind(@NonNull View rootView) {
    // Lookups go tvTitle, tvResult, btnCopy, btnShare, and the first that returns null ends the
    // labeled block with id still naming it. For example, an item lacking only btnShare throws for
    // btnShare after the other three were found.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_shuffle's top view is not a LinearLayout.
      return new ShuffleInputHolder((LinearLayout) rootView, tvTitle, tvResult, btnCopy, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, never as a
    // null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
