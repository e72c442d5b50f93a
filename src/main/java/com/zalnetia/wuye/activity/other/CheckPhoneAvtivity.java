/*
 * Lets the user confirm an owner's reserved phone number and then submits a residence
 * authorization request. initIntent reads the phone list plus the community, room, name and
 * relation extras that start puts on the Intent, and initViews reads that list. If the list holds
 * 11-character numbers, one grid input is built for each; if it is non-empty but holds none, a
 * single free-text phone field is shown instead. Input listeners turn the check button on or off,
 * and clicking it runs submitAuth. On success, submitAuth marks the user authorized, updates the
 * community cache, opens a follow-up screen, posts AuthSuccessEvent and closes.
 */
package com.zalnetia.wuye.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.autoviewlib.util.DensityUtil;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.AuthSuccessEvent;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.util.gridpassword.GridPasswordView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckPhoneAvtivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_phone)
    EditText textPhone;
    @BindView(R.id.tv_check_btn)
    CustomTextView tvCheckBtn;
    @BindView(R.id.tv_no_phone)
    CustomTextView tvNoPhone;
    @BindView(R.id.list_gridpassword)
    AutoLinearLayout listGridpassword;

    /**
     * Reserved numbers passed in by start; initIntent replaces this empty list with the Intent's
     * list.
     */
    private ArrayList<String> ownerTelephones = new ArrayList<>();
    /**
     * Rebuilt on each submit from the grid inputs that hold a full 11-character entry.
     */
    private ArrayList<String> selectedTelephones = new ArrayList<>();
    private String communityId, room, name, relationType;

    @Override
    public void setupData() {

    }

    @Override
    public int bringContentViewId() {
        return R.layout.check_phone_layout;
    }

    @Override
    public void initViews() {
        setTitle("业主手机号");
        setBack(true);
        // Only entries exactly 11 characters long get a grid input; if ownerTelephones is empty,
        // neither branch below runs and no input is set up.
        List<String> tmp = new ArrayList<>();
        //判断预留号码是否存在(手机号)
        if (ownerTelephones.size() > 0) {
            //判断预留号码是否11位数
            for (int i = 0; i < ownerTelephones.size(); i++) {
                if (ownerTelephones.get(i).length() == 11) {
                    tmp.add(ownerTelephones.get(i));
                }
            }
            // A non-empty list with no 11-character entry falls through to the free-text input in
            // the else branch.
            if (tmp.size()>0) {
                //判断是否有多组号码
                SpannableStringBuilder builder;
                if (tmp.size() > 1) {
                    builder = new SpannableStringBuilder("请补全下列(任一)业主预留的手机号(验证成功后可使用小区开门、物业缴费、报修投诉等物业服务)");
                } else {
                    builder = new SpannableStringBuilder("请补全下列业主预留的手机号(验证成功后可使用小区开门、物业缴费、报修投诉等物业服务)");
                }
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#394043"));
                ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#9c9fa1"));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(30);
                // The size span is applied only to the gray note, with exclusive bounds, so text
                // typed at its edges does not take the smaller size.
                int length = builder.length();
                // The split is where the bracketed note starts. The leading instruction
                // is dark and the bracketed note after it is gray.
                int split = builder.toString().indexOf("(验证");
                builder.setSpan(blackSpan, 0, split, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(graySpan, split, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(sizeSpan, split, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textTitle.setText(builder);
                // The grid inputs replace the free-text field, so it is hidden here.
                textPhone.setVisibility(View.GONE);
                //添加输入框
                for (int i = 0; i < tmp.size(); i++) {
                    // The view is inflated without attaching so that its layout params can be
                    // adjusted before it is added below.
                    GridPasswordView pass = (GridPasswordView) LayoutInflater.from(context).inflate(R.layout.gridpassword, listGridpassword, false);
                    // Each grid is given the known prefix and suffix of the reserved number, for
                    // example "138" and "5678" from a number like "13812345678", so the user fills
                    // in only the middle.
                    pass.setPhoneParts(tmp.get(i).substring(0, 3), tmp.get(i).substring(tmp.get(i).length() - 4, tmp.get(i).length()));
                    pass.init();
                    AutoLinearLayout.LayoutParams layoutParmas = (AutoLinearLayout.LayoutParams) pass.getLayoutParams();
                    // Fixed width and height are set before AutoUtils.autoSize runs on the view.
                    layoutParmas.width = 600;
                    layoutParmas.height = 98;
                    layoutParmas.gravity = Gravity.CENTER;
                    layoutParmas.setMargins(DensityUtil.dip2px(context, 10.0F), 0, DensityUtil.dip2px(context, 10.0F), DensityUtil.dip2px(context, 10.0F));
                    AutoUtils.autoSize(pass);
                    pass.setLayoutParams(layoutParmas);
                    listGridpassword.addView(pass);
                    pass.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                        @Override
                        public void onChanged(String password) {
                            // If the edited field is complete, the button is enabled at once
                            // without checking the others.
                            if (password.length() == 11) {
                                tvCheckBtn.setSolidColor(Color.parseColor("#00bb9c"));
                                tvCheckBtn.setEnabled(true);
                            } else {
                                // Otherwise, the other grids are scanned and the button stays
                                // enabled if any of them is full.
                                for (int i = 0; i < listGridpassword.getChildCount(); i++) {
                                    View view = listGridpassword.getChildAt(i);
                                    //判断子类是否是输入框
                                    if (view instanceof GridPasswordView) {
                                        //判断输入框是否已填满11位
                                        if (((GridPasswordView) view).getPassWord().length() == 11) {
                                            tvCheckBtn.setSolidColor(Color.parseColor("#00bb9c"));
                                            tvCheckBtn.setEnabled(true);
                                            return;
                                        }else if (i == listGridpassword.getChildCount()-1){
                                            tvCheckBtn.setSolidColor(Color.parseColor("#bbbbbb"));
                                            tvCheckBtn.setEnabled(false);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete(String password) {
                        }
                    });
                }
            }else {
                // This fallback text has no "(任一)" variant because only one free-text field is
                // shown.
                SpannableStringBuilder builder = new SpannableStringBuilder("请填写业主预留手机号(验证成功后可使用小区开门、物业缴费、保修投诉等物业服务)");
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#394043"));
                ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#9c9fa1"));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(30);
                int length = builder.length();
                // Index 10 is where the bracketed note starts: the leading instruction is exactly
                // ten characters.
                builder.setSpan(blackSpan, 0, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(graySpan, 10, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(sizeSpan, 10, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textTitle.setText(builder);
                // In this branch the grid container stays empty, so submitAuth later reads the
                // number from this field.
                textPhone.setVisibility(View.VISIBLE);
                //验证手机号是否为合法手机号
                textPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s != null) {
                            // The button follows the validity of the whole text after every change
                            // and is disabled whenever StringUtils.isPhoneNumber rejects it.
                            if (StringUtils.isPhoneNumber(s.toString())) {
                                tvCheckBtn.setSolidColor(Color.parseColor("#00bb9c"));
                                tvCheckBtn.setEnabled(true);
                            } else {
                                tvCheckBtn.setSolidColor(Color.parseColor("#bbbbbb"));
                                tvCheckBtn.setEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
    }

    /**
     * Builds the form from the Intent extras plus the entered number and sends it to
     * ApiEndpoints.applyAuth; the progress dialog shown first is dismissed in both callbacks.
     */
    private void submitAuth() {
        showProgressDialog("提交数据中……");
        if (selectedTelephones.size()<0) {
            showToast("验证手机号未填写完全！");
        } else {
        Map<String, String> params = new HashMap<>();
        params.put("communityId", communityId);
        params.put("room", room);
        params.put("name", name);
        params.put("relationType", relationType);

        // Cleared first so that entries from an earlier tap are not sent again.
        selectedTelephones.clear();
        for (int i = 0; i < listGridpassword.getChildCount(); i++) {
            View view = listGridpassword.getChildAt(i);
            // 判断子类是否是输入框
            if (view instanceof GridPasswordView) {
                if (((GridPasswordView) view).getPassWord().length()==11) {
                    selectedTelephones.add(((GridPasswordView) view).getPassWord());
                }
            }
        }
        if (selectedTelephones.size()>0){
            // List.toString gives "[a, b]"; stripping the brackets and spaces turns
            // ["13800000000", "13900000000"] into "13800000000,13900000000".
            String tmp = selectedTelephones.toString();
            String phone =tmp.substring(1,(tmp.length()-1)).replace(" ","");
            params.put("ownerTelephone", phone);
        }else {
            // If no grid holds a full entry, including when no grids were created, the free-text
            // field's content is sent.
            params.put("ownerTelephone", textPhone.getText().toString());
        }

        ApiClient.request(ApiEndpoints.applyAuth, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                dismissProgressDialog();
                // Authorization state is updated before this screen finishes, and the event is
                // posted so that other screens listening for AuthSuccessEvent can react.
                UserManager.getInstance().setAuthorized(true);
                CommunityCache.getInstance().save(communityId, "2");//更新该小区认证信息
                AccreditIngActivity.start(context);
                EventBus.getDefault().post(new AuthSuccessEvent());
                finish();
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                dismissProgressDialog();
                // The button stays as it was, so the user can retry after a failure.
                showToast(msg);
            }
        });
        }
    }

    /**
     * The extra keys here must match the ones initIntent reads; relation is stored under
     * "relationType".
     */
    public static void start(Context context, ArrayList<String> ownerTelephone, String communityId, String room, String name, String relation) {
        Intent intent = new Intent(context, CheckPhoneAvtivity.class);
        intent.putStringArrayListExtra("ownerTelephone", ownerTelephone);
        intent.putExtra("communityId", communityId);
        intent.putExtra("room", room);
        intent.putExtra("name", name);
        intent.putExtra("relationType", relation);
        context.startActivity(intent);
    }

    @Override
    public void initIntent() {
        // getExtras() is used directly, so this screen expects to be opened through start with its
        // extras set.
        Bundle intent = getIntent().getExtras();
        ownerTelephones = intent.getStringArrayList("ownerTelephone");
        communityId = intent.getString("communityId");
        room = intent.getString("room");
        name = intent.getString("name");
        relationType = intent.getString("relationType");
    }

    @Override
    public void initEvents() {
        tvCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAuth();
            }
        });
        // Passes the same community, room, name and relation on to the screen for users who do not
        // have the reserved number.
        tvNoPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthenticationUnkonwActivity.start(context, communityId, room, name, relationType);
            }
        });
    }

    @Override
    public void initConstants() {

    }

    /**
     * Closes this screen when an AuthSuccessEvent is delivered to it, in addition to the finish in
     * submitAuth.
     */
    public void onEvent(AuthSuccessEvent event) {
        finish();
    }
}
