/*
 * Wraps the dialog_replay layout so callers reach its root RelativeLayout and six required child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which looks up every child by id and calls the private constructor only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id. Fields are set
 * once and never change, so a binding stays tied to the view tree it was built from.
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

public final class DialogReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dV1;

  @NonNull
  public final View dV2;

  @NonNull
  public final TextView dialogCancelUnit;

  @NonNull
  public final TextView dialogSaveUnit;

  @NonNull
  public final TextView dialogTxtNoteTitle;

  @NonNull
  public final EditText dialogTxtNoteValue;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null here.
   */
  private DialogReplayBinding(@NonNull RelativeLayout rootView, @NonNull View dV1, @NonNull View dV2,
      @NonNull TextView dialogCancelUnit, @NonNull TextView dialogSaveUnit,
      @NonNull TextView dialogTxtNoteTitle, @NonNull EditText dialogTxtNoteValue) {
    this.rootView = rootView;
    this.dV1 = dV1;
    this.dV2 = dV2;
    this.dialogCancelUnit = dialogCancelUnit;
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
  public static DialogReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params generated from a parent
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent only lets it build matching layout
    // params for the root. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.dialog_cancel_unit;
      TextView dialogCancelUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelUnit == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogReplayBinding((RelativeLayout) rootView, dV1, dV2, dialogCancelUnit,
          dialogSaveUnit, dialogTxtNoteTitle, dialogTxtNoteValue);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if d_v1
    // exists but d_v2 does not, id is R.id.d_v2 and getResourceName gives its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
