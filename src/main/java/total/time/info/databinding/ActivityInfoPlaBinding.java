/*
 * Binds the activity_info_pla layout, a LinearLayout root holding an AdView, a button, an image
 * and two text views, into typed fields. inflate builds the view tree and passes it to bind, which
 * looks each view up by id in a fixed order and stops at the first one that is absent. A missing
 * view ends in a NullPointerException naming that view's resource; a root that is not a
 * LinearLayout ends in a ClassCastException.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import total.time.info.R;

public final class ActivityInfoPlaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewInfoPla;

  @NonNull
  public final Button botonVerPla;

  @NonNull
  public final ImageView imagenPlaInfo;

  @NonNull
  public final TextView infoPla;

  @NonNull
  public final TextView tituloPla;

  private ActivityInfoPlaBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewInfoPla,
      @NonNull Button botonVerPla, @NonNull ImageView imagenPlaInfo, @NonNull TextView infoPla,
      @NonNull TextView tituloPla) {
    this.rootView = rootView;
    this.adViewInfoPla = adViewInfoPla;
    this.botonVerPla = botonVerPla;
    this.imagenPlaInfo = imagenPlaInfo;
    this.infoPla = infoPla;
    this.tituloPla = tituloPla;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoPlaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoPlaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards
    // through addView, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_info_pla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoPlaBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it names the first absent view in the
    // order ad view, button, image, info text, title text. For example, a layout with the AdView
    // but no boton_ver_pla stops at the button, and the message names boton_ver_pla's resource.
    int id = R.id.adViewInfoPla;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches, which sends control to the throw.
      AdView adViewInfoPla = ViewBindings.findChildViewById(rootView, id);
      if (adViewInfoPla == null) {
        break missingId;
      }

      id = R.id.boton_ver_pla;
      Button botonVerPla = ViewBindings.findChildViewById(rootView, id);
      if (botonVerPla == null) {
        break missingId;
      }

      id = R.id.imagen_pla_info;
      ImageView imagenPlaInfo = ViewBindings.findChildViewById(rootView, id);
      if (imagenPlaInfo == null) {
        break missingId;
      }

      id = R.id.info_pla;
      TextView infoPla = ViewBindings.findChildViewById(rootView, id);
      if (infoPla == null) {
        break missingId;
      }

      id = R.id.titulo_pla;
      TextView tituloPla = ViewBindings.findChildViewById(rootView, id);
      if (tituloPla == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a top view of another class
      // throws ClassCastException here.
      return new ActivityInfoPlaBinding((LinearLayout) rootView, adViewInfoPla, botonVerPla,
          imagenPlaInfo, infoPla, tituloPla);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
