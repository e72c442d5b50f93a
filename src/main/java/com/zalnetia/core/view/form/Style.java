/*
 * Describes how a form field is shown and checked: type picks the input kind and format narrows
 * it. label names the field in validation messages, choice holds the options, and tip, limit,
 * start and end are stored as strings. FormType reads type and format to decide how its content is
 * shaped, displayed and validated.
 */
package com.zalnetia.core.view.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Style implements Serializable {
    /**
     * Type codes are compared as strings against type; for example, "7" makes isImage true.
     */
    public static final String TYPE_TEXT = "1";// 描述类文本
    public static final String TYPE_TEXT_MULTI = "2";// 多行文本
    public static final String TYPE_SINGLE_CHOICE = "3";// 单选
    public static final String TYPE_MULTI_CHOICE = "4";// 多选
    public static final String TYPE_SECOND_CHOICE = "5";// 联级选择
    public static final String TYPE_DATE = "6";// 日期
    public static final String TYPE_IMAGE = "7";// 图片
    public static final String TYPE_COUNT = "8";// 计算项
    
    //日期格式
    public static final String DATE_FORMAT_DATETIME = "11";// 年月日时分秒
    public static final String DATE_FORMAT_DATE = "12";// 年月日
    public static final String DATE_FORMAT_TIME = "13";// 时分秒

    private String end;
    /**
     * For date fields, one of the DATE_FORMAT codes; for text fields, FormType.validate treats "9"
     * as requiring a phone number.
     */
    private String format;
    private String label;
    private String limit;
    private String start;
    private String tip;
    private String type;
    /**
     * Option list for choice types, read by getChoiceLabels and getFirstSecondLabels.
     */
    private List<SelectItem> choice;

    public List<SelectItem> getChoice() {
        return choice;
    }

    /**
     * Returns an empty list, never null, in choice order.
     */
    public List<String> getChoiceLabels() {
        List<String> choicesLabel = new ArrayList<String>();
        if (choice!=null && choice.size() > 0) {
            for (SelectItem item : choice) {
                choicesLabel.add(item.getChoiceLabel());
            }
        }
        return choicesLabel;
    }

    public String getEnd() {
        return end;
    }

    /**
     * Builds one inner list per first-level option that has second-level options; options without
     * them are skipped, so positions can differ from choice. For example, A(a1,a2), B(none), C(c1)
     * gives [[a1,a2],[c1]].
     */
    public List<List<String>> getFirstSecondLabels() {
        List<List<String>> labels = new ArrayList<List<String>>();
        if (choice!=null && choice.size() > 0) {
            for (SelectItem item : choice) {
                if (item.getSecondChoice() != null) {
                    List<String> secondLabels = new ArrayList<String>();
                    for (SelectItem selectItem : item.getSecondChoice()) {
                        secondLabels.add(selectItem.getChoiceLabel());
                    }
                    labels.add(secondLabels);
                }
            }
        }
        return labels;
    }

    public String getFormat() {
        return format;
    }

    public String getLabel() {
        return label;
    }

    public String getLimit() {
        return limit;
    }

    /**
     * Returns 0 when limit is null or not a whole number; for example, "5" gives 5 and "5.0" gives
     * 0.
     */
    public int getLimitAsInt() {
        int limitInt = 0;
        try {
            limitInt = Integer.parseInt(limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return limitInt;
    }
    
    public String getStart() {
        return start;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    /**
     * 判断是否图片（本地添加）类型
     */
    public boolean isImage() {
        return TYPE_IMAGE.equals(type);
    }

    /**
     * 判断是否输入类型（描述类文本和多行文本）
     */
    public boolean isText() {
        return TYPE_TEXT.equals(type) || TYPE_TEXT_MULTI.equals(type);
    }

    public void setChoice(List<SelectItem> choice) {
        this.choice = choice;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }
}
