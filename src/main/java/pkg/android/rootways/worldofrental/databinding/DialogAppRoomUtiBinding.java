/*
 * Inflates or wraps the dialog_app_room_uti layout, whose RelativeLayout root must contain a
 * ListView with id dialog_list_app_room_uti. inflate builds the tree and hands it to bind. bind
 * returns a binding holding the root and that list, or throws NullPointerException naming the id
 * if the list is missing.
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

public final class DialogAppRoomUtiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView dialogListAppRoomUti;

  private DialogAppRoomUtiBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView dialogListAppRoomUti) {
    this.rootView = rootView;
    this.dialogListAppRoomUti = dialogListAppRoomUti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRoomUtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRoomUtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_room_uti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRoomUtiBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, if the list is absent, the code after the labeled block
    // can name it in the exception.
    int id;
    missingId: {
      id = R.id.dialog_list_app_room_uti;
      ListView dialogListAppRoomUti = ViewBindings.findChildViewById(rootView, id);
      if (dialogListAppRoomUti == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new DialogAppRoomUtiBinding((RelativeLayout) rootView, dialogListAppRoomUti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
