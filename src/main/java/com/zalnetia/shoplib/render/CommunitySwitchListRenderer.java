/*
 * Renders one community row in a community switch list. The name is marked selected when it
 * matches the current community in CommunityCache, and a bottom divider appears on all rows but
 * the last. A tap records the row index in selection and posts a CommunityChosenEvent with that
 * community.
 */
package com.zalnetia.shoplib.render;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.community.CommunityChosenEvent;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.cache.CommunityCache;

import java.util.List;

public class CommunitySwitchListRenderer extends BaseRenderer {

    private SelectionHolder selection = new SelectionHolder(-1);

    private List<AddressCommunityEntity> communities;

    public CommunitySwitchListRenderer(List<AddressCommunityEntity> communities) {
        this.communities = communities;
    }

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.view_bot_line)
    View viewBotLine;

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_community_switch;
    }

    @Override
    public void bindData() {
        final AddressCommunityEntity community = (AddressCommunityEntity) getContent();
        AddressCommunityEntity selected = CommunityCache.getInstance().getCurrentCommunity();
        tvName.setText(community.getName());
        // The match is by community id, but it is tried only when a current community exists and
        // has a non-empty city; otherwise every row is left unselected.
        if (selected != null && !TextUtils.isEmpty(selected.getCity())) {
            tvName.setSelected(TextUtils.equals(selected.getCommunityId(), community.getCommunityId()));
        } else {
            tvName.setSelected(false);
        }
        final int position = communities.indexOf(community);

        // With four items, indices 0 to 2 show the divider and index 3 hides it; an item that
        // indexOf cannot find gets -1 and keeps the divider.
        if (position != this.communities.size() - 1) {
            viewBotLine.setVisibility(View.VISIBLE);
        } else {
            viewBotLine.setVisibility(View.GONE);
        }


        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selection.position = position;
                EventBus.getInstance().post(new CommunityChosenEvent(community));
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
