/*
 * Builds the repair request form, which has a description, an optional appointment date with a
 * half-hour slot, and a child fragment for picking images, and submits it to the server.
 * initConstants precomputes the date and slot lists the picker shows, and onClick validates the
 * form before starting submission. Submission runs as a chain: local images are compressed on a
 * background thread and uploaded, and their remote paths are stored in imagePaths. Only then does
 * postRepair send the form; with no local images postRepair runs at once. A successful post
 * broadcasts RepairAddedEvent, closes the host activity and opens the detail screen for the new
 * id.
 */
package com.zalnetia.wuye.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.UploadCallback;
import com.zalnetia.core.util.common.ErrorReporter;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.util.common.KeyboardUtil;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.event.community.CommunitySelectedEvent;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.repair.RepairApplyActivity;
import com.zalnetia.wuye.activity.repair.RepairDetailActivity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.RepairAddData;
import com.zalnetia.wuye.event.RepairAddedEvent;
import com.zalnetia.wuye.util.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairApplyFragment extends BaseRefreshFragment implements View.OnClickListener {

    /**
     * Remote image paths returned by the upload, which postRepair sends as "images". The picker
     * receives this list only through newInstance, which copies it into the arguments bundle.
     */
    private final List<String> imagePaths = new ArrayList();
    /**
     * True when the fragment was created with position 0. In that mode the time picker is shown, a
     * time is required, and the request type is "1" rather than "2".
     */
    private boolean isAppointmentMode;
    /**
     * Chosen slot text such as "14:30-15:00"; it stays empty until the picker confirms a choice.
     */
    private String expectTimeDesc = "";
    /**
     * Holds only the chosen date in yyyy-MM-dd form. It stays empty until a choice is made, which
     * makes the picker open at index 0.
     */
    private String expectTime = "";
    /**
     * expectTimeSlots.get(i) holds the slots for expectDates.get(i), so both lists must keep the
     * same length and order.
     */
    private ArrayList<String> expectDates = new ArrayList();
    private ArrayList<ArrayList<String>> expectTimeSlots = new ArrayList();
    private AddressCommunityEntity communityEntity;
    RepairApplyActivity hostActivity;
    RepairImagePickFragment repairImageFragment;
    @BindView(R.id.tv_expect_time)
    TextView tvExpectTime;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_end_time_arrow_down)
    ImageView ivEndTimeArrowDown;
    @BindView(R.id.rl_expect_time)
    RelativeLayout rlExpectTime;
    @BindView(R.id.ll_expect_time_container)
    LinearLayout llExpectTimeContainer;
    @BindView(R.id.fl_image_pick_container)
    FrameLayout flImagePickContainer;

    public static RepairApplyFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("KEY_POSITION", type);
        RepairApplyFragment fragment = new RepairApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_repair_apply;
    }

    @Override
    public void initIntent() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Any other position, or missing arguments, leaves the default of false.
            this.isAppointmentMode = arguments.getInt("KEY_POSITION") == 0;
        }
    }

    @Override
    public void initViews() {
        if (this.isAppointmentMode) {

            // The time container is only revealed in appointment mode.
            this.llExpectTimeContainer.setVisibility(View.VISIBLE);
        }

        // commitAllowingStateLoss lets the transaction commit even after the fragment state has
        // been saved.
        this.repairImageFragment = RepairImagePickFragment.newInstance(imagePaths);
        this.getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_image_pick_container, this.repairImageFragment).commitAllowingStateLoss();
    }

    @Override
    public void initConstants() {
        // The cast requires the host to be RepairApplyActivity; any other host throws
        // ClassCastException here.
        this.hostActivity = (RepairApplyActivity) this.activity;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = Calendar.getInstance();
        this.expectDates.add(simpleDateFormat.format(instance.getTime()));

        // Today plus 29 following days gives 30 dates.
        for (int i = 0; i < 29; ++i) {
            instance.add(Calendar.DAY_OF_YEAR, 1);
            this.expectDates.add(simpleDateFormat.format(instance.getTime()));
        }

        // Today's slots start from the current time. If none are left, today is dropped from the
        // date list so that both lists still line up by index.
        ArrayList todayTimeSlots = this.buildTimeSlots(true);
        // every date left in the list needs its own slot list
        int firstCommonDate = 1;
        if (todayTimeSlots.isEmpty()) {
            this.expectDates.remove(0);
            firstCommonDate = 0;
        } else {
            this.expectTimeSlots.add(todayTimeSlots);
        }

        // One list instance is shared by every remaining date. It holds 26 slots, from
        // "09:00-09:30" to "21:30-22:00" (13 hours times 2).
        ArrayList commonTimeSlots = new ArrayList();
        commonTimeSlots.addAll(this.buildTimeSlots(false));
        // The loop only counts the remaining dates. If today is kept, 1 own list plus 29 shared
        // entries match 30 dates; if today is dropped, 29 shared entries match 29 dates.
        for (String ignored : this.expectDates.subList(firstCommonDate, this.expectDates.size())) {
            this.expectTimeSlots.add(commonTimeSlots);
        }

    }

    /**
     * Builds half-hour slot labels ending at 22:00; with fromNow false the first slot starts at
     * 09:00. With fromNow true at 14:10, the list starts "14:30-15:00", then "15:00-15:30" and so
     * on to "21:30-22:00". At 14:40 it starts at "15:00-15:30".
     */
    private ArrayList<String> buildTimeSlots(boolean fromNow) {
        ArrayList times = new ArrayList();
        int firstHour = 9;
        if (fromNow) {
            Calendar now = Calendar.getInstance();
            int hour = now.get(Calendar.HOUR_OF_DAY);
            int minute = now.get(Calendar.MINUTE);
            // From 22:00 onward no slot is left today, so an empty list is returned.
            if (hour >= 22 || hour == hour - 1 && minute >= 30) {
                return times;
            }

            // Once the half hour has begun, its slot is skipped and whole hours start from the
            // next hour.
            if (minute >= 30) {
                firstHour = hour + 1;
            } else {
                firstHour = hour + 1;
                String firstSlot = String.format("%02d:30-%02d:00", new Object[]{Integer.valueOf(hour), Integer.valueOf(hour + 1)});
                times.add(firstSlot);
            }
        }

        for (int i = firstHour; i < 22; ++i) {
            String firstHalf = String.format("%02d:00-%02d:30", new Object[]{Integer.valueOf(i), Integer.valueOf(i)});
            String secondHalf = String.format("%02d:30-%02d:00", new Object[]{Integer.valueOf(i), Integer.valueOf(i + 1)});
            times.add(firstHalf);
            times.add(secondHalf);
        }

        return times;
    }

    @Override
    public void initEvents() {
        this.llExpectTimeContainer.setOnClickListener(this);
        this.btnSubmit.setOnClickListener(this);
        // Any change to the description marks the host activity as being edited; the other two
        // callbacks do nothing.
        this.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                RepairApplyFragment.this.hostActivity.isEditing = true;
            }
        });
    }

    @Override
    public void setupData() {
    }

    /**
     * Stores the community carried by the selection event.
     */
    public void onEvent(CommunitySelectedEvent event) {
        this.communityEntity = event.community;
    }

    /**
     * An empty description returns false. In appointment mode, an empty time label then also
     * returns false. Outside appointment mode any non-empty description passes. silentCheck
     * suppresses the toast in both failing cases.
     */
    private boolean validateInput(boolean silentCheck) {
        boolean valid = false;
        if (TextUtils.isEmpty(etDescription.getText())) {

            if (!silentCheck) {
                this.showToast("描述内容不能为空");
            }

            return false;
        } else if (!this.isAppointmentMode || !TextUtils.isEmpty(tvExpectTime.getText())) {
            valid = true;
        }

        if (!valid && !silentCheck) {
            this.showToast("预约时间不能为空");
        }

        return valid;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (this.validateInput(false)) {
                    this.submitRepair();
                }
                break;
            case R.id.ll_expect_time_container:
                KeyboardUtil.hideKeyboard(this.context);
                OptionsPickerView pickerView = new OptionsPickerView(this.context);
                // The linkage flag makes the second column show the slot list of the date selected
                // in the first column.
                pickerView.setPicker(this.expectDates, this.expectTimeSlots, true);
                pickerView.setCyclic(false);
                // Reopens at the previous choice. When nothing was chosen yet, or the saved date
                // or slot is not in the lists, each index falls back to 0.
                int dateIndex = this.expectDates.indexOf(this.expectTime);
                int timeIndex = dateIndex < 0 ? -1 : this.expectTimeSlots.get(dateIndex).indexOf(this.expectTimeDesc);
                if (dateIndex < 0) {
                    dateIndex = 0;
                }

                if (timeIndex < 0) {
                    timeIndex = 0;
                }

                pickerView.setSelectOptions(dateIndex, timeIndex);
                pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int dateIndex, int timeIndex, int zipcodeIndex) {
                        // Both indices address the precomputed lists, and the label becomes the
                        // date, a space, then the slot, for example "yyyy-MM-dd 14:30-15:00".
                        RepairApplyFragment.this.expectTime = RepairApplyFragment.this.expectDates.get(dateIndex);
                        RepairApplyFragment.this.expectTimeDesc = RepairApplyFragment.this.expectTimeSlots.get(dateIndex).get(timeIndex);
                        RepairApplyFragment.this.tvExpectTime.setText(RepairApplyFragment.this.expectTime + " " + RepairApplyFragment.this.expectTimeDesc);
                        RepairApplyFragment.this.hostActivity.isEditing = true;
                    }
                });
                pickerView.show();
        }

    }

    /**
     * Only paths without "http" are compressed and uploaded. An image whose compression throws
     * IOException is left out while the rest still upload. With no local images the form is posted
     * at once with whatever imagePaths already holds.
     */
    private void submitRepair() {
        this.showProgressDialog("正在上传图片");
        final List images = this.repairImageFragment.getLocalImagePaths();
        if (images != null && images.size() != 0) {
            (new Thread() {
                @Override
                public void run() {
                    ArrayList files = new ArrayList();

                    for (int i = 0; i < images.size(); ++i) {
                        try {
                            ImageCompressor compressor = new ImageCompressor();
                            File file = compressor.compress((String) images.get(i));
                            files.add(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Called on the worker thread, not the main thread.
                    RepairApplyFragment.this.uploadImages(files);
                }
            }).start();
        } else {
            this.postRepair();
        }

    }

    /**
     * On success the remote paths replace imagePaths and postRepair continues the chain, but only
     * while the fragment is still bound. On failure the progress dialog closes, the user is asked
     * to retry, an error report is sent, and nothing is posted.
     */
    public void uploadImages(List<File> files) {
        ApiClient.uploadFiles(ApiEndpoints.uploadImage, files, new UploadCallback() {
            @Override
            public void onFailure(List<File> files) {
                RepairApplyFragment.this.dismissProgressDialog();
                RepairApplyFragment.this.showToast("图片上传失败了，请重试!");
                ErrorReporter.report(ErrorReporter.create("issue"));
            }

            @Override
            public void onSuccess(List<File> files, List<String> remoteImagePaths) {
                if (RepairApplyFragment.this.isBinded()) {
                    RepairApplyFragment.this.imagePaths.clear();
                    RepairApplyFragment.this.imagePaths.addAll(remoteImagePaths);
                    RepairApplyFragment.this.postRepair();
                }

            }
        }, false);
    }

    private void postRepair() {
        this.showProgressDialog("正在提交……");
        Map addParams = new HashMap();
        // The appointment date and slot are sent only in appointment mode.
        addParams.put("type", this.isAppointmentMode ? "1" : "2");
        addParams.put("describes", this.etDescription.getText().toString());
        if (this.isAppointmentMode) {
            addParams.put("appointmentTime", this.expectTime);
            addParams.put("appointmentTimeDesc", this.expectTimeDesc);
        }

        if (this.imagePaths != null && !this.imagePaths.isEmpty()) {
            try {
                // If encoding throws, the request still goes out, just without "images".
                addParams.put("images", FormDataBuilder.build(this.imagePaths));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ApiClient.request(ApiEndpoints.addRepair, addParams, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                // Tells the client to parse the response body into RepairAddData.
                return RepairAddData.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The dialog closes even when unbound. The follow-up steps (event with the new id,
                // toast, finishing the host, opening the detail screen) run only while bound.
                RepairApplyFragment.this.dismissProgressDialog();
                if (RepairApplyFragment.this.isBinded()) {
                    RepairAddData target = (RepairAddData) responseData.getTarget();
                    EventBus.getInstance().post(new RepairAddedEvent(target.getId()));
                    RepairApplyFragment.this.showToast("提交成功");
                    RepairApplyFragment.this.getActivity().finish();
                    RepairDetailActivity.start(RepairApplyFragment.this.context, target.getId());
                }

            }

            @Override
            public void onFailure(ApiError error, String errMsg) {
                RepairApplyFragment.this.dismissProgressDialog();
                if (RepairApplyFragment.this.isBinded()) {
                    RepairApplyFragment.this.showToast(errMsg);
                }

            }
        });
    }
}
