/*
 * Binds the spin_reg_layout layout, whose root TextView is the single bound view, exposed both
 * through getRoot and as the field text1.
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

public final class SpinRegLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same instance as rootView, since bind supplies the root for both constructor arguments.
   * Edits through either field show on the one view.
   */
  @NonNull
  public final TextView text1;

  private SpinRegLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinRegLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinRegLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spin_reg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinRegLayoutBinding bind(@NonNull View rootView) {
    // Guards at run time against a null root despite @NonNull, throwing a NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is taken as text1 directly instead of being looked up. If the layout root is not a
    // TextView, the cast fails with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinRegLayoutBinding((TextView) rootView, text1);
  }
}
