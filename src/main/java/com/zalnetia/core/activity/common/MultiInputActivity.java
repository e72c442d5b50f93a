/*
 * Shows a full-screen text editor and returns the typed text to the caller with RESULT_OK; its
 * title, hint, initial text, length limits, input type and background come from an
 * InputLaunchParam passed in the launching intent. start() puts the parameter into the intent, and
 * initIntent reads it back into launchParam. initViews, setupData and the length counter all read
 * launchParam, so it must be set before any of them runs. Each text change redraws the "typed/max"
 * counter and shows the clear button only while the field has text. The right button checks the
 * text against required and minLength before it hands back the result.
 */
package com.zalnetia.core.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.util.common.KeyboardUtil;
import com.zalnetia.core.lib.R;

import java.io.Serializable;

public class MultiInputActivity extends BaseFragmentActivity implements View.OnClickListener {

    // ---------- View Log ----------
    EditText etInput;
    /**
     * Shows the current length against launchParam.maxLength and is redrawn on every text change.
     */
    TextView lenIndicator;
    /**
     * Clears the field when tapped, and is hidden while the field is empty.
     */
    ImageView cleanButton;

    // ---------- Field Log ----------
    InputLaunchParam launchParam;

    /**
     * Starts the editor for a result. A null param adds no extra, which leaves launchParam null
     * when initViews reads it, so callers need to pass one.
     */
    public static void start(Activity context, int requestCode, InputLaunchParam param) {
        Intent intent = new Intent(context, MultiInputActivity.class);
        if (param != null) {
            intent.putExtra("EXTRA_LAUNCH_PARAM", param);
        }

        context.startActivityForResult(intent, requestCode);
    }

    // ---------- Business Log ----------
    private void refreshLengthIndicator() {
        // With 12 characters typed and the default maxLength of 250, this shows "12/250".
        lenIndicator.setText(String.format("%d/%d", etInput.getText().length(), launchParam.maxLength));

        if (etInput.length() == 0) {
            cleanButton.setVisibility(View.GONE);
        } else {
            cleanButton.setVisibility(View.VISIBLE);
        }
    }

    // ---------- Override Log ----------
    public void bindViews() {
        etInput = (EditText) findViewById(R.id.tv_input);
        lenIndicator = (TextView) findViewById(R.id.tv_len_indicator);
        cleanButton = (ImageView) findViewById(R.id.btn_clean);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_multi_input;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        cleanButton.setOnClickListener(this);
        etInput.addTextChangedListener(new InputTextWatcher());
    }

    @Override
    public void initIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            // Reads back the InputLaunchParam that start() stored under the same key.
            launchParam = (InputLaunchParam) intent.getSerializableExtra("EXTRA_LAUNCH_PARAM");
        }
    }

    @Override
    public void initViews() {
        bindViews();

        setTitle(launchParam.title);

        getWindow().getDecorView().setBackgroundColor(launchParam.backgroundColor);

        // A back icon and its handler are added only for a positive resource id, so the default 0
        // adds none.
        if (launchParam.backIconRes > 0) {
            setBack(launchParam.backIconRes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The soft keyboard is hidden before the activity finishes.
                    KeyboardUtil.hideKeyboard(context);

                    finish();
                }
            });
        }

        setRightButton(launchParam.rightText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = etInput.getText().toString();

                // Checks run in order. When required is true, empty text is rejected first.
                // Otherwise a non-zero minLength rejects shorter text, so with minLength 5 and
                // required false, both "" and "abc" are rejected.
                if (launchParam.required && input.isEmpty()) {
                    showToast("请输入内容，否则无法提交");
                } else if (launchParam.minLength != 0 && input.length() < launchParam.minLength) {
                     showToast("至少输入" + launchParam.minLength + "个字否则无法提交");
                } else {
                    KeyboardUtil.hideKeyboard(context);

                    Intent intent = new Intent();

                    // The text goes back under this key, and transData is returned unchanged
                    // beside it.
                    intent.putExtra("REQUEST_RESULT_IMAGE_LIST_KEY", input);
                    intent.putExtra("REQUEST_RESULT_DATA_FOR_TRANS_MESSAGE_KEY", launchParam.transData);

                    setResult(RESULT_OK, intent);

                    finish();
                }
            }
        });


        // When singleLine is true, the line counts below are also pinned to exactly one; when it
        // is false they are left as they are.
        etInput.setSingleLine(launchParam.singleLine);

        // The default of -1 keeps whatever input type the field already has.
        if (launchParam.inputType != -1) {
            etInput.setInputType(launchParam.inputType);
        }

        if (launchParam.singleLine) {
            etInput.setMaxLines(1);
            etInput.setLines(1);
            etInput.setMinLines(1);
        }

        etInput.setHint(launchParam.hint);

        // Caps input at maxLength characters, the same value the counter shows as its limit.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(launchParam.maxLength)});
    }

    @Override
    public boolean useButterknifeInCore() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_btn) {

        } else if (v.getId() == R.id.ib_back_button) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_clean) {
            // Clearing fires the text watcher, which resets the counter and hides this button.
            this.etInput.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupData() {
        this.etInput.setText(launchParam.content);
        // Places the cursor after the prefilled content.
        etInput.setSelection(etInput.length());

        // Draws the counter for the initial content.
        refreshLengthIndicator();
    }

    // ---------- Inner Class Log ----------
    class InputTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, so the counter and the clear button follow both typing and
            // clearing.
            refreshLengthIndicator();
        }
    }

    /**
     * Launch options that travel in the intent as a Serializable extra. Fields left unset keep the
     * defaults below, for example maxLength 250, required true, multi-line and a white background.
     */
    public static class InputLaunchParam implements Serializable {
        /**
         * A value of 0 turns off the minimum-length check.
         */
        public int minLength;
        public String rightText;
        public int backIconRes;
        public int backgroundColor = Color.WHITE;
        public String transData = "";
        public int inputType = -1;
        public String hint = "";
        public String content = "";
        public int maxLength = 250;
        public String title = "文本输入";
        public boolean required = true;
        public boolean singleLine = false;
    }
}
