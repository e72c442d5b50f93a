/*
 * Shows picked image paths in a four-column grid with an add cell that opens a multi-image picker,
 * and collects the paths chosen there. The list starts as a copy of the paths given to
 * newInstance, is filled from the arguments when the view is first created, and grows in
 * onActivityResult. The add cell stays editable only while fewer than maxCount images are held,
 * and the picker is told how many slots remain. getLocalImages returns the paths that do not start
 * with "http".
 */
package com.zalnetia.core.fragment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnetia.core.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 表单的选图: 显示已有图片和"添加"格; 添加时由所在页面以请求码 871 打开选图页,
 * 结果经表单 (FormItem) 交回 onActivityResult.
 */
public class ImagePickFragment extends Fragment {
    /**
     * The picker is started through the activity, not the fragment, so its result reaches the
     * activity with this code; onActivityResult here acts only on this code.
     */
    public static final int REQUEST_CODE_IMAGE_PICKER = 871;
    private static final String ARG_IMAGES = "ARG_IMAGES";

    /**
     * The same list is given to the adapter; onActivityResult appends to it and then notifies the
     * adapter.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Defaults to 9. The editable flag is set from it only in onCreateView and onActivityResult,
     * so a change made after that takes effect at the next of those.
     */
    private int maxCount = 9;
    private ImageGridAdapter adapter;
    private View.OnClickListener onImagesChangedListener;
    private View.OnClickListener onPickClickListener;

    public static ImagePickFragment newInstance(List<String> images) {
        ImagePickFragment fragment = new ImagePickFragment();
        Bundle args = new Bundle();
        // A null list becomes an empty one, and the copy keeps the caller's later changes out of
        // the arguments.
        args.putStringArrayList(ARG_IMAGES, images == null ? new ArrayList<String>() : new ArrayList<>(images));
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnImagesChangedListener(View.OnClickListener listener) {
        this.onImagesChangedListener = listener;
    }

    public void setOnPickClickListener(View.OnClickListener listener) {
        this.onPickClickListener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /** The picked images that are files on the device (not yet uploaded). */
    public List<String> getLocalImages() {
        List<String> local = new ArrayList<>();
        for (String image : images) {
            if (!image.startsWith("http")) local.add(image);
        }
        return local;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Filled only while empty, so a recreated view keeps the images already held, including
        // added ones, rather than doubling them from the arguments.
        if (images.isEmpty() && getArguments() != null && getArguments().getStringArrayList(ARG_IMAGES) != null) {
            images.addAll(getArguments().getStringArrayList(ARG_IMAGES));
        }
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        adapter = new ImageGridAdapter(inflater.getContext(), images);
        adapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host's listener runs before the picker opens.
                if (onPickClickListener != null) onPickClickListener.onClick(v);
                Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                // Only the remaining slots can be picked: with maxCount 9 and 3 images, at most 6.
                intent.putExtra("max_select_count", maxCount - images.size());
                intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
                getActivity().startActivityForResult(intent, REQUEST_CODE_IMAGE_PICKER);
            }
        });
        adapter.setEditable(images.size() < maxCount);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> selected = data.getStringArrayListExtra("select_result");
            // Picked paths go after the existing ones; a null list adds nothing, but the grid is
            // still refreshed.
            if (selected != null) images.addAll(selected);
            // With no view created yet the adapter is null; the images are still kept and shown
            // once onCreateView builds the adapter.
            if (adapter != null) {
                adapter.setEditable(images.size() < maxCount);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
