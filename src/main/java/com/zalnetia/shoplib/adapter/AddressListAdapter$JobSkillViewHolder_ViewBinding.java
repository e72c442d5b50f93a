/*
 * Binds and releases the view fields of AddressListAdapter's row holder, looking each one up by
 * resource id in the row view passed in. Every lookup is optional, so a row layout that lacks an
 * id leaves that field null, which lets one holder class serve the header, address, placeholder
 * and state layouts. unbind sets all the fields and the target reference to null so the views can
 * be released, and a second unbind call throws.
 */
package com.zalnetia.shoplib.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.MultiStateView;
import com.zalnetia.shoplib.R;

public class AddressListAdapter$JobSkillViewHolder_ViewBinding<T extends AddressListAdapter.JobSkillViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeat unbind
   * is detected.
   */
  protected T target;

  public AddressListAdapter$JobSkillViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddressListHeader = Utils.findOptionalViewAsType(source, R.id.tv_address_list_header, "field 'tvAddressListHeader'", TextView.class);
    target.tvContactName = Utils.findOptionalViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvMobile = Utils.findOptionalViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvFullAddress = Utils.findOptionalViewAsType(source, R.id.tv_full_address, "field 'tvFullAddress'", TextView.class);
    target.ivDefaultSelected = Utils.findOptionalViewAsType(source, R.id.iv_default_selected, "field 'ivDefaultSelected'", ImageView.class);
    // viewLine is declared as a plain View, so it is read with findViewById and needs no type
    // check; it too stays null when the layout has no such id.
    target.viewLine = source.findViewById(R.id.view_line);
    target.multiStateView = Utils.findOptionalViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.ivAuthCommunity = Utils.findOptionalViewAsType(source, R.id.iv_auth_community, "field 'ivAuthCommunity'", ImageView.class);
    target.tvEdit = Utils.findOptionalViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.cbLastUsed = Utils.findOptionalViewAsType(source, R.id.cb_last_used, "field 'cbLastUsed'", CheckBox.class);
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
    target.cbLastUsed = null;

    this.target = null;
  }
}
