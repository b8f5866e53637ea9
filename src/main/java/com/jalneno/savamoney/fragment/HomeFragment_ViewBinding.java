/*
 * Finds the HomeFragment views in an inflated layout by id and stores them in the fragment's
 * fields; unbind later clears them. The constructor fills all nine fields. unbind works only once:
 * it drops its own reference first, then nulls each field it filled, so the fragment no longer
 * holds the views.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.RoundProgressBar;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null means the bindings are gone.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The field roundProgressBar is filled from the id progressBar, not from an id of the same
    // name, so a rename on either side must change this line.
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    // Each lookup throws IllegalStateException when the id is absent or the view's class does not
    // match; the quoted text names the field in that message.
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_save_money = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tv_save_money'", TextView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeListView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", ImageView.class);
    target.btn_details = Utils.findRequiredViewAsType(source, R.id.btn_details, "field 'btn_details'", LinearLayout.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reached on any call after the first, since target was set to null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundProgressBar = null;
    target.tv_progress = null;
    target.tv_total_money = null;
    target.tv_save_money = null;
    target.list_item = null;
    target.rl_view = null;
    target.view_bg = null;
    target.btn_details = null;
    target.recyView = null;
  }
}
