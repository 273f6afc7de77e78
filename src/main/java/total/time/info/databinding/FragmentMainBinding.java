/*
 * Binds the fragment_main layout, whose ConstraintLayout root must contain one TextView with id
 * section_label. The inflate methods build the tree and pass it to bind, which checks for that one
 * child and throws, naming its id, when it is absent.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import total.time.info.R;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root once and stores the result
     * in both fields.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView sectionLabel;

    private FragmentMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.sectionLabel = sectionLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent passed here only shapes the root's LayoutParams. Attaching happens separately
        // below, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before the lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when section_label is present.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.section_label;
            TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (sectionLabel == null) {
                break missingId;
            }

            return new FragmentMainBinding((ConstraintLayout) rootView, constraintLayout, sectionLabel);
        }
        // section_label is the only view checked here, so on this path id always holds it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
