/*
 * Wraps the dialog_delete_data layout, whose root is a LinearLayout, and exposes its three
 * TextViews. Callers either call inflate, which creates the tree and binds it, or call bind on a
 * view they already have. Both paths end in bind, which checks each id and refuses to build a
 * partial object.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class DialogDeleteDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tcContent;

    /**
     * Only bind calls this, after confirming that each view exists.
     */
    private DialogDeleteDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull TextView tcContent) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tcContent = tcContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root element are not converted into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded here, because passing true would make inflate return the
        // parent; attaching happens below instead.
        View root = inflater.inflate(R.layout.dialog_delete_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteDataBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup; after a break it identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.tc_content;
            TextView tcContent = ViewBindings.findChildViewById(rootView, id);
            if (tcContent == null) {
                break missingId;
            }

            // Reached only if btn_left, btn_right and tc_content were all found; the root must be
            // a LinearLayout, or the cast throws.
            return new DialogDeleteDataBinding((LinearLayout) rootView, btnLeft, btnRight, tcContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view surfaces here as a NullPointerException carrying its resource name, not
        // as a null field at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
