/*
 * Binds the layout_menu_list resource, whose root must be a RelativeLayout holding a ListView with
 * id list. inflate builds the tree and hands it to bind, which finds the list and returns a
 * binding where root and getRoot both give the same root view.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutMenuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * Not found by id: bind fills it with the root view itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout root;

  private LayoutMenuListBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.list = list;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; it is attached below when requested,
    // and then it must not be null.
    View root = inflater.inflate(R.layout.layout_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so a missing list is the sole case that reaches the exception.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new LayoutMenuListBinding((RelativeLayout) rootView, list, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
