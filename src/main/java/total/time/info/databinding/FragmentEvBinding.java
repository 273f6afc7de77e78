/*
 * Gives typed, non-null access to the six required child views of the fragment_ev layout, under
 * its LinearLayout root. Both inflate methods build the view tree and end in bind, and a view that
 * was already inflated can go to bind directly. bind looks up each child by id in a fixed order
 * and builds the object only when all six are found. Otherwise it throws, naming the first id it
 * could not find. Every field is final and is set once, in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import total.time.info.R;

public final class FragmentEvBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout only after all lookups
     * succeed, so a root of another type fails with ClassCastException, not with the missing-id
     * error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adViewPdos;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPdos;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutPdos;

    @NonNull
    public final TextView textoInfoPdos;

    @NonNull
    public final WebView webViewBienvenida;

    private FragmentEvBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewPdos,
                              @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPdos,
                              @NonNull SwipeRefreshLayout swipeRefreshLayoutPdos,
                              @NonNull TextView textoInfoPdos, @NonNull WebView webViewBienvenida) {
        this.rootView = rootView;
        this.adViewPdos = adViewPdos;
        this.progressBar = progressBar;
        this.rvPdos = rvPdos;
        this.swipeRefreshLayoutPdos = swipeRefreshLayoutPdos;
        this.textoInfoPdos = textoInfoPdos;
        this.webViewBienvenida = webViewBienvenida;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build LayoutParams for the root, so the root's
        // layout_ attributes are dropped and whoever adds the view must supply params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams of the parent's type. The false
        // flag stops the inflater from attaching it, because attaching is done in the next step.
        View root = inflater.inflate(R.layout.fragment_ev, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly. The view is attached before bind runs, so if bind throws, the view stays in
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so after a break it still names the view that was
        // absent.
        int id;
        // Each failed lookup breaks out of this labeled block. Only a complete set of views
        // reaches the return inside it.
        missingId: {
            id = R.id.adViewPdos;
            AdView adViewPdos = ViewBindings.findChildViewById(rootView, id);
            if (adViewPdos == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_Pdos;
            RecyclerView rvPdos = ViewBindings.findChildViewById(rootView, id);
            if (rvPdos == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayoutPdos;
            SwipeRefreshLayout swipeRefreshLayoutPdos = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayoutPdos == null) {
                break missingId;
            }

            id = R.id.texto_info_pdos;
            TextView textoInfoPdos = ViewBindings.findChildViewById(rootView, id);
            if (textoInfoPdos == null) {
                break missingId;
            }

            id = R.id.webViewBienvenida;
            WebView webViewBienvenida = ViewBindings.findChildViewById(rootView, id);
            if (webViewBienvenida == null) {
                break missingId;
            }

            // No view is checked twice, and the lookup order decides which id gets reported.
            return new FragmentEvBinding((LinearLayout) rootView, adViewPdos, progressBar, rvPdos,
                    swipeRefreshLayoutPdos, textoInfoPdos, webViewBienvenida);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For example, if both progress_bar and webViewBienvenida are absent, the message names
        // progress_bar, because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
