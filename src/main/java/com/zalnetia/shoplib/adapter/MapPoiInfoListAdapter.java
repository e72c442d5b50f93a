/*
 * Lists Baidu map POI search results, one row per PoiInfo showing its name in fake bold and its
 * address. Tapping a row posts a PoiSelectEvent carrying that POI on the shared EventBus, leaving
 * the response to its subscribers. The list is held by reference and this adapter never calls a
 * notify method, so whoever changes the list has to notify it.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.PoiSelectEvent;

import java.util.List;

public class MapPoiInfoListAdapter extends RecyclerView.Adapter{
    private Context context;

    private final List<PoiInfo> poiList;

    public MapPoiInfoListAdapter(Context context, List<PoiInfo> poiList){
        this.context = context;
        this.poiList = poiList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        bindItem((ViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return poiList ==null?0:poiList.size();
    }

    public ViewHolder inflateViewHolder(final ViewGroup parent,
                                                final int viewType) {
        // Inflated from the adapter's context with no parent, so the layout_ attributes on the row
        // root in the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_map_poi_info,null);
        return new ViewHolder(view);
    }

    public void bindItem(final ViewHolder holder, final int position) {
        final PoiInfo poiInfo = poiList.get(position);
        holder.tvName.setText(poiInfo.name);
        holder.tvAddress.setText(poiInfo.address);
        // Applied on each bind through the view's paint, so the name looks bold without a bold
        // typeface.
        holder.tvName.getPaint().setFakeBoldText(true);

        // The listener is replaced on each bind so a recycled row posts the POI it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PoiSelectEvent event = new PoiSelectEvent();
                event.poiInfo = poiInfo;
                EventBus.getInstance().post(event);
            }
        });
    }

    /**
     * Static, so holders keep no reference to the adapter; the fields are filled by the generated
     * binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
