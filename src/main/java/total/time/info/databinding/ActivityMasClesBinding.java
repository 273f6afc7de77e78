/*
 * Binds the activity_mas_cles layout, a LinearLayout root holding an AdView, a FrameLayout and a
 * WebView, into typed fields. inflate builds the tree and passes it to bind, which checks each
 * view by id in order and throws a NullPointerException naming the first one that is absent.
 * Unlike the activador binding, container here is a separate child found by its own id, not the
 * root.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import total.time.info.R;

public final class ActivityMasClesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewmasCles;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webViewMasCles;

  private ActivityMasClesBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewmasCles,
      @NonNull FrameLayout container, @NonNull WebView webViewMasCles) {
    this.rootView = rootView;
    this.adViewmasCles = adViewmasCles;
    this.container = container;
    this.webViewMasCles = webViewMasCles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasClesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasClesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is a separate addView that
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mas_cles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasClesBinding bind(@NonNull View rootView) {
    // Order of checks is ad view, container, web view; a layout lacking both container and web
    // view reports container.
    int id = R.id.adViewmasCles;
    missingId: {
      AdView adViewmasCles = ViewBindings.findChildViewById(rootView, id);
      if (adViewmasCles == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.webView_masCles;
      WebView webViewMasCles = ViewBindings.findChildViewById(rootView, id);
      if (webViewMasCles == null) {
        break missingId;
      }

      // The root cast follows the child lookups and throws ClassCastException if the top view is
      // not a LinearLayout.
      return new ActivityMasClesBinding((LinearLayout) rootView, adViewmasCles, container,
          webViewMasCles);
    }
    // The message carries the resource name of whichever id was being looked up when the block was
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
