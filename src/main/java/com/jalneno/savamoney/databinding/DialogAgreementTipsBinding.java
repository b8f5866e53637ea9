/*
 * Inflates or wraps the dialog_agreement_tips layout and holds typed references to its
 * RelativeLayout root and twelve child views, so callers use fields instead of repeated id
 * lookups. Both inflate overloads funnel into bind, which resolves every child id in a fixed
 * order. bind either returns a complete instance or throws, naming the first id it could not find.
 * Instances do not change after construction: each field is final and set once by the private
 * constructor, which only bind calls. The root must be a RelativeLayout, or the cast in bind
 * fails.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

/**
 * Implements ViewBinding, so code that handles bindings of any layout can reach the root through
 * getRoot.
 */
public final class DialogAgreementTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancle;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final LinearLayout btnSelect;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    /**
     * Private, so the only way to build one is bind, which has already checked that no view
     * argument is null.
     */
    private DialogAgreementTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancle,
            @NonNull TextView btnRight, @NonNull LinearLayout btnSelect, @NonNull ImageView ivSelect,
            @NonNull LinearLayout llView, @NonNull ScrollView scrollView, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnRight = btnRight;
        this.btnSelect = btnSelect;
        this.ivSelect = ivSelect;
        this.llView = llView;
        this.scrollView = scrollView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to generate LayoutParams from, so the
        // root element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with false, so a given parent only supplies the root's LayoutParams.
        // Attaching inside inflate would make it return the parent, and bind would then receive
        // the parent instead of the layout root.
        View root = inflater.inflate(R.layout.dialog_agreement_tips, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here; the one-argument
            // overload avoids this by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementTipsBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // absent, which the message below reports.
        int id;
        // The labeled block gives one exit for every failed lookup: each check either breaks out
        // or falls through toward the return.
        missingId: {
            id = R.id.btn_cancle;
            // Example: if the layout has every view except btn_right, this lookup succeeds and the
            // next returns null. The block then breaks with id equal to R.id.btn_right, and no
            // later lookups run.
            TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnCancle == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_select;
            LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new DialogAgreementTipsBinding((RelativeLayout) rootView, btnCancle, btnRight, btnSelect,
                    ivSelect, llView, scrollView, tv1, tv2, tv3, tv4, tv5, tv6);
        }
        // Reached only through a break. The name has the form package:type/entry, for example
        // "com.jalneno.savamoney:id/tv_6" when only that last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals a layout that lacks an expected view, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
