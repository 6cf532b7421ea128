/*
 * Ties the child views of the row_restore_item layout to typed fields so callers reach them
 * without repeated lookups. A binding is made in one of two ways: callers inflate the layout,
 * optionally adding it to a parent, or they pass an already inflated root to bind. Both paths end
 * in bind, which looks up all nine child views by ID and fails on the first one it cannot find.
 * Only after every lookup succeeds does bind build the object through the private constructor. The
 * fields are final and set once, so a binding keeps the same views for its whole life, and getRoot
 * returns the RelativeLayout that holds them.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowRestoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeStatus;

  @NonNull
  public final TextView headerProMailText;

  @NonNull
  public final LinearLayout mailLlDelete;

  @NonNull
  public final RelativeLayout relRowDelete;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final ImageView rowDelDele;

  @NonNull
  public final CheckBox rowDeleteCheckRent;

  @NonNull
  public final TextView rowDeleteProName;

  @NonNull
  public final TextView rowDeletePropery;

  private RowRestoreItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeStatus,
      @NonNull TextView headerProMailText, @NonNull LinearLayout mailLlDelete,
      @NonNull RelativeLayout relRowDelete, @NonNull RelativeLayout right,
      @NonNull ImageView rowDelDele, @NonNull CheckBox rowDeleteCheckRent,
      @NonNull TextView rowDeleteProName, @NonNull TextView rowDeletePropery) {
    this.rootView = rootView;
    this.changeStatus = changeStatus;
    this.headerProMailText = headerProMailText;
    this.mailLlDelete = mailLlDelete;
    this.relRowDelete = relRowDelete;
    this.right = right;
    this.rowDelDele = rowDelDele;
    this.rowDeleteCheckRent = rowDeleteCheckRent;
    this.rowDeleteProName = rowDeleteProName;
    this.rowDeletePropery = rowDeletePropery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-specific layout parameters and stays
    // detached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is always turned off here and done by addView below, so root is the layout's own
    // root view and not the parent.
    View root = inflater.inflate(R.layout.row_restore_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
    // first view that was not found, and the lookups after it are never run.
    missingId: {
      id = R.id.change_status;
      TextView changeStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeStatus == null) {
        break missingId;
      }

      id = R.id.header_pro_mail_text;
      TextView headerProMailText = ViewBindings.findChildViewById(rootView, id);
      if (headerProMailText == null) {
        break missingId;
      }

      id = R.id.mail_ll_delete;
      LinearLayout mailLlDelete = ViewBindings.findChildViewById(rootView, id);
      if (mailLlDelete == null) {
        break missingId;
      }

      id = R.id.rel_row_delete;
      RelativeLayout relRowDelete = ViewBindings.findChildViewById(rootView, id);
      if (relRowDelete == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.row_del_dele;
      ImageView rowDelDele = ViewBindings.findChildViewById(rootView, id);
      if (rowDelDele == null) {
        break missingId;
      }

      id = R.id.row_delete_check_rent;
      CheckBox rowDeleteCheckRent = ViewBindings.findChildViewById(rootView, id);
      if (rowDeleteCheckRent == null) {
        break missingId;
      }

      id = R.id.row_delete_pro_name;
      TextView rowDeleteProName = ViewBindings.findChildViewById(rootView, id);
      if (rowDeleteProName == null) {
        break missingId;
      }

      id = R.id.row_delete_propery;
      TextView rowDeletePropery = ViewBindings.findChildViewById(rootView, id);
      if (rowDeletePropery == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new RowRestoreItemBinding((RelativeLayout) rootView, changeStatus, headerProMailText,
          mailLlDelete, relRowDelete, right, rowDelDele, rowDeleteCheckRent, rowDeleteProName,
          rowDeletePropery);
    }
    // Turns the numeric ID left by the break into its resource name. For example, a missing
    // mail_ll_delete yields a name of the form package:id/mail_ll_delete, so the exception names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
