/*
 * Shows a read-only list of form fields inside a LinearLayout. onFinishInflate inflates the
 * container that initViews fills, so it must run first. setData or refreshForm load FormType
 * objects from a list or from JSON, and initViews creates or reuses one FormItem per entry with
 * the display layout. setFragmentManager should be called before initViews, because each new
 * FormItem receives the manager held at that moment. The JSON getters serialize the same formTypes
 * list back out.
 */
package com.zalnetia.core.view.form;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.lib.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 通用表单(详情展示)
 */
public class GeneralFormDisplayView extends LinearLayout {

    LayoutInflater inflater;
    AutoLinearLayout autoLinearLayout;
    private List<FormType> formTypes;
    /**
     * Cache of FormItems indexed by the position of their FormType, kept across initViews calls so
     * non-image items can be reattached instead of rebuilt.
     */
    private List<FormItem> formItems = new ArrayList<FormItem>();
    private android.support.v4.app.FragmentManager fragmentManager;

    public GeneralFormDisplayView(Context context) {
        super(context);
    }

    public GeneralFormDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 过滤数据为空的项
     */
    private void filterNoContent() {
        // Removes entries whose display string is null or empty, in place through the iterator;
        // when the list came from setData(List), the caller's list shrinks too.
        if (formTypes!=null) {
            Iterator<FormType> iterator = formTypes.iterator();
            while (iterator.hasNext()) {
                if (!StringUtils.isNotEmpty(iterator.next().getContentAsDisplay())) {//为空，移除
                    iterator.remove();
                }
            }
        }
    }

    private void generalDisplayItemView(FormType formType, int index) {
        if (formType.getStyle() != null) {
            FormItem formItem = null;
            // Image items always get a new FormItem; add at an index inserts before any cached
            // item already there and shifts later ones along.
            if (formItems != null && formItems.size()> index && formItems.get(index)!=null && !formType.getStyle().getType().equals(Style.TYPE_IMAGE) ) {//重新绑定数据
                formItem = formItems.get(index);
                formItem.setParentView(autoLinearLayout);
                formItem.addToRoot();
            } else {//newView
                formItem = new FormItem(fragmentManager, R.layout.item_generalform_type_display, autoLinearLayout, index);
                formItems.add(index, formItem);
            }
            formItem.bindDisplayItemView(formType);
        }
    }

    public int bringContentViewId() {
        return R.layout.layout_general_form;
    }

    /**
     * 获取可编辑的表单值
     */
    public String getEditContentAsJsonStr() throws Exception {
        if (formTypes == null) {
            return null;
        }
        return FormDataBuilder.toJson(formTypes);
    }

    public String getJsonData() {
        String jsonStr = null;
        // Returns "[]" when there is no data, and null if serialization throws.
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
     * @return 含本地图片路径的图片表单项列表；表单数据为空时返回null
     */
    public List<FormType> getUploadLocalFilesForm() {
        List<FormType> localFilesForm = null;
        // With data present but no image item holding local paths, the result is an empty list,
        // not null.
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

    public void initViews() {
        // Clears the container without requesting a layout pass, then adds views back in list
        // order; index starts at -1 so the first item gets 0.
        autoLinearLayout.removeAllViewsInLayout();
        if (formTypes!=null && formTypes.size()>0) {//清空视图后重新填充视图
            int index = -1;
            for (FormType formType : formTypes) {
                index++;
                generalDisplayItemView(formType, index);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflater = LayoutInflater.from(getContext());
        // Inflated with a null root and added as the only child of this view; initViews needs this
        // container to exist.
        autoLinearLayout = (AutoLinearLayout) inflater.inflate(bringContentViewId(), null);
        addView(autoLinearLayout);
    }

    public void refreshForm(String jsonStr) {
        setData(jsonStr);
        initViews();
    }

    public void refreshForm(List<FormType> formTypes) {
        setData(formTypes);
        initViews();
    }

    /**
     * 绑定表单数据
     */
    public void setData(String jsonStr) {
        // Describes ArrayList<FormType> so the parser builds FormType elements instead of generic
        // maps; if parsing fails, formTypes keeps its previous value.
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

    public void setFragmentManager(android.support.v4.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

}
