/*
 * Wraps the views of the layout_confirm_pin layout in typed fields, so callers reach the edtOldPin
 * EditText, its TextInputLayout and the header TextView without doing their own lookups. Both
 * inflate overloads end in bind. bind finds each child by ID and builds the holder through the
 * private constructor, or throws a NullPointerException naming the first ID it cannot find.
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

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

public final class LayoutConfirmPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtOldPin;

  @NonNull
  public final TextInputLayout layoutOldPin;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutConfirmPinBinding(@NonNull LinearLayout rootView, @NonNull EditText edtOldPin,
      @NonNull TextInputLayout layoutOldPin, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.edtOldPin = edtOldPin;
    this.layoutOldPin = layoutOldPin;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that its layout parameters apply. attachToRoot stays false because
    // the inflater would otherwise return parent instead of the new view that bind needs. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_confirm_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmPinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_old_pin;
      EditText edtOldPin = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPin == null) {
        break missingId;
      }

      id = R.id.layout_old_pin;
      TextInputLayout layoutOldPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPin == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutConfirmPinBinding((LinearLayout) rootView, edtOldPin, layoutOldPin,
          txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
