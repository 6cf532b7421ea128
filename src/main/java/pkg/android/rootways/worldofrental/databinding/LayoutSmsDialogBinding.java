/*
 * Gives typed, final references to the views of the layout_sms_dialog layout so callers reach them
 * without their own id lookups. Both inflate overloads inflate that layout and hand its root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind resolves eight
 * children by id in a fixed order. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutSmsDialogBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to RelativeLayout only after every lookup
   * succeeds, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSmsMessage;

  @NonNull
  public final RelativeLayout relTops;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCounterSms;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessage1;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the only creator, which guarantees each field was checked non-null
   * before it is stored.
   */
  private LayoutSmsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSmsMessage, @NonNull RelativeLayout relTops,
      @NonNull TextView txtCancel, @NonNull TextView txtCounterSms, @NonNull TextView txtMessage,
      @NonNull TextView txtMessage1, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtSmsMessage = edtSmsMessage;
    this.relTops = relTops;
    this.txtCancel = txtCancel;
    this.txtCounterSms = txtCounterSms;
    this.txtMessage = txtMessage;
    this.txtMessage1 = txtMessage1;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. The parent is still passed so the root's layout attributes get LayoutParams for that
    // parent type.
    View root = inflater.inflate(R.layout.layout_sms_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the failed
    // id. For example, if txt_cancel is missing, the first two lookups pass, id is R.id.txt_cancel
    // at the break, and later views are never searched.
    missingId: {
      id = R.id.edt_sms_message;
      EditText edtSmsMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsMessage == null) {
        break missingId;
      }

      id = R.id.rel_tops;
      RelativeLayout relTops = ViewBindings.findChildViewById(rootView, id);
      if (relTops == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_counter_sms;
      TextView txtCounterSms = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterSms == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_message_1;
      TextView txtMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage1 == null) {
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

      return new LayoutSmsDialogBinding((RelativeLayout) rootView, edtSmsMessage, relTops,
          txtCancel, txtCounterSms, txtMessage, txtMessage1, txtOk, txtTitle);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
