/*
 * Generated binding for MapPoiInfoListAdapter's row holder: it looks up the name and address
 * TextViews, throwing if either id is missing or of another type, and unbind sets both to null,
 * throwing if called twice.
 */
package com.zalnetia.shoplib.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class MapPoiInfoListAdapter$ViewHolder_ViewBinding<T extends MapPoiInfoListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MapPoiInfoListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAddress = null;

    this.target = null;
  }
}
