/*
 * Holds typed references to the two LinearLayout containers and the four TextViews of the
 * layout_contact layout, whose root is a RelativeLayout. Callers get an instance from one of the
 * inflate overloads, or from bind on a view that already exists. Both paths end in bind, which
 * checks every ID in a fixed order and either returns a fully populated holder or throws.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressDetail;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailDetail;

  /**
   * Only bind calls this, and only after all six lookups have succeeded, so no field is ever null.
   */
  private LayoutContactBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView txtAddress, @NonNull TextView txtAddressDetail,
      @NonNull TextView txtEmail, @NonNull TextView txtEmailDetail) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.txtAddress = txtAddress;
    this.txtAddressDetail = txtAddressDetail;
    this.txtEmail = txtEmail;
    this.txtEmailDetail = txtEmailDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the inflated view rather than
    // parent, because bind needs that view as its root.
    View root = inflater.inflate(R.layout.layout_contact, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor, while id
    // still holds the ID that failed. For example, if txt_address is absent, ll1 and ll2 were
    // found and the message names txt_address.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_detail;
      TextView txtAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetail == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_detail;
      TextView txtEmailDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailDetail == null) {
        break missingId;
      }

      return new LayoutContactBinding((RelativeLayout) rootView, ll1, ll2, txtAddress,
          txtAddressDetail, txtEmail, txtEmailDetail);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
