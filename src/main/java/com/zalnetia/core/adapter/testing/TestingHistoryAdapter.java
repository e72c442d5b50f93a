/*
 * Lists saved TestingInfo records. Each row shows the time, the error type with its read count,
 * and the error message. A tap opens CrashTestingActivity with the record passed as a JSON string.
 */
package com.zalnetia.core.adapter.testing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnetia.core.activity.testing.CrashTestingActivity;
import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.entity.testing.TestingInfo;
import com.zalnetia.core.lib.R;

import java.util.List;

/**
 * 历史测试记录: 每行显示时间、类型和错误信息; 点击打开该记录 (从查看器打开, 不再插入).
 */
public class TestingHistoryAdapter extends BaseListAdapter<TestingInfo> {

    public TestingHistoryAdapter(Context context, List<TestingInfo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is inflated only when no recycled row is passed in. Recycled rows keep
            // their layout and just get new texts.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_testing_history, parent, false);
        }
        final TestingInfo info = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(info.getTimeFommater());
        ((TextView) convertView.findViewById(R.id.tv_error_type)).setText(info.getErrorTypeFormat() + " (" + info.getReadTimes() + ")");
        ((TextView) convertView.findViewById(R.id.tv_info)).setText(info.getErrorMsg());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before toJson so the flag is part of the JSON the next screen receives. It
                // also changes the object held in this adapter's list.
                info.setIsFromViewer(true);
                Intent intent = new Intent(context, CrashTestingActivity.class);
                // The record goes as a Gson JSON string under "EXTRA_INFO", not as a Parcelable,
                // so the receiving screen has to read that key and parse it back.
                intent.putExtra("EXTRA_INFO", new Gson().toJson(info));
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
