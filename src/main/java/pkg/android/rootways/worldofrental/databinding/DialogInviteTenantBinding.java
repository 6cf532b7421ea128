/*
 * Binds the dialog_invite_tenant layout's title TextView and two EditText views to public final
 * fields. The one-argument inflate forwards to the three-argument one with no parent, and that
 * method hands the new root to bind. bind looks up the three views in order and builds the binding
 * only if all are present.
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

public final class DialogInviteTenantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Other dialog bindings use the same ID for their title. Each binding searches only its own
   * root, so the shared ID does not clash.
   */
  @NonNull
  public final TextView dialogTxtNoteTitle;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  private DialogInviteTenantBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTxtNoteTitle, @NonNull EditText editText2,
      @NonNull EditText editText3) {
    this.rootView = rootView;
    this.dialogTxtNoteTitle = dialogTxtNoteTitle;
    this.editText2 = editText2;
    this.editText3 = editText3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller keeps ownership of parent. This method only adds the root to it when asked and
   * never removes it.
   */
  @NonNull
  public static DialogInviteTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteTenantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_txt_note_title;
      TextView dialogTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteTitle == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root itself is cast here, so a root that
      // is not a RelativeLayout fails at this point.
      return new DialogInviteTenantBinding((RelativeLayout) rootView, dialogTxtNoteTitle, editText2,
          editText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
