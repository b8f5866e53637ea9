/*
 * Wraps the dialog_backup_data layout, exposing its RelativeLayout root and five TextViews as
 * final fields. inflate creates the view tree and hands it to bind. bind looks up the five ids in
 * order and either builds the instance or throws, so a returned object never has a null field.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class DialogBackupDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnOff;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView btnTips;

    @NonNull
    public final TextView tcContent;

    @NonNull
    public final TextView tvTitle;

    private DialogBackupDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOff,
            @NonNull TextView btnRight, @NonNull TextView btnTips, @NonNull TextView tcContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOff = btnOff;
        this.btnRight = btnRight;
        this.btnTips = btnTips;
        this.tcContent = tcContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBackupDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBackupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. If attachToParent
        // were passed through, inflate would return the parent and bind would search the wrong
        // view.
        View root = inflater.inflate(R.layout.dialog_backup_data, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBackupDataBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break, the error names exactly the
        // view that was absent.
        int id;
        missingId: {
            id = R.id.btn_off;
            TextView btnOff = ViewBindings.findChildViewById(rootView, id);
            if (btnOff == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_tips;
            TextView btnTips = ViewBindings.findChildViewById(rootView, id);
            if (btnTips == null) {
                break missingId;
            }

            // Lookups run in field order. If both tc_content and tv_title were absent, only
            // tc_content would be reported, because the block exits at the first null.
            id = R.id.tc_content;
            TextView tcContent = ViewBindings.findChildViewById(rootView, id);
            if (tcContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root type is not checked beforehand; a layout whose root is another ViewGroup
            // fails here with ClassCastException.
            return new DialogBackupDataBinding((RelativeLayout) rootView, btnOff, btnRight, btnTips, tcContent,
                    tvTitle);
        }
        // Turns the numeric id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
