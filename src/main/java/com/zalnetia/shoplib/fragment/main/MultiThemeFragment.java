/*
 * Shows one to four images from a MultiThemeImageEntity in two columns, and the entity's type
 * picks which image slots and divider views are visible. newInstance puts the entity in the
 * fragment arguments and the click listener on the instance. initIntent reads the entity back,
 * initConstants supplies a type-6 default when none arrived, and initViews passes it to bindTheme.
 * bindTheme sets visibilities and calls loadImage for each shown slot, which tags the view with
 * its list index. onClick reads that tag and hands it to the listener, so the reported number is
 * the image's position in the list, not the slot.
 */
package com.zalnetia.shoplib.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.MultiThemeImageEntity;
import com.zalnetia.shoplib.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MultiThemeFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.iv_left_one)
    SimpleDraweeView ivLeftOne;
    @BindView(R.id.iv_left_two)
    SimpleDraweeView ivLeftTwo;
    @BindView(R.id.ll_left_area)
    LinearLayout llLeftArea;
    @BindView(R.id.iv_right_one)
    SimpleDraweeView ivRightOne;
    @BindView(R.id.iv_right_second)
    SimpleDraweeView ivRightSecond;
    @BindView(R.id.ll_right_area)
    LinearLayout llRightArea;
    @BindView(R.id.view_left_split)
    View viewLeftSplit;
    @BindView(R.id.view_vertical_split)
    View viewVerticalSplit;
    @BindView(R.id.view_right_split)
    View viewRightSplit;
    /**
     * Entity being shown: set from arguments in initIntent, given a default in initConstants when
     * still null, and replaced by each bindTheme call.
     */
    MultiThemeImageEntity themeImage;
    /**
     * Receives image-index clicks; it lives only on this instance and is not stored in the
     * arguments bundle.
     */
    OnItemClickListener2 listener;

    /**
     * Uses the key "KEY_MULTI_THEME_IMAGE", which initIntent reads, so a change to the key must be
     * made in both places; the listener is set directly because it is not put in the Bundle.
     */
    public static MultiThemeFragment newInstance(MultiThemeImageEntity themeImage, OnItemClickListener2 listener) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_MULTI_THEME_IMAGE", themeImage);
        MultiThemeFragment fragment = new MultiThemeFragment();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Loads the image at the given position; a position past the end of the list loads an empty url.
     * The position is kept as the view's tag for click handling.
     */
    public void loadImage(int pos, SimpleDraweeView simpleDraweeView) {
        String url;
        // The image list must be non-null because size() is called on it; with an empty list every
        // position loads the empty url.
        if (pos > themeImage.getImageList().size() - 1) {
            url = "";
        } else {
            url = themeImage.getImageList().get(pos);
        }
        // The tag is set even when the url is empty, so a click on an empty slot still reports its
        // index.
        simpleDraweeView.setTag(pos);
        ImageLoader.load(url, simpleDraweeView);
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * 绑定布局
     *
     * @param img
     */
    public void bindTheme(MultiThemeImageEntity img, OnItemClickListener2 listener) {
        // Both fields are overwritten, so this call replaces any listener set earlier; img must be
        // non-null because getType is read right away.
        this.listener = listener;
        this.themeImage = img;

        // the type selects which image slots and split lines are shown
        switch (themeImage.getType()) {
            // Type 1 shows a single image in the left column and hides the right column.
            case 1:
                llLeftArea.setVisibility(View.VISIBLE);
                ivLeftOne.setVisibility(View.VISIBLE);
                ivLeftTwo.setVisibility(View.GONE);
                llRightArea.setVisibility(View.GONE);
                viewLeftSplit.setVisibility(View.GONE);
                viewRightSplit.setVisibility(View.GONE);
                viewVerticalSplit.setVisibility(View.GONE);
                loadImage(0, ivLeftOne);
                break;
            // Type 2 shows two images stacked in the left column, with the left split between
            // them.
            case 2:
                llLeftArea.setVisibility(View.VISIBLE);
                ivLeftOne.setVisibility(View.VISIBLE);
                ivLeftTwo.setVisibility(View.VISIBLE);
                llRightArea.setVisibility(View.GONE);
                viewLeftSplit.setVisibility(View.VISIBLE);
                viewRightSplit.setVisibility(View.GONE);
                viewVerticalSplit.setVisibility(View.GONE);
                loadImage(0, ivLeftOne);
                loadImage(1, ivLeftTwo);
                break;
            // Type 3 shows one image per column, separated by the vertical split.
            case 3:
                llLeftArea.setVisibility(View.VISIBLE);
                ivLeftOne.setVisibility(View.VISIBLE);
                ivLeftTwo.setVisibility(View.GONE);
                llRightArea.setVisibility(View.VISIBLE);
                ivRightOne.setVisibility(View.VISIBLE);
                ivRightSecond.setVisibility(View.GONE);
                viewLeftSplit.setVisibility(View.GONE);
                viewRightSplit.setVisibility(View.GONE);
                viewVerticalSplit.setVisibility(View.VISIBLE);
                loadImage(0, ivLeftOne);
                loadImage(1, ivRightOne);
                break;
            // Type 4 shows one image on the left and two stacked on the right; the indexes run row
            // by row, so the top-left slot gets 0, the top-right 1 and the lower-right 2.
            case 4:
                llLeftArea.setVisibility(View.VISIBLE);
                ivLeftOne.setVisibility(View.VISIBLE);
                ivLeftTwo.setVisibility(View.GONE);
                llRightArea.setVisibility(View.VISIBLE);
                ivRightOne.setVisibility(View.VISIBLE);
                ivRightSecond.setVisibility(View.VISIBLE);
                viewLeftSplit.setVisibility(View.GONE);
                viewRightSplit.setVisibility(View.VISIBLE);
                viewVerticalSplit.setVisibility(View.VISIBLE);
                loadImage(0, ivLeftOne);
                loadImage(1, ivRightOne);
                loadImage(2, ivRightSecond);
                break;
            // Type 5 mirrors type 4; with the same row-by-row order the lower-left slot gets index
            // 2, not 1.
            case 5:
                llLeftArea.setVisibility(View.VISIBLE);
                ivLeftOne.setVisibility(View.VISIBLE);
                ivLeftTwo.setVisibility(View.VISIBLE);
                llRightArea.setVisibility(View.VISIBLE);
                ivRightOne.setVisibility(View.VISIBLE);
                ivRightSecond.setVisibility(View.GONE);
                viewLeftSplit.setVisibility(View.VISIBLE);
                viewRightSplit.setVisibility(View.GONE);
                viewVerticalSplit.setVisibility(View.VISIBLE);
                loadImage(0, ivLeftOne);
                loadImage(1, ivRightOne);
                loadImage(2, ivLeftTwo);
                break;
            // Type 6 is a two-by-two grid in row order, with 0 and 1 on top and 2 and 3 below, so
            // ivLeftTwo gets 2 and ivRightOne gets 1.
            case 6:
                llLeftArea.setVisibility(View.VISIBLE);
                ivLeftOne.setVisibility(View.VISIBLE);
                ivLeftTwo.setVisibility(View.VISIBLE);
                llRightArea.setVisibility(View.VISIBLE);
                ivRightOne.setVisibility(View.VISIBLE);
                ivRightSecond.setVisibility(View.VISIBLE);
                viewLeftSplit.setVisibility(View.VISIBLE);
                viewRightSplit.setVisibility(View.VISIBLE);
                viewVerticalSplit.setVisibility(View.VISIBLE);
                loadImage(0, ivLeftOne);
                loadImage(2, ivLeftTwo);
                loadImage(1, ivRightOne);
                loadImage(3, ivRightSecond);
                break;

            // Any other type hides both columns and loads no image; the split views and single
            // image views keep whatever visibility they had before.
            default:
                llLeftArea.setVisibility(View.GONE);
                llRightArea.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public int bringContentViewId() {
        // The layout must contain every id the binding class looks up, because each lookup is
        // required.
        return R.layout.fragment_multi_theme;
    }

    @Override
    public void initConstants() {
        // Only fills in a value when no entity came from the arguments, so a passed-in entity is
        // kept; the default is type 6 with four urls, one per grid slot.
        if (themeImage == null) {
            themeImage = new MultiThemeImageEntity();
            themeImage.setType(6);
            List<String> images = new ArrayList<>();
            images.add("http://img.shop.example/group1/M04/07/8F/rBAA11jSK3eAXSDCAABoMZpdvNk290_320*120.png");
            images.add("http://img.shop.example/group1/M05/07/8F/rBAA11jSK3qAaGkWAABrBq6NhZ8504_320*120.png");
            images.add("http://img.shop.example/group1/M06/07/8F/rBAA11jSK3yAOXjPAABrLBnmXG4202_320*120.png");
            images.add("http://img.shop.example/group1/M07/07/8F/rBAA11jSK36ACXANAABnXgKE1Lw932_320*120.png");
            themeImage.setImageList(images);
        }
    }

    @Override
    public void initEvents() {
        // All four image views share this fragment as their click handler; a slot hidden with GONE
        // receives no clicks.
        ivLeftOne.setOnClickListener(this);
        ivLeftTwo.setOnClickListener(this);
        ivRightOne.setOnClickListener(this);
        ivRightSecond.setOnClickListener(this);

    }

    @Override
    public void initIntent() {
        // Arguments are null when the fragment was built without newInstance; themeImage then
        // keeps its current value.
        if (getArguments() != null) {
            themeImage = (MultiThemeImageEntity) getArguments().getSerializable("KEY_MULTI_THEME_IMAGE");
        }
    }

    @Override
    public void initViews() {
        bindTheme(themeImage, listener);
    }

    @Override
    public void onClick(View view) {
        // All four branches behave the same: the tag holds the list index that loadImage stored,
        // and the cast unboxes it. For example, in type 6 a tap on ivRightOne reports 1.
        int id = view.getId();
        if (id == R.id.iv_left_one) {
            int pos = (int) view.getTag();
            if (listener != null) {
                listener.onItemClick(pos);
            }
        } else if (id == R.id.iv_left_two) {
            int pos = (int) view.getTag();
            if (listener != null) {
                listener.onItemClick(pos);
            }
        } else if (id == R.id.iv_right_one) {
            int pos = (int) view.getTag();
            if (listener != null) {
                listener.onItemClick(pos);
            }

        } else if (id == R.id.iv_right_second) {
            int pos = (int) view.getTag();
            if (listener != null) {
                listener.onItemClick(pos);
            }

        }
    }

    @Override
    public void setupData() {

    }

    /**
     * Receives the tapped image's position in the entity's image list; in a type-5 layout a tap on
     * the lower-left image gives 2.
     */
    public static interface OnItemClickListener2 {
        void onItemClick(int pos);
    }
}
