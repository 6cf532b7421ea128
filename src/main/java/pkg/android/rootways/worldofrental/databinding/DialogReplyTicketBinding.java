/*
 * Binds the dialog_reply_ticket layout and exposes its root RelativeLayout, two required children
 * and one optional child. Both inflate overloads delegate to bind, which builds the binding only
 * when both required views exist and otherwise throws with the id of the missing one.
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

public final class DialogReplyTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTxtNoteTitle;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final TextView editText2;

  @NonNull
  public final EditText editText3;

  private DialogReplyTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTxtNoteTitle, @Nullable TextView editText2,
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
  public static DialogReplyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand when asked; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reply_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_txt_note_title;
      TextView dialogTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteTitle == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView editText2 = ViewBindings.findChildViewById(rootView, R.id.editText2);

      // id is not assigned for the optional lookup above, so a failure here still reports
      // editText3's id, and an absent editText2 never causes an exception.
      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogReplyTicketBinding((RelativeLayout) rootView, dialogTxtNoteTitle, editText2,
          editText3);
    }
    // Turns the failed id into its resource name for the message, such as the editText3 entry when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
