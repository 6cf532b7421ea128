/*
 * Binds the tenant image layout, whose only looked-up child is a TouchImageView under
 * R.id.pager_non. inflate creates the tree and hands the root to bind. bind either returns a
 * binding holding the root and that view, or throws a NullPointerException carrying the resource
 * name of pager_non.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import imageloader.TouchImageView;

import pkg.android.rootways.worldofrental.R;

public final class LayoutTenantImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView pagerNon;

  private LayoutTenantImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView pagerNon) {
    this.rootView = rootView;
    this.pagerNon = pagerNon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTenantImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenantImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView so that bind receives this
    // layout's root even when a parent is given, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_tenant_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTenantImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager_non;
      TouchImageView pagerNon = ViewBindings.findChildViewById(rootView, id);
      if (pagerNon == null) {
        break missingId;
      }

      // Reached only when pager_non was found; the cast requires the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new LayoutTenantImageBinding((RelativeLayout) rootView, pagerNon);
    }
    // pager_non is the only lookup, so a failure here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
