/*
 * Wraps a search bar inflated from a layout: an input field, a clear button, a text button that
 * toggles between searching and cancelling, and a tips list. Every search path (the keyboard
 * search action, tapping a tip, the toggle button, or setEtInputText) ends in performSearch.
 * performSearch hands the field's current text to the registered SearchViewListener and hides the
 * soft keyboard. A text watcher keeps the clear button visible only while the field holds text.
 */
package com.zalnetia.shoplib.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.R;

public class SearchView extends LinearLayout implements View.OnClickListener {

    private SearchViewListener listener;

    private ImageView closeButton;      // 清空搜索条目的按钮

    private ListView tipsList;     // 提示词列表

    private TextView backButton;       // 返回键

    private Context context;

    private ArrayAdapter<String> tipsAdapter, autoCompleteAdapter;

    private EditText etInput;

    private View topPanel;

    public SearchView(Context context) {

        this(context, null);

    }

    public SearchView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflating with this view as root attaches the layout's children here, which initViews
        // needs because it looks them up by id right after.
        inflater.inflate(R.layout.shop_search_layout, this);


        initViews();
    }

    private void initViews() {
        etInput = (EditText) findViewById(R.id.search_et_input);

        closeButton = (ImageView) findViewById(R.id.ib_close);

        backButton = (TextView) findViewById(R.id.search_btn_back);
        tipsList = (ListView) findViewById(R.id.search_lv_tips);
        tipsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override

            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The item comes from whatever adapter the list holds, which is the first one
                // passed to setTipsHintAdapter.
                String text = tipsList.getAdapter().getItem(arg2).toString();

                etInput.setText(text);

                // Puts the cursor after the inserted text.
                etInput.setSelection(text.length());
                tipsList.setVisibility(View.GONE);

                performSearch(text);
            }
        });

        closeButton.setOnClickListener(this);

        backButton.setOnClickListener(this);

        etInput.addTextChangedListener(new SearchTextWatcher());

        etInput.setOnClickListener(this);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true marks every editor action as handled, including non-search ones.
                // A search with an empty field is also consumed and does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtils.isNotEmpty(etInput.getText().toString())) {
                        tipsList.setVisibility(View.GONE);
                        performSearch(etInput.getText().toString());
                    }
                }
                return true;
            }
        });
    }


    /**
     * @param text 搜索内容
     */
    private void performSearch(String text) {

        // The listener is optional. It receives the field's current text rather than the text
        // argument; in the shown callers these are equal, because the field was just set to that
        // text or the text was read from the field.
        if (listener != null) {

            listener.onSearch(etInput.getText().toString());
        }

        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    public void setInputText(String text) {
        etInput.setText(text);
    }
    public String getEtInputText() {
        return this.etInput.getText().toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ib_close) {

            etInput.setText("");

            closeButton.setVisibility(View.GONE);

        } else if (id == R.id.search_btn_back) {

            // The button's label doubles as its mode. Showing 取消, it cancels and switches back to
            // 搜索. Otherwise it searches only when the field is non-empty and then switches to 取消,
            // so an empty field leaves the label unchanged.
            if(backButton.getText().toString().equals("取消")){
                listener.onCancel();
                backButton.setText("搜索");
            }
            else {
                // 判断 etInput 的字是否为空
                if (StringUtils.isNotEmpty(etInput.getText().toString())) {
                    performSearch(etInput.getText().toString());
                    backButton.setText("取消");
                }
            }

        }
    }


    private class SearchTextWatcher implements TextWatcher {

        @Override

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (!"".equals(s.toString())) {

                closeButton.setVisibility(View.VISIBLE);

            } else {

                closeButton.setVisibility(View.GONE);

            }
        }


        @Override

        public void beforeTextChanged(CharSequence s, int start, int count,

                                      int after) {


        }


        @Override

        public void afterTextChanged(Editable s) {


        }


    }


    public void setAutoCompleteAdapter(ArrayAdapter<String> adapter) {

        autoCompleteAdapter = adapter;

    }


    /**
     * Unlike setInputText, this also runs a search, so the listener is notified and the keyboard
     * is hidden.
     */
    public void setEtInputText(String str) {

        etInput.setText(str);
        performSearch(str);

    }

    public interface SearchViewListener {

        /**
         * 执行搜索时触发该方法
         *
         * @param text 当前 etInput 中的文本 *
         */

        void onSearch(String text);

        /**
         * 当点击取消时触发该方法
         */

        void onCancel();


    }


    public void setSearchViewListener(SearchViewListener listener) {

        this.listener = listener;

    }


    public void setTipsHintAdapter(ArrayAdapter<String> adapter) {

        this.tipsAdapter = adapter;

        // Only the first adapter is attached to the list. Later calls update the field, but the
        // list keeps showing the first adapter.
        if (tipsList.getAdapter() == null) {
            tipsList.setAdapter(this.tipsAdapter);
        }

    }

    public void setTopPanel(View topPanel) {
        this.topPanel = topPanel;
    }


}
