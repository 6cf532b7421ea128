/*
 * Binds the layout_security_list layout, a LinearLayout with one required TextView, either by
 * inflating the layout resource or by taking an existing root through bind, and throws a
 * NullPointerException naming the id when that TextView is absent.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutSecurityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChangePin;

  private LayoutSecurityListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChangePin) {
    this.rootView = rootView;
    this.txtChangePin = txtChangePin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecurityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecurityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_security_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecurityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so it is the only id that can appear in the error message.
      id = R.id.txt_change_pin;
      TextView txtChangePin = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new LayoutSecurityListBinding((LinearLayout) rootView, txtChangePin);
    }
    // Reached only when txt_change_pin was not found; id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
