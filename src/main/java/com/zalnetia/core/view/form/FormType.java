/*
 * Holds one form field's value and its Style, and converts that value to and from the shapes the
 * rest of the form uses. Style.type decides how content is read. The choice setters store maps
 * keyed choiceId/choiceLabel, and getContentAsDisplay, getDefaultTime, getMulSelectContent and
 * getImages read those same shapes back. isEmpty and mustNeedForm feed validate, which the form
 * fragment calls for each item. Image fields keep two lists: content holds images already stored,
 * and localImagePaths holds files still waiting to be uploaded.
 */
package com.zalnetia.core.view.form;

import com.google.gson.annotations.Expose;
import com.google.gson.internal.LinkedTreeMap;
import com.zalnetia.core.entity.other.ValidateResult;
import com.zalnetia.core.util.common.StringUtils;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用表单项model
 */
public class FormType implements Serializable {

    private String formId;
    /**
     * The shape depends on the style type: a String for text, count and some dates; a map of
     * choiceId and choiceLabel for single choice; a list of such maps for multiple choice; a map
     * with firstChoice and secondChoice for cascading choice; a map with day and time for dates; a
     * list of strings for images.
     */
    private Object content;
    /**
     * Most methods call getStyle().getType() or getFormat() directly, so a style must be set
     * before display, validation or date parsing.
     */
    private Style style;
    private String mustSwitchStatus;// 必填项标识："1"为必填，其余为非必填
    /**
     * Only the value "1" lets getContentAsDisplay render a day/time map; with any other value such
     * a map shows as an empty string.
     */
    private String dateDefault;
    /**
     * Gson's Expose annotation marks this field to be written out but not read back, for Gson
     * instances that honor Expose.
     */
    @Expose(deserialize = false, serialize = true)
    private List<String> localImagePaths;// 待上传的本地图片路径

    public FormType() {

    }

    /**
     * Copies only formId; every other field stays null until its setter is called.
     */
    public FormType(Builder b) {
        this.formId = b.formId;
    }

    /** Builds a form item from its id. */
    public static class Builder {
        private String formId;

        public Builder formId(String formId) {
            this.formId = formId;
            return this;
        }

        public FormType build() {
            return new FormType(this);
        }
    }

    /**
     * Creates the list on first use and then appends, so repeated calls accumulate paths and keep
     * duplicates; the argument must not be null because addAll dereferences it.
     */
    public void addLocalImages(List<String> localImagePaths) {
        if (this.localImagePaths == null) {
            this.localImagePaths = new ArrayList<String>();
        }
        this.localImagePaths.addAll(localImagePaths);
    }

    /**
     * 获取表单值
     */
    public Object getContent() {
        return content;
    }

    /**
     * 获取表单值（专用于展示）
     */
    public String getContentAsDisplay() {
        // Returns an empty string whenever no branch returns: for image and unknown types, null
        // single-choice content, a date map when dateDefault is not "1", and any cast failure
        // caught below.
        Map<String, Object> choice = null;
        Map<String, Object> choice2 = null;
        if (getStyle().getType().equals(Style.TYPE_TEXT)) {
            return (String) content;
        } else if (getStyle().getType().equals(Style.TYPE_TEXT_MULTI)) {
            return (String) content;
        } else if (getStyle().getType().equals(Style.TYPE_SINGLE_CHOICE)) {
            try {
                choice = (Map<String, Object>) content;
                if (choice != null) {
                    return (String) choice.get("choiceLabel");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getStyle().getType().equals(Style.TYPE_MULTI_CHOICE)) {
            try {
                // Example: [{choiceLabel:A},{choiceLabel:B}] appends "A,B," and the trailing comma
                // is then deleted, giving "A,B"; an empty or null list gives an empty string.
                List<Map<String, Object>> listChoice = (List<Map<String, Object>>) content;
                StringBuilder sb = new StringBuilder("");
                if (listChoice!=null && listChoice.size()>0) {
                    for (Map<String, Object> map : listChoice) {
                        sb.append((String) map.get("choiceLabel"));
                        sb.append(",");
                    }//for end
                    sb.deleteCharAt(sb.length()-1);
                }
                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getStyle().getType().equals(Style.TYPE_SECOND_CHOICE)) {
            try {
                Map<String, Object> choicesMap = (Map<String, Object>) content;
                if (choicesMap != null) {
                    choice = (Map<String, Object>) choicesMap.get("firstChoice");
                    choice2 = (Map<String, Object>) choicesMap.get("secondChoice");
                }
                // First and second labels are joined by one space, so firstChoice A and
                // secondChoice B give "A B"; if only secondChoice is present, the result starts
                // with a space.
                StringBuilder sb = new StringBuilder("");
                if (choice != null)
                    sb.append((String) choice.get("choiceLabel"));
                if (choice2 != null)
                    sb.append(" "+(String) choice2.get("choiceLabel"));
                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getStyle().getType().equals(Style.TYPE_DATE)){
            // content为String，或为包含"day"和"time"的Map
            if (content instanceof String) {//content为String时直接显示
               return (String) content;
            } else if (content instanceof  Map && "1".equals(dateDefault)) {//dateDefault为1且content为Map时，按格式拼接day和time
                Map<String, Object> contentMap = (Map<String, Object>) content;
                String days = (String) contentMap.get("day");;
                String time = (String) contentMap.get("time");;
                StringBuilder sb = new StringBuilder("");
                // Format "11" yields "day time", "12" only the day and "13" only the time; any
                // other format returns an empty string.
                if (Style.DATE_FORMAT_DATETIME.equals(getStyle().getFormat()) ) {
                    sb.append(days).append(" ").append(time);
                } else if (Style.DATE_FORMAT_DATE.equals(getStyle().getFormat())) {
                    sb.append(days);
                } else if (Style.DATE_FORMAT_TIME.equals(getStyle().getFormat())) {
                    sb.append(time);
                }
                return sb.toString();
            }
        }  else if (getStyle().getType().equals(Style.TYPE_COUNT)){
            return (String) content;
        }
        return "";
    }

    public String getDateDefault() {
        return dateDefault;
    }

    /**
     * Parses the day/time map with a pattern chosen by the style's format; for example, format
     * "11" with day D and time T parses "D T" as yyyy-MM-dd HH:mm:ss. Returns null when content is
     * null, is not a Map, or fails to parse; String date content is never parsed here.
     */
    public Date getDefaultTime() {
        String format = null;
        String time = null;
        String days = null;
        if (content!=null) {
            if (content instanceof Map) {
                Map<String,Object> contentMap = (Map<String,Object>) content;
                days = (String) contentMap.get("day");;
                time = (String) contentMap.get("time");;
                StringBuilder sb = new StringBuilder("");
                if (Style.DATE_FORMAT_DATETIME.equals(getStyle().getFormat()) ) {
                    sb.append(days).append(" ").append(time);
                    format = "yyyy-MM-dd HH:mm:ss";
                } else if (Style.DATE_FORMAT_DATE.equals(getStyle().getFormat())) {
                    format ="yyyy-MM-dd";
                    sb.append(days);
                } else if (Style.DATE_FORMAT_TIME.equals(getStyle().getFormat())) {
                    sb.append(time);
                    format = "HH:mm:ss";
                }
                String strDate = sb.toString();
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                try {
                    return sdf.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public String getFormId() {
        return formId;
    }

    /**
     * Returns content only when it is a List, cast unchecked to a list of strings; any other
     * content gives null.
     */
    public List<String> getImages() {
        if (content instanceof List) {
            return (List<String>) content;
        }
        return null;
    }

    /**
     * 获取图片表单的本地文件路径
     */
    public List<String> getLocalImagePaths() {
        return localImagePaths;
    }

    /**
     * 返回多选已选项
     */
    public List<SelectItem> getMulSelectContent() {
        // Null content yields null rather than an empty list; non-null content must be a list of
        // maps for the casts below to succeed.
        if (content == null) {
            return null;
        }
        List<Map<String, Object>> contents = (List<Map<String, Object>>) content;
        List<SelectItem> list = new ArrayList<SelectItem>();
        for (Map<String, Object> map : contents) {
            SelectItem choice1 = new SelectItem();
            choice1.setChoiceId((String) map.get("choiceId"));
            choice1.setChoiceLabel((String) map.get("choiceLabel"));

            list.add(choice1);
        }
        return list;
    }

    public String getMustSwitchStatus() {
        return mustSwitchStatus;
    }

    public Style getStyle() {
        return style;
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        // An image field counts as filled if either to-upload paths or already-stored images
        // exist; for example, no local paths but one stored image gives false.
        if (Style.TYPE_IMAGE.equals(getStyle().getType())) {
            return (localImagePaths == null || localImagePaths.size() == 0)
                    && (getImages() == null || getImages().size() == 0);
        } else if (content instanceof String) {
            // A String is empty only at length zero, so whitespace counts as filled; other content
            // is empty only when null, so an empty list or map counts as filled.
            return content == null || ((String) content).length() == 0;
        } else {
            return content == null;
        }
    }

    /**
     * 是否必填项
     */
    public boolean mustNeedForm() {
        return "1".equals(mustSwitchStatus);
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setDateDefault(String dateDefault) {
        this.dateDefault = dateDefault;
    }

    /**
     * Stores the cascading-choice shape that getContentAsDisplay reads; both arguments must be
     * non-null because their getters are called.
     */
    public void setFirstSecondSelectItem(SelectItem first, SelectItem second) {
        Map<String, Object> item = new HashMap<String, Object>();
        // LinkedTreeMap is the map type Gson produces for JSON objects parsed into an Object
        // field, so content built here has the same type as content loaded from JSON.
        Map<String, Object> firstChoice = new LinkedTreeMap<String, Object>();
        Map<String, Object> secondChoice = new LinkedTreeMap<String, Object>();
        firstChoice.put("choiceId", first.getChoiceId());
        firstChoice.put("choiceLabel", first.getChoiceLabel());
        secondChoice.put("choiceId", second.getChoiceId());
        secondChoice.put("choiceLabel", second.getChoiceLabel());
        item.put("firstChoice", firstChoice);
        item.put("secondChoice", secondChoice);
        content = item;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setImages(List<String> images) {
        this.content = images;
    }

    public void setLocalImagePaths(List<String> localImagePaths) {
        this.localImagePaths = localImagePaths;
    }

    /**
     * Same effect as setLocalImagePaths: replaces the list reference rather than appending to it
     * as addLocalImages does.
     */
    public void setLocalImages(List<String> localImagePaths) {
        this.localImagePaths = localImagePaths;
    }

    public void setMustSwitchStatus(String mustSwitchStatus) {
        this.mustSwitchStatus = mustSwitchStatus;
    }

    /**
     * A null item leaves the current content untouched instead of clearing it.
     */
    public void setSelectItem(SelectItem selectItem) {
        if (selectItem != null) {
            Map<String, Object> map = new LinkedTreeMap<String, Object>();
            map.put("choiceId", selectItem.getChoiceId());
            map.put("choiceLabel", selectItem.getChoiceLabel());
            content = map;
        }
    }

    public void setSelectItems(List<SelectItem> selectItems) {
        // A null or empty list returns early, so the previously selected content is kept rather
        // than cleared.
        if (selectItems == null || selectItems.size() == 0) {
            return;
        }
        List<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
        for (SelectItem item : selectItems) {
            Map<String, Object> map = new LinkedTreeMap<String, Object>();
            map.put("choiceId", item.getChoiceId());
            map.put("choiceLabel", item.getChoiceLabel());
            maps.add(map);
        }
        content = maps;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * 验证表单是否合法
     */
    public ValidateResult validate() {
        ValidateResult vr = new ValidateResult();
        vr.success = true;
        vr.errorMsg = "操作成功！";
        // Only one message is returned: the required check wins, and the phone check runs only
        // when it passes, for text types with format "9" and non-null content. For example, a
        // required field with content "" gets the label plus the required message.
        if (mustNeedForm() && isEmpty() ) {//为必填项
            vr.success = false;
            vr.errorMsg = getStyle().getLabel()+"为必填项，请处理！";
        } else if (getStyle().isText() && "9".equals(getStyle().getFormat())// 文本格式9：手机号码
                && getContent()!=null && !StringUtils.isPhoneNumber((String) getContent())) {
            vr.success = false;
            vr.errorMsg = getStyle().getLabel()+"必须为手机号码格式，请修改！";
        }
        return vr;
    }
}
