/*
 * Lets the user pick activity categories, mixing server-defined types shown in one grid with
 * custom names typed into a dialog and shown in a second grid. start sends the current selections
 * in as serializable extras, and initIntent restores them into selectedTypes and providersList.
 * loadActivityTypes fetches the server types and pre-checks those already selected. The confirm
 * button returns the checked server types and the custom list to the caller with RESULT_OK. New
 * picks are capped at three by counting providersList plus selectedTypes.
 */
package com.zalnetia.wuye.activity.action;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.adapter.action.ProviderAdapter;
import com.zalnetia.wuye.adapter.action.TypeAdapter;
import com.zalnetia.wuye.event.ProviderRemoveEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.action.ActionProvidersTypeEntity;
import com.zalnetia.wuye.entity.action.ActionTypeEntity;
import com.zalnetia.wuye.view.MyDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActionTypeActivity extends BaseActivity {
  @BindView(R.id.gv_system)
  MyGridView gvSystem;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  @BindView(R.id.gv_providers)
  MyGridView gvProviders;
  @BindView(R.id.layout_root)
  ScrollView layoutRoot;
  @BindView(R.id.layout_container)
  AutoLinearLayout layoutContainer;
  private TypeAdapter typeAdapter;
  private List<ActionTypeEntity> typeList = new ArrayList<>();
  private List<ActionProvidersTypeEntity> providersList = new ArrayList<>();
  private ProviderAdapter providerAdapter;
  //存储从前一个页面点过来的活动数据
  private List<ActionTypeEntity> selectedTypes = new ArrayList<>();

  /**
   * Launched for a result. The two lists are cast to Serializable before going into the intent,
   * and isEdit is read back in initIntent.
   */
  public static void start(Activity activity, List<ActionTypeEntity> typeEntities, List<ActionProvidersTypeEntity> providersTypeEntities, int requestCode, boolean isEdit) {
    Intent intenet = new Intent(activity, ActionTypeActivity.class);
    intenet.putExtra("isEdit", isEdit);
    intenet.putExtra("actionTypeEntities", (Serializable) typeEntities);
    intenet.putExtra("actionProvidersTypeEntities", (Serializable) providersTypeEntities);
    activity.startActivityForResult(intenet, requestCode);
  }

  @OnClick(R.id.tv_add)
  public void onClick() {
    // The cap counts custom names and selected server types together: with two chosen the sum is 2
    // and the dialog opens; with three it is 3 and only the toast appears.
    if (providersList.size() + selectedTypes.size() > 2) {
      showToast("最多选择三种活动类型");
    } else {
      showAddTypeDialog();
    }
  }

  @Override
  public int bringContentViewId() {
    return R.layout.activity_actiontype;
  }

  @Override
  public void initEvents() {
    gvSystem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping toggles the item's check flag; unchecking also removes entries in selectedTypes
        // with the same type id.
        ActionTypeEntity actionTypeEntity = (ActionTypeEntity) typeAdapter.getItem(position);
        if (actionTypeEntity.isCheck()) {
          for (int i = 0; i < selectedTypes.size(); i++) {
            if (actionTypeEntity.getTypeId().equals(selectedTypes.get(i).getTypeId())) {
              selectedTypes.remove(i);
            }
          }
          actionTypeEntity.setCheck(false);
        } else {
          // Checking a new item obeys the same cap as the add button and returns before the flag
          // is set.
          if (providersList.size() + selectedTypes.size() > 2) {
            showToast("最多选择三种活动类型");
            return;
          }
          actionTypeEntity.setCheck(true);
          selectedTypes.add(actionTypeEntity);
        }
        typeAdapter.notifyDataSetChanged();
      }
    });
    gvProviders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        providersList.remove(position);
        providerAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void initIntent() {
    isEdit = getIntent().getBooleanExtra("isEdit", false);
    // The passed selections replace the empty lists created at field initialisation. The provider
    // adapter is built over this same providersList object, so later add and remove calls show up
    // after notifyDataSetChanged.
    selectedTypes = (List<ActionTypeEntity>) getIntent().getSerializableExtra("actionTypeEntities");
    providersList = (List<ActionProvidersTypeEntity>) getIntent().getSerializableExtra("actionProvidersTypeEntities");
    providerAdapter = new ProviderAdapter(providersList, context);
    gvProviders.setAdapter(providerAdapter);
  }

  @Override
  public void initViews() {
    setBack(true);
    setTitle("类别选择");
    setRightButton("确定", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Confirm needs at least one item in either list. The returned types are rebuilt from
        // typeList's check flags, not from selectedTypes, so only server types present in the
        // loaded list are returned.
        if (providersList.size() == 0 && selectedTypes.size() == 0) {
          showToast("请选择至少一个活动类别");
        } else {
          List<ActionTypeEntity> types = new ArrayList<>();
          for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).isCheck()) {
              types.add(typeList.get(i));
            }
          }
          Intent intent = new Intent();
          intent.putExtra("actionTypeEntities_temp", (Serializable) types);
          intent.putExtra("actionProvidersTypeEntities_temp", (Serializable) providersList);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }
      }
    });
    // Only pull-to-refresh is used; load-more is empty because the types come in one request.
    attachRefresh(layoutContainer, layoutRoot, true, new RefreshPageListener() {
      @Override
      public void onRefresh() {
        loadActivityTypes();
      }

      @Override
      public void onLoadMore() {

      }
    });
    loadOrRefresh();
  }

  private void loadActivityTypes() {
    HashMap params = new HashMap<>();
    ApiClient.request(ApiEndpoints.getActivityType, params, new ResponseData() {
      @Override
      public Class getTargetDataClass() {
        return ActionTypeEntity.class;
      }
    }, false, new ApiCallback() {
      @Override
      public void onSuccess(ResponseData responseData) {
        // typeList is replaced on every load; a null or empty result ends the refresh early
        // without building an adapter.
        typeList = (List<ActionTypeEntity>) responseData.getTarget();
        if (typeList == null || typeList.size() == 0) {
          refreshSuccess(true);
          return;
        }
        // Matching is by type id, because the server sends new objects that are not the ones
        // passed in.
        for (int i = 0; i < selectedTypes.size(); i++) {
          for (int j = 0; j < typeList.size(); j++) {
            if (selectedTypes.get(i).getTypeId().equals(typeList.get(j).getTypeId())) {
              typeList.get(j).setCheck(true);
            }
          }
        }
        typeAdapter = new TypeAdapter(typeList, context);
        gvSystem.setAdapter(typeAdapter);
        refreshSuccess(false);
      }

      @Override
      public void onFailure(ApiError apiError, String s) {
        refreshError(apiError, s);
      }
    });
  }

  @Override
  public void setupData() {

  }

  @Override
  public void initConstants() {

  }

  /**
   * Shared by the dialog's button listeners; isAdding is true while the dialog is open and false
   * after cancel or a successful add.
   */
  MyDialog dialog;
  boolean isAdding = false;

  private void showAddTypeDialog() {
    isAdding = true;
    View view = LayoutInflater.from(context).inflate(R.layout.add_actiontype_layout, null);
    final EditText et_name = (EditText) view.findViewById(R.id.et_name_input);
    TextView bn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
    TextView bn_submit = (TextView) view.findViewById(R.id.btn_submit);
    dialog = new MyDialog(context, R.style.MyDialogStyle);
    dialog.show();
    dialog.getWindow().setContentView(view);
    bn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isAdding = false;
        dialog.dismiss();
      }
    });
    bn_submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Blank or whitespace-only input is ignored and the dialog stays open; otherwise the
        // trimmed text becomes a new custom entry at the end of providersList.
        if (StringUtils.isNotEmpty(et_name.getText().toString().trim())) {
          ActionProvidersTypeEntity providersTypeEntity = new ActionProvidersTypeEntity();
          providersTypeEntity.setActionName(et_name.getText().toString().trim());
          providersList.add(providersTypeEntity);
          providerAdapter.notifyDataSetChanged();
          isAdding = false;
          dialog.dismiss();
        }
      }
    });
    // Let the dialog's input field take focus and show the soft keyboard
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }

  boolean isEdit = false;

  /**
   * Removes the custom entry at the event's position, the same effect as tapping it in the grid.
   */
  public void onEvent(ProviderRemoveEvent event) {
    providersList.remove(event.getPosition());
    providerAdapter.notifyDataSetChanged();
  }
}
