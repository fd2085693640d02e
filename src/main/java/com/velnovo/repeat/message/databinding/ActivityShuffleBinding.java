// View binding of res/layout/activity_shuffle.xml, written as the view-binding generator writes one.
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
 * Typed handles to activity_shuffle's views, including five nested ShuffleInputHolder bindings;
 * instances exist only after bind has found every required view.
 */
public final class ActivityShuffleBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root itself with no lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutShuffle;

  @NonNull
  public final EditText etEnterText;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final TextView tvEnterTextError;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout resultContainer;

  /**
   * Nested bindings of five included layouts; each is built by ShuffleInputHolder.bind from the
   * included root view.
   */
  @NonNull
  public final ShuffleInputHolder shuffle1;

  @NonNull
  public final ShuffleInputHolder shuffle2;

  @NonNull
  public final ShuffleInputHolder shuffle3;

  @NonNull
  public final ShuffleInputHolder shuffle4;

  @NonNull
  public final ShuffleInputHolder shuffle5;

  @NonNull
  public final FrameLayout adContainer;

  private ActivityShuffleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull ImageView btnBack, @NonNull LinearLayout layoutShuffle,
      @NonNull EditText etEnterText, @NonNull ImageView ivClearText,
      @NonNull TextView tvEnterTextError, @NonNull TextView btnGenerate, @NonNull TextView btnReset,
      @NonNull LinearLayout resultContainer, @NonNull ShuffleInputHolder shuffle1,
      @NonNull ShuffleInputHolder shuffle2, @NonNull ShuffleInputHolder shuffle3,
      @NonNull ShuffleInputHolder shuffle4, @NonNull ShuffleInputHolder shuffle5,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.btnBack = btnBack;
    this.layoutShuffle = layoutShuffle;
    this.etEnterText = etEnterText;
    this.ivClearText = ivClearText;
    this.tvEnterTextError = tvEnterTextError;
    this.btnGenerate = btnGenerate;
    this.btnReset = btnReset;
    this.resultContainer = resultContainer;
    this.shuffle1 = shuffle1;
    this.shuffle2 = shuffle2;
    this.shuffle3 = shuffle3;
    this.shuffle4 = shuffle4;
    this.shuffle5 = shuffle5;
    this.adContainer = adContainer;
  }

  /**
   * Returns the same LinearLayout that layoutRoot holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the view detached, and LayoutInflater then ignores the root's layout_
   * attributes.
   */
  @NonNull
  public static ActivityShuffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind expects, instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_shuffle, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuffleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that could not be found.
    int id;
    missingId: {
      // The lookup order, not the field order, decides which missing view is reported: btnBack is
      // tried before layoutShuffle, etEnterText and the rest.
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutShuffle;
      LinearLayout layoutShuffle = rootView.findViewById(id);
      if (layoutShuffle == null) {
        break missingId;
      }

      id = R.id.etEnterText;
      // etEnterText must be an EditText; another view class under that id fails the assignment's
      // cast.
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

      id = R.id.resultContainer;
      LinearLayout resultContainer = rootView.findViewById(id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.shuffle1;
      // Found as a plain View because only its presence is checked here; its contents are bound in
      // the next step.
      View shuffle1 = rootView.findViewById(id);
      if (shuffle1 == null) {
        break missingId;
      }
      // Any exception thrown by ShuffleInputHolder.bind propagates out of this bind, since nothing
      // here catches it.
      ShuffleInputHolder binding_shuffle1 = ShuffleInputHolder.bind(shuffle1);

      id = R.id.shuffle2;
      View shuffle2 = rootView.findViewById(id);
      if (shuffle2 == null) {
        break missingId;
      }
      ShuffleInputHolder binding_shuffle2 = ShuffleInputHolder.bind(shuffle2);

      id = R.id.shuffle3;
      View shuffle3 = rootView.findViewById(id);
      if (shuffle3 == null) {
        break missingId;
      }
      ShuffleInputHolder binding_shuffle3 = ShuffleInputHolder.bind(shuffle3);

      id = R.id.shuffle4;
      View shuffle4 = rootView.findViewById(id);
      if (shuffle4 == null) {
        break missingId;
      }
      ShuffleInputHolder binding_shuffle4 = ShuffleInputHolder.bind(shuffle4);

      // shuffle1 to shuffle5 all follow the same two steps; a missing shuffle3, for example, is
      // reported by its own id before shuffle4 is looked up.
      id = R.id.shuffle5;
      View shuffle5 = rootView.findViewById(id);
      if (shuffle5 == null) {
        break missingId;
      }
      ShuffleInputHolder binding_shuffle5 = ShuffleInputHolder.bind(shuffle5);

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is reused for layoutRoot instead of being looked up; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new ActivityShuffleBinding((LinearLayout) rootView, layoutRoot, btnBack, layoutShuffle,
          etEnterText, ivClearText, tvEnterTextError, btnGenerate, btnReset, resultContainer,
          binding_shuffle1, binding_shuffle2, binding_shuffle3, binding_shuffle4, binding_shuffle5,
          adContainer);
    }
    // The message holds the full resource name of the missing id, for instance that of ivClearText
    // when the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
