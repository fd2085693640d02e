// View binding of res/layout/emoji_picker_dialog.xml, written as the view-binding generator writes one.
package com.velnovo.repeat.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.emojipicker.EmojiPickerView;
import binding.ActivityBinding;
import com.velnovo.repeat.message.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the close button and the EmojiPickerView of emoji_picker_dialog. bind is the only way to
 * build one.
 */
public final class EmojiPickerDialogBinding implements ActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EmojiPickerView emojiPicker;

  private EmojiPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull EmojiPickerView emojiPicker) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.emojiPicker = emojiPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching is done next, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.emoji_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, and id then still names that
    // view. For example, a layout with imgClose but no emojiPicker throws for emojiPicker.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.emojiPicker;
      EmojiPickerView emojiPicker = rootView.findViewById(id);
      if (emojiPicker == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      return new EmojiPickerDialogBinding((LinearLayout) rootView, imgClose, emojiPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
