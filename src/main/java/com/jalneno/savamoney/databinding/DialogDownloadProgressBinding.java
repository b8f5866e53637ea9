/*
 * Wraps the dialog_download_progress layout: a LinearLayout root with a ProgressBar, a
 * RelativeLayout and a TextView found by id. inflate produces the tree and passes it to bind. bind
 * resolves progressBar, rlItem and tv_progress in that order and throws at the first one absent,
 * so a returned binding always holds all three.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, so it is the LinearLayout itself, even
     * when it was attached to a parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvProgress;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private DialogDownloadProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rlItem = rlItem;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attaching; the caller adds getRoot to a container
        // itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is called with false regardless of the flag, so the returned view is always the
        // layout root, which bind and getRoot depend on.
        View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
        // Tracks which id is being resolved; the message below reads it after a break.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // If rlItem were absent, id would equal R.id.rlItem when the block breaks, and the
            // ProgressBar already found is discarded.
            id = R.id.rlItem;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new DialogDownloadProgressBinding((LinearLayout) rootView, progressBar, rlItem, tvProgress);
        }
        // Converts the failing id to its package:type/entry name so that the exception identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
