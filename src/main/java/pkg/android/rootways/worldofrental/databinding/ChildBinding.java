/*
 * Binds the child layout, whose root is a FragmentTabHost, to typed fields. Both inflate overloads
 * build the tree and pass it to bind, which finds the realtabcontent FrameLayout and either
 * returns the binding or throws naming the missing ID.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class ChildBinding implements ViewBinding {
  @NonNull
  private final FragmentTabHost rootView;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  private ChildBinding(@NonNull FragmentTabHost rootView, @NonNull FrameLayout realtabcontent,
      @NonNull FragmentTabHost tabhost) {
    this.rootView = rootView;
    this.realtabcontent = realtabcontent;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public FragmentTabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      // The root doubles as tabhost, so tabhost and getRoot() return one object. The cast fails if
      // the root is not a FragmentTabHost.
      FragmentTabHost tabhost = (FragmentTabHost) rootView;

      return new ChildBinding((FragmentTabHost) rootView, realtabcontent, tabhost);
    }
    // id still holds the ID of the failed lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
