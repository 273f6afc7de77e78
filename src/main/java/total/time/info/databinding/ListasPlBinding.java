/*
 * Binds the listas_pl layout: a RelativeLayout root with five required children, one LinearLayout,
 * one CardView, one ImageView and two TextViews. Both inflate overloads create the tree and
 * forward the root to bind. bind finds the children by id in sequence and creates the binding only
 * when none is missing. Otherwise it throws with the resource name of the first absent id.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import total.time.info.R;

public final class ListasPlBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, separate from the LinearPlas child below. bind casts it only
     * after all five lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A child found by id under the root, not the root itself. Its type must be LinearLayout for
     * the lookup to return it as one.
     */
    @NonNull
    public final LinearLayout LinearPlas;

    @NonNull
    public final CardView cardPlas;

    @NonNull
    public final ImageView imagePla;

    @NonNull
    public final TextView txtGeneroPla;

    @NonNull
    public final TextView txtNombrePla;

    private ListasPlBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout LinearPlas,
                            @NonNull CardView cardPlas, @NonNull ImageView imagePla,
                            @NonNull TextView txtGeneroPla, @NonNull TextView txtNombrePla) {
        this.rootView = rootView;
        this.LinearPlas = LinearPlas;
        this.cardPlas = cardPlas;
        this.imagePla = imagePla;
        this.txtGeneroPla = txtGeneroPla;
        this.txtNombrePla = txtNombrePla;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListasPlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes yield no LayoutParams, and the caller must
        // add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListasPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing the parent lets the inflater build LayoutParams of the right type. The false
        // flag keeps attachment under the control of the flag checked next.
        View root = inflater.inflate(R.layout.listas_pl, parent, false);
        // A true attachToParent with a null parent fails on addView. Attaching happens before
        // bind, so the view stays added even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListasPlBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when control leaves the block early it holds the id that
        // failed.
        int id;
        missingId: {
            // The checks follow this order. For example, if image_pla and txt_nombre_pla are both
            // absent, only image_pla is named, because it is checked first.
            id = R.id.Linear_plas;
            LinearLayout LinearPlas = ViewBindings.findChildViewById(rootView, id);
            if (LinearPlas == null) {
                break missingId;
            }

            id = R.id.card_plas;
            CardView cardPlas = ViewBindings.findChildViewById(rootView, id);
            if (cardPlas == null) {
                break missingId;
            }

            id = R.id.image_pla;
            ImageView imagePla = ViewBindings.findChildViewById(rootView, id);
            if (imagePla == null) {
                break missingId;
            }

            id = R.id.txt_genero_pla;
            TextView txtGeneroPla = ViewBindings.findChildViewById(rootView, id);
            if (txtGeneroPla == null) {
                break missingId;
            }

            id = R.id.txt_nombre_pla;
            TextView txtNombrePla = ViewBindings.findChildViewById(rootView, id);
            if (txtNombrePla == null) {
                break missingId;
            }

            // Only reachable when all five children were found, and it is the single place the
            // root is cast.
            return new ListasPlBinding((RelativeLayout) rootView, LinearPlas, cardPlas, imagePla,
                    txtGeneroPla, txtNombrePla);
        }
        // getResourceName converts the failed id into package:type/entry form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
