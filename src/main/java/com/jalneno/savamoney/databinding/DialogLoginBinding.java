/*
 * Wraps the dialog_login layout, exposing a RelativeLayout root and eight child views: four
 * LinearLayouts, an ImageView, two TextViews and a plain View. inflate creates the tree and passes
 * it to bind. bind resolves the eight ids in declaration order and stops at the first absent one
 * with a NullPointerException naming it, so a returned binding never holds a null field. Several
 * field types differ from same-named fields in the other bindings: btnRight is a LinearLayout and
 * btnSelect an ImageView.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A LinearLayout, not a TextView as in the other dialog bindings, so setText is not available
     * on it.
     */
    @NonNull
    public final LinearLayout btnRight;

    @NonNull
    public final LinearLayout btnRight2;

    /**
     * An ImageView here, whereas DialogAgreementTipsBinding's btnSelect is a LinearLayout with a
     * separate ivSelect.
     */
    @NonNull
    public final ImageView btnSelect;

    @NonNull
    public final LinearLayout close;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvText;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; bind passes the eight views it found plus the root cast to RelativeLayout.
     */
    private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnRight,
            @NonNull LinearLayout btnRight2, @NonNull ImageView btnSelect, @NonNull LinearLayout close,
            @NonNull LinearLayout llView, @NonNull TextView tvContent, @NonNull TextView tvText,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnRight = btnRight;
        this.btnRight2 = btnRight2;
        this.btnSelect = btnSelect;
        this.close = close;
        this.llView = llView;
        this.tvContent = tvContent;
        this.tvText = tvText;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached, so the result is the RelativeLayout root that bind casts; attaching
        // through inflate would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        // Each lookup sets this first, so after a break it names the view that was absent.
        int id;
        missingId: {
            id = R.id.btn_right;
            LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_right2;
            LinearLayout btnRight2 = ViewBindings.findChildViewById(rootView, id);
            if (btnRight2 == null) {
                break missingId;
            }

            id = R.id.btn_select;
            ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            // Example: if close is absent, the first three lookups succeed and this returns null.
            // id then equals R.id.close, and ll_view onward are never looked up.
            id = R.id.close;
            LinearLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Any View type matches viewLine, so only its absence can fail this step.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; another root type throws
            // ClassCastException.
            return new DialogLoginBinding((RelativeLayout) rootView, btnRight, btnRight2, btnSelect,
                    close, llView, tvContent, tvText, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view surfaces here, by resource name, instead of as a null field at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
