/*
 * Renders one community row in an address community list and reports taps on it. The name uses the
 * darker colour when allEnabled is set or when its id equals the community id held in
 * CommunityCache, and the lighter colour otherwise. A tap records the row's index in selection and
 * posts a CommunitySelectedEvent carrying that community.
 */
package com.zalnetia.shoplib.render;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.community.CommunitySelectedEvent;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.cache.CommunityCache;

import java.util.List;

public class AddressCommunityListRenderer extends BaseRenderer {

    /**
     * Starts at -1, meaning no row has been tapped; each click overwrites it with the tapped row's
     * index.
     */
    private SelectionHolder selection = new SelectionHolder(-1);

    private List<AddressCommunityEntity> communities;

    private boolean allEnabled;

    public AddressCommunityListRenderer(List<AddressCommunityEntity> communities, boolean allEnabled) {
        this.communities = communities;
        this.allEnabled = allEnabled;
    }

    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_address_community;
    }

    @Override
    public void bindData() {
        final AddressCommunityEntity community = (AddressCommunityEntity) getContent();
        tvName.setText(community.getName());
        // indexOf compares with the entity's equals and returns -1 when the item is not in the
        // list given to the constructor; with duplicates, the first match wins.
        final int position = communities.indexOf(community);

        final String currentId = CommunityCache.getInstance().getCommunityId();
        if (allEnabled || TextUtils.equals(currentId, community.getCommunityId())) {
            tvName.setTextColor(0xFF3F4548);
        } else {
            tvName.setTextColor(0xFF9C9FA1);
        }

        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selection.position = position;
                EventBus.getInstance().post(new CommunitySelectedEvent(community));
            }
        });

    }

    class SelectionHolder {
        public SelectionHolder(int position) {
            this.position = position;
        }

        public int position;

    }

}
