/*
 * Lets the user create a new community activity, or edit an existing one when an ActionInfoEntity
 * extra is supplied. Each field is filled through a sub-screen or picker: text input screens, a
 * type chooser, an image selector followed by a system crop, and a linked date/slot picker. Their
 * results come back through onActivityResult under request codes 100 to 105. Tapping the title's
 * right button checks the fields in a fixed order. It uploads a newly picked image first when
 * there is one, then submitAction posts the form to the save or update endpoint. The fields
 * imageFile and imageUrl decide whether that upload is needed, and the picker lists dates and
 * times are built once in initViews.
 */
package com.zalnetia.wuye.activity.action;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.zalnetia.core.activity.common.MultiInputActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.UploadCallback;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.DateUtil;
import com.zalnetia.core.util.common.ErrorMessageUtils;
import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.KeyboardUtil;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.core.util.common.ErrorReporter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.ActivityChangedEvent;
import com.zalnetia.wuye.event.TopicChangedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.action.ActionInfoEntity;
import com.zalnetia.wuye.entity.action.ActionProvidersTypeEntity;
import com.zalnetia.wuye.entity.action.ActionTypeEntity;
import com.zalnetia.wuye.util.ImageCompressor;
import com.zalnetia.wuye.util.StorageUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 发布活动
 */
public class PublishActionActivity extends BaseActivity {

    @BindView(R.id.tv_actionname)
    TextView tvActionname;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_actionInfo)
    TextView tvActionInfo;
    @BindView(R.id.tv_actionType)
    TextView tvActionType;
    @BindView(R.id.ll_addImage)
    AutoLinearLayout ll_addImage;
    @BindView(R.id.iv_actionImage)
    SimpleDraweeView iv_actionImage;

    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.img_back)
    ImageView img_back;

    /**
     * Destination of the crop output, a timestamped jpg set in cropImage; the crop result carries
     * no path, so case 105 reads it back from here.
     */
    String photoPath;
    /**
     * Local image cropped and compressed in this session; when non-null, submitting uploads it
     * first and replaces imageUrl with the server URL.
     */
    File imageFile;
    /**
     * Server URL of the activity image, taken from the entity in edit mode or from the upload
     * result; it is sent as the image field.
     */
    String imageUrl;
    /**
     * Id passed by the edit start overload; it selects the title and is added to the update
     * request.
     */
    String activityId;

    private PayTypeChooser chooser = new PayTypeChooser();


    /**
     * Null means create mode; non-null sends submitAction to the update endpoint instead of save.
     */
    private ActionInfoEntity actionInfo;//修改活动的实体类

    /**
     * Both type lists are handed to ActionTypeActivity and replaced wholesale by its result (code
     * 104); in edit mode showActionInfo seeds them from the entity.
     */
    private List<ActionProvidersTypeEntity> providerTypes = new ArrayList<>(); //选择自定义活动标签
    private List<ActionTypeEntity> sysTypes = new ArrayList<>(); //选择系统活动标签

    /**
     * In edit mode showActionInfo fills the bound views here, so the views must already be bound
     * when this runs.
     */
    @Override
    public void initIntent() {
        actionInfo = (ActionInfoEntity) getIntent().getSerializableExtra("actionInfoEntity");
        activityId = getIntent().getStringExtra("activityId");
        if (actionInfo != null) {
            showActionInfo();
        }
    }

    @Override
    public void initViews() {
        setBack(true);
        if (activityId == null)
            setTitle("");
        else
            setTitle("");
        // Checks the fields in this order and only the first empty one gets a toast; the image
        // passes if either a new local file or an existing URL is present.
        setRightButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvActionname.getText().toString().equals(""))
                    showToast("活动名称不能为空");
                else if (tvStartTime.getText().toString().equals(""))
                    showToast("活动开始时间不能为空");
                else if (tvEndTime.getText().toString().equals(""))
                    showToast("活动结束时间不能为空");
                else if (tvAddress.getText().toString().equals(""))
                    showToast("活动地点不能为空");
                else if (tvActionType.getText().toString().equals(""))
                    showToast("活动类别不能为空");
                else if (tvActionInfo.getText().toString().equals(""))
                    showToast("活动介绍不能为空");
                else if (imageFile == null && TextUtils.isEmpty(imageUrl))
                    showToast("活动图片不能为空");
                else if (imageFile != null) {//选了新的图片，先上传图片
                    // A newly picked file takes priority over an existing imageUrl, so replacing
                    // the image in edit mode uploads it and overwrites the URL in the upload
                    // callback.
                    List<File> files = new ArrayList<File>();
                    files.add(imageFile);
                    uploadImages(files);
                } else if (!TextUtils.isEmpty(imageUrl)) {//修改活动时直接使用服务器返回的图片地址
                    // Edit mode with the image unchanged skips the upload and submits the stored
                    // URL.
                    submitAction();
                }
            }
        });
        //可选日期为今天起的90天
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Day 0 is today and the loop adds 89 more, giving 90 dates; adding DAY_OF_YEAR rolls over
        // month and year ends.
        Calendar calendar = Calendar.getInstance();
        dates.add(format.format(calendar.getTime()));
        for (int i = 0; i < 89; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            dates.add(format.format(calendar.getTime()));
        }
        // If no slots are left today, today is dropped from dates so that times.get(i) still
        // belongs to dates.get(i), which both pickers rely on.
        ArrayList<String> hours = buildTimeOptions(true);
        if (hours.isEmpty())
            dates.remove(0);
        else times.add(hours);
        //其余日期使用全天的时间段
        ArrayList<String> otherDaysHours = new ArrayList<>();
        // The full-day list is built once and the same instance is added for every remaining date.
        otherDaysHours.addAll(buildTimeOptions(false));
        // The start index skips today when it already has its own list: normally 90 dates get 1 +
        // 89 slot lists, and after a late-night drop 89 dates get 89.
        for (String date : dates.subList(hours.isEmpty() ? 0 : 1, dates.size())) {
            times.add(otherDaysHours);
        }
    }

    @Override
    public void initEvents() {

    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_publishaction;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void setupData() {

    }

    /**
     * Parallel lists for the two-level picker, one slot list per date.
     */
    private ArrayList<String> dates = new ArrayList<>();
    private ArrayList<ArrayList<String>> times = new ArrayList<>();
    /**
     * Last date and slot picked in either picker; both pickers read them to preselect, so the end
     * picker opens at the chosen start and vice versa.
     */
    private String selectedHour = "";
    private String selectedDate = "";

    /**
     * 创建开始结束的时间选项
     *
     * @param today true表示只包含今天剩余的时间段，反之为全天的时间段
     * @return 时间段列表
     */
    private ArrayList<String> buildTimeOptions(boolean today) {
        // With today false the loop runs hours 0 to 23 and adds two entries each, 48 in all. With
        // today true it starts from the current time: at 14:10 one entry covers the rest of hour
        // 14, then hours 15 to 23 add 18, for 19 in all. At 14:40 the list starts at hour 15 with
        // 18 entries.
        int hour = 0;
        ArrayList<String> hours = new ArrayList<>();
        if (today) {
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            if (hour >= 24 || hour == hour - 1 && minute >= 30)
                return hours;
            else if (minute >= 30) {
                // From 23:30 on this makes hour 24, so the loop adds nothing and the empty list
                // tells initViews to drop today.
                hour++;
            } else {
                //当前处于前半小时，先加入本小时的后半段
                hours.add(String.format("", hour, ++hour));
            }
        }
        //按半小时创建时间段选项
        for (; hour < 24; hour++) {
            // Each hour contributes two entries, the first from (hour, hour) and the second from
            // (hour, hour + 1).
            String today_selection_start = String.format("", hour, hour);
            String today_selection_end = String.format("", hour, hour + 1);
            hours.add(today_selection_start);
            hours.add(today_selection_end);
        }
        return hours;
    }

    /**
     * 选择图片
     */
    private void pickImage() {
        // Starts the selector for a single image under request code 102; its result triggers the
        // crop.
        MultiImageSelectorActivity.startSelect(activity, 102, true, 1, false, new ArrayList<String>());
    }

    /**
     * 启动发布活动Activity
     */
    public static void start(final Context context) {
        // Passes no extras, so actionInfo stays null and the screen runs in create mode.
        Intent intent = new Intent(context, PublishActionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动修改Activity
     *
     * @param actionInfoEntity 实体类
     */
    public static void start(final Context context, ActionInfoEntity actionInfoEntity, String activityId) {
        // Edit mode: the entity travels as a Serializable extra and is read back in initIntent,
        // together with the id used in the update request.
        Intent intent = new Intent(context, PublishActionActivity.class);
        intent.putExtra("actionInfoEntity", actionInfoEntity);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    /**
     * Needs at least one path in select_result, because only the first path is used.
     */
    private void cropImage(Intent data) {
        List<String> images = data.getStringArrayListExtra("select_result");
        // Hands the picked file to a crop activity and writes the output to a new file under the
        // image directory. The result returns as request code 105.
        final Intent intent = new Intent("com.android.camera.action.CROP");
        photoPath = StorageUtil.getImageDir() + "/" + Calendar.getInstance().getTimeInMillis() + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
        intent.setDataAndType(Uri.fromFile(new File(images.get(0))), "image/*");
        intent.putExtra("crop", "true");
        // A 16:10 aspect with output height 0.625 of the width keeps the same ratio: a
        // 1080-pixel-wide screen gives 1080 by 675.0.
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 10);
        intent.putExtra("outputX", ContextUtils.getScreenWidth(context)); // 输出图片大小
        intent.putExtra("outputY", ContextUtils.getScreenWidth(context) * 0.625);
        startActivityForResult(intent, 105);
    }

    /**
     * 上传图片，成功后创建或修改活动
     *
     * @param files 要上传的图片
     */
    public void uploadImages(List<File> files) {
        // Shows progress and uploads the files. On success, and only if the screen is still bound,
        // it takes the first returned URL and chains into submitAction, which opens its own
        // progress dialog and dismisses it in its callbacks.
        showProgressDialog("上传图片中…");
        ApiClient.upload(ApiEndpoints.uploadImage, files, new UploadCallback() {
            @Override
            public void onFailure(List<File> files) {
                //上传失败，弹出提醒
                dismissProgressDialog();
                // Failure dismisses the dialog, asks the user to retry and files an error report;
                // imageUrl and imageFile stay as they were.
                showToast("图片上传失败了，请重试!");
                ErrorReporter.report(ErrorReporter.create("issue"));
            }

            @Override
            public void onSuccess(List<File> files, List<String> urls) {//图片上传成功回调
                if (isBinded()) {
                    // Only one file is uploaded, so the first URL is the activity image.
                    imageUrl = urls.get(0);
                    submitAction();//上传成功后创建、修改活动
                }
            }
        }, false);
    }

    /**
     * 创建、修改活动
     */
    private void submitAction() {
        // Builds the request from the displayed texts and sends it to the save endpoint in create
        // mode or the update endpoint in edit mode. Both branches handle the reply the same way: a
        // business success closes the screen after notifying listeners, a server rejection shows
        // the server's message, and a transport failure shows a mapped error.
        showProgressDialog("");
        Map map = new HashMap();
        map.put("activityName", tvActionname.getText().toString());
        map.put("content", tvActionInfo.getText().toString());
        map.put("image", imageUrl);
        map.put("activityAddress", tvAddress.getText().toString());
        // The displayed date, slot and ":00" label is turned back into a time by
        // DateUtil.parseTime and sent as a string; showActionInfo does the reverse with
        // formatTime.
        map.put("beginTime", "" + DateUtil.parseTime(tvStartTime.getText().toString()));
        map.put("endTime", "" + DateUtil.parseTime(tvEndTime.getText().toString()));
        // System types are sent as JSON of the full entity list, while custom types are first
        // reduced to their names and sent as a JSON string array.
        map.put("", FormDataBuilder.getGson().toJson(sysTypes));
        List<String> providerType = new ArrayList<String>();
        for (int i = 0; i < providerTypes.size(); i++) {
            providerType.add(providerTypes.get(i).getActionName());
        }
        map.put("customizeType", FormDataBuilder.getGson().toJson(providerType));
        // 创建
        if (actionInfo == null) {
            ApiClient.request(ApiEndpoints.saveActivity, map,
                    new ResponseData() {
                        @Override
                        public Class getTargetDataClass() {
                            return Map.class;
                        }
                    }, new ApiCallback() {
                        @Override
                        public void onSuccess(ResponseData responseData) {
                            // isSuccess separates a request the server rejected from a transport
                            // error, which arrives in onFailure instead.
                            if (responseData.isSuccess()) {
                                dismissProgressDialog();
                                showToast("");
                                // Both events are posted before finish so that subscribers learn
                                // the activity and topic data changed.
                                postEvent(new ActivityChangedEvent());
                                postEvent(new TopicChangedEvent());
                                finish();
                            } else {
                                dismissProgressDialog();
                                ToastUtil.show(responseData.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(ApiError error, String rawMsg) {
                            dismissProgressDialog();
                            ToastUtil.show(ErrorMessageUtils.getMessage(error, rawMsg));
                        }
                    });
        } else {
            // 修改
            map.put("activityId", activityId);
            // Only this branch adds activityId, which comes from the same start overload that
            // supplies the entity.
            ApiClient.request(ApiEndpoints.updateActivity, map,
                    new ResponseData() {
                        @Override
                        public Class getTargetDataClass() {
                            return Map.class;
                        }
                    }, new ApiCallback() {
                        @Override
                        public void onSuccess(ResponseData responseData) {
                            if (responseData.isSuccess()) {
                                dismissProgressDialog();
                                showToast("");
                                postEvent(new ActivityChangedEvent());
                                postEvent(new TopicChangedEvent());
                                finish();
                            } else {
                                dismissProgressDialog();
                                ToastUtil.show(responseData.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(ApiError error, String rawMsg) {
                            dismissProgressDialog();
                            ToastUtil.show(ErrorMessageUtils.getMessage(error, rawMsg));
                        }
                    });
        }
    }

    /**
     * 修改活动时 数据的更新
     */
    private void showActionInfo() {
        // Keeping the server URL lets a submit without a new image skip the upload.
        imageUrl = actionInfo.getImage().getImage();
        // Shows the image view and hides the placeholder tag and back views, the same switch that
        // case 105 makes.
        iv_actionImage.setVisibility(View.VISIBLE);
        tv_tag.setVisibility(View.GONE);
        img_back.setVisibility(View.GONE);
        ImageLoader.load(actionInfo.getImage().getImage(), iv_actionImage);
        tvActionname.setTextColor(Color.parseColor(""));
        tvActionname.setText(actionInfo.getActivityName());
        tvStartTime.setTextColor(Color.parseColor(""));
        tvStartTime.setText(DateUtil.formatTime(actionInfo.getBeginTime()));
        tvEndTime.setTextColor(Color.parseColor(""));
        tvEndTime.setText(DateUtil.formatTime(actionInfo.getEndTime()));
        tvActionType.setTextColor(Color.parseColor(""));
        // The type label joins system type names and then custom names, each followed by a space;
        // case 104 builds it the same way.
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < actionInfo.getSysType().size(); i++) {
            sb.append(actionInfo.getSysType().get(i).getTypeName() + " ");
        }
        for (int i = 0; i < actionInfo.getCustomizeType().size(); i++) {
            sb.append(actionInfo.getCustomizeType().get(i) + " ");
        }
        tvActionType.setText(sb.toString());


        // sysTypes now refers to the entity's own list, while each custom name is wrapped in an
        // ActionProvidersTypeEntity so both modes hold the same element types.
        sysTypes = actionInfo.getSysType();
        for (int i = 0; i < actionInfo.getCustomizeType().size(); i++) {
            ActionProvidersTypeEntity actionProvidersTypeEntity = new ActionProvidersTypeEntity();
            actionProvidersTypeEntity.setActionName(actionInfo.getCustomizeType().get(i));
            providerTypes.add(actionProvidersTypeEntity);
        }


        tvAddress.setTextColor(Color.parseColor(""));
        tvAddress.setText(actionInfo.getActivityAddress());
        tvActionInfo.setTextColor(Color.parseColor(""));
        tvActionInfo.setText(actionInfo.getContent());
    }

    /**
     * 加载填写数据
     *
     * @param requestCode 请求码
     * @param resultCode  回调码
     * @param data        返回参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only RESULT_OK is handled, so a cancelled sub-screen leaves every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Codes 100, 101 and 103 read the text that the input screen returns under the
                // same key.
                case 100:
                    tvActionname.setTextColor(Color.parseColor(""));
                    tvActionname.setText(data.getStringExtra("REQUEST_RESULT_IMAGE_LIST_KEY"));
                    break;
                case 101:
                    tvAddress.setTextColor(Color.parseColor(""));
                    tvAddress.setText(data.getStringExtra("REQUEST_RESULT_IMAGE_LIST_KEY"));
                    break;
                case 102:
                    // Permissions are requested again before cropping; data is final so the
                    // listener can pass it to cropImage.
                    Acp.getInstance(AppContext.context).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                                            , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    cropImage(data);
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    Toast.makeText(AppContext.context, "请开启权限后重试！", Toast.LENGTH_LONG).show();
                                }
                            });
                    break;
                case 103:
                    tvActionInfo.setTextColor(Color.parseColor(""));
                    tvActionInfo.setText(data.getStringExtra("REQUEST_RESULT_IMAGE_LIST_KEY"));
                    break;
                case 104:
                    // Both lists are replaced by the ones ActionTypeActivity returns, and the
                    // label is rebuilt from them.
                    sysTypes = (List<ActionTypeEntity>) data.getSerializableExtra("actionTypeEntities_temp");
                    providerTypes = (List<ActionProvidersTypeEntity>) data.getSerializableExtra("actionProvidersTypeEntities_temp");
                    tvActionType.setTextColor(Color.parseColor(""));
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < sysTypes.size(); i++) {
                        sb.append(sysTypes.get(i).getTypeName() + " ");
                    }
                    for (int i = 0; i < providerTypes.size(); i++) {
                        sb.append(providerTypes.get(i).getActionName() + " ");
                    }
                    tvActionType.setText(sb.toString());
                    break;
                case 105:// 加载图片
                    // A path containing "http" is only displayed, as a URI, and imageFile is left
                    // unchanged; otherwise the cropped file is compressed and becomes the image to
                    // upload.
                    if (photoPath.contains("http")) {
                        ImageLoader.loadUri(Uri.parse(photoPath), iv_actionImage);
                    } else {
                        imageFile = new File(photoPath);
                        try {
                            // On IOException imageFile still points at the uncompressed crop,
                            // which is shown and later uploaded.
                            imageFile = new ImageCompressor().compress(imageFile.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        ImageLoader.loadFile(imageFile, iv_actionImage);
                    }
                    iv_actionImage.setVisibility(View.VISIBLE);
                    tv_tag.setVisibility(View.GONE);
                    img_back.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Routes each bound view to its editor, and each result returns to onActivityResult.
     */
    @OnClick({R.id.ll_addImage, R.id.tv_actionname, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_address, R.id.tv_actionType, R.id.tv_actionInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_actionname: {
                MultiInputActivity.InputLaunchParam inputLaunchParam = new MultiInputActivity.InputLaunchParam();
                inputLaunchParam.maxLength = 20;
                inputLaunchParam.minLength = 2;
                inputLaunchParam.hint = "给活动起一个吸引人的名称吧（20字以内）";
                inputLaunchParam.title = "";
                inputLaunchParam.backIconRes = R.mipmap.icon_return;
                inputLaunchParam.rightText = "";
                inputLaunchParam.backgroundColor = ContextUtils.getColor(context, R.color.app_bg);
                // Existing text is passed back for editing only when the view has text and its
                // colour matches the colour the result handlers apply.
                if (tvActionname.length() != 0 && tvActionname.getCurrentTextColor() == Color.parseColor("")) {
                    inputLaunchParam.content = tvActionname.getText().toString();
                }
                MultiInputActivity.start(activity, 100, inputLaunchParam);
                break;
            }
            case R.id.tv_startTime: {// 开始时间
                KeyboardUtil.hideKeyboard(context);
                // The picker links each date to its own slot list; the keyboard is hidden first so
                // it does not cover the picker.
                final OptionsPickerView pvTime = new OptionsPickerView(context);
                pvTime.setPicker(dates, times, true);
                pvTime.setCyclic(false);
                // indexOf gives -1 when nothing has been picked yet or the date is no longer
                // listed, and both indices then fall back to 0; having picked the second date and
                // its fifth slot reopens at (1, 4).
                int dateIndex = dates.indexOf(selectedDate);
                int hourIndex = dateIndex >= 0 ? times.get(dateIndex).indexOf(selectedHour) : -1;
                pvTime.setSelectOptions(dateIndex >= 0 ? dateIndex : 0, hourIndex >= 0 ? hourIndex : 0);
                pvTime.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        tvStartTime.setTextColor(Color.parseColor(""));
                        // Stores the pick in the shared fields and shows it as the date, a space,
                        // the slot and ":00", the form that submitAction parses.
                        selectedDate = dates.get(options1);
                        selectedHour = times.get(options1).get(option2);
                        tvStartTime.setText(selectedDate + " " + selectedHour + ":00");
                    }
                });
                pvTime.show();
                break;
            }
            case R.id.tv_endTime: {// 结束时间
                KeyboardUtil.hideKeyboard(context);
                final OptionsPickerView pvTime = new OptionsPickerView(context);
                pvTime.setPicker(dates, times, true);
                pvTime.setCyclic(false);
                int dateIndex = dates.indexOf(selectedDate);
                int hourIndex = dateIndex >= 0 ? times.get(dateIndex).indexOf(selectedHour) : -1;
                pvTime.setSelectOptions(dateIndex >= 0 ? dateIndex : 0, hourIndex >= 0 ? hourIndex : 0);
                pvTime.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Writes the same shared selection as the start picker, so reopening
                        // either picker shows the most recent choice.
                        selectedDate = dates.get(options1);
                        selectedHour = times.get(options1).get(option2);
                        tvEndTime.setTextColor(Color.parseColor(""));
                        tvEndTime.setText(selectedDate + " " + selectedHour + ":00");
                    }
                });
                pvTime.show();
                break;
            }
            case R.id.tv_address: // 活动地点
                MultiInputActivity.InputLaunchParam inputLaunchParam = new MultiInputActivity.InputLaunchParam();
                // The address editor sets only a 50-character maximum and no minimum, unlike the
                // name (2 to 20) and the introduction.
                inputLaunchParam.maxLength = 50;
                inputLaunchParam.hint = "活动的地点在哪里（50字以内）";
                inputLaunchParam.title = "";
                inputLaunchParam.backIconRes = R.mipmap.icon_return;
                inputLaunchParam.rightText = "";
                inputLaunchParam.backgroundColor = ContextUtils.getColor(context, R.color.app_bg);
                if (tvAddress.length() != 0 && tvAddress.getCurrentTextColor() == Color.parseColor("")) {
                    inputLaunchParam.content = tvAddress.getText().toString();
                }
                MultiInputActivity.start(activity, 101, inputLaunchParam);
                break;
            case R.id.tv_actionType: //活动类别
                // Passes the current lists so the chooser can show them; its result comes back as
                // 104.
                ActionTypeActivity.start(this, sysTypes, providerTypes, 104, false);
                break;
            case R.id.ll_addImage://添加活动图片
                // The selector only opens once the permissions are granted; a denial shows a toast
                // and nothing else.
                Acp.getInstance(AppContext.context).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                pickImage();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                Toast.makeText(AppContext.context, "请开启权限后重试！", Toast.LENGTH_LONG).show();
                            }
                        });
                break;
            case R.id.tv_actionInfo://活动介绍
                MultiInputActivity.InputLaunchParam inputLaunchParam2 = new MultiInputActivity.InputLaunchParam();
                // The introduction must be 10 to 500 characters and its result comes back as 103.
                inputLaunchParam2.maxLength = 500;
                inputLaunchParam2.minLength = 10;
                inputLaunchParam2.hint = "请输入关于该次活动的介绍（500字以内）";
                inputLaunchParam2.title = "";
                inputLaunchParam2.backIconRes = R.mipmap.icon_return;
                inputLaunchParam2.rightText = "";
                inputLaunchParam2.backgroundColor = ContextUtils.getColor(context, R.color.app_bg);
                if (tvActionInfo.length() != 0 && tvActionInfo.getCurrentTextColor() == Color.parseColor("")) {
                    inputLaunchParam2.content = tvActionInfo.getText().toString();
                }
                MultiInputActivity.start(activity, 103, inputLaunchParam2);
                break;
            default:
                break;
        }
    }

    /**
     * Holds a name and a value as strings, both starting empty; one instance is held in the
     * chooser field.
     */
    class PayTypeChooser {
        public String name = "";
        public String value = "";
    }

}
