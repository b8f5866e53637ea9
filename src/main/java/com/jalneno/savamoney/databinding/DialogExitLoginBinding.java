/*
 * Wraps the dialog_exit_login layout, exposing a LinearLayout root plus four TextViews. Both
 * inflate overloads create the tree without attaching it, then pass the root to bind. bind
 * resolves btn_left, btn_right, tv_desc and tv_title in that order, and the first absent id ends
 * binding with a NullPointerException that names it.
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

public final class DialogExitLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, after all four lookups have returned non-null views.
     */
    private DialogExitLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is neither attached nor given
        // LayoutParams derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A supplied parent only shapes LayoutParams here; attaching waits until after inflation,
        // so this call still returns the layout root.
        View root = inflater.inflate(R.layout.dialog_exit_login, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitLoginBinding bind(@NonNull View rootView) {
        // After a break this still holds the id of the lookup that failed, because every lookup
        // assigns it first.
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

            // Example: if tv_desc is absent, btn_left and btn_right are found and this returns
            // null. id stays R.id.tv_desc, and tv_title is never looked up.
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if the root is another view
            // type.
            return new DialogExitLoginBinding((LinearLayout) rootView, btnLeft, btnRight, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
