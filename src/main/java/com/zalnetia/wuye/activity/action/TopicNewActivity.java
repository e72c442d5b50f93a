/*
 * Lets the user write a topic of a given type, optionally with images picked in an embedded
 * fragment, and publish it. Publishing first checks the text length. It then compresses the picked
 * local images on a background thread and uploads them; the returned URLs replace the contents of
 * pickedImages, which submitTopic sends along with the type and text. With no local images it
 * submits straight away. A successful submit posts a TopicChangedEvent and closes the screen, and
 * any text change marks the draft as edited so Back asks before discarding it.
 */
package com.zalnetia.wuye.activity.action;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.SimpleResponseData;
import com.zalnetia.core.net.api.UploadCallback;
import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ErrorReporter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.TopicChangedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.fragment.TopicImagePickFragment;
import com.zalnetia.wuye.util.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicNewActivity extends BaseActivity {
  TopicImagePickFragment imagePickFragment;

  @BindView(R.id.et_text) EditText et_text;
  @BindView(R.id.fl_image_pick_container) FrameLayout fl_image_pick_container;

  int typeId;
  /**
   * Set by every text change, including the truncation in checkContent, and never reset;
   * onBackPressed reads it to decide whether to ask for confirmation.
   */
  public boolean edited = false;
  /**
   * Shared with the image-pick fragment through newInstance; after a successful upload it is
   * refilled with the server URLs that submitTopic sends.
   */
  private final List<String> pickedImages = new ArrayList<>();

  /**
   * 最少输入字数
   */
  int minLength = 10;
  /**
   * 最多输入字数
   */
  int maxLength = 500;

  @Override
  public void initConstants() {
  }

  @Override
  public void setupData() {
  }

  @Override
  public void initEvents() {
    et_text.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        edited = true;
      }
    });
  }

  @Override
  public void initIntent() {
    if (null != getIntent()) {
      // A missing extra defaults to type 1.
      typeId = getIntent().getIntExtra("typeId", 1);
    }
  }

  @Override
  public void initViews() {
    setBack(true, false, new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    setTitle("发布话题");
    setRightButton("发布", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (checkContent(false)) {
          publish();
        }
      }
    });

    // Only types 1 and 2 get a hint; any other value keeps the hint from the layout.
    switch (typeId) {
      case 1:
        et_text.setHint("今天心情如何? (10-500字)");
        break;
      case 2:
        et_text.setHint("你需要什么样的帮助? (10-500字)");
        break;
    }
    // The fragment receives pickedImages itself, so the fragment and this activity work on the
    // same list.
    imagePickFragment = TopicImagePickFragment.newInstance(pickedImages);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fl_image_pick_container, imagePickFragment)
        .commitAllowingStateLoss();
  }

  public static void start2(Context context, int typeId) {
    Intent data = new Intent(context, TopicNewActivity.class);
    // NEW_TASK lets callers start this screen from a context that is not an Activity.
    data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    data.putExtra("typeId", typeId);
    context.startActivity(data);
  }

  @Override
  public int bringContentViewId() {
    return R.layout.activity_topic_new;
  }

  @Override
  public void onBackPressed() {
    // Confirming finishes without saving anything; cancelling only closes the dialog.
    if (edited) {
      new AlertDialog.Builder(context)
          .setMessage("是否放弃编辑？")
          .setTitle("提示")
          .setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              finish();
            }
          })
          .setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          })
          .create().show();
    } else {
      super.onBackPressed();
    }
  }


  /**
   * 检查内容是否合法（长度等)
   */
  private boolean checkContent(boolean silent) {
    if (TextUtils.isEmpty(et_text.getText().toString())) {
      if (!silent) {
        showToast("话题内容不能为空");
      }
      return false;
    }
    Editable editable = et_text.getText();
    int len = editable.length();
    if (len < minLength) {
      showToast("输入文字至少" + minLength + "个字");
      return false;
    } else if (len > maxLength) {
      showToast("超过" + maxLength + "个字，无法再编辑啦");
      int selEndIndex = Selection.getSelectionEnd(editable);
      String str = editable.toString();
      //截取新字符串
      String newStr = str.substring(0, maxLength);
      // editable is read again after setText so the selection is set on the field's current text.
      et_text.setText(newStr);
      editable = et_text.getText();

      //新字符串的长度
      int newLen = editable.length();
      //旧光标位置超过字符串长度
      if (selEndIndex > newLen) {
        selEndIndex = editable.length();
      }
      //设置新光标所在的位置
      Selection.setSelection(editable, selEndIndex);
      return false;
    }
    return true;
  }

  private void publish() {
    showProgressDialog("正在上传图片");
    final List<String> paths = imagePickFragment.getLocalImagePaths();
    // With nothing local to upload, the topic is submitted with whatever pickedImages already
    // holds.
    if (null == paths || paths.size() == 0) {
      submitTopic();
      return;
    }
    // Compression runs off the UI thread. An image whose compression throws IOException is left
    // out, so fewer files than paths may be uploaded, and uploadImages is called from this worker
    // thread.
    new Thread() {
      @Override
      public void run() {
        List<File> imgList = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
          try {
            ImageCompressor compressor = new ImageCompressor();
            imgList.add(compressor.compress(paths.get(i)));
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        uploadImages(imgList);
      }
    }.start();

  }


  private void submitTopic() {
    showProgressDialog("正在提交……");
    Map<String, String> params = new HashMap<>();
    // typeId is sent as its decimal string, so 2 becomes "2".
    params.put("typeId", "" + typeId);
    params.put("content", et_text.getText().toString());
    // Images go as one field built from the URL list; if building it throws, the topic is sent
    // without images.
    if (null != pickedImages && !pickedImages.isEmpty()) {
      try {
        params.put("images", FormDataBuilder.build(pickedImages));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    ApiClient.request(ApiEndpoints.saveTopic, params, new SimpleResponseData(), true,
        new ApiCallback() {
          @Override
          public void onSuccess(ResponseData response) {
            // The result is ignored once the activity is no longer bound, so no toast, event or
            // finish happens then.
            if (isBinded()) {
              dismissProgressDialog();
              showToast("提交成功");

              EventBus.getDefault().post(new TopicChangedEvent());
              finish();
            }
          }

          @Override
          public void onFailure(ApiError error, String message) {
            dismissProgressDialog();
            if (isBinded()) {
              showToast(message);
            }
          }
        });
  }


  /**
   * Uploads all compressed files in one call. On success the URLs replace pickedImages and the
   * topic is submitted. On failure the dialog is dismissed, a toast asks the user to retry and an
   * error report is sent.
   */
  public void uploadImages(List<File> files) {
    ApiClient.upload(ApiEndpoints.uploadImage, files, new UploadCallback() {
      @Override
      public void onFailure(List<File> files) {
        dismissProgressDialog();
        TopicNewActivity.this.showToast("图片上传失败了，请重试!");
        ErrorReporter.report(ErrorReporter.create("issue"));
      }

      @Override
      public void onSuccess(List<File> files, List<String> urlList) {
        if (isBinded()) {
          pickedImages.clear();
          pickedImages.addAll(urlList);
          submitTopic();
        }
      }

    }, false);
  }

}
