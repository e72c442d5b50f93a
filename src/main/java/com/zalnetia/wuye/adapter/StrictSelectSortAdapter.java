/*
 * Shows one page of a paged category grid. Several adapters can share one list, each built with a
 * zero-based page index and a page size, and each maps its local positions onto the slice that
 * starts at index * pageSize. Each tile shows the category name and logo, and a tap opens
 * StrictSelectionCategoryActivity with that category bean as an extra.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.view.activty.StrictSelectionCategoryActivity;
import com.zalnetia.wuye.weight.CustomPopWindow;

import java.util.List;

public class StrictSelectSortAdapter extends RecyclerView.Adapter<StrictSelectSortAdapter.EntranceViewHolder> {

    private Context mContext;

    private CustomPopWindow mCustomPopWindow;

    /**
     * LayoutInflater
     */
    private final LayoutInflater mLayoutInflater;

    /**
     * 数据结合
     */
    private List<YanXuanGetCategorysBean> yanXuanGetCategorysBeans;

    /**
     * 显示大小
     */
    private int mPageSize;

    /**
     * 当前下标
     */
    private int mIndex;

    /**
     * index is the zero-based page number and pageSize the number of items per page; the list is
     * kept by reference, so later changes to it show up on the next bind.
     */
    public StrictSelectSortAdapter(Context context, List<YanXuanGetCategorysBean> list, int index, int pageSize) {
        mContext = context;
        yanXuanGetCategorysBeans = list;
        mPageSize = pageSize;
        mIndex = index;

        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_ attributes are not applied.
        return new EntranceViewHolder(mLayoutInflater.inflate(R.layout.item_strict_sort_type, null));
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, int position) {
        // For example, on page 1 with pageSize 8, position 2 binds list item 10.
        final YanXuanGetCategorysBean menuInfo = yanXuanGetCategorysBeans.get(position + mIndex * mPageSize);
        holder.entranceNameTextView.setText(menuInfo.getName());
        Glide.with(mContext).load(menuInfo.getLogo()).into(holder.entranceIconImageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StrictSelectionCategoryActivity.class);
                // The bean is passed as an extra, which compiles only because it is Serializable
                // or Parcelable.
                intent.putExtra("yanXuanGetCategorysBean", menuInfo);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * 获取可显示大小
     * @return
     */
    @Override
    public int getItemCount() {
        // A full page returns pageSize and the last page returns the remainder; with 19 items and
        // pageSize 8, pages 0 and 1 return 8 and page 2 returns 19 - 16 = 3, so index must point
        // at an existing page or the count goes negative.
        return yanXuanGetCategorysBeans.size() > (mIndex + 1) * mPageSize ? mPageSize : yanXuanGetCategorysBeans.size() - mIndex * mPageSize ;
    }

    @Override
    public long getItemId(int position) {
        // Ids are global list indexes, so they stay distinct across pages.
        return position + mIndex * mPageSize;
    }

    /**
     * ViewHolder
     */
    class EntranceViewHolder extends RecyclerView.ViewHolder {

        private ImageView entranceIconImageView;
        private TextView entranceNameTextView;

        public EntranceViewHolder(View itemView) {
            super(itemView);

            // The two child views are looked up once per holder and reused on each bind.
            entranceIconImageView = (ImageView) itemView.findViewById(R.id.img_modllar);
            entranceNameTextView = (TextView) itemView.findViewById(R.id.txt_type);
        }
    }
}
