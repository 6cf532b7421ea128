/*
 * Binds a row_alert_inbox row whose root is a RelativeLayout. It holds ten child views: an image,
 * a LinearLayout named row_alert, seven text views and a plain View. Callers use inflate to create
 * a new row or bind to wrap an existing tree. Either way, bind checks each child in a fixed order
 * and builds the holder only after all ten are found. After that the object is read-only: all
 * fields are final and are set once in the private constructor.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowAlertInboxBinding implements ViewBinding {
  /**
   * The row's top view. bind casts the tree root to RelativeLayout, so a layout with a different
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * A container inside the row. It is looked up by id like the other children, so it has its own
   * reference even though it sits under the root.
   */
  @NonNull
  public final LinearLayout rowAlert;

  @NonNull
  public final TextView txtAlertAbout;

  @NonNull
  public final TextView txtAlertProName;

  @NonNull
  public final TextView txtAlertTenName;

  @NonNull
  public final TextView txtAlertTime;

  @NonNull
  public final TextView txtAlertTitle;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtMoveArchive;

  /**
   * Declared as a plain View, so any view type carrying the view2 id meets the requirement.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes out of bind, with all ten references checked non-null.
   */
  private RowAlertInboxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView6,
      @NonNull LinearLayout rowAlert, @NonNull TextView txtAlertAbout,
      @NonNull TextView txtAlertProName, @NonNull TextView txtAlertTenName,
      @NonNull TextView txtAlertTime, @NonNull TextView txtAlertTitle, @NonNull TextView txtDelete,
      @NonNull TextView txtMoveArchive, @NonNull View view2) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.rowAlert = rowAlert;
    this.txtAlertAbout = txtAlertAbout;
    this.txtAlertProName = txtAlertProName;
    this.txtAlertTenName = txtAlertTenName;
    this.txtAlertTime = txtAlertTime;
    this.txtAlertTitle = txtAlertTitle;
    this.txtDelete = txtDelete;
    this.txtMoveArchive = txtMoveArchive;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlertInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The caller then places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlertInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent is used only to produce matching layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.row_alert_inbox, parent, false);
    // Calling this with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlertInboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in declaration order. The first one that returns null breaks out of the
    // block, and id then names the view that was missing.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // findChildViewById searches the views under rootView, so children nested inside other
      // containers are found as well.
      id = R.id.row_alert;
      LinearLayout rowAlert = ViewBindings.findChildViewById(rootView, id);
      if (rowAlert == null) {
        break missingId;
      }

      id = R.id.txt_alert_about;
      TextView txtAlertAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertAbout == null) {
        break missingId;
      }

      id = R.id.txt_alert_pro_name;
      TextView txtAlertProName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertProName == null) {
        break missingId;
      }

      id = R.id.txt_alert_ten_name;
      TextView txtAlertTenName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTenName == null) {
        break missingId;
      }

      id = R.id.txt_alert_time;
      TextView txtAlertTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTime == null) {
        break missingId;
      }

      id = R.id.txt_alert_title;
      TextView txtAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTitle == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_move_archive;
      TextView txtMoveArchive = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveArchive == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new RowAlertInboxBinding((RelativeLayout) rootView, imageView6, rowAlert,
          txtAlertAbout, txtAlertProName, txtAlertTenName, txtAlertTime, txtAlertTitle, txtDelete,
          txtMoveArchive, view2);
    }
    // The numeric id is turned into a resource name for the message. If txt_delete and view2 were
    // both missing, txt_delete would be reported, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
