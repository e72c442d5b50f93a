/*
 * Reads QR codes from the camera or from an image picked in the gallery and acts on their text.
 * Camera results and gallery decodes both arrive in onScannerCompletion. Readable text goes to
 * handleQrContent after 500 ms, which does one of three things. It claims store coupons after
 * requiring login, or returns a channel code to the calling activity, or shows an invalid-code
 * dialog. A Prefs entry keyed by the user's telephone plus the activity number marks an activity
 * whose coupons were already claimed.
 */
package com.zalnetia.wuye.activity.qr;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.ScannerView;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.decode.QRDecode;
import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.core.event.coupon.CouponReceivedEvent;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.entity.coupon.CouponPushEntity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ScanActivity extends BaseActivity implements OnScannerCompletionListener {

    @BindView(R.id.scanner_view)
    ScannerView mScannerView;
    @BindView(R.id.open_flashlight)
    Button openFlashlight;
    @BindView(R.id.choose_qrcde_from_gallery)
    Button chooseQrcdeFromGallery;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initEvents() {
        // QRDecode.decodeQR is also given this activity as its listener, so gallery decodes come
        // through the same callback.
        mScannerView.setOnScannerCompletionListener(this);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("扫一扫");
    }

    @Override
    public void setupData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; 666 is the request code used when opening the
        // gallery picker. Only the first path is read, since the picker is opened with a maximum
        // of one image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 666:
                    ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
                    String imagePath = resultList.get(0);

                    QRDecode.decodeQR(imagePath, this);

                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // The scanner is paused before, and resumed ahead of, the activity's own lifecycle step,
        // so the camera preview follows the activity's visibility.
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mScannerView.onResume();
        super.onResume();
    }

    /**
     * Every path here that does not finish the activity ends with
     * mScannerView.restartPreviewAfterDelay(500), including dialog dismissal and request failure.
     */
    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // A null result or empty text goes straight to the dialog; valid text is handled on a
        // Handler created on this thread after 500 ms.
        if (rawResult != null && StringUtils.isNotEmpty(rawResult.getText())) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    handleQrContent(rawResult.getText());
                }
            }, 500);
        } else {
            showQueryDialog("提示", "请选择有效的二维码", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mScannerView.restartPreviewAfterDelay(500);
                }
            }, "确定");
        }
    }

    private void handleQrContent(String content) {
        // Example: "x/#/channelsQrcode?goodIds=12+34&ActivityNo=A7" splits into "goodIds=12+34"
        // and "ActivityNo=A7". Dropping the 8 characters of "goodIds=" gives ids "12+34", and
        // ActivityNo becomes "A7". idsAry[1] is read only when present, so the "&" part after the
        // ids is optional.
        if (content.contains("/#/channelsQrcode?goodIds=")) {
            // Parsing and claiming run only inside the Runnable given to requireLogin, because the
            // claim check needs the logged-in user's telephone.
            AccountManager.getInstance().requireLogin(context, new Runnable() {
                @Override
                public void run() {
                    // split takes a regex, so "?" must be escaped. contentAry[1] is the text
                    // between the first "?" and any second one.
                    String[] contentAry = content.split("\\?");
                    String[] idsAry = contentAry[1].toString().split("\\&");

                    //获取商品id
                    String ids = idsAry[0].toString().substring(8, idsAry[0].toString().length());
                    //获取活动号
                    String ActivityNo = "";
                    if (idsAry.length > 1 && idsAry[1].toString().contains("ActivityNo=")) {
                        // Takes the text between the first and second "=", e.g. "ActivityNo=A7"
                        // gives "A7".
                        ActivityNo = idsAry[1].toString().split("\\=")[1];
                    }

                    // A non-empty stored value under telephone + ActivityNo means this user
                    // already claimed this activity, so the request is not sent.
                    if (!Prefs.getString(UserManager.getInstance().getUser().getTelephone() + ActivityNo, "").equals("")) {
                        showQueryDialog("提示", "您已领取过此优惠，不能重复领取！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mScannerView.restartPreviewAfterDelay(500);
                            }
                        }, "确定");
                    } else {
                        // Turns "+"-separated ids into a comma list, e.g. "12+34" becomes "12,34".
                        String storeCouponIds = ids.toString().replaceAll("\\+", "\\,");

                        receiveCoupon(storeCouponIds, ActivityNo);
                    }
                }
            });
        } else if (content.contains("channelsQrcode")) {
            Intent intent = new Intent();
            intent.putExtra("code", content);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showQueryDialog("提示", "请选择有效的二维码", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mScannerView.restartPreviewAfterDelay(500);
                }
            }, "确定");
        }
    }

    @OnClick({R.id.open_flashlight, R.id.choose_qrcde_from_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_flashlight:
                // The light's state is read from the button text: "开灯" means the light is
                // currently off.
                if (openFlashlight.getText().toString().equals("开灯")) {
                    mScannerView.toggleLight(true);
                    openFlashlight.setText("关闭");
                } else {
                    mScannerView.toggleLight(false);
                    openFlashlight.setText("开灯");
                }
                break;
            case R.id.choose_qrcde_from_gallery:
                // Opens the picker in single-choice mode with request code 666, which
                // onActivityResult matches.
                MultiImageSelectorActivity.startSelect(activity, 666, false, 1, false, new ArrayList<String>());
                break;
        }
    }

    /**
     * Sends only storeCouponIds to the server and parses the reply into a CouponPushEntity.
     * activityNo is used only for the local Prefs key.
     */
    public void receiveCoupon(final String storeCouponIds, final String activityNo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeCouponIds", storeCouponIds);

        ApiClient.request(ApiEndpoints.userReceiveStoreCoupon, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return CouponPushEntity.class;
            }
        }, false, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData rd) {
                // The reply is ignored when the activity is no longer bound, so no dialog or
                // finish reaches a closed screen.
                if (isBinded()) {
                    CouponPushEntity data = (CouponPushEntity) rd.getTarget();
                    // When no coupon was claimed, the first error message is shown; the error list
                    // is assumed to have at least one entry.
                    if (data.getSuccessNumber() == 0) {
                        showQueryDialog("提示", data.getErrorMsg().get(0).getErrorMsg(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mScannerView.restartPreviewAfterDelay(500);
                            }
                        }, "确定");
                    } else {
                        // The claim is recorded only when the code carried an activity number; the
                        // key and the value are both telephone + activityNo.
                        if (!activityNo.equals("")) {
                            Prefs.putString(UserManager.getInstance().getUser().getTelephone() + activityNo, UserManager.getInstance().getUser().getTelephone() + activityNo);
                        }

                        // Posts the claimed coupons so other screens can react, then closes the
                        // scanner.
                        EventBus.getInstance().post(new CouponReceivedEvent(rd.getTarget()));
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String msg) {
                showErrorToast(apiError, msg);
                mScannerView.restartPreviewAfterDelay(500);
            }
        });

    }
}
