/*
 * Shows a form for adding a new delivery address or editing an existing one, then submits it to
 * the server. initIntent reads the extras written by start, and the presence of an address decides
 * whether the screen is in add or edit mode. initViews and setupData then set the title, prefill
 * the fields, and choose between the picker TextView and the free-text EditText for the detail
 * address. The community search and house picker return through onActivityResult, which updates
 * the shared community, houseSelection and houseId state. Submit validates the form and then
 * either only updates the default flag (for an auth address) or calls the add/modify endpoint.
 * Delete asks for confirmation first, then updates AddressCache and posts an event.
 */
package com.zalnetia.shoplib.activity.mime;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.BaseActivity;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.community.CommunitySearchActivity;
import com.zalnetia.shoplib.event.AddressDeletedEvent;
import com.zalnetia.shoplib.event.AddressChangedEvent;
import com.zalnetia.shoplib.manager.UserManager;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.cache.AddressCache;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;
import com.zhy.autolayout.AutoFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增/修改收货地址
 */

public class AddressEditActivity extends ShopBaseActivity implements View.OnClickListener {

    /**
     * The bound fields are package-private because AddressEditActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    /**
     * The checked state is sent as isDefault "1" or "0" by both setDefaultAddress and
     * submitAddress.
     */
    @BindView(R.id.iv_select)
    CheckBox ivSelect;
    @BindView(R.id.rl_default_address)
    RelativeLayout rlDefaultAddress;
    /**
     * These two views are visible only in add mode; initViews hides them when editing.
     */
    @BindView(R.id.iv_operation_bg)
    ImageView ivOperationBg;
    @BindView(R.id.view_operation)
    View viewOperation;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.ll_bottom)
    AutoFrameLayout llBottom;
    /**
     * Clears the phone field. The focus listener and text watcher in initEvents show it only while
     * that field is focused and non-empty.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * This is null in add mode. When it is non-null, initIntent sets isEditing to true.
     */
    private UserAddressEntity userAddress;
    private boolean isEditing;
    private boolean canDelete;
    /**
     * Passed unchanged to CommunitySearchActivity when the location row is tapped.
     */
    private boolean isFromMime;


    /**
     * Set only by applyPoiInfo, as decimal strings built from the POI's coordinates.
     */
    private String latitude;
    private String longitude;
    /**
     * Holds the last house picker result. updateCommunityView resets it to null, so after a
     * community change the picker reopens with no prior selection.
     */
    private HouseSelection houseSelection;


    /**
     * Starts as an empty entity so setupData can copy the edited address's ids into it. In add
     * mode initViews replaces it with the cached current community.
     */
    private AddressCommunityEntity community = new AddressCommunityEntity();
    /**
     * Comes from the house picker or from the edited address. submitAddress sends it only for
     * house-type detail addresses.
     */
    private String houseId;

    @Override
    protected String getPageTitle() {
        return "地址编辑页面";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_address_edit;
    }

    /**
     * The context is cast to Activity, so it must be one. A null address leaves the extra out, so
     * initIntent reads null and enters add mode. The result comes back to the caller under
     * requestCode.
     */
    public static void start(Context context, int requestCode, UserAddressEntity userAddress, boolean isFromMime, boolean canDelete) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if (userAddress != null) {
            intent.putExtra("EXTRA_USER_ADDRESS_ENTITY", userAddress);
        }
        intent.putExtra("EXTRA_CAN_DELETE", canDelete);
        intent.putExtra("EXTRA_IS_FROM_MIME", isFromMime);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Shortcut for add mode: it passes no address and sets canDelete to false.
     */
    public static void start(Context context, int requestCode, boolean isFromMime) {
        start(context, requestCode, null, isFromMime, false);
    }

    @Override
    public void initIntent() {

        if (getIntent() != null) {
            userAddress = (UserAddressEntity) getIntent().getSerializableExtra("EXTRA_USER_ADDRESS_ENTITY");
            canDelete = getIntent().getBooleanExtra("EXTRA_CAN_DELETE", false);
            isFromMime = getIntent().getBooleanExtra("EXTRA_IS_FROM_MIME", false);
            // Edit mode holds exactly when the serialized address extra was present.
            isEditing = userAddress != null;
        }
    }

    @Override
    public void initViews() {
        if (isEditing) {
            // An auth address gets a details title and is made read-only further down. Any edited
            // address shows the delete button.
            if (userAddress.IsAuthAddress()) {
                setTitle("地址详情");
            } else {
                setTitle("修改收货地址");
            }
            btnDelete.setVisibility(View.VISIBLE);
            ivOperationBg.setVisibility(View.GONE);
            viewOperation.setVisibility(View.GONE);
        } else {
            setTitle("新增收货地址");
            // In add mode the community comes from CommunityCache. updateCommunityView clears the
            // detail text, and the phone field is prefilled with the current user's number.
            community = CommunityCache.getInstance().getCurrent();
            updateCommunityView();
            String telephone = UserManager.getInstance().getCurrentUser().getTelephone();
            etContactPhone.setText(telephone);
            btnDelete.setVisibility(View.GONE);
            ivOperationBg.setVisibility(View.VISIBLE);
            viewOperation.setVisibility(View.VISIBLE);
            // Which of the two detail views is visible is the mode flag that isHouseType,
            // validateInput and submitAddress later read.
            if (community.isAddressType()) {
                tvDetailAddress.setVisibility(View.VISIBLE);
                etDetailAddress.setVisibility(View.GONE);
            } else {
                tvDetailAddress.setVisibility(View.GONE);
                etDetailAddress.setVisibility(View.VISIBLE);
            }
        }
        showBackButton(true);
        // An auth address being edited keeps only the default checkbox usable. setFieldsReadOnly
        // also removes the location row's arrow.
        if (isEditing && userAddress.IsAuthAddress()) {
            setFieldsReadOnly(true);
        } else {
            setFieldsReadOnly(false);
        }
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        tvLocationAddress.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        rlDefaultAddress.setOnClickListener(this);
        tvDetailAddress.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        /**
         * 监听联系人手机输入框获取焦点
         */
        etContactPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss the clear icon hides even if the field still has text. On focus
                // gain it appears only if text exists.
                if (hasFocus &&
                        etContactPhone.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 监听联系人手机输入框是否存在输入
         */
        etContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Programmatic setText also fires this. For example, clearing via ivDelete empties
                // the field and hides the icon.
                if (etContactPhone.isFocused() && etContactPhone.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored. On RESULT_OK each branch reads its payload from data.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // This result carries a PoiInfo, applied by applyPoiInfo.
                case 2441:
                    PoiInfo poiInfo = data.getParcelableExtra("RESULT_DATA_KEY");
                    applyPoiInfo(poiInfo);
                    break;
                // Matches the community search launched from the location row. updateCommunityView
                // then clears the detail text and houseSelection.
                case 1395:
                    community = (AddressCommunityEntity) data.getSerializableExtra("RESULT_DATA_KEY");
                    updateCommunityView();
                    break;
                // Matches the house picker. HouseSelection.setHouses reads community, so the
                // community must already be set. The label is written to both detail views so
                // whichever is visible shows it.
                case 1907:
                    List<String> houses = (List<String>) data.getSerializableExtra("RESULT_DATA_KEY");
                    houseId = data.getStringExtra("RESULT_DATA_HOUSE_ID_KEY");
                    houseSelection = new HouseSelection();
                    houseSelection.setHouses(houses);
                    tvDetailAddress.setText(houseSelection.getHouseLabel());
                    etDetailAddress.setText(houseSelection.getHouseLabel());
                    break;
            }
        }
    }

    private void applyPoiInfo(PoiInfo poiInfo) {
        tvLocationAddress.setText(poiInfo.name);

        etDetailAddress.setText(poiInfo.address);
        tvDetailAddress.setText(poiInfo.address);
        // BigDecimal(double) keeps the double's exact binary value, so toString can yield a long
        // expansion. For example, 0.1 becomes "0.1000000000000000055511151231257827…", not "0.1".
        BigDecimal laBig = new BigDecimal(poiInfo.location.latitude);
        latitude = laBig.toString();
        BigDecimal loBig = new BigDecimal(poiInfo.location.longitude);
        longitude = loBig.toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_location_address) {
            CommunitySearchActivity.openForResult(context, 1395, isFromMime);
        } else if (v.getId() == R.id.tv_detail_address) {
            // Copies the current selection so the picker opens on it. With no selection the list
            // is empty.
            List<String> houses = new ArrayList<>();
            if (houseSelection != null) {
                houses.addAll(houseSelection.getHouses());
            }
            // Passes the community's communityId field, which differs from getId(), the value
            // submitAddress sends as communityId.
            CascadeHouseInfoPickerActivity.start(activity, 1907, community.getCommunityId(), houses);
        } else if (v.getId() == R.id.btn_submit) {
            if (validateInput()) {
                saveAddress();
            }
        } else if (v.getId() == R.id.btn_delete) {
            // The positive button runs deleteAddress. The negative button only dismisses the
            // dialog.
            showQueryDialog("提示", "确定要删除该地址么", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteAddress(userAddress);
                }
            }, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, "取消");
        } else if (v.getId() == R.id.rl_default_address) {
            // Tapping anywhere on the row toggles the checkbox as if it were clicked directly.
            ivSelect.performClick();
        } else if (v.getId() == R.id.iv_delete) {
            etContactPhone.setText("");
        }
    }

    /**
     * 删除地址
     *
     * @param address 要删除的地址
     */
    private void deleteAddress(final UserAddressEntity address) {
        ((BaseActivity) context).showProgressDialog("正在提交操作");
        // The server identifies the address to delete only by its addressId.
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", address.getAddressId());
        ApiClient.request(ApiEndpoint.deleteDeliveryAddress, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // If the activity is no longer bound, the callback skips all UI work, including
                // dismissing the dialog.
                if (!((BaseActivity) context).isBinded()) {
                    return;
                }
                ((BaseActivity) context).dismissProgressDialog();
                showToast("地址已删除");
                // The event reports whether the address was also found and removed from the local
                // cache. Unlike the save paths, no RESULT_OK is set before finish.
                boolean deleteSuccess = AddressCache.removeAddress(address);
                EventBus.getDefault().post(new AddressDeletedEvent(address, deleteSuccess));
                finish();
            }

            @Override
            public void onFailure(ApiError apiError, String s) {
                if (!((BaseActivity) context).isBinded()) {
                    return;
                }
                ((BaseActivity) context).dismissProgressDialog();
                showToast(s);
            }
        });
    }

    /**
     * Checks run in order: name, phone, community, the detail field for the current mode, then
     * phone format. The first failure shows its toast and returns false. For example, a filled
     * form with phone "123" passes the emptiness checks and fails only isPhoneValid.
     */
    private boolean validateInput() {
        if (etContactName.getText().toString().trim().isEmpty()) {
            showToast("请填写联系人");
            return false;
        } else if (etContactPhone.getText().toString().trim().isEmpty()) {
            showToast("请填写联系方式");
            return false;
        } else if (tvLocationAddress.getText().toString().trim().isEmpty()) {
            showToast("请选择一个小区");
            return false;
        } else if (isHouseType()) {
            if (tvDetailAddress.getText().toString().trim().isEmpty()) {
                showToast("请选择住宅信息");
                return false;
            }
        } else {
            if (etDetailAddress.getText().toString().trim().isEmpty()) {
                showToast("请填写住宅信息");
                return false;
            }
        }

        if (!isPhoneValid()) {
            showToast("请填写有效的手机号码");
            return false;
        }
        return true;
    }

    public boolean isPhoneValid() {
        // Surrounding whitespace is trimmed before the check, so " 13800000000 " is judged as
        // "13800000000".
        return StringUtils.isPhoneNumber(etContactPhone.getText().toString().trim());
    }

    // The picker row is shown exactly when the current community or edited address is house-type.
    private boolean isHouseType() {
        return tvDetailAddress.getVisibility() == View.VISIBLE;
    }

    /**
     * 提交地址；认证地址在修改时只设置是否为默认地址
     */
    private void saveAddress() {
        // An auth address in edit mode sends only its default flag. New addresses and other edits
        // go through the full add/modify request.
        if (isEditing && userAddress.IsAuthAddress()) {
            setDefaultAddress();
        } else {
            submitAddress(isEditing);
        }
    }

    private void setDefaultAddress() {
        showProgressDialog("正在提交操作");
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", userAddress.getAddressId());
        // The address type is sent along with the id and the current checkbox state.
        params.put("type", userAddress.getType());
        params.put("isDefault", ivSelect.isChecked() ? "1" : "0");
        ApiClient.request(ApiEndpoint.setDefaultAddress, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (!isBinded()) return;
                dismissProgressDialog();
                showToast("已设置为默认地址");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ApiError apiError, String s) {
                if (!isBinded()) return;
                dismissProgressDialog();
                showToast(s);
            }
        });
    }

    /**
     * 提交地址
     *
     * @param editing 是否正在修改地址
     */
    private void submitAddress(final boolean editing) {

        // Field text is sent untrimmed; trimming happens only in validateInput.
        showProgressDialog("正在提交地址");
        Map<String, Object> params = new HashMap<>();
        params.put("name", etContactName.getText().toString());
        params.put("mobile", etContactPhone.getText().toString());
        // This sends id, not communityId. In edit mode setupData fills id from
        // userAddress.getCommunityId() and communityId from getEstateCommunityId().
        params.put("communityId", community.getId());
        params.put("isDefault", ivSelect.isChecked() ? "1" : "0");

        // House-type addresses send houseId together with the picker label. Free-text addresses
        // send only the typed address.
        if (isHouseType()) {
            params.put("houseId", houseId);
            params.put("address", tvDetailAddress.getText().toString());
        } else {
            params.put("address", etDetailAddress.getText().toString());
        }

        // The endpoint depends on editing. Modify also needs the existing addressId.
        if (editing && userAddress != null) {
            params.put("addressId", userAddress.getAddressId());
        }

        ApiClient.request(editing ? ApiEndpoint.modifyReceiptAddress : ApiEndpoint.addReceiptAddress, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (!isBinded()) {
                    return;
                }
                dismissProgressDialog();
                showToast(editing ? "地址修改成功" : "地址添加成功");
                // Only a newly added address posts AddressChangedEvent. Both add and modify return
                // RESULT_OK to the caller.
                if (!editing) {
                    EventBus.getDefault().post(new AddressChangedEvent());
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ApiError apiError, String s) {
                if (!isBinded()) {
                    return;
                }
                dismissProgressDialog();
                showToast(s);
            }
        });
    }

    @Override
    public void setupData() {
        // In edit mode the detail mode comes from the address itself, not the community. The ids
        // and houseId are copied so an unchanged house-type address resubmits the same house.
        if (isEditing) {
            etContactName.setText(userAddress.getContactName());
            etContactPhone.setText(userAddress.getMobile());
            tvLocationAddress.setText(userAddress.getCommunityName());
            if (userAddress.isAddressType()) {
                tvDetailAddress.setText(userAddress.getDetailAddress());
                tvDetailAddress.setVisibility(View.VISIBLE);
                etDetailAddress.setVisibility(View.GONE);
            } else {
                etDetailAddress.setText(userAddress.getDetailAddress());
                tvDetailAddress.setVisibility(View.GONE);
                etDetailAddress.setVisibility(View.VISIBLE);
            }
            ivSelect.setChecked(userAddress.isDefaultAddress());
            community.setId(userAddress.getCommunityId());
            community.setCommunityId(userAddress.getEstateCommunityId());
            community.setName(userAddress.getCommunityName());
            houseId = userAddress.getHouseId();
        }
    }

    /**
     * Toggles enabled state on all text inputs. The location row's arrow icon is shown only when
     * the fields are editable.
     */
    private void setFieldsReadOnly(boolean readOnly) {
        etContactName.setEnabled(!readOnly);
        etContactPhone.setEnabled(!readOnly);
        tvDetailAddress.setEnabled(!readOnly);
        etDetailAddress.setEnabled(!readOnly);
        tvLocationAddress.setEnabled(!readOnly);
        if (readOnly) {
            tvLocationAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable arrow = getResources().getDrawable(R.mipmap.icon_shop_nextarrow);
            tvLocationAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        }
    }

    /**
     * 根据小区信息更新视图
     */
    private void updateCommunityView() {
        // Clearing the detail text and houseSelection keeps a house chosen under the previous
        // community from being submitted with the new one.
        tvLocationAddress.setText(community.getName());
        if (community.isAddressType()) {
            tvDetailAddress.setVisibility(View.VISIBLE);
            etDetailAddress.setVisibility(View.GONE);
            tvDetailAddress.setText("");
        } else {
            tvDetailAddress.setVisibility(View.GONE);
            etDetailAddress.setVisibility(View.VISIBLE);
            etDetailAddress.setText("");
        }
        houseSelection = null;
    }

    /**
     * This is an inner (non-static) class, so setHouses reads the activity's current community.
     */
    class HouseSelection {
        private String houseIdPath; // 每一个值以逗号隔开，第一个是小区 id
        private List<String> houses = new ArrayList<>(); // 栋座单元信息
        private String houseLabel; // 显示出来的信息

        public List<String> getHouses() {
            return houses;
        }

        /**
         * Stores the given list as-is, builds houseIdPath as the community id followed by each
         * entry, and joins the entries with no separator for the label. For example, communityId
         * "C" and houses ["A","B"] give houseIdPath "C,A,B" and houseLabel "AB". An empty list
         * gives "C" and "".
         */
        public void setHouses(List<String> houses) {
            this.houses = houses;
            StringBuilder labels = new StringBuilder(), ids = new StringBuilder();
            ids.append(community.getCommunityId());
            for (String ele : houses) {
                ids.append(",");
                ids.append(ele);
            }
            if (houses.size() > 0) {
                for (int i = 0; i < houses.size(); i++) {
                    labels.append(houses.get(i));
                }
                houseLabel = labels.toString();
            } else {
                houseLabel = "";
            }
            houseIdPath = ids.toString();
        }

        public String getHouseLabel() {
            return houseLabel;
        }
    }

}
