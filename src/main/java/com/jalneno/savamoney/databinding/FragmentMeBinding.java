/*
 * Gives typed access to the fragment_me layout: a LinearLayout root and twenty-seven required view
 * references, thirteen of them RelativeLayouts with btn_ ids, plus TextViews, ImageViews,
 * LinearLayouts, an RlmScrollView and a CardView. Both inflate overloads end in bind, the only
 * caller of the private constructor. bind resolves twenty-six of the references by id in a fixed
 * order and stops at the first that is absent, throwing with its resource name. The remaining one,
 * refresh, is the root view itself, so refresh and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltato.customview.rlm.RlmScrollView;
import com.jalneno.savamoney.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAgreement through btnTixing are thirteen RelativeLayouts; bind casts each looked-up view to
   * that type, so changing an element's class in the layout means changing its type here, in the
   * constructor and in bind.
   */
  @NonNull
  public final RelativeLayout btnAgreement;

  @NonNull
  public final RelativeLayout btnBackup;

  @NonNull
  public final RelativeLayout btnExportExcel;

  @NonNull
  public final RelativeLayout btnFankui;

  @NonNull
  public final RelativeLayout btnGuanli;

  @NonNull
  public final RelativeLayout btnHelp;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnImportExcel;

  @NonNull
  public final RelativeLayout btnMark;

  @NonNull
  public final RelativeLayout btnMe;

  @NonNull
  public final RelativeLayout btnNotify;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnTixing;

  /**
   * Unlike the other btn_ fields this one is a TextView.
   */
  @NonNull
  public final TextView btnVip;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivKg;

  /**
   * Typed LinearLayout despite its iv_ prefix; the iv_setting element must be a LinearLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivSetting;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llView;

  /**
   * Not found by id: bind sets it to rootView, so it is the very same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final RlmScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final CardView vipCard;

  /**
   * Takes twenty-eight views in a fixed order matched by the single call in bind; many neighbours
   * share a type, so a swapped pair would compile and bind the wrong view.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAgreement, @NonNull RelativeLayout btnBackup,
      @NonNull RelativeLayout btnExportExcel, @NonNull RelativeLayout btnFankui,
      @NonNull RelativeLayout btnGuanli, @NonNull RelativeLayout btnHelp,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnImportExcel,
      @NonNull RelativeLayout btnMark, @NonNull RelativeLayout btnMe,
      @NonNull RelativeLayout btnNotify, @NonNull RelativeLayout btnShare,
      @NonNull RelativeLayout btnTixing, @NonNull TextView btnVip, @NonNull ImageView ivHeard,
      @NonNull ImageView ivKg, @NonNull LinearLayout ivSetting, @NonNull ImageView ivTag,
      @NonNull LinearLayout llView, @NonNull LinearLayout refresh, @NonNull RlmScrollView scrollView,
      @NonNull TextView tv1, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull CardView vipCard) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnBackup = btnBackup;
    this.btnExportExcel = btnExportExcel;
    this.btnFankui = btnFankui;
    this.btnGuanli = btnGuanli;
    this.btnHelp = btnHelp;
    this.btnHome = btnHome;
    this.btnImportExcel = btnImportExcel;
    this.btnMark = btnMark;
    this.btnMe = btnMe;
    this.btnNotify = btnNotify;
    this.btnShare = btnShare;
    this.btnTixing = btnTixing;
    this.btnVip = btnVip;
    this.ivHeard = ivHeard;
    this.ivKg = ivKg;
    this.ivSetting = ivSetting;
    this.ivTag = ivTag;
    this.llView = llView;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the fragment_me root, which bind casts and uses as
    // refresh; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Each failed check breaks out with id still holding the failing id, and success returns from
    // inside, so the lines after this block run only when a view is missing.
    missingId: {
      // Checks run in this order and stop at the first gap: with btn_help and tv_name both absent,
      // only btn_help is reported.
      id = R.id.btn_agreement;
      RelativeLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_backup;
      RelativeLayout btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_export_excel;
      RelativeLayout btnExportExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExportExcel == null) {
        break missingId;
      }

      id = R.id.btn_fankui;
      RelativeLayout btnFankui = ViewBindings.findChildViewById(rootView, id);
      if (btnFankui == null) {
        break missingId;
      }

      id = R.id.btn_guanli;
      RelativeLayout btnGuanli = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanli == null) {
        break missingId;
      }

      id = R.id.btn_help;
      RelativeLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_import_excel;
      RelativeLayout btnImportExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnImportExcel == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      RelativeLayout btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_me;
      RelativeLayout btnMe = ViewBindings.findChildViewById(rootView, id);
      if (btnMe == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      RelativeLayout btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_tixing;
      RelativeLayout btnTixing = ViewBindings.findChildViewById(rootView, id);
      if (btnTixing == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_kg;
      ImageView ivKg = ViewBindings.findChildViewById(rootView, id);
      if (ivKg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      LinearLayout ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // Taken straight from the root with no null check; if rootView is not a LinearLayout the
      // cast throws ClassCastException here, before the scrollView, tv1 and later lookups run.
      LinearLayout refresh = (LinearLayout) rootView;

      id = R.id.scrollView;
      // Assigning to an RlmScrollView local inserts a cast, so a view with this id of another
      // class fails with ClassCastException instead of the missing-view error.
      RlmScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vip_card;
      CardView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; rootView appears twice, first as the
      // root and again through refresh.
      return new FragmentMeBinding((LinearLayout) rootView, btnAgreement, btnBackup,
          btnExportExcel, btnFankui, btnGuanli, btnHelp, btnHome, btnImportExcel, btnMark, btnMe,
          btnNotify, btnShare, btnTixing, btnVip, ivHeard, ivKg, ivSetting, ivTag, llView, refresh,
          scrollView, tv1, tvDesc, tvName, tvStatus, tvTag, vipCard);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message;
    // callers handling a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
