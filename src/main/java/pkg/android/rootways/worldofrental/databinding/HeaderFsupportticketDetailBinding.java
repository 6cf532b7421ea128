/*
 * Gives typed access to the attachment grid, the last-update row and text, a header layout, five
 * numbered text views and one more view in the header_fsupportticket_detail layout. The two
 * inflate methods feed bind, which checks all ten IDs one after another before building the
 * instance. A missing view anywhere stops construction, so no partly filled binding exists.
 * Callers reach views through the public final fields and the root through getRoot.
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

import lib.expandablehightgridview.ExpandableHeightGridView;

import pkg.android.rootways.worldofrental.R;

public final class HeaderFsupportticketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from list_attach_file as an ExpandableHeightGridView. The lookup fails with
   * ClassCastException if the layout declares another class for that ID.
   */
  @NonNull
  public final ExpandableHeightGridView listAttachFile;

  @NonNull
  public final LinearLayout llLastUpdate;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtLastUpdate;

  @NonNull
  public final View v1;

  private HeaderFsupportticketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableHeightGridView listAttachFile, @NonNull LinearLayout llLastUpdate,
      @NonNull RelativeLayout relHeader, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txtLastUpdate, @NonNull View v1) {
    this.rootView = rootView;
    this.listAttachFile = listAttachFile;
    this.llLastUpdate = llLastUpdate;
    this.relHeader = relHeader;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtLastUpdate = txtLastUpdate;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFsupportticketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFsupportticketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_fsupportticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFsupportticketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID. The first one that returns null ends the
      // block, so later IDs are not searched.
      id = R.id.list_attach_file;
      ExpandableHeightGridView listAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (listAttachFile == null) {
        break missingId;
      }

      id = R.id.ll_last_update;
      LinearLayout llLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llLastUpdate == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_last_update;
      TextView txtLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's, with ten views after the root. Several of
      // them share the TextView type, so a swap would compile and bind the wrong views.
      return new HeaderFsupportticketDetailBinding((RelativeLayout) rootView, listAttachFile,
          llLastUpdate, relHeader, txt2, txt3, txt4, txt5, txt6, txtLastUpdate, v1);
    }
    // For instance, a layout without txt_last_update reaches here after eight successful lookups,
    // with id equal to R.id.txt_last_update, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
