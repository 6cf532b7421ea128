/*
 * Binds the layout_delete_account layout, whose root is a LinearLayout, to fields for two buttons,
 * two check boxes and two text views. inflate creates the view tree and hands it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind resolves the six children in declaration
 * order and builds the holder only when all of them are present; otherwise it throws a
 * NullPointerException that names the missing ID.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelService;

  @NonNull
  public final Button btnCloseAcc;

  @NonNull
  public final CheckBox chkCancelService;

  @NonNull
  public final CheckBox chkCloseAcc;

  @NonNull
  public final TextView txtCancelService;

  @NonNull
  public final TextView txtCloseAcc;

  /**
   * Stores the views exactly as bind found them; because the constructor is private, nothing can
   * reach it with unchecked nulls.
   */
  private LayoutDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelService, @NonNull Button btnCloseAcc,
      @NonNull CheckBox chkCancelService, @NonNull CheckBox chkCloseAcc,
      @NonNull TextView txtCancelService, @NonNull TextView txtCloseAcc) {
    this.rootView = rootView;
    this.btnCancelService = btnCancelService;
    this.btnCloseAcc = btnCloseAcc;
    this.chkCancelService = chkCancelService;
    this.chkCloseAcc = chkCloseAcc;
    this.txtCancelService = txtCancelService;
    this.txtCloseAcc = txtCloseAcc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new view itself; when attachToParent
    // is true, the view is added by hand just below.
    View root = inflater.inflate(R.layout.layout_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If chk_close_acc is missing, the two buttons and
    // chk_cancel_service have already been found, but the last two IDs are never checked.
    missingId: {
      id = R.id.btn_cancel_service;
      Button btnCancelService = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelService == null) {
        break missingId;
      }

      id = R.id.btn_close_acc;
      Button btnCloseAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAcc == null) {
        break missingId;
      }

      id = R.id.chk_cancel_service;
      CheckBox chkCancelService = ViewBindings.findChildViewById(rootView, id);
      if (chkCancelService == null) {
        break missingId;
      }

      id = R.id.chk_close_acc;
      CheckBox chkCloseAcc = ViewBindings.findChildViewById(rootView, id);
      if (chkCloseAcc == null) {
        break missingId;
      }

      id = R.id.txt_cancel_service;
      TextView txtCancelService = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelService == null) {
        break missingId;
      }

      id = R.id.txt_close_acc;
      TextView txtCloseAcc = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseAcc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutDeleteAccountBinding((LinearLayout) rootView, btnCancelService, btnCloseAcc,
          chkCancelService, chkCloseAcc, txtCancelService, txtCloseAcc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
