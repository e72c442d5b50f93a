/*
 * Collects a community, room number, name and identity for owner authentication, then asks the
 * server for the telephone numbers tied to that room. The community comes from CommunityCache when
 * the screen is started with type "2", or otherwise from CommunitySelectActivity through
 * onActivityResult with request code 100. The identity comes from an action sheet. On submit the
 * fields are checked in order, and only when all checks pass does queryOwnerTelephone send
 * communityId and room. A non-empty phone list leads to CheckPhoneAvtivity, while an empty list or
 * error code 6007 leads to AuthenticationNoActivity with the room.
 */
package com.zalnetia.wuye.activity.other;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.widget.actionsheet.dialog.ActionSheetDialog;
import cn.widget.actionsheet.dialog.ActionSheetListener;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.AuthSuccessEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.other.OwnerTelephone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.tv_selectcommunity)
    TextView tvSelectcommunity;
    @BindView(R.id.ll_selectcommunity)
    LinearLayout llSelectcommunity;
    @BindView(R.id.et_housenum)
    EditText etHousenum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_selectidentity)
    TextView tvSelectidentity;
    @BindView(R.id.rl_selectidentity)
    RelativeLayout rl_selectidentity;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    @BindView(R.id.cb_isknowphonenum)
    CheckBox cbIsknowphonenum;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;

    /**
     * Set from the cache in initIntent or from the picker result; while it is null or empty,
     * submission stops at the first check in onClick.
     */
    private String communityId;
    /**
     * Holds the last entity returned by CommunitySelectActivity; only its id and name are read.
     */
    private AddressCommunityEntity community;
    /**
     * Tag of the item picked in the action sheet; it stays null until a pick is made, and
     * submission is blocked until then.
     */
    private String identity;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {
        // Any other type, including a missing extra, leaves the community unset so the user must
        // pick one; calling equals on the literal avoids a null check.
        if ("2".equals(getIntent().getStringExtra("type"))) {
            communityId = CommunityCache.getInstance().getCommunityId();
            tvSelectcommunity.setText(CommunityCache.getInstance().getCommunityName());
            tvSelectcommunity.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void initViews() {
        setTitle("");
        setBack(true);
    }

    @Override
    public void initEvents() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so leaving the picker without choosing keeps the previous
        // community.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //select community data
                case 100:
                    // Request code 100 matches the one passed to CommunitySelectActivity.start in
                    // onClick; data is read without a null check, so the picker has to return an
                    // intent carrying RESULT_DATA_KEY.
                    community = (AddressCommunityEntity) data.getSerializableExtra("RESULT_DATA_KEY");
                    communityId = community.getCommunityId();
                    tvSelectcommunity.setText(community.getCommunityName());
                    tvSelectcommunity.setTextColor(getResources().getColor(R.color.black));
                    break;
            }
        }
    }

    @Override
    public void setupData() {
    }

    @OnClick({R.id.ll_selectcommunity, R.id.rl_selectidentity, R.id.cb_isknowphonenum, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Checks run in a fixed order and stop at the first failure, so each tap shows at
                // most one toast; the network query runs only when community, room, name, name
                // format and identity all pass.
                if (TextUtils.isEmpty(communityId)) {
                    showToast("");
                } else if (TextUtils.isEmpty(etHousenum.getText())) {
                    showToast("");
                } else if (TextUtils.isEmpty(etName.getText())) {
                    showToast("");
                } else if (!isValidName(etName.getText().toString())) {
                    showToast("请输入中文姓名");
                } else if (TextUtils.isEmpty(identity)) {
                    showToast("");
                } else {
                    queryOwnerTelephone();
                }
                break;
            case R.id.ll_selectcommunity:
                // Passes the current communityId with request code 100; the choice comes back
                // through onActivityResult.
                CommunitySelectActivity.start(context, 100, communityId);
                break;
            case R.id.rl_selectidentity:
                ActionSheetDialog.show(context, new String[]{}, new int[]{}, new ActionSheetListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onItemClick(View tag) {
                        // The chosen item's tag string becomes both the displayed text and the
                        // identity value passed on later.
                        tvSelectidentity.setText(tag.getTag().toString());
                        tvSelectidentity.setTextColor(getResources().getColor(R.color.black));
                        identity = tag.getTag().toString();
                    }
                });
                break;

        }
    }

    /**
     * find() succeeds if the pattern matches at any position in name, rather than requiring the
     * whole string to match.
     */
    public boolean isValidName(String name) {
        String check = "";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(name);
        return matcher.find();
    }

    /**
     * Shows a progress dialog, posts communityId and room to getOwnerTelephone and decodes the
     * reply as OwnerTelephone; each callback dismisses the dialog first.
     */
    private void queryOwnerTelephone() {
        showProgressDialog("提交数据中……");
        Map<String, String> map = new HashMap<>();
        map.put("communityId", communityId);
        map.put("room", etHousenum.getText().toString());
        ApiClient.request(ApiEndpoints.getOwnerTelephone, map, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OwnerTelephone.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                dismissProgressDialog();
                // The reply may arrive after the screen is gone, so navigation happens only while
                // isBinded() reports true.
                if (isBinded()) {
                    OwnerTelephone ownerTelephone = (OwnerTelephone) response.getTarget();
                    ArrayList<String> list = (ArrayList<String>) ownerTelephone.getTelephoneList();
                    // Example: a list of two numbers opens CheckPhoneAvtivity with that list plus
                    // community, room, name and an identity flag; a list of zero goes to
                    // AuthenticationNoActivity.
                    if (list.size() > 0) {
                        CheckPhoneAvtivity.start(context,list,communityId,etHousenum.getText().toString(),etName.getText().toString(),identity.equals("")?"1":"2");
                    } else {
                        AuthenticationNoActivity.start(context, etHousenum.getText().toString());
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                dismissProgressDialog();
                // Code 6007 is handled like an empty phone list; any other failure only shows the
                // server message as a toast.
                if (error.getCode() == 6007) {
                    if (isBinded()) {
                        AuthenticationNoActivity.start(context, etHousenum.getText().toString());
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Closes this screen when an AuthSuccessEvent reaches it, such as the one
     * AuthenticationUnkonwActivity posts after a successful application.
     */
    public void onEvent(AuthSuccessEvent authSuccess) {
        finish();
    }
}
