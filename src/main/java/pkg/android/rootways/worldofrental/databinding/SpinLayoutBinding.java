/*
 * Binds the spin_layout layout, whose root TextView is the only bound view, reachable both through
 * getRoot and as text1.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pkg.android.rootways.worldofrental.R;

public final class SpinLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView. bind hands the root to the constructor for both
   * fields.
   */
  @NonNull
  public final TextView text1;

  private SpinLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected at run time with a NullPointerException whose message is "rootView",
    // because the annotation alone enforces nothing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root itself is cast, so no search happens. A root that is not a TextView throws
    // ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new SpinLayoutBinding((TextView) rootView, text1);
  }
}
