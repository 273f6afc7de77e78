/*
 * Binds the activity_rp2 layout, a RelativeLayout root holding a StyledPlayerView and a
 * ProgressBar, into typed fields. inflate builds the view tree and calls bind, which looks up the
 * player view and then the progress bar. The first absent view ends in a NullPointerException
 * naming its id.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import total.time.info.R;

public final class ActivityRp2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledPlayerView VideoViewPlas;

  @NonNull
  public final ProgressBar progressBarReproPla;

  private ActivityRp2Binding(@NonNull RelativeLayout rootView,
      @NonNull StyledPlayerView VideoViewPlas, @NonNull ProgressBar progressBarReproPla) {
    this.rootView = rootView;
    this.VideoViewPlas = VideoViewPlas;
    this.progressBarReproPla = progressBarReproPla;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRp2Binding bind(@NonNull View rootView) {
    // Only two lookups, player view first; a layout missing both reports VideoView_plas, since the
    // search stops there.
    int id = R.id.VideoView_plas;
    missingId: {
      StyledPlayerView VideoViewPlas = ViewBindings.findChildViewById(rootView, id);
      if (VideoViewPlas == null) {
        break missingId;
      }

      id = R.id.progress_bar_repro_pla;
      ProgressBar progressBarReproPla = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReproPla == null) {
        break missingId;
      }

      // The root is cast after both children are found and throws ClassCastException if it is not
      // a RelativeLayout.
      return new ActivityRp2Binding((RelativeLayout) rootView, VideoViewPlas, progressBarReproPla);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
