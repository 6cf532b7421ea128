/*
 * Binds the support ticket detail layout, holding its reply TextView and its ListView beside the
 * RelativeLayout root. inflate builds R.layout.layout_supportticket_detail and passes the root to
 * bind. bind checks btn_reply and then list, and throws a NullPointerException naming the first
 * one absent; only a fully found pair reaches the private constructor.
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

public final class LayoutSupportticketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ListView list;

  private LayoutSupportticketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReply, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportticketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportticketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so bind always gets the
    // layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_supportticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportticketDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast comes last here, so a missing btn_reply or list is reported before a root of
      // the wrong type would throw ClassCastException.
      return new LayoutSupportticketDetailBinding((RelativeLayout) rootView, btnReply, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
