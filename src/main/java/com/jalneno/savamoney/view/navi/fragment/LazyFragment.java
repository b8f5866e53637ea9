package com.jalneno.savamoney.view.navi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose content is built only when it first becomes visible to the user
 * (setUserVisibleHint(true), as the pager adapters deliver it). Until then its view is an empty
 * FrameLayout that the content is later put into. Subclasses build their content in
 * onCreateViewLazy with setContentView and look views up with findViewById.
 */
public class LazyFragment extends Fragment {
    private static final String INTENT_BOOLEAN_LAZYLOAD = "intent_boolean_lazyLoad";

    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;
    private FrameLayout layout;
    private boolean isLazyLoad = true;
    private boolean isInit;
    private Bundle savedInstanceState;

    /**
     * final so that subclasses build their content in onCreateViewLazy instead. In the non-lazy
     * path onCreateViewLazy must call setContentView, or this returns null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments can turn laziness off; without them it stays on.
            isLazyLoad = bundle.getBoolean(INTENT_BOOLEAN_LAZYLOAD, isLazyLoad);
        }
        if (!isLazyLoad || getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            // Kept for the deferred onCreateViewLazy call.
            this.savedInstanceState = savedInstanceState;
            layout = new FrameLayout(inflater.getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            contentView = layout;
        }
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null contentView means no view exists yet or it was destroyed; onCreateView then
        // builds the content itself if the hint is already true.
        if (isVisibleToUser && !isInit && contentView != null) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onDestroyViewLazy() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyViewLazy runs only if content was built. The reset means a new view is built
        // lazily again.
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        contentView = null;
        layout = null;
        container = null;
        inflater = null;
    }

    public void setContentView(int layoutResID) {
        if (layout != null && contentView == layout) {
            // Lazy case: the placeholder is already the fragment's view, so the content goes into it.
            layout.removeAllViews();
            layout.addView(inflater.inflate(layoutResID, layout, false));
        } else {
            // Non-lazy path: this inflated view becomes what onCreateView returns.
            contentView = inflater.inflate(layoutResID, container, false);
        }
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * In the lazy case this searches the placeholder, so ids resolve only after onCreateViewLazy
     * has run.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        if (contentView != null) {
            return (T) contentView.findViewById(id);
        }
        return null;
    }
}
