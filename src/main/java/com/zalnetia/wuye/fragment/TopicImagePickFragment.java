/*
 * Lets the user build an ordered list of image paths for a topic and shows them in a three-column
 * grid. initIntent seeds the shared imagePaths list from the arguments that newInstance stores.
 * initViews hands that same list to a RepairApplyImageAdapter, and onActivityResult appends picker
 * results to it before refreshing the adapter. Long-pressing an item starts a drag through an
 * ItemTouchHelper, and the adapter's add button asks for camera and storage permissions before it
 * opens the multi-image picker. getLocalImagePaths lets the owner read back the paths that do not
 * contain http.
 */
package com.zalnetia.wuye.fragment;

import android.Manifest;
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

/**
 * 话题图片选择
 */
public class TopicImagePickFragment extends BaseRefreshFragment {

    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;

    /**
     * 允许上传的最多图片个数
     */
    private int maxCount = 6;
    /**
     * Created in initViews. initEvents and openImagePicker both dereference it, so initViews must
     * have run before either of them.
     */
    RepairApplyImageAdapter adapter;

    /**
     * The one list that is both handed to the adapter and changed here, first from the arguments
     * and then from picker results. Because the field is final, the reference given to the adapter
     * is never replaced.
     */
    private final List<String> imagePaths = new ArrayList<>();

    public TopicImagePickFragment() {
    }

    /**
     * Copies picList into an ArrayList because Bundle.putSerializable needs a Serializable value
     * and List is only an interface. A null list is stored as null, and initIntent then ignores
     * it.
     */
    public static TopicImagePickFragment newInstance(List<String> picList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_IMAGE_LIST", picList == null ? null : new ArrayList<String>(picList));
        TopicImagePickFragment fragment = new TopicImagePickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 选择图片
     */
    private void openImagePicker() {
        int realCount = adapter.getRealItemCount();
        // Remaining slots for the picker: with maxCount 6 and 2 images already counted by the
        // adapter, at most 4 more can be chosen.
        int count = maxCount - realCount;
        // 返回图片地址集合时如何判断是拍照还是相册选择
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", count);
        // 选择模式
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // 默认选择
        intent.putStringArrayListExtra("default_list", new ArrayList<String>());
        // onActivityResult matches this same request code 871, so the two must change together.
        // The empty default_list means no image starts preselected.
        startActivityForResult(intent, 871);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_repair_image_pick;
    }

    /**
     * Returns a new list holding the entries that are non-null and do not contain http, in
     * imagePaths order. For example, a local file path, a path containing http and a null yield
     * only the local path. imagePaths itself is left unchanged.
     */
    public ArrayList<String> getLocalImagePaths() {
        ArrayList<String> localImaes = new ArrayList<>();
        for (String image:imagePaths) {
            if (image != null && !image.contains("http")) {
                localImaes.add(image);
            }
        }
        return localImaes;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

        // Needs the adapter built in initViews. CallbackWrap is built around that adapter and
        // given to the ItemTouchHelper that performs drags on rvImageList.
        final CallbackWrap callback = new CallbackWrap(adapter);

        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvImageList);

        // The long-press hook passes the touched view holder to startDrag, so a drag begins on a
        // long press.
        rvImageList.addOnItemTouchListener(new OnTouchListener(rvImageList) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // 启动拖动
                itemTouchHelper.startDrag(vh);
            }
        });


        adapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera access and both storage permissions are requested in one call. onGranted
                // opens the picker, and onDenied receives the refused permissions and shows a long
                // toast asking the user to enable them and try again.
                Acp.getInstance(AppContext.context)
                        .request(new AcpOptions.Builder().setPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(), new AcpListener() {
                            @Override
                            public void onGranted() {
                                openImagePicker();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                Toast.makeText(AppContext.context, "请开启权限后重试！", Toast.LENGTH_LONG).show();
                            }
                        });

            }
        });
    }

    @Override
    public void initIntent() {
        if (getArguments() != null) {
            // Unchecked cast that holds because newInstance stores an ArrayList<String> under this
            // key. An absent, null or empty list leaves imagePaths as it was; otherwise its
            // contents are replaced.
            List<String> picList = (List<String>) getArguments().getSerializable("KEY_IMAGE_LIST");
            if (picList != null && !picList.isEmpty()) {
                imagePaths.clear();
                imagePaths.addAll(picList);
            }
        }
    }

    @Override
    public void initViews() {
        // Three images per row; the adapter gets imagePaths itself, the list that onActivityResult
        // later appends to.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rvImageList.setLayoutManager(layoutManager);
        adapter = new RepairApplyImageAdapter(context, imagePaths);
        rvImageList.setAdapter(adapter);
    }

    @Override
    protected int setContentBackgroundColor() {
        return R.color.white;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, so a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 871:
                    ArrayList<String> picList = data.getStringArrayListExtra("select_result");
                    // New paths go after the existing ones, and then the whole adapter is
                    // refreshed.
                    imagePaths.addAll(picList);
                    adapter.notifyDataSetChanged();

                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupData() {

    }
}
