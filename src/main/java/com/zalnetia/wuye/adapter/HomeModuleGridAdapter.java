/*
 * Grid adapter for one page of the home's service modules: it shows the slice of the full module
 * list that starts at pageIndex times pageSize, each cell with its logo and name. A tap on a
 * module that carries a home service entity opens that service through ServiceToHomeRenderer;
 * other modules ignore the tap.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.HomeModuleEntity;
import com.zalnetia.wuye.renderer.ServiceToHomeRenderer;

import java.util.List;

/**
 * One page of the home's service modules: the modules of page pageIndex, pageSize to a page, each
 * with its logo and name; a tap on a goService module opens its home service.
 */
public class HomeModuleGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<HomeModuleEntity> modules;
    private final int pageIndex;
    private final int pageSize;

    public HomeModuleGridAdapter(Context context, List<HomeModuleEntity> modules, int pageIndex, int pageSize) {
        this.context = context;
        this.modules = modules;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Counts the modules left for this page, capped at pageSize: with 10 modules and pageSize
        // 8, page 0 has 8, page 1 has 2, and page 2 would be 10 − 16 = −6, clamped to 0. The
        // module list must not be null.
        return Math.max(0, Math.min(pageSize, modules.size() - pageIndex * pageSize));
    }

    @Override
    public HomeModuleEntity getItem(int position) {
        // Turns a cell position into an index in the full list: page 1 with pageSize 8 maps cell 0
        // to module 8.
        return modules.get(pageIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the full list, so it is unique across pages.
        return pageIndex * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_module, parent, false);
        }
        final HomeModuleEntity module = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_module_name)).setText(module.getMenuName());
        SimpleDraweeView logo = (SimpleDraweeView) convertView.findViewById(R.id.dv_module_logo);
        // Cells are recycled, so a module with no logo clears the image instead of keeping the
        // previous cell's logo.
        if (module.getMenuLogo() != null) {
            logo.setImageURI(module.getMenuLogo());
        } else {
            logo.setImageURI((Uri) null);
        }
        // a goService module opens its home service as the service list's rows do
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modules without a home service entity do nothing when tapped.
                if (module.getServiceToHomeItemEntity() != null) {
                    ServiceToHomeRenderer.open(context, module.getServiceToHomeItemEntity());
                }
            }
        });
        return convertView;
    }
}
