/*
 * Edits a text description together with a grid of images and returns both to the launching
 * activity. A LaunchParam arrives under EXTRA_LAUNCH_PARAM with the starting images, the text, the
 * grid layout and the maximum image count. initIntent copies up to maxCount images into
 * selectedUris, which the ImageGridAdapter shows and which the picker and gallery results update.
 * A text watcher mirrors every edit into launchParam.content, and confirm returns the image list
 * and the typed text with RESULT_OK.
 */
package com.zalnetia.core.activity.common;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.zalnetia.core.adapter.common.ImageGridAdapter;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.LogUtil;
import com.zalnetia.core.lib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ImageInfoEditorActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Launch settings sent as a Parcelable. writeToParcel and the Parcel constructor must keep the
     * same field order, because values are read back by position.
     */
    public static class LaunchParam implements Parcelable {
        public static final Creator<LaunchParam> CREATOR = new Creator<LaunchParam>() {
            @Override
            public LaunchParam createFromParcel(Parcel in) {
                return new LaunchParam(in);
            }

            @Override
            public LaunchParam[] newArray(int size) {
                return new LaunchParam[size];
            }
        };

        public LaunchParam() {

        }

        protected LaunchParam(Parcel in) {
            extras = in.readBundle();
            // The boolean travels as a byte: 1 for true, 0 for false.
            flag = in.readByte() != 0;
            imageUris = in.createTypedArrayList(Uri.CREATOR);
            content = in.readString();
            verticalSpacing = in.readInt();
            horizontalSpacing = in.readInt();
            columns = in.readInt();
            maxCount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(extras);
            dest.writeByte((byte) (flag ? 1 : 0));
            dest.writeTypedList(imageUris);
            dest.writeString(content);
            dest.writeInt(verticalSpacing);
            dest.writeInt(horizontalSpacing);
            dest.writeInt(columns);
            dest.writeInt(maxCount);
        }

        public Bundle  extras;
        public boolean flag;
        // 初始加载进来的图片
        public List<Uri> imageUris;
        // 描述文字内容
        public String  content;
        // 间距和列数
        public int     verticalSpacing;
        public int     horizontalSpacing;
        public int     columns;
        public int maxCount = 9;//用户选择最多图片数量
    }

    RelativeLayout titleLayout;//标题布局
    ImageButton    backButton;//返回按钮
    FrameLayout    rightContainer;//右侧容器
    TextView       confirmButton;//完成按钮
    TextView       titleText;//标题
    EditText       inputEdit;
    GridView       imageGrid;

    ImageGridAdapter imageAdapter;
    private LaunchParam          launchParam;
    private final ArrayList<Uri> selectedUris = new ArrayList<>();

    private void openImagePicker() {
        // Counts how many images the picker may still return; for example, maxCount 9 with an
        // adapter count of 4 gives 6. Request code 313 is the one onActivityResult checks.
        int maxCount = launchParam.maxCount - imageAdapter.getCount() + 1;
        MultiImageSelectorActivity.startSelect(activity, 313, true, maxCount, launchParam.flag, new ArrayList<String>());
    }

    private boolean canSubmit() {
        return true;
    }

    public void bindViews() {
        titleLayout = (RelativeLayout) this.findViewById(R.id.title_layout);
        backButton = (ImageButton) this.findViewById(R.id.ib_back_button);
        rightContainer = (FrameLayout) this.findViewById(R.id.right);
        confirmButton = (TextView) this.findViewById(R.id.text_btn);
        titleText = (TextView) this.findViewById(R.id.title_id);
        inputEdit = (EditText) this.findViewById(R.id.tv_input);
        imageGrid = (GridView) this.findViewById(R.id.gv_image);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_image_info_editor;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        inputEdit.addTextChangedListener(new ContentTextWatcher());
    }

    @Override
    public void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            launchParam = intent.getParcelableExtra("EXTRA_LAUNCH_PARAM");

            LogUtil.log(getClass().getSimpleName(), "outLaunchParam:" + launchParam);
            if (launchParam.imageUris != null) {
                // Keeps at most maxCount starting images; for example, 12 Uris with maxCount 9
                // keep the first 9.
                int maxCount = Math.min(launchParam.imageUris.size(), launchParam.maxCount);
                selectedUris.addAll(launchParam.imageUris.subList(0, maxCount));
            }
        }
    }

    @Override
    public void initViews() {
        bindViews();

        titleText.setText("图文详情");
        backButton.setVisibility(View.VISIBLE);
        confirmButton.setText("完成");
        confirmButton.setVisibility(View.VISIBLE);

        imageGrid.setNumColumns(launchParam.columns);
        imageGrid.setVerticalSpacing(launchParam.verticalSpacing);
        imageGrid.setHorizontalSpacing(launchParam.horizontalSpacing);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. Code 313 appends files chosen in the picker, and
        // code 4660 replaces the list with the Uris the gallery returns under REQUEST_DATA_KEY.
        if (resultCode == RESULT_OK) {
            if (requestCode == 313) {
                // Each returned path becomes a file Uri appended after the existing images.
                List<String> list = data.getStringArrayListExtra("select_result");
                for (String path : list) {
                    selectedUris.add(Uri.fromFile(new File(path)));
                }
                imageAdapter.notifyDataSetChanged();
            }

            if (requestCode == 4660) {
                ArrayList<Uri> uris = data.getParcelableArrayListExtra("REQUEST_DATA_KEY");
                selectedUris.clear();
                selectedUris.addAll(uris);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_btn) {
            if (canSubmit()) {
                Intent intent = new Intent();
                // Sends the current image list and the field's text as typed.
                intent.putParcelableArrayListExtra("REQUEST_RESULT_IMAGE_LIST_KEY", selectedUris);
                intent.putExtra("REQUEST_RESULT_CONTENT_KEY", inputEdit.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showToast("请确保选择了一张图片，同时文字不为空");
            }
        } else if (v.getId() == R.id.ib_back_button) {
            finish();
        }
    }

    @Override
    public void setupData() {
        // imageAdapter is created here from selectedUris and launchParam.maxCount, so
        // onActivityResult and the add button rely on setupData having run.
        imageAdapter = new ImageGridAdapter(activity, selectedUris, launchParam.maxCount, true);
        imageAdapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same remaining count as openImagePicker. When it drops below 1, the
                // limit toast is shown and no permissions are requested.
                int size = launchParam.maxCount - imageAdapter.getCount() + 1;
                if (size < 1) {
                    showToast("添加数量超出限制");
                    return;
                }
                // The picker opens only after camera and storage permissions are granted; a denial
                // only shows a toast.
                Acp.getInstance(AppContext.context).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                        new AcpListener() {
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
        imageGrid.setAdapter(imageAdapter);
        // Restores the passed-in text and places the cursor at its end.
        inputEdit.setText(launchParam.content);
        inputEdit.setSelection(inputEdit.length());
    }

    public class ContentTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps launchParam.content equal to the field's text after every change.
            launchParam.content = s.toString();
        }
    }
}
