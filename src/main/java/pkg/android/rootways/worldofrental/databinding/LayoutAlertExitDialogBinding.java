/*
 * Binds the layout_alert_exit_dialog layout. inflate inflates it and passes the root to bind,
 * which finds one RelativeLayout and four TextViews under the RelativeLayout root and stores each
 * in a final field. If any of the five is missing, bind throws a NullPointerException naming the
 * first missing id, so a returned instance always has all five views set.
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

public final class LayoutAlertExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relTops;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances. Four parameters are TextView, so their order must
   * match bind's call, or one dialog text would land on another view without any compile error.
   */
  private LayoutAlertExitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relTops, @NonNull TextView txtCancel, @NonNull TextView txtMessage,
      @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.relTops = relTops;
    this.txtCancel = txtCancel;
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's own root comes back, then adds it to parent
   * by hand. A null parent with attachToParent true throws a NullPointerException, and the view is
   * added before bind, so a failing bind leaves it attached.
   */
  @NonNull
  public static LayoutAlertExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the layout's RelativeLayout root; the cast to RelativeLayout runs only after all five
   * lookups succeed.
   */
  @NonNull
  public static LayoutAlertExitDialogBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rel_tops;
      RelativeLayout relTops = ViewBindings.findChildViewById(rootView, id);
      if (relTops == null) {
        break missingId;
      }

      // Lookups follow field order, so if txt_cancel and txt_ok are both absent, txt_cancel is
      // checked first and is the only one named.
      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutAlertExitDialogBinding((RelativeLayout) rootView, relTops, txtCancel,
          txtMessage, txtOk, txtTitle);
    }
    // id holds the failed lookup. getResourceName yields a package:type/entry string, for example
    // one ending in id/txt_cancel, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
