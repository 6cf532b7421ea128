/*
 * Binds the email_recept layout to twelve typed child references plus its RelativeLayout root: one
 * image, three nested RelativeLayouts and eight text views. Callers can inflate the layout through
 * either inflate overload or wrap an existing view with bind. Both paths end in bind, which
 * resolves every id before it builds the object. Instances are immutable and only bind creates
 * them, so a caller can use any field without a null check.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class EmailReceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout relMainRoot;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final RelativeLayout relSign;

  @NonNull
  public final TextView sendReceipt;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private EmailReceptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull RelativeLayout relMainRoot, @NonNull RelativeLayout relRoot,
      @NonNull RelativeLayout relSign, @NonNull TextView sendReceipt, @NonNull TextView textView0,
      @NonNull TextView textView01, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.img1 = img1;
    this.relMainRoot = relMainRoot;
    this.relRoot = relRoot;
    this.relSign = relSign;
    this.sendReceipt = sendReceipt;
    this.textView0 = textView0;
    this.textView01 = textView01;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailReceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no container to apply to and the
    // view is not attached anywhere. The caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailReceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. attachToRoot stays false, so the addView below
    // is the one place that attaches, and it runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.email_recept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailReceptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. The labeled block lets each
    // failure jump straight to the error code below, with id set to that view's id.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.rel_main_root;
      RelativeLayout relMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (relMainRoot == null) {
        break missingId;
      }

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.rel_sign;
      RelativeLayout relSign = ViewBindings.findChildViewById(rootView, id);
      if (relSign == null) {
        break missingId;
      }

      id = R.id.send_receipt;
      TextView sendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (sendReceipt == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout. A view of any other type throws
      // ClassCastException here, even if all twelve children were found.
      return new EmailReceptBinding((RelativeLayout) rootView, img1, relMainRoot, relRoot, relSign,
          sendReceipt, textView0, textView01, textView1, textView2, textView3, textView4,
          textView5);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // send_receipt view gives a message ending in id/send_receipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
