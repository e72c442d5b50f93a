/*
 * Shows a list of ChoiceSelectEntity items for multiple choice and hands the list back to the
 * screen that asked for it. The static launch packs the entities, a back icon resource and a tag
 * into the intent and starts this screen for a result. initIntent reads the entities and tag back,
 * initViews binds the entities to a ChoiceSelectAdapter, and the confirm button returns them with
 * the same tag so the receiving screen can tell which request answered.
 */
package com.zalnetia.core.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zalnetia.core.adapter.common.ChoiceSelectAdapter;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.entity.other.ChoiceSelectEntity;
import com.zalnetia.core.lib.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoiceSelectActivity extends BaseFragmentActivity {
    /**
     * The list is cast to Serializable before it goes into the intent, so its runtime class must
     * be serializable; requestCode comes back to the launching activity in onActivityResult.
     */
    public static void launch(final Activity activity, final List<ChoiceSelectEntity> choiceSelectEntities,
                              int requestCode, int backRes, String tag) {
        final Intent intent = new Intent(activity, ChoiceSelectActivity.class);
        intent.putExtra("choiceSelectEntities", (Serializable) choiceSelectEntities);
        intent.putExtra("backRes", backRes);
        intent.putExtra("tag", tag);
        activity.startActivityForResult(intent, requestCode);
    }

    ListView       selectListView;
    private List<ChoiceSelectEntity> entities;
    private String                   tag;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_choiceselect;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        entities = (List<ChoiceSelectEntity>) getIntent().getSerializableExtra("choiceSelectEntities");
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initViews() {
        selectListView = (ListView) findViewById(R.id.lv_select);
        setTitle("多选项");
        setRightButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This list is built only to check that at least one entity has isSelect set; an
                // empty selection keeps the screen open and shows a toast.
                List<ChoiceSelectEntity> list = new ArrayList<>();
                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i).isSelect()) {
                        list.add(entities.get(i));
                    }
                }
                if (list.size() == 0) {
                    showToast("请至少选择一个选项");
                } else {
                    Intent intent = new Intent();
                    // The result carries the whole entity list, each entry with its own isSelect
                    // flag, rather than the filtered subset.
                    intent.putExtra("REQUEST_RESULT_LIST_KEY", (Serializable) entities);
                    intent.putExtra("tag", tag);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Uses the default back icon when the intent carries no backRes.
        setBack(getIntent().getIntExtra("backRes", R.drawable.common_icon_back_normal));
        selectListView.setAdapter(new ChoiceSelectAdapter(context, entities));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupData() {

    }

    @Override
    public boolean useButterknifeInCore() {
        return false;
    }
}
