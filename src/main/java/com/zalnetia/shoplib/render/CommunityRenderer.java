/*
 * Renders one community with its name and, when known, its distance, and turns a tap into an
 * event. In choose mode the tap posts CommunityChosenEvent; otherwise it posts
 * CommunitySelectedEvent. Both carry the community most recently bound to this renderer.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.community.CommunitySelectedEvent;
import com.zalnetia.shoplib.event.community.CommunityChosenEvent;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

public class CommunityRenderer extends BaseRenderer {

    public CommunityRenderer(boolean chooseMode) {
        this.chooseMode = chooseMode;
    }

    private boolean chooseMode = false;


    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_distance)
    TextView tvDistance;


    @Override
    protected int getLayoutId() {
        return R.layout.item_community;
    }

    /**
     * Reassigned on every bindData, so the click listener posts whichever entity was bound most
     * recently.
     */
    AddressCommunityEntity community;

    @Override
    public void bindData() {

        community = (AddressCommunityEntity) getContent();
        tvName.setText(community.getName());
        if (StringUtils.isNotEmpty(community.getDistanceMeter())) {
            // The text must parse as a number, or Double.valueOf throws NumberFormatException. A
            // value above 999 is divided by 1000 and formatted to 2 places, so 1500 becomes 1.5
            // before formatting, while 999 is shown as given.
            if (Double.valueOf(community.getDistanceMeter()) > 999) {
                tvDistance.setText(MoneyUtil.format(Double.valueOf(community.getDistanceMeter()) / 1000, 2) + "");
            } else {
                tvDistance.setText(community.getDistanceMeter() + "");
            }
            tvDistance.setVisibility(View.VISIBLE);
        } else {
            tvDistance.setVisibility(View.GONE);
        }

        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chooseMode) {
                    EventBus.getInstance().post(new CommunityChosenEvent(community));
                } else {
                    EventBus.getInstance().post(new CommunitySelectedEvent(community));
                }
            }
        });

    }

    /**
     * Returns true so the base renderer treats each row as clickable.
     */
    @Override
    protected boolean isClickable() {
        return true;
    }

}
