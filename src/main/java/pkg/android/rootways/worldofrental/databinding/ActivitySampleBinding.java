/*
 * Inflates activity_sample or wraps a tree already inflated, then resolves its required children
 * by id in bind and hands them to the private constructor. The toolbar child is wrapped in its own
 * ToolBarBinding, and the root is the DrawerLayout, returned by getRoot and also exposed as
 * drawerLayout.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Holds the views of activity_sample that the code reads.
 * bind() throws before construction if any lookup fails.
 */
public final class ActivitySampleBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SearchView actionSearch;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView navdrawer;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivitySampleBinding(@NonNull DrawerLayout rootView, @NonNull SearchView actionSearch,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView navdrawer,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.drawerLayout = drawerLayout;
    this.navdrawer = navdrawer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.action_search;
      SearchView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.navdrawer;
      ListView navdrawer = ViewBindings.findChildViewById(rootView, id);
      if (navdrawer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found under the toolbar id is the root passed to ToolBarBinding.bind.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The root carries this id itself, and findChildViewById looks only below the root.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The cast requires the root to be a DrawerLayout; rootView and drawerLayout are then the
      // same object.
      return new ActivitySampleBinding((DrawerLayout) rootView, actionSearch, drawerLayout,
          navdrawer, binding_toolbar);
    }
    // id still holds the lookup that failed, so a missing navdrawer is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
