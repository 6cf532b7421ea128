/*
 * Binds the dialog_sdcard_file_list layout, whose root RelativeLayout is exposed both through
 * getRoot and as innerContent, plus a ListView, a RelativeLayout and a TextView found by id. bind
 * resolves these and throws a NullPointerException naming the first missing id, and both inflate
 * overloads end in bind.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogSdcardFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final ListView listApplianceUtility;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtPinTitel;

  private DialogSdcardFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull ListView listApplianceUtility,
      @NonNull RelativeLayout relTop, @NonNull TextView txtPinTitel) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.listApplianceUtility = listApplianceUtility;
    this.relTop = relTop;
    this.txtPinTitel = txtPinTitel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSdcardFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdcardFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_sdcard_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdcardFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root directly with no lookup, so it can never be missing and id is not set
      // for it; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // The first id that can fail: if list_appliance_utility is absent, the exception names it
      // even when the other two are missing as well.
      id = R.id.list_appliance_utility;
      ListView listApplianceUtility = ViewBindings.findChildViewById(rootView, id);
      if (listApplianceUtility == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_pin_titel;
      TextView txtPinTitel = ViewBindings.findChildViewById(rootView, id);
      if (txtPinTitel == null) {
        break missingId;
      }

      // rootView and innerContent are passed the same view.
      return new DialogSdcardFileListBinding((RelativeLayout) rootView, innerContent,
          listApplianceUtility, relTop, txtPinTitel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
