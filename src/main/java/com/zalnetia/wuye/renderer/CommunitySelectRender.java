/*
 * Renders one community row in a selection list and marks the row whose id matches the id given at
 * construction. A tap returns that community to the calling activity as its result.
 */
package com.zalnetia.wuye.renderer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.wuye.R;

public class CommunitySelectRender extends BaseRenderer {

    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.iv_select) ImageView iv_select;

    private String selectedId;

    public CommunitySelectRender(String selectedId){
        this.selectedId = selectedId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_communitylist;
    }

    @Override
    public void bindData() {
        final AddressCommunityEntity entity = (AddressCommunityEntity)getData();
        tvName.setText(entity.getCommunityName());
        // With no selected id the icon is left untouched; otherwise only the matching row shows
        // the check icon and every other row gets a transparent color.
        if (!TextUtils.isEmpty(selectedId)){
            iv_select.setImageResource(selectedId.equals(entity.getId())?R.mipmap.icon_location_select_n:R.color.transparent);
        }

        // getContext() must be an Activity; the entity goes back under RESULT_DATA_KEY with
        // RESULT_OK before the screen closes.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("RESULT_DATA_KEY",entity);
                ((Activity)getContext()).setResult(Activity.RESULT_OK,intent);
                ((Activity)getContext()).finish();
            }
        });
    }
}
