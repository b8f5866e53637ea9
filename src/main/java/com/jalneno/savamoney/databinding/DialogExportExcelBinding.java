/*
 * Wraps the dialog_export_excel layout: a LinearLayout root holding two TextViews, an EditText and
 * another TextView. inflate creates the tree and delegates to bind. bind resolves btn_left,
 * btn_right, ed_name and tv_content in that order and builds the binding only when all four exist;
 * otherwise it throws, naming the first absent id.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class DialogExportExcelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * The only editable view here; this class holds the reference, and reading or setting its text
     * is left to the caller.
     */
    @NonNull
    public final EditText edName;

    @NonNull
    public final TextView tvContent;

    /**
     * Called only from bind, so every argument has already been null-checked.
     */
    private DialogExportExcelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull EditText edName, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.edName = edName;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExportExcelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExportExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps inflate returning the layout root; the parent, if any, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_export_excel, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation; a true flag with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExportExcelBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a break carries out the id that failed.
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

            id = R.id.ed_name;
            // findChildViewById is generic over its result type, so the EditText type is checked
            // only by the cast Java inserts here; a view with this id of another type fails with
            // ClassCastException.
            EditText edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; requires a LinearLayout root.
            return new DialogExportExcelBinding((LinearLayout) rootView, btnLeft, btnRight, edName,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first absent view by resource name, so the layout can be matched against the
        // expected ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
