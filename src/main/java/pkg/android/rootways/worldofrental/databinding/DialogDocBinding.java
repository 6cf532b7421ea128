/*
 * Inflates or wraps the dialog_doc layout and exposes its dialog_cancel TextView, list_doc
 * ListView and path TextView under a RelativeLayout root. inflate creates the tree and passes it
 * to bind. bind finds the three views in that order and returns a binding, or throws naming the
 * first missing id.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ListView listDoc;

  @NonNull
  public final TextView path;

  private DialogDocBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogCancel,
      @NonNull ListView listDoc, @NonNull TextView path) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.listDoc = listDoc;
    this.path = path;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if dialog_cancel is found but list_doc
      // and path are both missing, the message names list_doc.
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.list_doc;
      ListView listDoc = ViewBindings.findChildViewById(rootView, id);
      if (listDoc == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // three views were found.
      return new DialogDocBinding((RelativeLayout) rootView, dialogCancel, listDoc, path);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
