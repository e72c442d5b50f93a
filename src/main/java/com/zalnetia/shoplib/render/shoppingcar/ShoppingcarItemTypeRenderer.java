/*
 * Renders the header row for a group of cart goods that belong to an activity. bindData reads the
 * bound cartGoodsList and either shows the activity icon text and discount text at natural height,
 * or hides the row and sets its height to 10dp. The view fields are filled by the matching
 * ViewBinding before bindData runs.
 */
package com.zalnetia.shoplib.render.shoppingcar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.autoviewlib.util.DensityUtil;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingCarEntity;
import com.zalnetia.shoplib.render.BaseRenderer;
import com.zalnetia.shoplib.view.ExpandableTextView;

public class ShoppingcarItemTypeRenderer extends BaseRenderer {
    @BindView(R2.id.view_bg)
    View viewBg;
    @BindView(R2.id.type_item)
    TextView typeItem;
    @BindView(R2.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R2.id.expandable_text)
    TextView expandableText;
    @BindView(R2.id.expand_collapse)
    ImageButton expandCollapse;
    ShoppingCarEntity.cartGoodsList goodsList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_type_shopping_car;
    }

    @Override
    public void bindData() {
        goodsList = (ShoppingCarEntity.cartGoodsList) getContent();
        if (null != goodsList) {
            // A null or empty activityId means the goods are not grouped under an activity.
            if (goodsList.getActivityId() != null && goodsList.getActivityId().length() != 0) {
                getRootView().setVisibility(View.VISIBLE);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row sizes to its content.
                getRootView().getLayoutParams().height = -2;
                typeItem.setVisibility(StringUtils.isNotEmpty(goodsList.getActivityIcon()) ? View.VISIBLE : View.GONE);
                typeItem.setText(goodsList.getActivityIcon());
                // The visibility set here is not final: ExpandableTextView.setText sets its own
                // visibility from whether the text is empty. With an empty icon and a non-empty
                // discount string it ends up VISIBLE; with a non-empty icon and an empty discount
                // string it ends up GONE.
                expandTextView.setVisibility(StringUtils.isNotEmpty(goodsList.getActivityIcon()) ? View.VISIBLE : View.GONE);
                expandTextView.setText(goodsList.getDiscountStr());
            } else {
                getRootView().setVisibility(View.GONE);
                // The row is GONE, yet the 10dp height is still written to its layout params.
                getRootView().getLayoutParams().height = DensityUtil.dip2px(AppContext.context, 10.0F);
            }
        }
    }
}
