/*
 * Exposes the layout_drive layout as four typed fields, a ListView, an ImageView, a RelativeLayout
 * and a TextView, under a RelativeLayout root. Inflating goes through bind, which finds each child
 * by ID. bind either returns the populated holder or throws a NullPointerException naming the
 * first ID it did not find.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutDriveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listDriveList;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView titel;

  private LayoutDriveBinding(@NonNull RelativeLayout rootView, @NonNull ListView listDriveList,
      @NonNull ImageView logo, @NonNull RelativeLayout relTop, @NonNull TextView titel) {
    this.rootView = rootView;
    this.listDriveList = listDriveList;
    this.logo = logo;
    this.relTop = relTop;
    this.titel = titel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.layout_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first null breaks out with id set to that view's ID.
    // If rel_top is missing, list_drive_list and logo were found and titel is never checked.
    missingId: {
      id = R.id.list_drive_list;
      ListView listDriveList = ViewBindings.findChildViewById(rootView, id);
      if (listDriveList == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutDriveBinding((RelativeLayout) rootView, listDriveList, logo, relTop, titel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
