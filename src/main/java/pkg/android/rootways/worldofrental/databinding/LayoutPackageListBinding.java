/*
 * Binds the package list screen from layout_package_list: a RelativeLayout root, a GridView, a
 * title TextView and a nested toolbar binding. The inflate overloads delegate to bind, which
 * checks the three children in order. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutPackageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final GridView pList;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this field.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView txtTil;

  private LayoutPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull GridView pList, @NonNull ToolBarBinding toolbar,
      @NonNull TextView txtTil) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.pList = pList;
    this.toolbar = toolbar;
    this.txtTil = txtTil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // innerContent is the root itself cast to RelativeLayout, so it and getRoot() return the
      // same object. This cast fails before any child lookup if the root has another type.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.p_list;
      GridView pList = ViewBindings.findChildViewById(rootView, id);
      if (pList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check, so ToolBarBinding.bind always
      // receives a view that was found.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.txt_til;
      TextView txtTil = ViewBindings.findChildViewById(rootView, id);
      if (txtTil == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it is the same reference as
      // innerContent.
      return new LayoutPackageListBinding((RelativeLayout) rootView, innerContent, pList,
          binding_toolbar, txtTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
