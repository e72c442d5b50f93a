/*
 * Lists a user's saved addresses in a RecyclerView with SuperSLiM layout params, one row per
 * address with no section headers, or a single state placeholder when the list is null or empty.
 * rebuildItems copies the list into items, which getItemViewType, bindItem and the inner holder
 * all read. Each address row marks the address whose own default flag is set, and its edit button
 * opens AddressEditActivity; rows have no tap handler of their own.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tonicartos.superslim.GridSLM;
import com.zalnetia.core.util.common.LogUtil;
import com.zalnetia.core.view.common.MultiStateView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.mime.AddressEditActivity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressMimeListAdapter extends RecyclerView.Adapter {

    /**
     * getItemViewType returns only TYPE_AVAILABLE or TYPE_EMPTY, and inflateViewHolder sends every
     * type other than TYPE_AVAILABLE to the state layout.
     */
    private final int TYPE_EMPTY = 0x00;

    private final int TYPE_HEADER = 0x01;

    private final int TYPE_AVAILABLE = 0x02;

    private final int TYPE_STATE = 0x03;

    private Context context;

    private final List<Object> items = new ArrayList<>();

    private final List<UserAddressEntity> addressList;

    private SelectedPosition selectedPosition = new SelectedPosition(-1);

    private final int fromType;

    /**
     * Builds items at once so the count is right before the first layout; the list is kept by
     * reference, so later changes to it need rebuildItems.
     */
    public AddressMimeListAdapter(Context context, List<UserAddressEntity> addressList, int fromType) {
        this.context = context;
        this.addressList = addressList;
        this.fromType = fromType;
        rebuildItems();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        bindItem((JobSkillViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public JobSkillViewHolder inflateViewHolder(final ViewGroup parent,
                                                final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;

        if (viewType == TYPE_AVAILABLE) {
            view = inflater.inflate(R.layout.list_item_address_available_list, parent, false);
        } else {
            view = inflater.inflate(R.layout.layout_multi_state_view, parent, false);
        }

        return new JobSkillViewHolder(view);
    }

    /**
     * Example: three addresses give [A1, A2, A3]; a null or empty list gives [placeholder].
     * Nothing is written onto the entries here, so bindItem uses whatever sectionFirstPosition
     * they already hold.
     */
    public void rebuildItems() {
        items.clear();
        if ((addressList == null || addressList.isEmpty())) {
            items.clear();
            EmptyPlaceholder emptyStatePlaceholder = new EmptyPlaceholder();
            items.add(emptyStatePlaceholder);
        } else {
            items.addAll(addressList);
        }
        notifyDataSetChanged();
    }

    /**
     * Converts the row's params to GridSLM params with the linear section manager. The else branch
     * casts to EmptyPlaceholder, the only non-address type rebuildItems adds, whose first position
     * is the int default 0.
     */
    public void bindItem(final JobSkillViewHolder holder, final int position) {
        Object object = items.get(position);
        holder.showItem(object);
        GridSLM.LayoutParams lp = GridSLM.LayoutParams.from(holder.itemView.getLayoutParams());
        lp.setSlm(com.tonicartos.superslim.LinearSLM.ID);

        if (object instanceof SectionHeader) {
            SectionHeader header = (SectionHeader)object;
            lp.setFirstPosition(header.sectionFirstPosition);
            LogUtil.log("header.sectionFirstPosition:" + header.sectionFirstPosition + ",position:" + position);
        } else if (object instanceof UserAddressEntity) {
            UserAddressEntity address = (UserAddressEntity)object;
            lp.setFirstPosition(address.sectionFirstPosition);
            LogUtil.log("address.sectionFirstPosition:" + address.sectionFirstPosition + ",position:" + position);
        } else {
            EmptyPlaceholder placeholder = (EmptyPlaceholder)object;
            lp.setFirstPosition(placeholder.sectionFirstPosition);
            LogUtil.log("emptyObject.sectionFirstPosition:" + placeholder.sectionFirstPosition + ",position:" + position);
        }
        // The converted params must be set back on the view for the section values to apply.
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The initial 1 is always overwritten; any non-address maps to TYPE_EMPTY and so to the state
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        int type = 1;

        if (object instanceof UserAddressEntity) {
            type = TYPE_AVAILABLE;
        } else {
            type = TYPE_EMPTY;
        }
        return type;
    }

    /**
     * Non-static inner class, so it reads the adapter's items, context and fromType; fields are
     * filled by the generated binding with optional lookups.
     */
    public class JobSkillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_contact_name)
        TextView tvContactName;

        @BindView(R.id.tv_mobile)
        TextView tvMobile;

        @BindView(R.id.tv_full_address)
        TextView tvFullAddress;

        @BindView(R.id.tv_address_list_header)
        TextView tvAddressListHeader;

        @BindView(R.id.iv_default_selected)
        ImageView ivDefaultSelected;

        @BindView(R.id.view_line)
        View viewLine;

        @BindView(R.id.multiStateView)
        MultiStateView multiStateView;

        @BindView(R.id.iv_auth_community)
        ImageView ivAuthCommunity;

        @BindView(R.id.tv_edit)
        TextView tvEdit;

        JobSkillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void showItem(final Object object) {
            if (object instanceof SectionHeader) {
                final SectionHeader header = (SectionHeader)object;
                tvAddressListHeader.setText(header.title);
            } else if (object instanceof UserAddressEntity) {
                final UserAddressEntity address = (UserAddressEntity)object;
                tvContactName.setText(address.getContactName());
                tvMobile.setText(address.getMobile());
                tvFullAddress.setText(address.getFullAddressFormatter());

                if (address.isAuthCommunity()) {
                    ivAuthCommunity.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.GONE);

                } else {
                    ivAuthCommunity.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.VISIBLE);
                }

                // items holds no headers here, so the lookahead never finds one and the divider
                // shows on every row except the last.
                int position = items.indexOf(address);
                if (position != getItemCount() - 1) {
                    if ((position + 1 < getItemCount()) && items.get(position + 1) instanceof SectionHeader) {
                        viewLine.setVisibility(View.GONE);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                }

                // The marker follows the address's own default flag, not a tapped selection.
                ivDefaultSelected.setImageResource(address.isDefaultAddress() ? R.mipmap.icon_select_p : R.color.transparent);

                // Listener reassigned on each bind so a recycled row edits its current address.
                // items holds only addresses when any exist, so anyUse is true when more than one
                // address is listed.
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean anyUse = items.size() > 1;
                        AddressEditActivity.start(context, fromType, address, true,anyUse);
                    }
                });
            } else {
                // Reached only by the empty placeholder; sets the state view to the fixed value 2.
                multiStateView.setViewState(2);
            }
        }

    }

    class SelectedPosition {
        public int selectedPosition;

        public SelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    class SectionHeader {

        public String title;

        public int sectionFirstPosition;
    }

    /**
     * Sole row when there are no addresses.
     */
    private class EmptyPlaceholder {

        public int sectionFirstPosition;
    }

}
