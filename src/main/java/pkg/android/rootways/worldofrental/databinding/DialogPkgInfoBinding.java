/*
 * Binds the dialog_pkg_info layout's two plain views and four TextViews (charge, title and two
 * counts) to fields. The inflate methods create the layout from R.layout.dialog_pkg_info and pass
 * its root to bind. bind resolves each view by ID in a fixed order and either returns a fully
 * populated binding or throws on the first absent view. Nothing here writes to the views; callers
 * set the texts through the public fields.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogPkgInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dV1;

  @NonNull
  public final View dV2;

  @NonNull
  public final TextView dialogTxtCharge;

  @NonNull
  public final TextView dialogTxtNoteTitle;

  @NonNull
  public final TextView dialogTxtProCount;

  @NonNull
  public final TextView dialogTxtTenCount;

  /**
   * Arguments arrive in the same order that bind resolves them. Each is stored without checks
   * because bind has already rejected nulls.
   */
  private DialogPkgInfoBinding(@NonNull RelativeLayout rootView, @NonNull View dV1, @NonNull View dV2,
      @NonNull TextView dialogTxtCharge, @NonNull TextView dialogTxtNoteTitle,
      @NonNull TextView dialogTxtProCount, @NonNull TextView dialogTxtTenCount) {
    this.rootView = rootView;
    this.dV1 = dV1;
    this.dV2 = dV2;
    this.dialogTxtCharge = dialogTxtCharge;
    this.dialogTxtNoteTitle = dialogTxtNoteTitle;
    this.dialogTxtProCount = dialogTxtProCount;
    this.dialogTxtTenCount = dialogTxtTenCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the root is not attached to it. The returned root is
    // therefore the layout's own view rather than parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_pkg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkgInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if dialog_txt_charge is present but dialog_txt_pro_count is absent, id ends as
    // R.id.dialog_txt_pro_count, and that name appears in the exception even if
    // dialog_txt_ten_count is also absent.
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

      id = R.id.dialog_txt_charge;
      TextView dialogTxtCharge = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCharge == null) {
        break missingId;
      }

      id = R.id.dialog_txt_note_title;
      TextView dialogTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteTitle == null) {
        break missingId;
      }

      id = R.id.dialog_txt_pro_count;
      TextView dialogTxtProCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtProCount == null) {
        break missingId;
      }

      id = R.id.dialog_txt_ten_count;
      TextView dialogTxtTenCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtTenCount == null) {
        break missingId;
      }

      return new DialogPkgInfoBinding((RelativeLayout) rootView, dV1, dV2, dialogTxtCharge,
          dialogTxtNoteTitle, dialogTxtProCount, dialogTxtTenCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
