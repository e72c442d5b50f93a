/*
 * Hosts a form as a fragment whose root view is the container for its FormItems. setData or
 * refreshForm load the FormType list; initViews clears the container and builds one FormItem per
 * field, using the edit layout when editable and the display layout otherwise. Edit-mode FormItems
 * launch other screens, and onActivityResult routes each result back to the matching FormItem by
 * position. Before submitting, callers can check needUploadImage, collect image fields with
 * getUploadLocalFilesForm, run validateForm and read the values with getJsonData.
 */
package com.zalnetia.core.view.form;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

import com.zalnetia.shoplib.fragment.BaseFragment;
import com.zalnetia.core.entity.other.ValidateResult;
import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.lib.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用表单
 */
public class GeneralFormFragment extends BaseFragment {

    /**
     * Checked by initViews to choose the edit or display layout, and by getUploadLocalFilesForm;
     * starts true.
     */
    private boolean editable = true;
    private List<FormType> formTypes;
    /**
     * Positions in this list serve as indices in onActivityResult, so its order must follow the
     * order in which items were built.
     */
    private List<FormItem> formItems = new ArrayList<FormItem>();
    LayoutInflater inflater;
    AutoLinearLayout autoLinearLayout;
    private android.support.v4.app.FragmentManager fragmentManager;

    private void generalDisplayItemView(FormType formType, int index) {
        if (formType.getStyle() != null) {
            FormItem formItem = null;
            // A cached item at this index is only rebound to the new data; otherwise a new display
            // item is created and inserted at the index, shifting later cached items.
            if (formItems != null && formItems.size()> index && formItems.get(index)!=null) {//重新绑定数据
                formItem = formItems.get(index);
                formItem.bindDisplayItemView(formType);
            } else {
                formItem = new FormItem(fragmentManager, R.layout.item_generalform_type_display, autoLinearLayout, index);
                formItem.bindDisplayItemView(formType);
                formItems.add(index, formItem);
            }
        }
    }

    @Override
    public int bringContentViewId() {
        return R.layout.layout_general_form;
    }

    public void generalEditItemView(FormType formType, int index) {
        if (formType.getStyle() != null) {
            // Always creates a new FormItem with the edit layout and appends it; initViews clears
            // the list first in edit mode, so appends start at position 0.
            FormItem formItem = new FormItem(fragmentManager, R.layout.item_generalform_type, autoLinearLayout, index);
            formItem.bindView(formType);
            formItems.add(formItem);
        }
    }

    /**
     * 获取可编辑的表单值
     */
    public String getEditContentAsJsonStr() throws Exception {
        // Returns null when no data is set; serialization exceptions reach the caller, unlike in
        // getJsonData.
        if (formTypes == null) {
            return null;
        }
        return FormDataBuilder.toJson(formTypes);
    }

    public String getJsonData() {
        String jsonStr = null;
        if (formTypes==null || formTypes.size()==0) {
            return "[]";
        }
        try {
            jsonStr = FormDataBuilder.toJson(formTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 获取要上传图片的表单项
     * @return 含本地图片路径的图片表单项列表；不可编辑或表单数据为空时返回null
     */
    public List<FormType> getUploadLocalFilesForm() {
        // Returns null for a read-only form, so needUploadImage then reports false.
        if (!isEditable()) {
            return null;
        }
        List<FormType> localFilesForm = null;
        if ( formTypes!=null && formTypes.size()!=0) {
            localFilesForm = new ArrayList<FormType>();
            for (FormType formType : formTypes) {
                if (formType.getStyle() != null && Style.TYPE_IMAGE.equals(formType.getStyle().getType())) {
                    List<String> localImagePaths = formType.getLocalImagePaths();
                    if (localImagePaths!=null && localImagePaths.size()>0) {
                        localFilesForm.add(formType);
                    }
                }
            }
        }
        return localFilesForm;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        // The fragment's root view is used as the container, so this must run only after the view
        // has been created.
        autoLinearLayout = (AutoLinearLayout) getView();
        inflater = LayoutInflater.from(context);
        autoLinearLayout.removeAllViewsInLayout();
        // Edit mode drops all cached items so each refresh rebuilds them; display mode keeps the
        // cache for reuse.
        if (isEditable()) {
            formItems.clear();
        }
        if (formTypes!=null && formTypes.size()>0) {//清空视图后重新填充视图
            int index = -1;
            for (FormType formType : formTypes) {
                index++;
                if (isEditable()) {
                    generalEditItemView(formType, index);
                } else {
                    generalDisplayItemView(formType, index);
                }
            }
        }
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * 提交是否需要先上传图片
     * @return 有待上传的本地图片时返回true
     */
    public boolean needUploadImage() {
        List<FormType> uploadLocalFilesForm = getUploadLocalFilesForm();
        return uploadLocalFilesForm!=null && uploadLocalFilesForm.size()>0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // Stays -1 for unknown request codes and when no item is picking images, so nothing is
        // forwarded.
        int index = -1;
        switch (requestCode) {
        case FormItem.REQUEST_CODE_MUL_TEXT:
        case FormItem.REQUEST_CODE_SINGLE_TEXT:
            String tag = data.getStringExtra("REQUEST_RESULT_DATA_FOR_TRANS_MESSAGE_KEY");
            if (!StringUtils.isNotEmpty(tag)) {
                return;
            }
            // The extra holds the item's position as text, so "2" routes to formItems.get(2);
            // Integer.valueOf throws NumberFormatException on non-numeric text.
            index = Integer.valueOf(tag);
            break;
        case FormItem.REQUEST_CODE_MUL_SELECT:
            String tag2 = data.getStringExtra("tag");
            if (!StringUtils.isNotEmpty(tag2)) {
                return;
            }
            index = Integer.valueOf(tag2);
            break;
        case FormItem.REQUEST_CODE_IMAGE_PICKER:// 交给正在选择的表单项处理
            if (formItems != null) {
                int i = -1;
                for (FormItem formItem : formItems) {
                    i++;
                    // Only the first item reporting an active image pick receives the result.
                    if (formItem.isEnterPickSelect()) {
                        index = i;
                        break;
                    }
                }
            }
            break;
        default:
            break;
        }
        // Positions out of range and null entries are ignored rather than thrown.
        if (formItems != null && index >= 0 && formItems.size() > index) {
            FormItem formItem = formItems.get(index);
            if (formItem != null) {
                formItem.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Drops the references to the FormItems before the base class tears down.
        if (formItems!=null) {
            formItems.clear();
        }
        super.onDestroy();
    }

    public void refreshForm(String jsonStr) {
        setData(jsonStr);
        initViews();
    }

    public void refreshForm(List<FormType> formTypes) {
        setData(formTypes);
        initViews();
    }

    @Override
    protected int setContentBackgroundColor() {
        return R.color.white;
    }

    /**
     * 绑定表单数据
     */
    public void setData(String jsonStr) {
        // Describes ArrayList<FormType> for the parser; if parsing throws, formTypes keeps its
        // previous value and refreshForm redraws the old data.
        Type type = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] { FormType.class }; // 设置数组中每个元素的type
            }

            @Override
            public Type getOwnerType() {
                return ArrayList.class;
            }

            @Override
            public Type getRawType() {
                return ArrayList.class;
            }
        };
        try {
            this.formTypes = (List<FormType>) FormDataBuilder.fromJson(jsonStr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定表单数据
     */
    public void setData(List<FormType> formTypes) {
        this.formTypes = formTypes;
    }

    public void setEditable(boolean editable) {
        // 始终可编辑，忽略传入的参数
        this.editable = true;
    }

    public void setFragmentManager(android.support.v4.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void setupData() {

    }

    @Override
    public boolean useButterknifeInCore() {
        return false;
    }

    /**
     * 验证表单是否合法
     */
    public ValidateResult validateForm() {
        ValidateResult vr = new ValidateResult();
        vr.success = true;
        vr.errorMsg = "操作成功！";
        // Null or empty data is itself a failure. Otherwise the first failing item's own result is
        // returned and later items are not checked; null entries are skipped.
        if (formTypes!=null && formTypes.size()!=0) {
            for (FormType formType : formTypes) {
                if (formType!=null) {
                    ValidateResult itemVr = formType.validate();
                    if (!itemVr.success) {//验证失败
                        return itemVr;
                    }
                }
            }
        } else {
            vr.success = false;
            vr.errorMsg = "通用表单数据为空！";
        }
        return vr;
    }
}
