// View binding of res/layout/repeat.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds repeat. It holds two EditText inputs, each with its own error TextView, plus newline and
 * space views, generate and reset actions, a result TextView with a ProgressBar, copy, share and
 * stylize actions, and an ad FrameLayout.
 */
public final class RepeatBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * viewRoot and rootView are the same LinearLayout. bind casts the root for both rather than
   * searching for an ID, so viewRoot always equals getRoot().
   */
  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etEnterText;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final TextView tvEnterTextError;

  @NonNull
  public final EditText etRepetition;

  @NonNull
  public final TextView tvRepetitionError;

  @NonNull
  public final TextView tvNewline;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnStylize;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private, with eighteen parameters in field order. Adding a view to the layout means adding a
   * parameter, an assignment and a lookup in bind, in matching positions.
   */
  private RepeatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewRoot,
      @NonNull ImageView btnBack, @NonNull EditText etEnterText, @NonNull ImageView ivClearText,
      @NonNull TextView tvEnterTextError, @NonNull EditText etRepetition,
      @NonNull TextView tvRepetitionError, @NonNull TextView tvNewline, @NonNull TextView tvSpace,
      @NonNull TextView btnGenerate, @NonNull TextView btnReset, @NonNull TextView resultText,
      @NonNull ProgressBar loadingView, @NonNull ImageView btnCopy, @NonNull ImageView btnShare,
      @NonNull TextView btnStylize, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
    this.btnBack = btnBack;
    this.etEnterText = etEnterText;
    this.ivClearText = ivClearText;
    this.tvEnterTextError = tvEnterTextError;
    this.etRepetition = etRepetition;
    this.tvRepetitionError = tvRepetitionError;
    this.tvNewline = tvNewline;
    this.tvSpace = tvSpace;
    this.btnGenerate = btnGenerate;
    this.btnReset = btnReset;
    this.resultText = resultText;
    this.loadingView = loadingView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.btnStylize = btnStylize;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a non-null parent only supplies LayoutParams. attachToParent true
    // requires that parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatBinding bind(@NonNull View rootView) {
    // The sixteen lookups run top to bottom and stop at the first null, leaving id on that view.
    // For instance, if etRepetition is absent, btnBack, etEnterText, ivClearText and
    // tvEnterTextError have been found and the exception names etRepetition.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Each findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout. The result takes the declared variable's type, and a view of another
      // class throws ClassCastException.
      id = R.id.etEnterText;
      EditText etEnterText = rootView.findViewById(id);
      if (etEnterText == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.tvEnterTextError;
      TextView tvEnterTextError = rootView.findViewById(id);
      if (tvEnterTextError == null) {
        break missingId;
      }

      id = R.id.etRepetition;
      EditText etRepetition = rootView.findViewById(id);
      if (etRepetition == null) {
        break missingId;
      }

      id = R.id.tvRepetitionError;
      TextView tvRepetitionError = rootView.findViewById(id);
      if (tvRepetitionError == null) {
        break missingId;
      }

      id = R.id.tvNewline;
      TextView tvNewline = rootView.findViewById(id);
      if (tvNewline == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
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

      id = R.id.resultText;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      // loadingView must be a ProgressBar, or a subclass of it, in the layout to match the
      // declared type.
      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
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

      id = R.id.btnStylize;
      TextView btnStylize = rootView.findViewById(id);
      if (btnStylize == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // viewRoot is not looked up; it is the root itself cast to LinearLayout, so a root of
      // another type fails here with ClassCastException.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // The root is cast a second time for rootView, so both fields reference one object.
      return new RepeatBinding((LinearLayout) rootView, viewRoot, btnBack, etEnterText, ivClearText,
          tvEnterTextError, etRepetition, tvRepetitionError, tvNewline, tvSpace, btnGenerate,
          btnReset, resultText, loadingView, btnCopy, btnShare, btnStylize, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. Any further absent views show up one at a time as each
    // is added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
