/*
 * Screen where a user uploads photos of a purchase receipt to apply for points: they pick a mall,
 * a merchant, a purchase time and an amount, and attach up to three images. Mall and merchant
 * choices come back from other screens as event-bus events handled in onEventBusCome. These events
 * store the mall in mShopMallInfos, along with the giveSource derived from its id, and the
 * merchant in listBean. Submitting validates the form, gathers the image files and hands them to
 * CompressImageUtils. The request itself is sent only when an event with code 326 delivers a file
 * list, which is serialised to JSON and passed with the stored fields to the presenter. The
 * presenter's success callback posts event 329 and closes the screen, while its error callback
 * shows the message.
 */
package com.zalnetia.wuye.view.activty;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.bean.GetUnionListBean;
import com.zalnetia.wuye.model.bean.ImageBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.GsonUitl;
import com.zalnetia.wuye.util.image.CompressImageUtils;
import com.zalnetia.wuye.util.image.GlideEngine;
import com.zalnetia.wuye.util.image.Loader;
import com.zalnetia.wuye.util.image.UploadPictureUtils;
import com.zalnetia.wuye.view.contract.IntegralExchangeContract;
import com.zalnetia.wuye.view.presenter.IntegralExchangePresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;
import com.yzs.imageshowpickerview.ImageShowPickerBean;
import com.yzs.imageshowpickerview.ImageShowPickerListener;
import com.yzs.imageshowpickerview.ImageShowPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 积分兑换
 */
@BindEventBus
public class IntegralExchangeAvtivity extends BaseActivity<IntegralExchangeContract.IntegralExchangePresenter> implements IntegralExchangeContract.IntegralExchangeView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.it_picker_view)
    ImageShowPickerView pickerView;

    @BindView(R.id.tv_amount)
    EditText tvAmount;//金额id

    @BindView(R.id.select_consumeption)
    TextView selectConsumeption;//选择消费机构

    @BindView(R.id.select_time)
    TextView selectTime;//选择时间

    @BindView(R.id.tv_explain)
    TextView tvExplain;//说明

    @BindView(R.id.select_consumer)
    TextView selectConsumer;//选择商场

    /**
     * Source value sent with the request: 2 when the current mall's id is 1, 3 for any other mall,
     * and -1 while no mall is known. It is set in initView and again on event 374.
     */
    private int giveSource = -1;

    private List<File> mCompressFile;

    private String mData;

    /**
     * Currently chosen mall. It stays null until ShopMallsManager has one or event 374 supplies
     * one, and the merchant picker refuses to open while it is null.
     */
    private RespShopMalls.ShopMallInfo mShopMallInfos;

    /**
     * Empty list handed to the picker view as its starting data; the images added later are read
     * back through pickerView.getDataList().
     */
    List<ImageBean> list;

    /**
     * Request code that ties the Matisse gallery result back to onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 233;
    /**
     * Static, so it is shared by every instance of this screen. initData sets it back to true, so
     * the tip popup is shown on the first focus change after each reset.
     */
    private static boolean isFirst = true;

    private CustomPopWindow mCustomPopWindow;

    @Override
    protected IntegralExchangeContract.IntegralExchangePresenter initPresenter() {
        return new IntegralExchangePresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        initPickerView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        tvExplain.setText("*小票拍照上传规范：" + "\n" + "1.仅限当天消费小票上传兑换;重复或超期无效" + "\n"
                + "2.提交成功后将在七个工作日内完成审核、发放积分" + "\n" + "3.票据上传需真实有效、完整清晰、无涂改" + "\n"
                + "4.若发现恶意兑换套取积分者,收回积分并取消之后活动参与资格" + "\n" + "5.兑换比例:" + "\n" + "部分商户消费5元积1积分(黄金珠宝/钟表/家装/教育/美容美体/电子科技等)" + "其他商户消费1元积1积分" + "\"");
        // Preselects the mall held by ShopMallsManager. With none stored, the mall label and
        // giveSource keep their defaults.
        mShopMallInfos = ShopMallsManager.getManager().getShopMallsInfo();
        if (mShopMallInfos != null) {
            selectConsumer.setText(mShopMallInfos.getMallName());
            if (mShopMallInfos.getId() == 1) {
                giveSource = 2;
            } else {
                giveSource = 3;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, gained or lost, but the flag limits the popup to the first
        // one. It is anchored below the title bar, and showing a dropdown needs that anchor
        // attached to a window, which it is once focus arrives.
        if (isFirst == true) {
            isFirst = false;
            if (mCustomPopWindow == null) {
                initPopup();
            }
            mCustomPopWindow.showAsDropDown(mNaviTitle);
        }
    }

    @Override
    protected void initData() {
        isFirst = true;
        mCompressFile = new ArrayList<>();
    }

    /**
     * Merchant delivered by event 337 or 339. Its id and name go into the request built for event
     * 326.
     */
    private GetUnionListBean.ListBean listBean;

    /**
     * Builds the one-button tip asking the user to fill the fields exactly as printed on the
     * receipt; confirming only dismisses it.
     */
    private void initPopup() {
        mCustomPopWindow = new CommonTipPopup(this).setTitleVisible(false)
                .setConfrim("确定")
                .setContent("以下请以消费小票实际内容填写，如错填积分无法赠送到账户")
                .setLeftIsVisible(false)
                .setConfrimColor(R.color.titleColor_33)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .create();
    }

    /**
     * Configures the image picker for at most three images and opens Matisse when its add slot is
     * tapped. It also asks for storage read and write permission, with rationaleListener
     * explaining the request when the library calls for it.
     */
    private void initPickerView() {
        list = new ArrayList<>();

        Log.e("list", "======" + list.size());

        pickerView.setImageLoaderInterface(new Loader());
        pickerView.setNewData(list);
        pickerView.setShowAnim(true);
        pickerView.setMaxNum(3);
        pickerView.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(int currentSelectCount) {
                // Allows currentSelectCount + 1 items in one pick, so a count of 0 allows one and
                // a count of 2 allows three. Results arrive in onActivityResult under
                // REQUEST_CODE_CHOOSE.
                Matisse.from(IntegralExchangeAvtivity.this)
                        .choose(MimeType.allOf())
                        .countable(true)
                        .maxSelectable(currentSelectCount + 1)
                        .gridExpectedSize(300)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
            }

            @Override
            public void delOnClickListener(int currentSelectCount, int currentClickPosition) {
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> allImgs, int currentClickPosition, int currentSelectCount) {
            }
        });
        pickerView.show();

        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(rationaleListener)
                .callback(this)
                .start();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("上传小票");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Shown when AndPermission asks for a rationale. OK resumes the permission request and Cancel
     * abandons it, and both buttons close the dialog first.
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            AlertDialog.newBuilder(IntegralExchangeAvtivity.this)
                    .setTitle("请求权限")
                    .setMessage("请求权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                        }
                    }).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful Matisse result is handled. Each selected Uri is turned into a file
        // path; a single pick uses the one-item addData, while several picks are added as a list.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(intent);

            if (mSelected.size() == 1) {
                pickerView.addData(new ImageBean(getRealFilePath(IntegralExchangeAvtivity.this, mSelected.get(0))));
            } else {
                List<ImageBean> list = new ArrayList<>();
                for (Uri uri : mSelected) {
                    list.add(new ImageBean(getRealFilePath(IntegralExchangeAvtivity.this, uri)));
                }
                pickerView.addData(list);
            }
        }
    }

    public String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 选择商场
     */
    @OnClick(R.id.select_consumer)
    public void setSelectConsumer(View v) {
        // Passes the current mall, possibly null, to the mall list. Nothing comes back through
        // onActivityResult; this screen updates its mall when event 374 arrives.
        Intent intent = new Intent(mContext, ConsumerAgencyActivity.class);
        intent.putExtra("mShopMallInfos", mShopMallInfos);
        startActivity(intent);
    }

    /**
     * 选择消费机构
     */
    @OnClick(R.id.select_consumeption)
    public void setSelectConsumeption(View v) {
        // The merchant list needs the mall id, so the user must choose a mall first.
        if (mShopMallInfos == null) {
            ToastUtils.showShort("请先选择商场");
            return;
        }
        Intent intent = new Intent(mContext, ConsumerAgenciesActivity.class);
        // The merchant screen receives the mall id under the key sourceType.
        intent.putExtra("sourceType", mShopMallInfos.getId());
        startActivity(intent);
    }

    /**
     * 选择消费时间
     */
    @OnClick(R.id.select_time)
    public void selectTime(View v) {
        // The picker opens on the current time and allows 2015-01-01 through 2035-12-31. Calendar
        // months count from 0, so 0 is January and 11 is December.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);

        // On confirm, the choice is formatted as yyyy-MM-dd HH:mm and the current time is captured
        // in the same format. The label is updated even when the choice is in the future; that
        // case only gets a warning here and is blocked again on submit.
        TimePickerView pvTime = new TimePickerBuilder(IntegralExchangeAvtivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                LogUtils.e("1111111===" + date);
                time = getTime(date);

                nowCurDate = DateUtil.getCurDate("yyyy-MM-dd HH:mm");

                selectTime.setText(time);

                if (DateUtil.compareDate(nowCurDate, time)) {
                    ToastUtils.showShort("日期大于当前时间");
                }

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate) // 起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//弹出框
                .build();

        pvTime.show();
    }

    /**
     * The chosen time and the clock reading taken when it was picked, both in yyyy-MM-dd HH:mm.
     * Both stay null until a time has been picked.
     */
    private String time;
    private String nowCurDate;
    private String consumer;
    private String consumerId;

    /*获取时间*/
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Minute precision matches the picker, which hides seconds, so a time of 14:05:59 is
        // written as 14:05.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 提交
     */
    @OnClick(R.id.tv_submit_to)
    public void tvSubmitToOnClick(View v) {
        // Checks run in order and stop at the first failure: amount, merchant, time, future time,
        // then images.
        if (TextUtils.isEmpty(tvAmount.getText().toString())) {
            ToastUtils.showShort("请填写输入金额");
            return;
        }

        // A label still reading 请选择 is taken as not chosen. Event 374 resets the merchant label to
        // it, so after a mall change this check forces a new merchant pick.
        if (selectConsumeption.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择消费机构");
            return;
        }
        if (selectTime.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择消费时间");
            return;
        }

        // Compares the chosen time with the clock reading taken when it was picked, not with the
        // time of submission.
        if (DateUtil.compareDate(nowCurDate, time)) {
            ToastUtils.showShort("日期大于当前时间");
            return;
        }

        // Every image must have a path; a single null path hides the loading indicator and aborts
        // the whole submission.
        if (this.pickerView.getDataList().size() > 0) {
            showLoading();
            List<File> mFile = new ArrayList<>();
            for (int i = 0; i < this.pickerView.getDataList().size(); i++) {
                String path = this.pickerView.getDataList().get(i).getImageShowPickerUrl();
                if (path == null) {
                    hideLoading();
                    ToastUtils.showShort("图片读取失败，请重新添加");
                    return;
                }
                mFile.add(new File(path));
            }

            // The files and context are handed to compression and nothing is sent from this
            // method; the request only goes out when event 326 arrives in onEventBusCome.
            CompressImageUtils.withLs(mFile, mContext);

        } else {
            ToastUtils.showShort("请先添加图片");
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_integral_exchange;
    }


    @Override
    public void onRetry() {

    }

    /**
     * On success, the loading indicator shown on submit is hidden, event 329 is posted on the bus
     * and the screen closes.
     */
    @Override
    public void givePointApplyCreateSuc(String str) {
        hideLoading();
        MyEventBus.sendEvent(new Event(329));
        ToastUtils.showShort("上传成功");
        finish();
    }

    @Override
    public void givePointApplyCreateError(String str) {
        hideLoading();
        ToastUtils.showShort(str);
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Codes 337 and 339 are handled identically: both store the merchant and show its name.
        switch (event.getCode()) {
            case 337:
                listBean = (GetUnionListBean.ListBean) event.getData();
                selectConsumeption.setText(listBean.getMerchantName());

                break;
            case 339:
                listBean = (GetUnionListBean.ListBean) event.getData();
                selectConsumeption.setText(listBean.getMerchantName());

                break;
            case 326:
                // Unchecked cast, so the event data must be a list of File.
                List<File> fileList = (List<File>) event.getData();

                try {
                    // The files are serialised to JSON and sent with giveSource, the merchant's id
                    // and name, the amount text and the chosen time converted from yyyy-MM-dd
                    // HH:mm. Any exception here, including one from a null listBean, is only
                    // printed.
                    String sendImg = GsonUitl.toJson(fileList);

                    mPresenter.givePointApplyCreateReq(giveSource, listBean.getId(), listBean.getMerchantName(), tvAmount.getText().toString(), DateUtil.getStringToDate(time, "yyyy-MM-dd HH:mm"), sendImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            case 328:
                // Code 328 forwards its file list to UploadPictureUtils.uploadImages.
                UploadPictureUtils.uploadImages((List<File>) event.getData());
                break;
            case 374://选择商场
                // A new mall replaces the old one, puts the merchant label back to 请选择 and
                // recomputes giveSource with the same rule as initView: mall id 1 gives 2, and id
                // 5 gives 3. listBean keeps the old merchant until a new one is picked, but the
                // label check on submit forces that pick.
                mShopMallInfos = (RespShopMalls.ShopMallInfo) event.getData();
                selectConsumer.setText(mShopMallInfos.getMallName());

                selectConsumeption.setText("请选择");


                if (mShopMallInfos.getId() == 1) {
                    giveSource = 2;
                } else {
                    giveSource = 3;
                }
                break;
        }
    }

}
