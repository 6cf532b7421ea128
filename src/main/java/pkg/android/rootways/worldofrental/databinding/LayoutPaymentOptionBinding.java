/*
 * Binds the payment option layout, exposing its RelativeLayout root twice, as the private root and
 * as innerContent, along with one RelativeLayout and five TextViews found beneath it. Callers get
 * an instance either by inflating layout_payment_option or by calling bind on an existing view,
 * and both routes go through the same ordered lookups. Any absent child stops binding with a
 * NullPointerException naming the first missing resource, so a returned binding always has every
 * field set.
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

public final class LayoutPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view that getRoot() returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final RelativeLayout sclRel;

  @NonNull
  public final TextView titel2;

  @NonNull
  public final TextView titel3;

  @NonNull
  public final TextView titel4;

  @NonNull
  public final TextView titel5;

  @NonNull
  public final TextView titel6;

  private LayoutPaymentOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull RelativeLayout sclRel,
      @NonNull TextView titel2, @NonNull TextView titel3, @NonNull TextView titel4,
      @NonNull TextView titel5, @NonNull TextView titel6) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.sclRel = sclRel;
    this.titel2 = titel2;
    this.titel3 = titel3;
    this.titel4 = titel4;
    this.titel5 = titel5;
    this.titel6 = titel6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // Taken straight from the root with no lookup, so it can never trigger the missing-view
      // path; only the cast can fail.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.scl_rel;
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
        break missingId;
      }

      // The five TextView lookups follow in numeric order. With titel_3 and titel_5 both missing,
      // for example, the message names titel_3.
      id = R.id.titel_2;
      TextView titel2 = ViewBindings.findChildViewById(rootView, id);
      if (titel2 == null) {
        break missingId;
      }

      id = R.id.titel_3;
      TextView titel3 = ViewBindings.findChildViewById(rootView, id);
      if (titel3 == null) {
        break missingId;
      }

      id = R.id.titel_4;
      TextView titel4 = ViewBindings.findChildViewById(rootView, id);
      if (titel4 == null) {
        break missingId;
      }

      id = R.id.titel_5;
      TextView titel5 = ViewBindings.findChildViewById(rootView, id);
      if (titel5 == null) {
        break missingId;
      }

      id = R.id.titel_6;
      TextView titel6 = ViewBindings.findChildViewById(rootView, id);
      if (titel6 == null) {
        break missingId;
      }

      return new LayoutPaymentOptionBinding((RelativeLayout) rootView, innerContent, sclRel,
          titel2, titel3, titel4, titel5, titel6);
    }
    // Runs only after a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
