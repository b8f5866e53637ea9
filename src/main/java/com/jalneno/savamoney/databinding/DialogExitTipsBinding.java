/*
 * Wraps the dialog_exit_tips layout, a LinearLayout root with two TextViews. inflate builds the
 * tree and calls bind. bind finds btn_left, then btn_right, and returns a binding only if both
 * exist; otherwise it throws, naming the absent one.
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

public final class DialogExitTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * Private; only bind constructs instances, after both lookups succeed.
     */
    private DialogExitTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned unattached and without LayoutParams derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so the result is the layout root; with true, inflate
        // would return the parent, and bind would receive that instead.
        View root = inflater.inflate(R.layout.dialog_exit_tips, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitTipsBinding bind(@NonNull View rootView) {
        // Holds btn_left's id, then btn_right's; a break leaves the failing one here.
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

            // Reached only when both views were found; the root must be a LinearLayout.
            return new DialogExitTipsBinding((LinearLayout) rootView, btnLeft, btnRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException reports a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
