/*
 * Shows a three-column grid of up to six images for the repair form, starting from the paths
 * passed to newInstance. Tapping add first requests camera and storage permissions and opens a
 * multi-image selector only once they are granted. Selections returning with request code 871 are
 * appended and the adapter is notified. A long press starts a drag that reorders items through
 * ItemTouchHelper. The parent form reads getLocalImagePaths at submission to find the images that
 * still need uploading.
 */
package com.zalnetia.wuye.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.RepairApplyImageAdapter;
import com.zalnetia.wuye.view.dragrecyclerview.CallbackWrap;
import com.zalnetia.wuye.view.dragrecyclerview.OnTouchListener;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class RepairImagePickFragment extends BaseRefreshFragment {

    /**
     * Handed to the adapter in initViews; onActivityResult appends to it and then notifies the
     * adapter.
     */
    private final List<String> imageList = new ArrayList();
    /**
     * Total cap. openImagePicker asks for 6 minus the adapter's real item count, so 2 items
     * already shown leave 4.
     */
    private int maxImageCount = 6;
    RepairApplyImageAdapter imageAdapter;
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;

    public static RepairImagePickFragment newInstance(List<String> images) {
        Bundle bundle = new Bundle();
        if (images != null) {
            // Copied into a new ArrayList so the bundle holds a Serializable list. A null argument
            // leaves the key unset.
            bundle.putSerializable("KEY_IMAGE_LIST", new ArrayList<String>(images));
        }
        RepairImagePickFragment fragment = new RepairImagePickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentBackgroundColor() {
        return R.color.white;
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_repair_image_pick;
    }

    @Override
    public void initIntent() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            List images = (List) arguments.getSerializable("KEY_IMAGE_LIST");
            // An absent or empty list leaves imageList empty.
            if (images != null && !images.isEmpty()) {
                this.imageList.clear();
                this.imageList.addAll(images);
            }
        }

    }

    @Override
    public void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 3);
        this.rvImageList.setLayoutManager(layoutManager);
        this.imageAdapter = new RepairApplyImageAdapter(this.context, this.imageList);
        this.rvImageList.setAdapter(this.imageAdapter);
    }

    @Override
    public void initConstants() {
    }

    /**
     * Any path containing "http" counts as remote, and null entries are skipped. A list holding
     * one local file path and one remote URL returns only the file path, in a new list.
     */
    public ArrayList<String> getLocalImagePaths() {
        ArrayList item = new ArrayList();
        for (String path : this.imageList) {
            // remote images are already uploaded
            if (path != null && !path.contains("http")) {
                item.add(path);
            }
        }

        return item;
    }

    private void openImagePicker() {
        int selectedCount = this.imageAdapter.getRealItemCount();
        int remaining = this.maxImageCount - selectedCount;
        Intent intent = new Intent(this.activity, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", remaining);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // Starting the selector with an empty default list means earlier picks are not
        // preselected.
        intent.putStringArrayListExtra("default_list", new ArrayList());
        // 871 must match the case handled in onActivityResult.
        this.startActivityForResult(intent, 871);
    }

    @Override
    public void initEvents() {
        // Wraps the adapter in CallbackWrap for ItemTouchHelper. The touch listener below starts a
        // drag manually on long press.
        final CallbackWrap callbackWrap = new CallbackWrap(this.imageAdapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callbackWrap);
        itemTouchHelper.attachToRecyclerView(this.rvImageList);


        this.rvImageList.addOnItemTouchListener(new OnTouchListener(this.rvImageList) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });
        this.imageAdapter.setAddClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera, read and write storage permissions are requested together. Denial only
                // shows a toast and leaves the list unchanged.
                Acp.getInstance(AppContext.context).request((new AcpOptions.Builder()).setPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        RepairImagePickFragment.this.openImagePicker();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(AppContext.context, "请开启权限后重试！", Toast.LENGTH_LONG).show();

                    }
                });
            }
        });
    }

    @Override
    public void setupData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the list unchanged. New selections
        // are appended after the existing ones.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 871:
                    // "select_result" carries the chosen file paths.
                    ArrayList<String> selected = data.getStringArrayListExtra("select_result");
                    this.imageList.addAll(selected);
                    this.imageAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
