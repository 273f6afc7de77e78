/*
 * Gives typed, non-null access to the five required child views of the fragment_pl layout, under
 * its LinearLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child by id in a fixed order and constructs the object only if every lookup
 * succeeds. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPlBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to LinearLayout only after all five children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adViewPlas;

    @NonNull
    public final ProgressBar progressBarPlas;

    @NonNull
    public final RecyclerView recyclerPlas;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutPlas;

    @NonNull
    public final TextView textoInfoPlas;

    private FragmentPlBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewPlas,
                              @NonNull ProgressBar progressBarPlas, @NonNull RecyclerView recyclerPlas,
                              @NonNull SwipeRefreshLayout swipeRefreshLayoutPlas,
                              @NonNull TextView textoInfoPlas) {
        this.rootView = rootView;
        this.adViewPlas = adViewPlas;
        this.progressBarPlas = progressBarPlas;
        this.recyclerPlas = recyclerPlas;
        this.swipeRefreshLayoutPlas = swipeRefreshLayoutPlas;
        this.textoInfoPlas = textoInfoPlas;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment. The root's layout_ attributes therefore produce no
        // LayoutParams until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is used only to create matching LayoutParams. The inflater is told not to
        // attach, so the view enters the parent only through the addView below.
        View root = inflater.inflate(R.layout.fragment_pl, parent, false);
        // A true flag with a null parent fails on this call. Attachment happens before bind, so
        // the view remains in the parent even if a required child turns out to be missing.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlBinding bind(@NonNull View rootView) {
        // Always set just before each lookup, so when the block is left early it identifies the
        // failing view.
        int id;
        missingId: {
            id = R.id.adViewPlas;
            AdView adViewPlas = ViewBindings.findChildViewById(rootView, id);
            if (adViewPlas == null) {
                break missingId;
            }

            // The checks run in this order, so only the earliest missing id is reported. If
            // recycler_plas and texto_info_plas are both absent, the message names recycler_plas.
            id = R.id.progress_bar_plas;
            ProgressBar progressBarPlas = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPlas == null) {
                break missingId;
            }

            id = R.id.recycler_plas;
            RecyclerView recyclerPlas = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPlas == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout_Plas;
            SwipeRefreshLayout swipeRefreshLayoutPlas = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayoutPlas == null) {
                break missingId;
            }

            id = R.id.texto_info_plas;
            TextView textoInfoPlas = ViewBindings.findChildViewById(rootView, id);
            if (textoInfoPlas == null) {
                break missingId;
            }

            // The cast happens only after all five lookups pass, so a root of the wrong type
            // surfaces here as ClassCastException.
            return new FragmentPlBinding((LinearLayout) rootView, adViewPlas, progressBarPlas,
                    recyclerPlas, swipeRefreshLayoutPlas, textoInfoPlas);
        }
        // Converts the numeric id into its full package:type/entry resource name before building
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
