/*
 * Lists one provider's menu categories as one-line rows. A tap starts ShopActivity by class name,
 * with the provider id, shop name, the tapped category id and type as extras. The constructor
 * fixes provider, shop and type for every row, so only categoryId differs between taps.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.haolinju.ProvidersMenuCategory;

import java.util.List;

/**
 * A provider's menu categories; tapping one opens the provider's shop.
 */
public class ProvidersMenuCategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<ProvidersMenuCategory> categories;
    /**
     * Passed on unchanged as the "type" extra.
     */
    private final int type;
    private final String providersId;
    private final String shopName;

    public ProvidersMenuCategoryAdapter(Context context, List<ProvidersMenuCategory> categories, int type,
                                        String providersId, String shopName) {
        this.context = context;
        this.categories = categories;
        this.type = type;
        this.providersId = providersId;
        this.shopName = shopName;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_shop_project, parent, false);
        }
        // Kept final so the click listener captures it. The listener is set on every bind, so a
        // recycled row opens its current category.
        final ProvidersMenuCategory category = categories.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(category.getCategoryName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is addressed by a class-name string, so a renamed or moved
                // ShopActivity fails only when the tap happens.
                Intent intent = new Intent().setClassName(context, "com.zalnetia.shoplib.activity.haolinju.ShopActivity");
                intent.putExtra("providersId", providersId);
                intent.putExtra("shopName", shopName);
                intent.putExtra("categoryId", category.getCategoryId());
                intent.putExtra("type", type);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
