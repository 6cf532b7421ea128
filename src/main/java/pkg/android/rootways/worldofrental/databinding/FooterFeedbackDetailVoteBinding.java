/*
 * Holds the two text views of the footer_feedback_detail_vote layout, txtDownVote and txtUpVote,
 * under a RelativeLayout root. inflate creates the tree and calls bind, which also serves views
 * inflated elsewhere. bind returns a binding only when both views are found.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class FooterFeedbackDetailVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDownVote;

  @NonNull
  public final TextView txtUpVote;

  private FooterFeedbackDetailVoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtDownVote, @NonNull TextView txtUpVote) {
    this.rootView = rootView;
    this.txtDownVote = txtDownVote;
    this.txtUpVote = txtUpVote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFeedbackDetailVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFeedbackDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_feedback_detail_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFeedbackDetailVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Down vote is looked up before up vote, so a layout missing both reports txt_down_vote.
      id = R.id.txt_down_vote;
      TextView txtDownVote = ViewBindings.findChildViewById(rootView, id);
      if (txtDownVote == null) {
        break missingId;
      }

      id = R.id.txt_up_vote;
      TextView txtUpVote = ViewBindings.findChildViewById(rootView, id);
      if (txtUpVote == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new FooterFeedbackDetailVoteBinding((RelativeLayout) rootView, txtDownVote,
          txtUpVote);
    }
    // Turns the stored id into its package:id/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
