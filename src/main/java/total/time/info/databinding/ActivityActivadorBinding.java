/*
 * Binds the activity_activador layout, a FrameLayout root holding a WebView, into typed fields.
 * inflate builds the view tree and hands it to bind, which looks up the WebView by id and throws a
 * NullPointerException naming the id if it is absent. The root frame is exposed both through
 * getRoot() and as the container field.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import total.time.info.R;

public final class ActivityActivadorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webViewActivador;

  private ActivityActivadorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull WebView webViewActivador) {
    this.rootView = rootView;
    this.container = container;
    this.webViewActivador = webViewActivador;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, and the returned view is the
    // layout's own root; attaching is done by addView instead, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivadorBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container
    FrameLayout container = (FrameLayout) rootView;

    int id = R.id.webView_activador;
    // Breaking out of the labelled block skips the constructor and reaches the throw, with id
    // still holding the one that was not found.
    missingId: {
      WebView webViewActivador = ViewBindings.findChildViewById(rootView, id);
      if (webViewActivador == null) {
        break missingId;
      }

      // The same frame is passed for both the root and the container field.
      return new ActivityActivadorBinding(container, container, webViewActivador);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
