/*
 * Binds the spin_date_format_layout layout, whose root is itself the only bound view, a TextView
 * exposed both as the root and as text1.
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

public final class SpinDateFormatLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind passes the root in twice. Changing text1 changes the
   * root view.
   */
  @NonNull
  public final TextView text1;

  private SpinDateFormatLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinDateFormatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinDateFormatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spin_date_format_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinDateFormatLayoutBinding bind(@NonNull View rootView) {
    // An explicit runtime check, because the @NonNull annotation alone does not stop a null
    // argument. A null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. The root has to be a TextView, or this cast throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinDateFormatLayoutBinding((TextView) rootView, text1);
  }
}
