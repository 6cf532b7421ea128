/*
 * Binds the four views of the forgot password layout to typed final fields. inflate creates the
 * tree and passes it to bind, and bind looks up each id in turn. It either returns a full binding
 * or throws, naming the first id it did not find.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so bind accepts any TextView subclass with this id.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private LayoutForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull TextView button1,
      @NonNull EditText editText1, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.editText1 = editText1;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView
   * after inflating.
   */
  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so breaking out leaves id on the first missing view; if editText1
    // is absent, for example, textView1 and textView2 are never searched.
    missingId: {
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a non-RelativeLayout root
      // fails with a ClassCastException instead of the missing view message.
      return new LayoutForgotPasswordBinding((RelativeLayout) rootView, button1, editText1,
          textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
