package com.zalnetia.core.entity.base;

import android.content.DialogInterface;

/**
 * Each init method is a separate step. An implementation may read in initViews or setupData what
 * initIntent set, so intent handling has to run before them.
 */
public interface IPageMethod {
    /**
     * 设置页面的内容视图
     *
     * @return 布局资源 id
     */
    int bringContentViewId();

    /**
     * 页面元素的设置
     */
    void initViews();

    /**
     * 初始化数据
     */
    void setupData();

    /**
     * 初始化事件
     */
    void initEvents();

    /**
     * 初始化Intent
     */
    void initIntent();

    /**
     * 初始化常量
     */
    void initConstants();

    /**
     * 显示吐司提示信息
     *
     * @param text 提示文本
     */
    void showToast(String text);

    /**
     * 显示吐司提示信息
     *
     * @param resId 提示文本资源 id
     */
    void showToast(int resId);

    /**
     * 显示一个带进度的对话框
     */
    void showProgressDialog();

    /**
     * 显示一个带进度的对话框
     *
     * @param text 提示文本
     */
    void showProgressDialog(String text);

    /**
     * 关闭带进度的对话框
     */
    void dismissProgressDialog();

    /**
     * 显示询问对话框
     *
     * @param title    询问对话框标题
     * @param content  询问对话框的内容
     * @param listener 点击确定按钮的事件监听器
     */
    void showQueryDialog(String title, String content,
                         DialogInterface.OnClickListener listener);

    /**
     * 显示询问对话框
     *
     * @param content              询问对话框内容
     * @param positoveClickListener 点击确定按钮监听器
     * @param cancelClickListener  点击取消按钮监听器
     */
    void showQueryDialog(String content,
                         DialogInterface.OnClickListener positoveClickListener,
                         DialogInterface.OnClickListener cancelClickListener);

    /**
     * 显示询问对话框
     *
     * @param title                询问对话框标题
     * @param content              询问对话框内容
     * @param positoveClickListener 点击确定按钮监听器
     * @param positiveText         确定按钮文本
     * @param negativeClickListener 点击取消按钮监听器
     * @param negativeText         取消按钮文本
     */
    void showQueryDialog(String title, String content,
                         DialogInterface.OnClickListener positoveClickListener,
                         String positiveText,
                         DialogInterface.OnClickListener negativeClickListener,
                         String negativeText);

    /**
     * 解除询问对话框
     */
    void dissmissQueryDialog();

    /**
     * 隐藏软件盘
     */
    void hiddenKeyboard();
}
