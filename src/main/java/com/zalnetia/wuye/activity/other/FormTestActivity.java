/*
 * Builds a fixed set of ten form field definitions and shows them twice: editable in layout_form
 * and read-only in layout_form_display. initConstants creates both GeneralFormFragment instances.
 * initViews, which needs editFragment to exist already, fills formTypes, attaches the edit
 * fragment and starts refreshDisplay. refreshDisplay rebuilds the read-only fragment from a copy
 * of formTypes and reposts itself through refreshHandler every 5 seconds; onStop cancels the
 * pending post and onRestart starts the chain again. The upload button hands the edit fragment to
 * FormUploader, whose callback opens and closes a progress dialog and refreshes the display on
 * success, and activity results are forwarded to the edit fragment.
 */
package com.zalnetia.wuye.activity.other;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.view.form.FormType;
import com.zalnetia.core.view.form.GeneralFormFragment;
import com.zalnetia.core.view.form.SelectItem;
import com.zalnetia.core.view.form.Style;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.util.FormUploader;
import com.zalnetia.wuye.util.ImageUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FormTestActivity extends BaseActivity {
    @BindView(R.id.layout_form)
    FrameLayout layout_form;
    @BindView(R.id.bt_upload)
    Button bt_upload;
    /**
     * The editable fragment: the one placed in layout_form, the one FormUploader reads and the one
     * that receives activity results.
     */
    GeneralFormFragment editFragment;
    /**
     * Replaced by a new instance on every refreshDisplay call, so the instance made in
     * initConstants is overwritten by the first refresh before it is ever attached.
     */
    GeneralFormFragment displayFragment;
    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * One Runnable instance is kept so removeCallbacks in onStop can find and cancel the pending
     * post by identity.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshDisplay();
        }
    };

    @OnClick(R.id.bt_upload)
    public void upload(View view) {
        FormUploader uploader = new FormUploader();
        // The callback starts with onStart and ends in onSuccess or onFailure; both end paths
        // dismiss the progress dialog opened in onStart.
        uploader.upload(editFragment, new ImageUploadCallback() {
            @Override
            public void onStart() {
                showProgressDialog("图片上传中...");
            }

            @Override
            public void onFilesReady(List<File> files, List<String> paths) {

            }

            @Override
            public void onSuccess(List<FormType> formTypes) {
                FormTestActivity.this.dismissProgressDialog();
                showToast("文件上传成功");
                // Besides rebuilding the read-only view, this posts another delayed refresh.
                refreshDisplay();
            }

            @Override
            public void onFailure() {
                showToast("文件上传失败");
                FormTestActivity.this.dismissProgressDialog();
            }

        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_form;
    }

    @Override
    public void initConstants() {
        // initViews uses editFragment right away, so this method has to run before it.
        editFragment = new GeneralFormFragment();
        displayFragment = new GeneralFormFragment();
    }

    /**
     * Built once in initViews; the edit fragment gets this list itself, while each refresh hands
     * the display a copy.
     */
    private List<FormType> formTypes;

    @Override
    public void initEvents() {

    }


    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setTitle("通用表单测试");
        // Each field pairs a type code in Style with a label naming its kind. Type "6" appears
        // three times and only its format ("11", "12", "13") separates date-time, date and time.
        formTypes = new ArrayList<>();
        FormType form1 = new FormType();
        Style style = new Style();
        form1.setFormId("0001");
        style.setType("1");
        style.setLabel("输入文本");
        style.setTip("请输入文本");
        style.setLimit("10");
        form1.setStyle(style);
        formTypes.add(form1);
        FormType form2 = new FormType();
        Style style2 = new Style();
        form2.setFormId("0002");
        style2.setType("2");
        style2.setLimit("100");
        style2.setLabel("输入多行文本");
        style2.setTip("请输入多行文本");
        form2.setStyle(style2);
        formTypes.add(form2);
        FormType form3 = new FormType();
        Style style3 = new Style();
        form3.setFormId("0003");
        style3.setType("3");
        style3.setLabel("单选项");
        style3.setTip("请选择");
        // Three choices, ids 001 to 003; each is a new SelectItem because the item variable is
        // reassigned after every add.
        List<SelectItem> choices = new ArrayList<>();
        SelectItem item = new SelectItem();
        item.setChoiceId("001");
        item.setChoiceLabel("选项1");
        choices.add(item);
        item = new SelectItem();
        item.setChoiceId("002");
        item.setChoiceLabel("选项2");
        choices.add(item);
        item = new SelectItem();
        item.setChoiceId("003");
        item.setChoiceLabel("选项3");
        choices.add(item);
        style3.setChoice(choices);
        form3.setStyle(style3);
        formTypes.add(form3);
        FormType form4 = new FormType();
        Style style4 = new Style();
        form4.setFormId("0004");
        style4.setType("4");
        style4.setLabel("多选项");
        style4.setTip("请选择");
        // The multi-select field builds its own list and items, so it shares no SelectItem objects
        // with the single-select field.
        List<SelectItem> choices4 = new ArrayList<>();
        SelectItem item4 = new SelectItem();
        item4.setChoiceId("001");
        item4.setChoiceLabel("选项1");
        choices4.add(item4);
        item4 = new SelectItem();
        item4.setChoiceId("002");
        item4.setChoiceLabel("选项2");
        choices4.add(item4);
        item4 = new SelectItem();
        item4.setChoiceId("003");
        item4.setChoiceLabel("选项3");
        choices4.add(item4);
        style4.setChoice(choices4);
        form4.setStyle(style4);
        formTypes.add(form4);

        FormType form5 = new FormType();
        Style style5 = new Style();
        form5.setFormId("0005");
        style5.setType("5");
        style5.setLabel("二级联动");
        style5.setTip("请选择");
        // Each top-level choice carries its own child list through setSecondChoice: choice 001
        // holds 011 and 012, and choice 002 holds 013 and 014.
        List<SelectItem> choices5 = new ArrayList<>();
        SelectItem item5 = new SelectItem();
        item5.setChoiceId("001");
        item5.setChoiceLabel("选项1");
        List<SelectItem> children = new ArrayList<>();
        SelectItem child = new SelectItem();
        child.setChoiceId("011");
        child.setChoiceLabel("二级选项1");
        children.add(child);
        child = new SelectItem();
        child.setChoiceId("012");
        child.setChoiceLabel("二级选项2");
        children.add(child);
        item5.setSecondChoice(children);
        choices5.add(item5);

        item5 = new SelectItem();
        item5.setChoiceId("002");
        item5.setChoiceLabel("选项2");
        // A fresh list is needed here; refilling the previous one would also change the children
        // already attached to choice 001.
        children = new ArrayList<>();
        child = new SelectItem();
        child.setChoiceId("013");
        child.setChoiceLabel("二级选项3");
        children.add(child);
        child = new SelectItem();
        child.setChoiceId("014");
        child.setChoiceLabel("二级选项4");
        children.add(child);
        item5.setSecondChoice(children);
        choices5.add(item5);

        style5.setChoice(choices5);
        form5.setStyle(style5);
        formTypes.add(form5);

        FormType form6 = new FormType();
        Style style6 = new Style();
        form6.setFormId("0006");
        style6.setType("6");
        style6.setFormat("11");
        style6.setLabel("时间日期选择");
        style6.setTip("请选择");
        form6.setStyle(style6);
        formTypes.add(form6);

        FormType formda = new FormType();
        Style stylda = new Style();
        formda.setFormId("0006");
        stylda.setType("6");
        stylda.setFormat("12");
        stylda.setLabel("日期选择");
        stylda.setTip("请选择");
        formda.setStyle(stylda);
        formTypes.add(formda);

        FormType formt = new FormType();
        Style stylt = new Style();
        formt.setFormId("0006");
        stylt.setType("6");
        stylt.setFormat("13");
        stylt.setLabel("时间选择");
        stylt.setTip("请选择");
        formt.setStyle(stylt);
        formTypes.add(formt);

        // The two image fields use type 7 and differ only in id and limit, 9 versus 7.
        FormType form9 = new FormType();
        Style style9 = new Style();
        form9.setFormId("0009");
        style9.setType("7");
        style9.setLimit("9");
        style9.setLabel("图片选择");
        style9.setTip("请选择");
        form9.setStyle(style9);
        formTypes.add(form9);

        FormType form10 = new FormType();
        Style style10 = new Style();
        form10.setFormId("0010");
        style10.setType("7");
        style10.setLimit("7");
        style10.setLabel("图片选择");
        style10.setTip("请选择");
        form10.setStyle(style10);
        formTypes.add(form10);


        editFragment.setEditable(true);
        // A failure in setData is only printed; the fragment is still attached in the next step.
        try {
            editFragment.setData(formTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // commitAllowingStateLoss lets the transaction run even after the activity state is saved,
        // accepting that it may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_form, editFragment).commitAllowingStateLoss();

        // Starts the timed refresh chain.
        refreshDisplay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, whatever its request code.
        if (editFragment != null) {
            editFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop removed the pending refresh, so returning to the foreground has to start the
        // chain again.
        refreshDisplay();
    }

    @Override
    protected void onStop() {
        // Without this the timer would keep replacing the display fragment while the activity is
        // stopped.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onStop();
    }

    // Shows a read-only copy of the form and refreshes it every 5 seconds while the activity is started
    private void refreshDisplay() {
        // This check and onStop end the timed chain. Once the activity is finishing,
        // it attaches no new fragment and posts no further refresh.
        boolean isFinishing = isFinishing();
        if (isFinishing) {
            return;
        }
        // A new fragment every time, swapped in by replace, so the previous display fragment
        // leaves layout_form_display.
        displayFragment = new GeneralFormFragment();
        displayFragment.setEditable(false);
        try {
            // Errors from setData are printed and the fragment is attached anyway.
            displayFragment.setData(FormDataBuilder.copy(formTypes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_form_display, displayFragment).commitAllowingStateLoss();
        // Handler() binds to the calling thread's looper. The posted Runnable keeps a reference to
        // this activity until it runs or onStop removes it.
        refreshHandler.postDelayed(refreshRunnable, 5000);
    }


    @Override
    public void setupData() {

    }
}
