/*
 * Binds the informacion layout, a RelativeLayout root with three required children: a CardView, a
 * plain View and a TextView. The inflate methods inflate the layout and pass the root to bind.
 * bind finds each child by id in order and throws, naming the first missing id, unless all three
 * are present.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import total.time.info.R;

public final class InformacionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView CardInfo;

    /**
     * Typed only as View, so whatever widget carries the id color_boton_ev is accepted as it is.
     */
    @NonNull
    public final View colorBotonEv;

    @NonNull
    public final TextView etNombreInfo;

    private InformacionBinding(@NonNull RelativeLayout rootView, @NonNull CardView CardInfo,
                               @NonNull View colorBotonEv, @NonNull TextView etNombreInfo) {
        this.rootView = rootView;
        this.CardInfo = CardInfo;
        this.colorBotonEv = colorBotonEv;
        this.etNombreInfo = etNombreInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformacionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformacionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent shapes LayoutParams only. Attaching is left to addView, which runs only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.informacion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformacionBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after an early exit it points at the view that was
        // missing.
        int id;
        missingId: {
            // Checked in this order, so if Card_Info and et_nombreInfo are both absent, the
            // message names Card_Info.
            id = R.id.Card_Info;
            CardView CardInfo = ViewBindings.findChildViewById(rootView, id);
            if (CardInfo == null) {
                break missingId;
            }

            id = R.id.color_boton_ev;
            View colorBotonEv = ViewBindings.findChildViewById(rootView, id);
            if (colorBotonEv == null) {
                break missingId;
            }

            id = R.id.et_nombreInfo;
            TextView etNombreInfo = ViewBindings.findChildViewById(rootView, id);
            if (etNombreInfo == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after all three lookups, so a root of another type
            // fails here with ClassCastException.
            return new InformacionBinding((RelativeLayout) rootView, CardInfo, colorBotonEv,
                    etNombreInfo);
        }
        // Resolves the missing id to its full resource name, which is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
