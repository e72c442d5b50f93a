/*
 * Shows a message built around a room number and offers a close control that only finishes the
 * screen. The room arrives as the "room" extra set by start, is read in initIntent and is placed
 * into the message in initViews, so initIntent has to run first.
 */
package com.zalnetia.wuye.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;

public class AuthenticationNoActivity extends BaseActivity {


    @BindView(R.id.tv_close)
    CustomTextView tvClose;
    @BindView(R.id.tv_room)
    TextView tvRoom;

    private String room;


    @Override
    public int bringContentViewId() {
        return R.layout.check_no_phone;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

        // getExtras() returns null for an intent without extras, so this screen depends on being
        // started through start, which always sets "room".
        Bundle bundle = getIntent().getExtras();
        room = bundle.getString("room");
    }

    @Override
    public void initViews() {

        setBack(true);
        setTitle("");

        tvRoom.setText("" + room + "没有关联的业主信息，暂时无法进行身份验证！");
    }

    @Override
    public void initEvents() {

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }

    @Override
    public void setupData() {

    }

    public static void start(Context context, String room) {
        Intent intent = new Intent(context, AuthenticationNoActivity.class);
        intent.putExtra("room", room);
        context.startActivity(intent);
    }
}
