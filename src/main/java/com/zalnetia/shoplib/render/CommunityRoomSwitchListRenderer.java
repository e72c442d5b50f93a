/*
 * Renders one community row in a room switch list. It shows the name and draws a bottom divider on
 * every row except the last in the communities list. A tap records the row index in selection and
 * posts a CommunityRoomChosenEvent with that community.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.community.CommunityRoomChosenEvent;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

import java.util.List;

public class CommunityRoomSwitchListRenderer extends BaseRenderer {

    private SelectionHolder selection = new SelectionHolder(-1);

    private List<AddressCommunityEntity> communities;

    public CommunityRoomSwitchListRenderer(List<AddressCommunityEntity> communities) {
        this.communities = communities;
    }

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.view_bot_line)
    View viewBotLine;
    @BindView(R.id.tv_room)
    TextView tvRoom;

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_community_room_switch;
    }

    @Override
    public void bindData() {
        final AddressCommunityEntity community = (AddressCommunityEntity) getContent();
        tvName.setText(community.getName());

        // The index comes from indexOf, so an item missing from the list gets -1 and keeps its
        // divider; with three items, indices 0 and 1 show the line and index 2 hides it.
        final int position = communities.indexOf(community);

        if (position != this.communities.size() - 1) {
            viewBotLine.setVisibility(View.VISIBLE);
        } else {
            viewBotLine.setVisibility(View.GONE);
        }


        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selection.position = position;
                EventBus.getInstance().post(new CommunityRoomChosenEvent(community));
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
