// Stand-in for Bigkoo's ConvenientBanner OnItemClickListener (com.bigkoo.convenientbanner, not
// served by any registry): told the position of the banner page the user tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
