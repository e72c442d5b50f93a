/*
 * Shows a user's addresses in a RecyclerView laid out with SuperSLiM sections: a section of
 * available addresses, then a section of disabled ones if there are any, or a single state
 * placeholder when both lists are null or empty. rebuildItems flattens the two source lists into
 * items, the one list every other method reads. getItemViewType and inflateViewHolder pick a
 * layout for each entry, and bindItem fills the row and sets its section layout params. The inner
 * holder reads adapter state (items, selectedAddressId, selectedPosition, context, fromType)
 * directly. Tapping a row posts an AddressSelectedEvent on the shared EventBus, and tapping edit
 * opens AddressEditActivity.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tonicartos.superslim.GridSLM;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.LogUtil;
import com.zalnetia.core.view.common.MultiStateView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.mime.AddressEditActivity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;
import com.zalnetia.shoplib.event.AddressSelectedEvent;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {

    /**
     * View type ids returned by getItemViewType and mapped to layouts by inflateViewHolder;
     * TYPE_EMPTY has no branch of its own there and falls to the final else layout.
     */
    private final int TYPE_STATE = 0x00;

    private final int TYPE_HEADER = 0x01;

    private final int TYPE_AVAILABLE = 0x02;

    private final int TYPE_DISABLED = 0x03;

    private final int TYPE_EMPTY = 0x04;

    private Context context;

    /**
     * Flattened rows in display order, each a SectionHeader, UserAddressEntity,
     * EmptyStatePlaceholder or EmptyAvailablePlaceholder. RecyclerView positions index straight
     * into this list, so rebuildItems has to run after the source lists change.
     */
    private final List<Object> items = new ArrayList<>();

    /**
     * Caller's list, kept by reference; rebuildItems writes sectionFirstPosition and
     * isAvailableUse onto its entries.
     */
    private final List<UserAddressEntity> availableList;

    private final List<UserAddressEntity> disabledList;

    /**
     * Index into items of the last tapped available address, -1 until a tap. One instance is
     * shared by all the click listeners; no notify call follows a change, so the checkmark moves
     * only when rows are next rebound.
     */
    private SelectedPosition selectedPosition = new SelectedPosition(-1);

    private final int fromType;

    /**
     * When null or empty, each row's checkbox follows the address's default flag; otherwise only
     * the address whose id equals this one is checked.
     */
    private String selectedAddressId;

    public AddressListAdapter(Context context, List<UserAddressEntity> availableList,
                              List<UserAddressEntity> disabledList, int fromType, String selectedAddressId) {
        this.context = context;
        this.availableList = availableList;
        this.disabledList = disabledList;
        this.fromType = fromType;
        this.selectedAddressId = selectedAddressId;
        // Items are built up front so getItemCount is already correct before the first layout
        // pass.
        rebuildItems();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Every holder comes from inflateViewHolder, so this cast holds for all positions.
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

        // Fields that are absent from the chosen layout are left null by the optional bindings.
        if (viewType == TYPE_HEADER) {
            view = inflater.inflate(R.layout.list_item_header_address_list, parent, false);
        } else if (viewType == TYPE_AVAILABLE) {
            view = inflater.inflate(R.layout.list_item_address_available_list, parent, false);
        } else if (viewType == TYPE_DISABLED) {
            view = inflater.inflate(R.layout.list_item_address_disabled_list, parent, false);
        } else if (viewType == TYPE_STATE) {
            view = inflater.inflate(R.layout.layout_multi_state_view, parent, false);
        } else {
            view = inflater.inflate(R.layout.list_item_address_empty, parent, false);
        }

        return new JobSkillViewHolder(view);
    }

    /**
     * Rebuilds items from both lists and notifies a full change. Each address gets a
     * sectionFirstPosition equal to its own index in items, and the disabled header gets its own
     * index. Example with two available and one disabled: [header 0, A1 1, A2 2, disabled header
     * 3, D1 4]. With no available and one disabled: [header 0, empty-available placeholder 1,
     * disabled header 2, D1 3].
     */
    public void rebuildItems() {
        items.clear();
        // Both lists null or empty: the whole list is one state placeholder with no headers.
        if ((availableList == null || availableList.isEmpty())
                && (disabledList == null || disabledList.isEmpty())) {
            items.clear();
            EmptyStatePlaceholder emptyStatePlaceholder = new EmptyStatePlaceholder(0);
            items.add(emptyStatePlaceholder);
        } else {
            // The available header is added whenever either list has entries, even when only
            // disabled ones exist.
            SectionHeader availableHeader = new SectionHeader("可配送地址", 0);
            items.add(availableHeader);
            int availableFirstPostion = 0;
            if (availableList != null && !availableList.isEmpty()) {
                for (UserAddressEntity entry : availableList) {
                    // The header sits at index 0, so after the increment the counter equals this
                    // entry's own index.
                    availableFirstPostion++;
                    entry.sectionFirstPosition = availableFirstPostion;
                    // The flag makes getItemViewType choose the available layout and showItem keep
                    // the checkbox; entries from disabledList are not touched, so their flag keeps
                    // whatever value it already holds.
                    entry.isAvailableUse = true;
                    items.add(entry);
                }
            } else {
                EmptyAvailablePlaceholder emptyStatePlaceholder = new EmptyAvailablePlaceholder(1);
                items.add(emptyStatePlaceholder);
                // Leaves the counter at the placeholder's index so the disabled header lands right
                // after it.
                availableFirstPostion = 1;
            }
            // With no disabled entries the disabled section, header included, is left out.
            if (disabledList != null && !disabledList.isEmpty()) {
                int disabledFirstPostion = availableFirstPostion + 1;
                SectionHeader disabledHeader = new SectionHeader("不可配送地址", disabledFirstPostion);
                items.add(disabledHeader);
                for (UserAddressEntity entry : disabledList) {
                    disabledFirstPostion++;
                    entry.sectionFirstPosition = disabledFirstPostion;
                    items.add(entry);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Fills the row, then turns its layout params into SuperSLiM GridSLM params using the linear
     * section manager and the first position stored on the item. The final else casts to
     * UserAddressEntity, which holds because rebuildItems adds only the four row types.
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
        } else if (object instanceof EmptyStatePlaceholder) {
            EmptyStatePlaceholder placeholder = (EmptyStatePlaceholder)object;
            lp.setFirstPosition(placeholder.sectionFirstPosition);
            LogUtil.log("emptyObject.sectionFirstPosition:" + placeholder.sectionFirstPosition + ",position:" + position);
        } else if (object instanceof EmptyAvailablePlaceholder) {
            EmptyAvailablePlaceholder placeholder = (EmptyAvailablePlaceholder)object;
            lp.setFirstPosition(placeholder.sectionFirstPosition);
            LogUtil.log("empty Available Object.sectionFirstPosition:" + placeholder.sectionFirstPosition + ",position:" + position);
        } else {
            UserAddressEntity address = (UserAddressEntity)object;
            lp.setFirstPosition(address.sectionFirstPosition);
            LogUtil.log("address.sectionFirstPosition:" + address.sectionFirstPosition + ",position:" + position);
        }
        // The converted params are set back on the view so the section values reach the layout
        // manager.
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The initial 1 is always overwritten. Addresses split on isAvailableUse into the available or
     * disabled layout.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        int type = 1;

        if (object instanceof SectionHeader) {
            type = TYPE_HEADER;
        } else if (object instanceof EmptyStatePlaceholder) {
            type = TYPE_STATE;
        } else if (object instanceof EmptyAvailablePlaceholder) {
            type = TYPE_EMPTY;
        } else {
            UserAddressEntity addressEntity = (UserAddressEntity)object;
            if (addressEntity.isAvailableUse) {
                type = TYPE_AVAILABLE;
            } else {
                type = TYPE_DISABLED;
            }
        }
        return type;
    }

    /**
     * Non-static inner class, so it reads the adapter's items, selection, context and fromType.
     * Its fields are filled by the generated binding with optional lookups.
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

        @BindView(R.id.cb_last_used)
        CheckBox cbLastUsed;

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
                // Made visible here, then hidden below for rows not flagged available, so a
                // recycled row never keeps the visibility of the address it showed before.
                cbLastUsed.setVisibility(View.VISIBLE);
                final UserAddressEntity address = (UserAddressEntity)object;
                //设置最近使用地址选中
                if(TextUtils.isEmpty(selectedAddressId)){
                    // Without a preselected id, the default address is checked; with one, the
                    // default flag is ignored and only the matching id is checked.
                    cbLastUsed.setChecked(address.isDefaultAddress());
                }else {
                    cbLastUsed.setChecked(TextUtils.equals(selectedAddressId, address.getAddressId()));
                }
                if(address.isAvailableUse){
                    cbLastUsed.setVisibility(View.VISIBLE);
                }
                else{
                    cbLastUsed.setVisibility(View.GONE);
                }
                tvContactName.setText(address.getContactName());
                tvMobile.setText(address.getMobile());
                tvFullAddress.setText(address.getFullAddressFormatter());

                // When isAuthCommunity is true the badge shows and edit is hidden; otherwise the
                // reverse.
                if (address.isAuthCommunity()) {
                    ivAuthCommunity.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.GONE);

                } else {
                    ivAuthCommunity.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.VISIBLE);
                }
                // Index found with indexOf, which compares by equals. The divider is hidden on the
                // last row and on any row directly followed by a section header; e.g. A2 at index
                // 2 with the disabled header at 3 gets no line, while A1 at 1 does.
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

                // Checkmark only on the row whose index matches the last tap; with the initial -1,
                // no row shows it until a tap and a rebind.
                ivDefaultSelected.setImageResource(selectedPosition.selectedPosition == position ?
                        R.mipmap.icon_select_p : R.color.transparent);

                // Listeners are reassigned on every bind so a recycled row acts on its current
                // address. anyUse is true when items has more than one entry, counting headers and
                // placeholders.
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean anyUse = items.size() > 1;
                        AddressEditActivity.start(context, fromType, address, false,anyUse);
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the index captured at bind time. Only available addresses
                        // record it; both branches post the same event built from the address and
                        // its flag.
                        if(address.isAvailableUse){
                            //必须是可以配送的才有默认地址的概念
                            selectedPosition.selectedPosition = position;
                            EventBus.getInstance().post(new AddressSelectedEvent(address,true,address.isAvailableUse));
                        }
                        else{
                            EventBus.getInstance().post(new AddressSelectedEvent(address,true,address.isAvailableUse));
                        }
                    }
                });
            } else if (object instanceof EmptyStatePlaceholder) {
                // Shown only when both lists are empty; the state is passed as the fixed value 2.
                multiStateView.setViewState(2);
            } else if (object instanceof EmptyAvailablePlaceholder) {
                // The empty-available row reuses the header text field for its message.
                tvAddressListHeader.setText("当前无可用地址");
            }
        }

    }

    /**
     * Mutable box for the tapped index; one instance lives as long as the adapter and every
     * listener writes to it.
     */
    class SelectedPosition {
        public int selectedPosition;

        public SelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * Header row holding its title and its own index in items, which bindItem uses as the
     * section's first position.
     */
    class SectionHeader {
        public SectionHeader(String title, int sectionFirstPosition) {
            this.title = title;
            this.sectionFirstPosition = sectionFirstPosition;
        }

        public String title;

        public int sectionFirstPosition;
    }

    /**
     * Sole row when both lists are empty, always with first position 0.
     */
    private class EmptyStatePlaceholder {

        public EmptyStatePlaceholder(int sectionFirstPosition) {
            this.sectionFirstPosition = sectionFirstPosition;
        }

        public int sectionFirstPosition;
    }

    /**
     * Stands in for an empty available section at index 1, right after the available header.
     */
    private class EmptyAvailablePlaceholder {

        public EmptyAvailablePlaceholder(int sectionFirstPosition) {
            this.sectionFirstPosition = sectionFirstPosition;
        }

        public int sectionFirstPosition;
    }

}
