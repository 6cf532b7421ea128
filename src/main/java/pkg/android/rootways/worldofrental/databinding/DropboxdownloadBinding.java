/*
 * Holds typed references to the views of the dropboxdownload layout: a RelativeLayout root, an
 * image, a list view, a nested RelativeLayout and a text view. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each required child by id and only then calls the
 * private constructor, so every public field is non-null once an instance exists. A layout that
 * lacks any of those ids fails inside bind, not later when a field is used.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DropboxdownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ListView lvDropboxDownloadFilesList;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView titel;

  private DropboxdownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull ListView lvDropboxDownloadFilesList, @NonNull RelativeLayout relTop,
      @NonNull TextView titel) {
    this.rootView = rootView;
    this.logo = logo;
    this.lvDropboxDownloadFilesList = lvDropboxDownloadFilesList;
    this.relTop = relTop;
    this.titel = titel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropboxdownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropboxdownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // root. Attaching is left to the next step, which throws if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.dropboxdownload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropboxdownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lvDropboxDownloadFilesList;
      ListView lvDropboxDownloadFilesList = ViewBindings.findChildViewById(rootView, id);
      if (lvDropboxDownloadFilesList == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      return new DropboxdownloadBinding((RelativeLayout) rootView, logo, lvDropboxDownloadFilesList,
          relTop, titel);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order above. For example, a layout without the list gives a name ending in
    // id/lvDropboxDownloadFilesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
