/*
 * Binds and releases the view fields of AddressMimeListAdapter's row holder, looking each one up
 * by resource id in the row view passed in. Every lookup is optional, so a missing id leaves that
 * field null and one holder class can serve both the address layout and the state layout. unbind
 * sets all the fields and the target reference to null so the views can be released, and a second
 * unbind call throws.
 */
package com.zalnetia.shoplib.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.MultiStateView;
import com.zalnetia.shoplib.R;

public class AddressMimeListAdapter$JobSkillViewHolder_ViewBinding<T extends AddressMimeListAdapter.JobSkillViewHolder> implements Unbinder {
  /**
   * Holder filled by this binding; unbind sets it to null, which makes a repeat unbind throw.
   */
  protected T target;

  public AddressMimeListAdapter$JobSkillViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddressListHeader = Utils.findOptionalViewAsType(source, R.id.tv_address_list_header, "field 'tvAddressListHeader'", TextView.class);
    target.tvContactName = Utils.findOptionalViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvMobile = Utils.findOptionalViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvFullAddress = Utils.findOptionalViewAsType(source, R.id.tv_full_address, "field 'tvFullAddress'", TextView.class);
    target.ivDefaultSelected = Utils.findOptionalViewAsType(source, R.id.iv_default_selected, "field 'ivDefaultSelected'", ImageView.class);
    // viewLine is a plain View, so findViewById is enough and no type check is needed; it is null
    // when the layout lacks the id.
    target.viewLine = source.findViewById(R.id.view_line);
    target.multiStateView = Utils.findOptionalViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.ivAuthCommunity = Utils.findOptionalViewAsType(source, R.id.iv_auth_community, "field 'ivAuthCommunity'", ImageView.class);
    target.tvEdit = Utils.findOptionalViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressListHeader = null;
    target.tvContactName = null;
    target.tvMobile = null;
    target.tvFullAddress = null;
    target.ivDefaultSelected = null;
    target.viewLine = null;
    target.multiStateView = null;
    target.ivAuthCommunity = null;
    target.tvEdit = null;

    this.target = null;
  }
}
