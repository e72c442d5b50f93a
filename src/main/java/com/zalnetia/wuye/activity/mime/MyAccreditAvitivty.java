/*
 * Lists the people authorized on one house and lets the user switch the house, add a person or
 * delete one. initConstants takes the logged-in user's default house and sets houseIdStr, which
 * every later request reads, so loadAccreditList depends on it having been set first. initViews
 * wires the controls and makes the first loadAccreditList call, which replaces accredits and the
 * list adapter. Tapping the name-change text runs loadHouses, which opens the picker built by
 * showCommunityDialog. Confirming a house there resets houseIdStr and reloads the list, as do a
 * successful deleteHousePerson call and an AccreditChangedEvent.
 */
package com.zalnetia.wuye.activity.mime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.BaseEntity;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.adapter.AccreditAdapter;
import com.zalnetia.wuye.adapter.CommunityAdapter;
import com.zalnetia.wuye.event.AccreditChangedEvent;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.entity.other.MyAccreditEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAccreditAvitivty extends BaseActivity{

    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_name_change)
    TextView tvNameChange;
    @BindView(R.id.lv_accredit)
    ListView lvAccredit;

    /**
     * Houses offered in the picker. loadHouses replaces this reference with the response list
     * before the dialog opens, and the confirm handler searches this field.
     */
    private List<HouseEntity> houses = new ArrayList<>();
    /**
     * House whose community name and location are shown. It starts as the user's default house and
     * is replaced only when a picked house is confirmed.
     */
    private HouseEntity defaultHouse;
    /**
     * Id of the house that every request here uses. A house tapped in the picker changes it only
     * when confirm is pressed.
     */
    private String houseIdStr;
    /**
     * Picker adapter, created anew each time the dialog opens. Item taps move its highlighted id.
     */
    private CommunityAdapter adapter;
    /**
     * Rows behind lvAccredit. The long-click handler indexes this list by row position, so it must
     * stay the same list that the current adapter was built from.
     */
    private List<MyAccreditEntity> accredits=new ArrayList<>();



    /**
     * Starts the screen with no extras. The house always comes from the logged-in user.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAccreditAvitivty.class));
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_myaccredit;
    }

    @Override
    public void initConstants() {
        // Reads the logged-in user's default house. The header text is the community name and the
        // location joined by a single space.
        defaultHouse= UserManager.getInstance().getUser().getDefaultHouse();
        houseIdStr=defaultHouse.getHouseId();
        tvCommunityName.setText(defaultHouse.getCommunityName()+" "+defaultHouse.getLocation());
    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("我的授权");
        // Passes houseIdStr as it stands at click time, so a house confirmed in the picker is the
        // one used.
        setRightButton(R.mipmap.icon_myauthorization_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAccreditActivity.start(context,houseIdStr);
            }
        });

        tvNameChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the old list before the request. loadHouses then replaces the field with
                // the response.
                houses.clear();
                loadHouses();
            }
        });

        // First load, for the house set in initConstants.
        loadAccreditList();

        lvAccredit.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Only the confirm button ("确定") deletes. It reads accredits at the pressed
                // position when the button is clicked, together with the current houseIdStr.
                // Cancel just closes the dialog.
                showQueryDialog("提示", "是否删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i2) {
                        deleteHousePerson(accredits.get(i).getHousePersonId(),houseIdStr);
                    }
                }, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i2) {
                        dissmissQueryDialog();
                    }
                }, "取消");
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void setupData() {


    }

    @Override
    public void initEvents() {

    }

    /**
     * Requests the user's houses with userType "1". On success it stores the list and opens the
     * picker. On failure it hands the error to onPageError.
     */
    public void loadHouses(){
        Map<String,String>params=new HashMap<>();
        params.put("userType","1");
        ApiClient.requestPage(ApiEndpoints.getHouseList, params, new ResponseData(){

            @Override
            public Class getTargetDataClass() {
                return HouseEntity.class;
            }
        }, false,true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The response is used only while isBinded() is true. Otherwise it is dropped and
                // no dialog opens.
                if (isBinded()) {
                    dismissProgressDialog();
                    houses=(List<HouseEntity>) responseData.getTarget();
                    showCommunityDialog(houses);
                }
            }

            @Override
            public void onFailure(ApiError apiError, String s) {
                dismissProgressDialog();
                onPageError(apiError,s);
            }
        });
    }

    /**
     * Deletes one authorized person from the given house. On success it shows a toast and reloads
     * the list, and that reload shows its own progress dialog. On failure it shows the server
     * message as a toast.
     */
    public void deleteHousePerson(String housePersonId,String houseId){
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.put("housePersonId", housePersonId);
        map.put("houseId", houseId);

        ApiClient.request(ApiEndpoints.delHousePerson, map, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return BaseEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {

                dismissProgressDialog();
                showToast("删除成功");
                loadAccreditList();
            }

            @Override
            public void onFailure(ApiError apiError, String s) {

                dismissProgressDialog();
                showToast(s);

            }
        });
    }

    /**
     * Reloads the list for the current houseIdStr whenever an AccreditChangedEvent is delivered
     * here.
     */
    public void onEvent(AccreditChangedEvent accreditChangedEvent){
        loadAccreditList();
    }

    /**
     * Builds the house picker. The parameter shadows the field, so the adapter uses the parameter
     * while the confirm handler searches the field. loadHouses passes the field, so both refer to
     * the same list.
     */
    public void showCommunityDialog(final List<HouseEntity>houses) {
        AlertDialog dialog;

        int width;
        dialog = new AlertDialog.Builder(context).create();
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_select_community, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOwnerActivity((Activity) context);

        // The screen metrics are read now and used for the dialog width at the end.
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        // show() comes first because AlertDialog installs its own content when it is created.
        // Calling setContentView afterwards replaces that content with the custom layout.
        dialog.show();
        // Clearing these flags lets a view in the dialog take focus and the soft keyboard, and the
        // keyboard is then asked to be shown.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.getWindow().setContentView(v);

        final AlertDialog finalDialog = dialog;
        // A one-element array lets the anonymous listeners write the pending choice. It starts at
        // the current house, so confirming without a tap re-applies that house and reloads the
        // list.
        final String[] selectedId = {houseIdStr};
        ((TextView) v.findViewById(R.id.tv_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the house whose id matches the selected id. If no house matches, or
                // the selected id is empty, the dialog stays open.
                for (int i = 0; i < MyAccreditAvitivty.this.houses.size(); i++) {
                    // When the id is empty, this branch runs once per house. With three houses,
                    // that gives three toasts and the dialog stays open.
                    if (!TextUtils.isEmpty(selectedId[0])) {
                        if (selectedId[0].equals(MyAccreditAvitivty.this.houses.get(i).getHouseId())) {
                            houseIdStr = selectedId[0];
                            defaultHouse = MyAccreditAvitivty.this.houses.get(i);
                            tvCommunityName.setText(defaultHouse.getCommunityName()+" "+defaultHouse.getLocation());
                            finalDialog.dismiss();
                            loadAccreditList();
                            return;
                        }
                    }else{
                        showToast("请选择小区");
                    }
                }
            }
        });
        ListView listView = (ListView) v.findViewById(R.id.lv_community_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped house is only remembered here; houseIdStr changes on confirm.
                adapter.setSelectedId(MyAccreditAvitivty.this.houses.get(position).getHouseId());
                adapter.notifyDataSetChanged();
                selectedId[0] = MyAccreditAvitivty.this.houses.get(position).getHouseId();
            }
        });

        // Created after the listeners are attached. The house now in use is pre-highlighted.
        adapter = new CommunityAdapter(this, houses);
        adapter.setSelectedId(houseIdStr);
        listView.setAdapter(adapter);

        // height of at most three items
        int totalHeight = 0;
        // The list height is the sum of the first min(count, 3) items, each measured unconstrained
        // plus one divider. Five items of 60 px with 1 px dividers give 3 × 61 = 183. With no
        // houses the height is 0.
        for (int i = 0; i < (adapter.getCount() > 3 ? 3 : adapter.getCount()); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            listItem.getPaddingBottom();
            totalHeight += listItem.getMeasuredHeight() + listView.getDividerHeight();
        }

        // The cast requires the list's parent in dialog_select_community to be a LinearLayout.
        // Otherwise a ClassCastException is thrown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();

        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = totalHeight;
        listView.setLayoutParams(params);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The dialog takes the screen width minus a seventh, using integer division. A 1080 px
        // screen gives 1080 − 154 = 926.
        width = d.widthPixels - d.widthPixels / 7;
        p.width = width;
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Fetches the authorized people for houseIdStr behind a progress dialog. On success it
     * replaces accredits and sets a fresh AccreditAdapter, so row positions match the list the
     * long-click handler reads. On failure it shows the server message as a toast.
     */
    public void loadAccreditList(){
        showProgressDialog();

        Map<String,String>params=new HashMap<>();
        params.put("houseId",houseIdStr);
        ApiClient.request(ApiEndpoints.getHousePersonList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return MyAccreditEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                // Empties the previous list object before the reference is switched to the
                // response list.
                accredits.clear();
                accredits=(List<MyAccreditEntity>) responseData.getTarget();
                lvAccredit.setAdapter(new AccreditAdapter(MyAccreditAvitivty.this,accredits));
            }

            @Override
            public void onFailure(ApiError apiError, String s) {
                dismissProgressDialog();
                showToast(s);
            }
        });
    }
}
