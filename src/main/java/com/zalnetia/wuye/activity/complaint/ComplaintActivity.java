/*
 * Lets a resident file a complaint by choosing a type from a grid, typing text and optionally
 * attaching pictures, then opens the new complaint's detail screen. initViews attaches the
 * image-pick fragment, wires the grid and loads the types; the commit button validates the input
 * and calls submit. With no picked images, submit posts the complaint at once; otherwise it
 * compresses the images on a background thread, uploads them, stores the returned paths in
 * imagePaths and only then calls addComplaint. The edited flag makes leaving the screen ask for
 * confirmation, and the house label comes from HouseManager and follows HouseChangedEvent.
 */
package com.zalnetia.wuye.activity.complaint;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.UploadCallback;
import com.zalnetia.core.util.common.ActivityStackManager;
import com.zalnetia.core.util.common.FileUtils;
import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.main.MyAddressActivity;
import com.zalnetia.wuye.adapter.complain.ComplaintAdapter;
import com.zalnetia.wuye.event.HouseChangedEvent;
import com.zalnetia.wuye.manager.HouseManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.entity.complaint.ComplaintDetailEntity;
import com.zalnetia.wuye.entity.complaint.ComplaintTypeEntity;
import com.zalnetia.wuye.fragment.RepairImagePickFragment;
import com.zalnetia.wuye.util.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 投诉建议
 */

public class ComplaintActivity extends BaseActivity {
    @BindView(R.id.gv_type)
    MyGridView gvType;
    @BindView(R.id.fl_image_pick_container)
    FrameLayout flImagePickContainer;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_community_with_room)
    TextView tvCommunityWithRoom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Replaced as a whole by the loaded list; grid positions index into it when a type is tapped.
     */
    private List<ComplaintTypeEntity> complaintTypes = new ArrayList<>();
    private ComplaintAdapter typeAdapter;
    RepairImagePickFragment imagePickFragment;
    /**
     * Becomes true once the text changes or a type is tapped and is never reset here;
     * onBackPressed reads it to decide whether to confirm.
     */
    public boolean edited;
    /**
     * Stays null until a grid item is tapped, and onClick refuses to submit while it is empty.
     */
    private String selectedTypeId;
    private ComplaintDetailEntity submittedComplaint;
    /**
     * Holds the paths returned by the upload, which addComplaint sends as images; the same list
     * instance is handed to the image-pick fragment when it is created.
     */
    private final List<String> imagePaths = new ArrayList<>();
    private HouseEntity house;
    /**
     * Passed to the address picker; onEvent updates it without updating house.
     */
    private String houseId;

    public static void start(Context context) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the progress dialog that addComplaint or the upload failure callback later dismisses.
     */
    private void submit()
    {
        showProgressDialog("提交数据中……");
        final List<String> paths = imagePickFragment.getLocalImagePaths();
        if(paths == null || paths.size() == 0)
        {
            // Cleared so that paths kept from an earlier upload are not sent with a complaint that
            // has no pictures.
            imagePaths.clear();
            addComplaint(selectedTypeId, et_content.getText().toString());
            return;
        }

        // compress the picked images off the main thread, then upload them
        new Thread() {
            @Override
            public void run() {
                List<File> uploadFiles = new ArrayList<>();
                // A file whose compression throws IOException is left out, so with 3 picked images
                // and 1 failure only 2 are uploaded.
                for (int i = 0; i < paths.size(); i++) {
                    File compressFile = null;
                    try {
                        compressFile = new ImageCompressor().compress(paths.get(i));
                        uploadFiles.add(compressFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                uploadImages(uploadFiles);
            }
        }.start();
    }

    /**
     * Shows the loading state on the root attached in initViews, then builds a new adapter over
     * the returned list; a failure goes to refreshError.
     */
    public void loadComplaintTypes()
    {
        setLoadingState();
        Map<String, String> params = new HashMap<>();
        ApiClient.request(ApiEndpoints.getComplaintType, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ComplaintTypeEntity.class;
            }
        }, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                complaintTypes = (List<ComplaintTypeEntity>)responseData.getTarget();
                typeAdapter = new ComplaintAdapter(ComplaintActivity.this, complaintTypes);
                gvType.setAdapter(typeAdapter);

                setSuccessState();
            }

            @Override
            public void onFailure(ApiError apiError, String errorStr) {
                refreshError(apiError, errorStr);
            }
        });
    }

    /**
     * Posts the type id and text, adding images only when imagePaths is non-empty; if
     * FormDataBuilder throws, the complaint is still sent without images.
     */
    public void addComplaint(String typeId, String content)
    {
        Map<String, String> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("content", content);

        if (imagePaths != null && !imagePaths.isEmpty()) {
            try {
                params.put("images", FormDataBuilder.build(imagePaths));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ApiClient.requestDefault(ApiEndpoints.addComplaint, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ComplaintDetailEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                submittedComplaint = (ComplaintDetailEntity) responseData.getTarget();
                // The detail screen opens only when the server returns a non-empty id; in every
                // case this screen stays open.
                if (!TextUtils.isEmpty(submittedComplaint.getComplaintId())) {
                    showToast("投诉成功");
                    ComplaintInfoActivity.start(ComplaintActivity.this, submittedComplaint.getComplaintId());
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorStr) {
                dismissProgressDialog();
                showToast(errorStr);
            }
        });
    }

    /**
     * Runs from the background thread started in submit; the activity's result is applied only
     * while isBinded() holds.
     */
    public void uploadImages(final List<File> uploadFiles) {
        ApiClient.uploadFiles(ApiEndpoints.uploadImage, uploadFiles, new UploadCallback() {
            @Override
            public void onSuccess(List<File> compressedFiles, List<String> imagePaths) {
                if (isBinded()) {
                    // The callback parameter has the same name as the field, hence the qualified
                    // reference; the field's contents are replaced by the server paths.
                    ComplaintActivity.this.imagePaths.clear();
                    ComplaintActivity.this.imagePaths.addAll(imagePaths);

                    addComplaint(selectedTypeId, et_content.getText().toString());
                }
            }

            @Override
            public void onFailure(List<File> compressedFiles) {
                dismissProgressDialog();
                showToast("图片上传失败了，请重试!");
                // Clears the "issue" directory through FileUtils after a failed upload.
                FileUtils.deleteFile(FileUtils.getDirPath("issue"));
            }
        }, false);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_complaint;
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initEvents() {
        // Registers this screen with ActivityStackManager.
        ActivityStackManager.getInstance().addActivity(this);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only afterTextChanged is used, so any edit, including deleting text, marks the form
            // as edited.
            @Override
            public void afterTextChanged(Editable editable) {
                edited = true;
            }
        });
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        // The back button goes through onBackPressed so the discard confirmation also applies to
        // it.
        setBack(true, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setTitle("投诉建议");
        // Attached before loadComplaintTypes so that the loading and error states have a host
        // view.
        attachLoadState(rlRoot);
        setRightButton("历史记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintHistoryActivity.start(ComplaintActivity.this);
            }
        });
        imagePickFragment = RepairImagePickFragment.newInstance(imagePaths);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_image_pick_container, imagePickFragment).commitAllowingStateLoss();

        loadComplaintTypes();

        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Marks the tapped cell in the adapter and redraws the grid; the id is then read
                // from complaintTypes at the same position.
                typeAdapter.setSelectedPosition(position);
                typeAdapter.notifyDataSetChanged();
                selectedTypeId = complaintTypes.get(position).getTypeId();
                edited = true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When edited, a dialog asks before leaving: confirm finishes the screen and cancel only
        // closes the dialog.
        if (edited)
            new AlertDialog.Builder(context).setMessage("是否放弃编辑？").setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        else
            super.onBackPressed();
    }

    @Override
    public void setupData() {
        // Label format is community name, a hyphen, then location.
        house = HouseManager.getInstance().getCurrentHouse();
        houseId = house.getHouseId();
        tvCommunityWithRoom.setText(house.getCommunityName() + "-" + house.getLocation());
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        // The type is checked before the text: with a type chosen but empty text, only the content
        // toast is shown and nothing is sent.
        if(TextUtils.isEmpty(selectedTypeId))
        {
            showToast("请选择投诉类型");
            return;
        }
        if(TextUtils.isEmpty(et_content.getText().toString()))
        {
            showToast("请输入要投诉的内容");
        }
        else
        {
            submit();
        }
    }

    /**
     * Refreshes the label and houseId from the event's house; the house field keeps its earlier
     * value.
     */
    public void onEvent(HouseChangedEvent houseChangedEvent)
    {
        tvCommunityWithRoom.setText(houseChangedEvent.getHouse().getCommunityName() + "-" + houseChangedEvent.getHouse().getLocation());
        houseId = houseChangedEvent.getHouse().getHouseId();
    }

    @OnClick(R.id.tv_community_with_room)
    public void onRoomClick()
    {
        // Opens the address list with the argument 3 and the current houseId.
        MyAddressActivity.start(context, 3, houseId);
    }

}
