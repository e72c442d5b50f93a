/*
 * Lists the comments under an activity or topic, one row each, with the writer's name, the time
 * and the content. When a comment answers someone, the answered person's nickname follows the
 * writer's after an at sign.
 */
package com.zalnetia.wuye.adapter.action;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.action.ActionCommentEntity;

import java.util.List;

/**
 * The comments under an activity or a topic: who wrote, to whom he replied, when and what.
 */
public class ActionCommentAdapter extends BaseAdapter {
    private List<ActionCommentEntity> comments;
    private Context context;

    public ActionCommentAdapter(List<ActionCommentEntity> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row keeps its old views, but every text is set again below, so no earlier
            // comment shows through.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_action_comment, parent, false);
        }
        // The time and content are shown as the entity returns them.
        ActionCommentEntity comment = comments.get(position);
        String name = comment.getNickname();
        // Writer "Ann" answering "Bo" shows "Ann @Bo", while a null or empty reply name leaves
        // just "Ann".
        if (!TextUtils.isEmpty(comment.getReplyNickname())) {
            name = name + " @" + comment.getReplyNickname();
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(comment.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(comment.getContent());
        return convertView;
    }
}
