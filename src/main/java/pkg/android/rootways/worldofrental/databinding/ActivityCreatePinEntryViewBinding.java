/*
 * Wraps the inflated PIN-entry layout so its keypad, PIN boxes, status text and containers can be
 * reached as typed final fields instead of repeated lookups. Callers either call inflate, which
 * builds the tree from R.layout.activity_create_pin_entry_view and hands its root to bind, or call
 * bind directly on a tree they already have. bind resolves each required ID beneath the root in a
 * fixed order and stops at the first one missing, throwing with that ID's resource name. The root
 * must be a RelativeLayout, because bind casts it and getRoot returns it typed that way.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class ActivityCreatePinEntryViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, read only through getRoot; it is the same view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The digit keys map one-to-one from IDs button0 to button9 and are bound as TextViews, so the
   * layout must declare them as TextView or a subclass.
   */
  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final TextView button6;

  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final TextView button9;

  @NonNull
  public final TextView buttonDeleteBack;

  @NonNull
  public final TextView buttonExit;

  /**
   * Despite the name, the view under R.id.img_logo is bound as a TextView, so any other widget
   * type there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView imgLogo;

  /**
   * ll1 comes from ID ll1, while ll11 below comes from ID ll_1; the two IDs differ only by the
   * underscore, and the field name ll11 keeps them from colliding.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * pinBox0 to pinBox3 are four separate TextViews, one per ID pinBox0 to pinBox3.
   */
  @NonNull
  public final TextView pinBox0;

  @NonNull
  public final TextView pinBox1;

  @NonNull
  public final TextView pinBox2;

  @NonNull
  public final TextView pinBox3;

  @NonNull
  public final RelativeLayout rels;

  @NonNull
  public final TextView statusMessage;

  /**
   * Bound as a plain View, so a widget of any type under ID v satisfies bind.
   */
  @NonNull
  public final View v;

  /**
   * Private, so instances exist only through bind, after every view has been found non-null; each
   * argument is stored unchanged in its final field.
   */
  private ActivityCreatePinEntryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView button0, @NonNull TextView button1, @NonNull TextView button2,
      @NonNull TextView button3, @NonNull TextView button4, @NonNull TextView button5,
      @NonNull TextView button6, @NonNull TextView button7, @NonNull TextView button8,
      @NonNull TextView button9, @NonNull TextView buttonDeleteBack, @NonNull TextView buttonExit,
      @NonNull TextView imgLogo, @NonNull LinearLayout ll1, @NonNull LinearLayout ll11,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull TextView pinBox0, @NonNull TextView pinBox1, @NonNull TextView pinBox2,
      @NonNull TextView pinBox3, @NonNull RelativeLayout rels, @NonNull TextView statusMessage,
      @NonNull View v) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDeleteBack = buttonDeleteBack;
    this.buttonExit = buttonExit;
    this.imgLogo = imgLogo;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.pinBox0 = pinBox0;
    this.pinBox1 = pinBox1;
    this.pinBox2 = pinBox2;
    this.pinBox3 = pinBox3;
    this.rels = rels;
    this.statusMessage = statusMessage;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePinEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere and gets no layout params from a
    // parent, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePinEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true: with false the inflater returns
    // the layout's own root, whereas true would return parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_create_pin_entry_view, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as attaching during inflation, while root still
      // refers to the layout root; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePinEntryViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // Labeled block: any missing view breaks out to the lines after it, and a full match returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.button0;
      // findChildViewById searches beneath rootView and yields null when no view has this ID; the
      // assignment to TextView throws ClassCastException if the view found has another type.
      TextView button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      TextView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      TextView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      TextView button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      TextView button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      TextView button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.buttonDeleteBack;
      TextView buttonDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteBack == null) {
        break missingId;
      }

      id = R.id.buttonExit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.img_logo;
      TextView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // ID ll_1, distinct from the ll1 looked up just above; it fills the ll11 field.
      id = R.id.ll_1;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.pinBox0;
      TextView pinBox0 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox0 == null) {
        break missingId;
      }

      id = R.id.pinBox1;
      TextView pinBox1 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox1 == null) {
        break missingId;
      }

      id = R.id.pinBox2;
      TextView pinBox2 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox2 == null) {
        break missingId;
      }

      id = R.id.pinBox3;
      TextView pinBox3 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox3 == null) {
        break missingId;
      }

      id = R.id.rels;
      RelativeLayout rels = ViewBindings.findChildViewById(rootView, id);
      if (rels == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout, and it is
      // reached only after all lookups succeed.
      return new ActivityCreatePinEntryViewBinding((RelativeLayout) rootView, button0, button1,
          button2, button3, button4, button5, button6, button7, button8, button9, buttonDeleteBack,
          buttonExit, imgLogo, ll1, ll11, ll2, ll3, ll4, pinBox0, pinBox1, pinBox2, pinBox3, rels,
          statusMessage, v);
    }
    // Reached only via break, with id still holding the ID that failed. Example: if button0 to
    // button2 are found but button3 is missing, id is R.id.button3, the three found views are
    // dropped, and the message ends with button3's full resource name. Only the first missing ID
    // in lookup order is reported, even when several are absent; the local missingId shares the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time rather than later, when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
