/*
 * Gives typed, non-null access to the ten required child views of the fragment_st layout, under
 * its LinearLayout root. Both inflate overloads inflate that layout and delegate to bind, which is
 * also usable on a view inflated elsewhere. bind finds each child by id, one after another, and
 * builds the object only when all ten exist. At the first absent id it stops and throws, naming
 * that id. The fields are final, so the binding always refers to the views it found at bind time.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import total.time.info.R;

public final class FragmentStBinding implements ViewBinding {
    /**
     * Exposed through getRoot. The cast to LinearLayout happens in bind after every child lookup,
     * so a wrong root type shows up as ClassCastException only when all children exist.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * CardActivador and CardMasCles are stored under the capitalised names they are declared with.
     * They are looked up by the ids Card_activador and Card_masCles.
     */
    @NonNull
    public final CardView CardActivador;

    @NonNull
    public final CardView CardMasCles;

    @NonNull
    public final AdView adViewCls;

    /**
     * Declared as TextView, so a view of any TextView subclass under this id satisfies the lookup.
     */
    @NonNull
    public final TextView etActivador;

    @NonNull
    public final TextView etMasCles;

    @NonNull
    public final ProgressBar progressBarCls;

    @NonNull
    public final RecyclerView rvCls;

    /**
     * This field and its id share the name swipeRefreshLayout, unlike the other fields, which
     * carry a suffix.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textoInfoCls;

    @NonNull
    public final WebView webViewCls;

    private FragmentStBinding(@NonNull LinearLayout rootView, @NonNull CardView CardActivador,
                              @NonNull CardView CardMasCles, @NonNull AdView adViewCls,
                              @NonNull TextView etActivador, @NonNull TextView etMasCles,
                              @NonNull ProgressBar progressBarCls, @NonNull RecyclerView rvCls,
                              @NonNull SwipeRefreshLayout swipeRefreshLayout,
                              @NonNull TextView textoInfoCls, @NonNull WebView webViewCls) {
        this.rootView = rootView;
        this.CardActivador = CardActivador;
        this.CardMasCles = CardMasCles;
        this.adViewCls = adViewCls;
        this.etActivador = etActivador;
        this.etMasCles = etMasCles;
        this.progressBarCls = progressBarCls;
        this.rvCls = rvCls;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textoInfoCls = textoInfoCls;
        this.webViewCls = webViewCls;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent only supplies the LayoutParams type. The false flag leaves attaching to the
        // explicit addView that follows.
        View root = inflater.inflate(R.layout.fragment_st, parent, false);
        // attachToParent set to true needs a non-null parent. The view is added before bind checks
        // it, so a failed bind leaves an attached but unbound view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so a break leaves it holding the id that failed.
        int id;
        missingId: {
            // The lookup order here sets which id is reported. If Card_masCles and webViewCls are
            // both absent, the message names Card_masCles, because it comes second while
            // webViewCls comes last.
            id = R.id.Card_activador;
            CardView CardActivador = ViewBindings.findChildViewById(rootView, id);
            if (CardActivador == null) {
                break missingId;
            }

            id = R.id.Card_masCles;
            CardView CardMasCles = ViewBindings.findChildViewById(rootView, id);
            if (CardMasCles == null) {
                break missingId;
            }

            id = R.id.adViewCls;
            AdView adViewCls = ViewBindings.findChildViewById(rootView, id);
            if (adViewCls == null) {
                break missingId;
            }

            id = R.id.et_activador;
            TextView etActivador = ViewBindings.findChildViewById(rootView, id);
            if (etActivador == null) {
                break missingId;
            }

            id = R.id.et_masCles;
            TextView etMasCles = ViewBindings.findChildViewById(rootView, id);
            if (etMasCles == null) {
                break missingId;
            }

            id = R.id.progress_bar_cls;
            ProgressBar progressBarCls = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCls == null) {
                break missingId;
            }

            id = R.id.rv_Cls;
            RecyclerView rvCls = ViewBindings.findChildViewById(rootView, id);
            if (rvCls == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.texto_info_cls;
            TextView textoInfoCls = ViewBindings.findChildViewById(rootView, id);
            if (textoInfoCls == null) {
                break missingId;
            }

            id = R.id.webViewCls;
            WebView webViewCls = ViewBindings.findChildViewById(rootView, id);
            if (webViewCls == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. This is the one point where the root is
            // cast and the binding is built.
            return new FragmentStBinding((LinearLayout) rootView, CardActivador, CardMasCles,
                    adViewCls, etActivador, etMasCles, progressBarCls, rvCls, swipeRefreshLayout,
                    textoInfoCls, webViewCls);
        }
        // getResourceName gives the package:type/entry form of the failed id, which becomes the
        // text of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
