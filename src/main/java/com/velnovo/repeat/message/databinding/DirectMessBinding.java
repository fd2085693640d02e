// View binding of res/layout/direct_mess.xml, written as the view-binding generator writes one.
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
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of the direct_mess layout, so callers need no repeated
 * lookups. Instances come only from bind, either directly or through inflate, and bind checks that
 * every view exists first.
 */
public final class DirectMessBinding implements ActivityBinding {
  /**
   * The layout root, reached through getRoot. bind casts the given view to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView txtSMS;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private, so every instance has passed bind's null checks and every NonNull field really holds
   * a view.
   */
  private DirectMessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgReset, @NonNull TextView tvCountryCode, @NonNull ImageView imgDrop,
      @NonNull EditText edtPhone, @NonNull EditText edtContent, @NonNull TextView txtSMS,
      @NonNull TextView txtCall, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgReset = imgReset;
    this.tvCountryCode = tvCountryCode;
    this.imgDrop = imgDrop;
    this.edtPhone = edtPhone;
    this.edtContent = edtContent;
    this.txtSMS = txtSMS;
    this.txtCall = txtCall;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from.
   */
  @NonNull
  public static DirectMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. A non-null parent only supplies matching LayoutParams.
    // Attaching happens below, so the root is added exactly once and bind receives the root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.direct_mess, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectMessBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when a break leaves the labeled block it names the
    // first missing view. For example, if imgBack is found but imgReset is not, the search stops
    // there and the message names imgReset's resource.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = rootView.findViewById(id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.imgDrop;
      ImageView imgDrop = rootView.findViewById(id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.txtSMS;
      TextView txtSMS = rootView.findViewById(id);
      if (txtSMS == null) {
        break missingId;
      }

      id = R.id.txtCall;
      TextView txtCall = rootView.findViewById(id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      return new DirectMessBinding((LinearLayout) rootView, imgBack, imgReset, tvCountryCode,
          imgDrop, edtPhone, edtContent, txtSMS, txtCall, adContainer);
    }
    // Turns the ID into its resource name, in package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
