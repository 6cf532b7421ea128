/*
 * Wraps the text layout as a linear layout root plus one required text view. inflate builds the
 * tree and passes it to bind, which either returns a binding with both views set or throws naming
 * the missing id.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView7;

  private LayoutTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached; a null parent leaves the inflater nothing to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is used; the failure report sits inside the
    // null check.
    int id = R.id.textView7;
    TextView textView7 = ViewBindings.findChildViewById(rootView, id);
    if (textView7 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast runs after the lookup, so a non-LinearLayout root throws ClassCastException
    // only once textView7 has been found.
    return new LayoutTextBinding((LinearLayout) rootView, textView7);
  }
}
