/*
 * Binds the activity_rp1 layout, a RelativeLayout root holding a FrameLayout, a ProgressBar, an
 * ExoPlayer StyledPlayerView and a WebView, into typed fields. inflate builds the tree and hands
 * it to bind, which looks each child up by id in a fixed order. The first absent child ends in a
 * NullPointerException naming its id. The class only collects the views and sets no player,
 * progress or page on them.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import total.time.info.R;

public final class ActivityRp1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerRp1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final StyledPlayerView videoView;

  @NonNull
  public final WebView webView;

  private ActivityRp1Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout containerRp1,
      @NonNull ProgressBar progress2, @NonNull StyledPlayerView videoView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.containerRp1 = containerRp1;
    this.progress2 = progress2;
    this.videoView = videoView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root; a true attachToParent
    // then calls addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_rp1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRp1Binding bind(@NonNull View rootView) {
    // Lookups run container_rp1, progress2, videoView, webView; for a layout with only the
    // container and web view, the search stops at progress2 and names it.
    int id = R.id.container_rp1;
    missingId: {
      FrameLayout containerRp1 = ViewBindings.findChildViewById(rootView, id);
      if (containerRp1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Assigning to StyledPlayerView fixes the expected class, so a view of another type under
      // this id fails here with a ClassCastException rather than reaching the constructor.
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast is checked only after all four children are
      // found.
      return new ActivityRp1Binding((RelativeLayout) rootView, containerRp1, progress2, videoView,
          webView);
    }
    // id holds the last id tried, so the resource name in the message is that of the view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
