/*
 * Opens a section's "more" target: the clicked view's tag must hold a SelectionDto, which is
 * passed to the fragment's handleMoreClick.
 */
package com.zalnetia.shoplib.fragment.main;

import android.view.View;

import com.zalnetia.shoplib.entity.SelectionDto;

/**
 * 后台配置的section项目中，如果存在“更多”按钮，点击事件
 */
class SectionMoreClickListener implements View.OnClickListener {
    final HomeShopContentFragment fragment;

    SectionMoreClickListener(HomeShopContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectionDto selectionDto = (SelectionDto) v.getTag();
        fragment.handleMoreClick(selectionDto);
    }

}
