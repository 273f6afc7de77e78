/*
 * Binds the st_grid layout, a RelativeLayout root with one required ImageView whose id is Img_Cls.
 * The inflate overloads inflate it and hand the root to bind, which throws, naming that id, if the
 * image is absent.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import total.time.info.R;

public final class StGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by the id Img_Cls. It is the only child this binding requires.
     */
    @NonNull
    public final ImageView ImgCls;

    private StGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgCls) {
        this.rootView = rootView;
        this.ImgCls = ImgCls;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // The parent only provides LayoutParams. A true attachToParent requires a non-null parent,
        // and the view is added before bind runs.
        View root = inflater.inflate(R.layout.st_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Img_Cls;
            ImageView ImgCls = ViewBindings.findChildViewById(rootView, id);
            if (ImgCls == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after the image lookup succeeds, so a wrong
            // root type fails here with ClassCastException.
            return new StGridBinding((RelativeLayout) rootView, ImgCls);
        }
        // Img_Cls is the only id checked, so this path always reports it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
