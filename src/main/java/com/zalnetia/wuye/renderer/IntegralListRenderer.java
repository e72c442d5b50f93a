/*
 * Shows one points-flow entry: title, remarks, points change and creation time, each copied
 * directly from an IntegralFlowEntity into its own text view.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.IntegralFlowEntity;

public class IntegralListRenderer extends BaseRenderer {

    @BindView(R.id.tv_title)TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.tv_change_integral) TextView tvChangeIntegral;
    @BindView(R.id.tv_repair_status_text)TextView tvRepairStatusText;

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_integral_list;
    }

    @Override
    public void bindData() {
        // getData() must hold an IntegralFlowEntity, or the cast throws ClassCastException.
        final IntegralFlowEntity entity = (IntegralFlowEntity) this.getData();

        tvTitle.setText(entity.getTitle());
        tvDescription.setText(entity.getRemarks());
        tvChangeIntegral.setText(entity.getChangeIntegral());
        // The creation time goes as it arrives, without date formatting, into the view bound to
        // tv_repair_status_text.
        tvRepairStatusText.setText(entity.getCreateTime());


        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
