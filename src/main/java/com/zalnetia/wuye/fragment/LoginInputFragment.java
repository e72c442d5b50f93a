/*
 * Holds the input form of a login flow, with one set of rows that is reshown for six input modes
 * numbered 0 to 5. The phone number and starting mode arrive as fragment arguments: onCreate
 * stores them and initIntent applies the mode through setInputType, which needs the views already
 * bound in onCreateView. The host activity drives the flow by reading the trimmed getters and the
 * is*Valid checks, and by calling setInputType forward or backStep to go back a mode. The get-code
 * button calls back into LoginActivity, and the eye icon toggles whether the password is masked.
 */
package com.zalnetia.wuye.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.main.LoginActivity;

/**
 * The host activity must be a LoginActivity, since the get-code click casts getActivity() to it.
 */
public class LoginInputFragment extends BaseRefreshFragment implements View.OnClickListener {

    /**
     * Bundle keys that pass the arguments of newInstance through to onCreate.
     */
    private static final String ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER";
    private static final String INPUT_TYPE = "INPUT_TYPE";

    /**
     * 手机号码
     */
    @BindView(R.id.tv_label_mobile)
    TextView tv_label_mobile;
    @BindView(R.id.et_mobile_number_input)
    EditText et_mobile_number_input;

    /**
     * 密码
     */
    @BindView(R.id.tv_label_identify_password)
    TextView tv_label_identify_password;
    @BindView(R.id.btn_identify_password_get)
    ImageView btn_identify_password_get;
    @BindView(R.id.et_identify_password_input)
    EditText et_identify_password_input;

    /**
     * 验证码
     */
    @BindView(R.id.et_identify_code_input)
    EditText et_identify_code_input;
    @BindView(R.id.et_identify_name_input)
    EditText et_identify_name_input;
    @BindView(R.id.et_identify_new_password_input)
    EditText et_identify_new_password_input;

    /**
     * Whole rows shown or hidden as a unit by setInputType; their child fields keep any text while
     * hidden unless a mode clears them.
     */
    @BindView(R.id.rl_mobile_number_input)
    RelativeLayout rl_mobile_number_input;
    @BindView(R.id.rl_identify_password_input)
    RelativeLayout rl_identify_password_input;
    @BindView(R.id.rl_identify_code_input)
    RelativeLayout rl_identify_code_input;
    @BindView(R.id.rl_identify_name_input)
    RelativeLayout rl_identify_name_input;
    @BindView(R.id.rl_identify_new_password_input)
    RelativeLayout rl_identify_new_password_input;

    @BindView(R.id.bt_get_code)
    TextView btGetCode;

    /**
     * The current mode, 0 to 5. It is read from the arguments, then changed by setInputType and
     * backStep, and it stays 0 if the fragment is built without arguments.
     */
    private int inputType = 0;
    /**
     * Set only from the arguments, so a number typed later is not saved here; read it with
     * getMobileNumber.
     */
    private String phoneNumber;

    /**
     * Put the values in arguments rather than fields so the system can rebuild the fragment with
     * the same phone and mode.
     */
    public static LoginInputFragment newInstance(String phoneNumber, int inputType) {
        LoginInputFragment fragment = new LoginInputFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PHONE_NUMBER, phoneNumber);
        args.putInt(INPUT_TYPE, inputType);
        fragment.setArguments(args);
        return fragment;
    }

    public LoginInputFragment() {
    }

    /**
     * Stores the mode and then sets each row's visibility. It uses the bound views, so calling it
     * before ButterKnife.bind would find null fields. btGetCode is touched only in modes 2, 4 and
     * 5, so in the other modes it keeps its last state.
     */
    public void setInputType(int inputType){
        this.inputType = inputType;
        switch (inputType){
            case 0:
                rl_mobile_number_input.setVisibility(View.VISIBLE);
                tv_label_mobile.setVisibility(View.VISIBLE);
                rl_identify_password_input.setVisibility(View.VISIBLE);
                rl_identify_code_input.setVisibility(View.GONE);
                rl_identify_name_input.setVisibility(View.GONE);
                rl_identify_new_password_input.setVisibility(View.GONE);
                // Fills in the known phone number, or else puts focus in the empty phone field so
                // the user can type at once.
                if (phoneNumber != null && !phoneNumber.isEmpty()){
                    et_mobile_number_input.setText(phoneNumber);
                    // Moves the cursor past the last character, for example to 11 for an 11-digit
                    // number, instead of leaving it at the start.
                    et_mobile_number_input.setSelection(et_mobile_number_input.length());
                }else {
                    et_mobile_number_input.requestFocus();
                }
                break;
            case 1:
                rl_mobile_number_input.setVisibility(View.VISIBLE);
                tv_label_mobile.setVisibility(View.VISIBLE);
                rl_identify_password_input.setVisibility(View.GONE);
                rl_identify_code_input.setVisibility(View.GONE);
                rl_identify_name_input.setVisibility(View.GONE);
                rl_identify_new_password_input.setVisibility(View.GONE);
                if (phoneNumber != null && !phoneNumber.isEmpty()){
                    et_mobile_number_input.setText(phoneNumber);
                    et_mobile_number_input.setSelection(et_mobile_number_input.length());
                }else {
                    et_mobile_number_input.requestFocus();
                }
                break;
            // Mode 2 shows the code and new-password rows with no get-code button, and hides the
            // phone row.
            case 2:
                rl_mobile_number_input.setVisibility(View.GONE);
                rl_identify_password_input.setVisibility(View.GONE);
                rl_identify_code_input.setVisibility(View.VISIBLE);
                // Clears any code left from an earlier pass so isCodeValid starts out false.
                et_identify_code_input.setText("");
                btGetCode.setVisibility(View.GONE);
                rl_identify_name_input.setVisibility(View.GONE);
                rl_identify_new_password_input.setVisibility(View.VISIBLE);
                break;
            // Mode 3 shows the same rows as mode 1, and backStep goes to it from mode 4.
            case 3:
                rl_mobile_number_input.setVisibility(View.VISIBLE);
                tv_label_mobile.setVisibility(View.VISIBLE);
                rl_identify_password_input.setVisibility(View.GONE);
                rl_identify_code_input.setVisibility(View.GONE);
                rl_identify_name_input.setVisibility(View.GONE);
                rl_identify_new_password_input.setVisibility(View.GONE);
                if (phoneNumber != null && !phoneNumber.isEmpty()){
                    et_mobile_number_input.setText(phoneNumber);
                    et_mobile_number_input.setSelection(et_mobile_number_input.length());
                }else {
                    et_mobile_number_input.requestFocus();
                }
                break;
            // Mode 4 is like mode 2 but also shows the name row.
            case 4:
                rl_mobile_number_input.setVisibility(View.GONE);
                rl_identify_password_input.setVisibility(View.GONE);
                rl_identify_code_input.setVisibility(View.VISIBLE);
                et_identify_code_input.setText("");
                btGetCode.setVisibility(View.GONE);
                rl_identify_name_input.setVisibility(View.VISIBLE);
                rl_identify_new_password_input.setVisibility(View.VISIBLE);
                break;
            // Mode 5 shows the phone row without its label, together with the code row and its
            // get-code button.
            case 5:
                rl_mobile_number_input.setVisibility(View.VISIBLE);
                tv_label_mobile.setVisibility(View.GONE);
                rl_identify_password_input.setVisibility(View.GONE);
                rl_identify_code_input.setVisibility(View.VISIBLE);
                et_identify_code_input.setText("");
                btGetCode.setVisibility(View.VISIBLE);
                rl_identify_name_input.setVisibility(View.GONE);
                rl_identify_new_password_input.setVisibility(View.GONE);
                break;
            // Any other value is still stored in inputType but changes no view.
            default:break;
        }
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_login_input;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the public constructor is used directly, and then the fields
        // keep their defaults of 0 and null.
        if (getArguments() != null) {
            phoneNumber = getArguments().getString(ARG_PHONE_NUMBER);
            inputType = getArguments().getInt(INPUT_TYPE);
        }
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {
        setInputType(inputType);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // Only the password eye is wired here; bt_get_code gets its click through the @OnClick
        // binding.
        btn_identify_password_get.setOnClickListener(this);
    }

    @Override
    public void setupData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns every @BindView field from the inflated view. The fields stay null until this
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks the host LoginActivity to request a verification code. The click listener comes from
     * the binding class.
     */
    @OnClick(R.id.bt_get_code)
    public void bt_get_code() {
        ((LoginActivity)getActivity()).requestVerifyCode();
    }

    /**
     * Each getter trims surrounding whitespace, so "  138 " is returned as "138".
     */
    public String getMobileNumber(){
        return et_mobile_number_input.getText().toString().trim();
    }

    public String getIdentifyCode() {
        return et_identify_code_input.getText().toString().trim();
    }

    public String getPassword(){
        return et_identify_password_input.getText().toString().trim();
    }

    public String getName(){
        return et_identify_name_input.getText().toString().trim();
    }

    public String getNewPassword(){
        return et_identify_new_password_input.getText().toString().trim();
    }

    public int getInputType() {
        return inputType;
    }

    /**
     *
     * @return
     *          return true if has a previous step else false
     */
    public boolean backStep(){
        boolean result = false;
        if (inputType != 0){
            if (inputType == 4){
                setInputType(3);
                result = true;
            }else if (inputType == 2){
                setInputType(1);
                result = true;
            }else {
                setInputType(0);
                result = true;
            }
        }
        return result;
    }

    public boolean isMobileValid(){
        // Hands the trimmed phone text to StringUtils.isPhoneNumber and returns its answer.
        return StringUtils.isPhoneNumber(et_mobile_number_input.getText().toString().trim());
    }

    public boolean isPasswordValid(){
        String password = et_identify_password_input.getText().toString().trim();
        // The length must be more than 5, so a 6-character "abc123" passes and a 5-character
        // "abc12" fails. Whitespace is trimmed before counting.
        return (password != null && password.length() > 5);
    }

    public boolean isNameValid(){
        // Any non-blank name passes, since trimming leaves "   " with length 0.
        String password = et_identify_name_input.getText().toString().trim();
        return (password != null && password.length() > 0);
    }

    public boolean isNewPasswordValid() {
        String password = et_identify_new_password_input.getText().toString().trim();
        return (password != null && password.length() > 5);
    }

    public boolean isCodeValid() {
        String code = et_identify_code_input.getText().toString().trim();
        // The code must be exactly 4 characters after trimming, so "1234" passes and both "123"
        // and "12345" fail.
        return (code != null && code.length() == 4);
    }

    /**
     * 获取焦点
     */
    public void focusCodeInput(){
        et_identify_code_input.requestFocus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_identify_password_get:
                // Only an exact match with visible text masks the field again. Any other input
                // type, including the first one from the layout, switches to visible text.
                if (et_identify_password_input.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                    et_identify_password_input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // The icon is swapped with each toggle so it always offers the opposite state.
                    btn_identify_password_get.setImageResource(R.mipmap.icon_login_show);
                } else {
                    et_identify_password_input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    btn_identify_password_get.setImageResource(R.mipmap.icon_login_hide);
                }
                break;
            default:break;
        }
    }
}
