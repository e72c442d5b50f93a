/*
 * Lets a user who does not know the owner's phone number submit an authentication application, or
 * back out. It receives community, room, name and relation type as extras from start, and the
 * tv_no_phone control sends them to applyAuth. On success it posts an AuthSuccessEvent, marks the
 * user as having applied, sets the community's auth status to "3" in CommunityCache, opens
 * AccreditIngActivity and finishes. On failure it only shows the server message. The tv_check_btn
 * control just finishes this screen.
 */
package com.zalnetia.wuye.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.AuthSuccessEvent;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationUnkonwActivity extends BaseActivity {
    @BindView(R.id.tv_no_phone)
    CustomTextView tvNoPhone;
    @BindView(R.id.tv_check_btn)
    CustomTextView tvCheckBtn;

    /**
     * All four values come from the intent extras and are sent unchanged in the request.
     */
    private String communityId;
    private String room;
    private String name;
    private String relationType;

    /**
     * 提交申请
     */
    private void submitApply() {
        // The reply is decoded as a plain Map and never read; only success or failure decides what
        // happens next.
        showProgressDialog("提交数据中……");
        Map<String, String> map = new HashMap<>();
        map.put("communityId", communityId);
        map.put("room", room);
        map.put("name", name);
        map.put("relationType", relationType);
        map.put("ownerTelephone", "");

        ApiClient.request(ApiEndpoints.applyAuth, map, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                dismissProgressDialog();
                // The event lets screens that handle AuthSuccessEvent close themselves, such as
                // AuthenticationActivity; the user and cache flags are set before
                // AccreditIngActivity opens.
                EventBus.getInstance().post(new AuthSuccessEvent());
                UserManager.getInstance().setAuthApplied(true);
                CommunityCache.getInstance().setAuthStatus(communityId,"3");
                AccreditIngActivity.start(context);
                finish();
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                dismissProgressDialog();
                showToast(msg);
            }
        });

    }

    @Override
    public int bringContentViewId() {
        return R.layout.unkonw_check_phone_layout;

    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

        // getExtras() is null when no extras were set, so this screen relies on being started
        // through start.
        Bundle bundle = getIntent().getExtras();
        communityId = bundle.getString("communityId");
        room = bundle.getString("room");
        name = bundle.getString("name");
        relationType = bundle.getString("relationType");
    }

    @Override
    public void initViews() {

        setBack(true);
        setTitle("不知道业主手机号");
    }

    @Override
    public void initEvents() {
        tvCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        tvNoPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitApply();
            }
        });
    }

    @Override
    public void setupData() {

    }

    /**
     * @param context       跳转的上下文
     * @param communityId   小区id
     * @param room          房间号
     * @param name          身份姓名
     * @param relationType  身份类型
     */
    public static void start(Context context, String communityId, String room,
                             String name, String relationType) {
        Intent intent = new Intent(context, AuthenticationUnkonwActivity.class);
        intent.putExtra("communityId", communityId);
        intent.putExtra("room", room);
        intent.putExtra("name", name);
        intent.putExtra("relationType", relationType);
        context.startActivity(intent);
    }


}
