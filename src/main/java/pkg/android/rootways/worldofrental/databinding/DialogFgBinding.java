/*
 * Binds the views of the dialog_fg layout to typed fields so callers can reach them without
 * repeated view lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child by ID and builds the binding only when all five are found;
 * otherwise it throws, naming the first missing view. The root must be a RelativeLayout, because
 * bind casts it.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogFgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dV1;

  @NonNull
  public final View dV2;

  @NonNull
  public final TextView dialogSaveUnit;

  @NonNull
  public final TextView dialogTxtNoteTitle;

  @NonNull
  public final EditText dialogTxtNoteValue;

  private DialogFgBinding(@NonNull RelativeLayout rootView, @NonNull View dV1, @NonNull View dV2,
      @NonNull TextView dialogSaveUnit, @NonNull TextView dialogTxtNoteTitle,
      @NonNull EditText dialogTxtNoteValue) {
    this.rootView = rootView;
    this.dV1 = dV1;
    this.dV2 = dV2;
    this.dialogSaveUnit = dialogSaveUnit;
    this.dialogTxtNoteTitle = dialogTxtNoteTitle;
    this.dialogTxtNoteValue = dialogTxtNoteValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the returned view is the layout root itself, with
    // parent only supplying layout params. Inflating with true would return parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_fg, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the throw below with id still set to the failed
    // lookup. For example, if d_v1 is found but d_v2 is not, the message names d_v2.
    missingId: {
      id = R.id.d_v1;
      View dV1 = ViewBindings.findChildViewById(rootView, id);
      if (dV1 == null) {
        break missingId;
      }

      id = R.id.d_v2;
      View dV2 = ViewBindings.findChildViewById(rootView, id);
      if (dV2 == null) {
        break missingId;
      }

      id = R.id.dialog_save_unit;
      TextView dialogSaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveUnit == null) {
        break missingId;
      }

      id = R.id.dialog_txt_note_title;
      TextView dialogTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteTitle == null) {
        break missingId;
      }

      id = R.id.dialog_txt_note_value;
      EditText dialogTxtNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteValue == null) {
        break missingId;
      }

      return new DialogFgBinding((RelativeLayout) rootView, dV1, dV2, dialogSaveUnit,
          dialogTxtNoteTitle, dialogTxtNoteValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
