/*
 * Binds pop_data_list3, a LinearLayout root with two TextViews named btnLeft and btnRight, two
 * EditTexts, an ImageView, a CardView and a name TextView. inflate builds the tree and delegates
 * to bind, which resolves the seven children in field order and throws on the first one absent.
 * The returned object holds only references, so reading edName or edMoney gives whatever those
 * views contain at that moment.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopDataList3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the androidx CardView, unlike the RelativeLayout rl fields of other bindings in this
   * package; code using it must treat it as a CardView.
   */
  @NonNull
  public final CardView rlMoney;

  @NonNull
  public final TextView tvName;

  private PopDataList3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull EditText edMoney, @NonNull EditText edName,
      @NonNull ImageView ivIcon, @NonNull CardView rlMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.edMoney = edMoney;
    this.edName = edName;
    this.ivIcon = ivIcon;
    this.rlMoney = rlMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDataList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; use the three-argument form with a parent to have the
    // root's layout attributes applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_data_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataList3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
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

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_money;
      // Requires rl_money to be a CardView; any other view class under this id throws
      // ClassCastException at this assignment instead of the missing-view exception.
      CardView rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new PopDataList3Binding((LinearLayout) rootView, btnLeft, btnRight, edMoney, edName,
          ivIcon, rlMoney, tvName);
    }
    // If both ed_money and ed_name are missing, only ed_money is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
