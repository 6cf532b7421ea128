/*
 * Binds the ListView and TextView of the fragment_alert_inbox layout to public fields under a
 * LinearLayout root. An inflate overload builds the root and passes it to bind. bind finds
 * list_alert_inbox_all and txt_no_alerts in that order and throws when either is absent, so a
 * returned binding never lacks a view.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * A view binding for the layout resource R.layout.fragment_alert_inbox.
 */
public final class FragmentAlertInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listAlertInboxAll;

  @NonNull
  public final TextView txtNoAlerts;

  private FragmentAlertInboxBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listAlertInboxAll, @NonNull TextView txtNoAlerts) {
    // Fields are final and set only here. The private constructor is reached only from bind once
    // both views are found.
    this.rootView = rootView;
    this.listAlertInboxAll = listAlertInboxAll;
    this.txtNoAlerts = txtNoAlerts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even if attachToParent is true. parent is used for layout params, then
    // addView attaches the root, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertInboxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Worked case: with the list present and txt_no_alerts missing, the second break leaves id
      // at R.id.txt_no_alerts, which the lines after the block report.
      id = R.id.list_alert_inbox_all;
      ListView listAlertInboxAll = ViewBindings.findChildViewById(rootView, id);
      if (listAlertInboxAll == null) {
        break missingId;
      }

      id = R.id.txt_no_alerts;
      TextView txtNoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAlerts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAlertInboxBinding((LinearLayout) rootView, listAlertInboxAll, txtNoAlerts);
    }
    // Maps the id to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
