/*
 * Inflates or wraps the dialog_add_vendor layout and holds typed references to its LinearLayout
 * root, the edt_vendor_name EditText and the txt_title TextView. Both inflate methods end in bind,
 * which finds the two views under the root. bind then either returns a binding or throws
 * NullPointerException naming the first id not found.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogAddVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtVendorName;

  @NonNull
  public final TextView txtTitle;

  private DialogAddVendorBinding(@NonNull LinearLayout rootView, @NonNull EditText edtVendorName,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtVendorName = edtVendorName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVendorBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its id for the error message.
    int id;
    missingId: {
      // The vendor name field is checked before the title, so if both are missing the message
      // names edt_vendor_name.
      id = R.id.edt_vendor_name;
      EditText edtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (edtVendorName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new DialogAddVendorBinding((LinearLayout) rootView, edtVendorName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
