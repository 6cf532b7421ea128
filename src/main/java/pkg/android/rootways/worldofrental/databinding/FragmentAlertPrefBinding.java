/*
 * Binds the fragment_alert_pref layout under a LinearLayout root: one header TextView and four
 * Switch views. inflate creates the root and passes it to bind. bind checks the five ids in
 * declaration order, throwing at the first missing one, so callers that get a binding can use
 * every switch without null checks. The class only holds the views and does not read or set their
 * checked state.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * A view binding for the layout resource R.layout.fragment_alert_pref.
 */
public final class FragmentAlertPrefBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root. bind obtains it by casting the view it receives, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertHeaderTxt;

  /**
   * The four Switch fields are the toggles of the layout. Each is non-null once bind returns,
   * because bind throws before construction if any is missing.
   */
  @NonNull
  public final Switch swLeaseExpiry;

  @NonNull
  public final Switch swRentDue;

  @NonNull
  public final Switch swTask;

  @NonNull
  public final Switch swTransReminder;

  /**
   * Private, so every instance comes from bind with all five views resolved.
   */
  private FragmentAlertPrefBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertHeaderTxt, @NonNull Switch swLeaseExpiry, @NonNull Switch swRentDue,
      @NonNull Switch swTask, @NonNull Switch swTransReminder) {
    this.rootView = rootView;
    this.alertHeaderTxt = alertHeaderTxt;
    this.swLeaseExpiry = swLeaseExpiry;
    this.swRentDue = swRentDue;
    this.swTask = swTask;
    this.swTransReminder = swTransReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertPrefBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually only when asked. Passing parent still
    // supplies its layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_alert_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertPrefBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The header is checked first. If it is missing, the block exits with id at
      // R.id.alert_header_txt, and none of the switches are looked up.
      id = R.id.alert_header_txt;
      TextView alertHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertHeaderTxt == null) {
        break missingId;
      }

      id = R.id.sw_lease_expiry;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id that is not a Switch throws ClassCastException instead of breaking.
      Switch swLeaseExpiry = ViewBindings.findChildViewById(rootView, id);
      if (swLeaseExpiry == null) {
        break missingId;
      }

      id = R.id.sw_rent_due;
      Switch swRentDue = ViewBindings.findChildViewById(rootView, id);
      if (swRentDue == null) {
        break missingId;
      }

      id = R.id.sw_task;
      Switch swTask = ViewBindings.findChildViewById(rootView, id);
      if (swTask == null) {
        break missingId;
      }

      id = R.id.sw_trans_reminder;
      Switch swTransReminder = ViewBindings.findChildViewById(rootView, id);
      if (swTransReminder == null) {
        break missingId;
      }

      return new FragmentAlertPrefBinding((LinearLayout) rootView, alertHeaderTxt, swLeaseExpiry,
          swRentDue, swTask, swTransReminder);
    }
    // Reached only by a break. It resolves the id left by the failed lookup into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
