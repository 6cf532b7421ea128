/*
 * Binds six required child views of the dialog_note layout to fields: two plain views, cancel and
 * save texts, a title and an editable value. Callers obtain a binding from inflate or bind. Either
 * way, bind walks the IDs in a fixed order, stops at the first missing view and throws naming it,
 * so a returned binding always has all six fields set. The structure matches the dialog_fg
 * binding, with an extra dialog_cancel_unit field.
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

public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dV1;

  @NonNull
  public final View dV2;

  /**
   * Looked up after the two plain views but before dialog_save_unit, so its absence is reported
   * ahead of any problem with the save, title or value views.
   */
  @NonNull
  public final TextView dialogCancelUnit;

  @NonNull
  public final TextView dialogSaveUnit;

  @NonNull
  public final TextView dialogTxtNoteTitle;

  @NonNull
  public final EditText dialogTxtNoteValue;

  private DialogNoteBinding(@NonNull RelativeLayout rootView, @NonNull View dV1, @NonNull View dV2,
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
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Because there is no parent, the root gets no
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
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

      return new DialogNoteBinding((RelativeLayout) rootView, dV1, dV2, dialogCancelUnit,
          dialogSaveUnit, dialogTxtNoteTitle, dialogTxtNoteValue);
    }
    // For example, a missing cancel view produces a message ending in :id/dialog_cancel_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
