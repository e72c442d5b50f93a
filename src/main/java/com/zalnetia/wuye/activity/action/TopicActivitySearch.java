/*
 * Search screen for topics and activities that queries the same listTopicActivity endpoint with
 * the text typed into et_comment and shows the results in a paged, pull-to-refresh list. A
 * TextWatcher switches the single action button between cancel mode (empty input, closes the
 * screen) and search mode (non-empty input, runs the query). Nothing loads when the screen opens;
 * the first request comes from the button, and later pages or refreshes resend the current text.
 * Like and join events update matching rows in place, while topic changes trigger a reload.
 */
package com.zalnetia.wuye.activity.action;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.PhaiseEvent;
import com.zalnetia.wuye.event.TopicChangedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.TopicActivityItemEntity;
import com.zalnetia.wuye.entity.TopicItemEntity;
import com.zalnetia.wuye.entity.action.ActionInfoEntity;
import com.zalnetia.wuye.renderer.TopicActivityRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicActivitySearch extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.btn_search)
    TextView btn_search;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;

    RecyclerView recyclerView;
    TopicActivityRenderer renderer;

    /**
     * True while the input is empty; it starts as true because the field opens empty, and the
     * watcher keeps it in step with the button label and colour.
     */
    boolean isCancelMode = true;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_topic_activity_search;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // Refresh and load-more both call search(), so each page request reuses whatever text is
        // in the field at that moment, not the text that produced the first page.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                search();
            }

            @Override
            public void onRefresh() {
                search();
            }
        });
        displayRecyclerViewAsList(recyclerView);

        renderer = new TopicActivityRenderer();
        // The renderer shares mPageEntity's list, which getPageSuccess() fills and the event
        // handlers edit in place.
        bindRecyclerView(recyclerView, renderer, mPageEntity.getAllDatas());


        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than the s argument; both hold the same
                // content inside this callback. An empty string, such as after the clear button,
                // selects cancel mode.
                if (StringUtils.isNotEmpty(et_comment.getText().toString())) {
                    isCancelMode = false;
                    // Button label "搜索" with the accent colour, and the clear icon shown, while
                    // there is text to search for.
                    btn_search.setText("搜索");
                    btn_search.setTextColor(ContextCompat.getColor(AppContext.context, R.color.colorAccent));
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    isCancelMode = true;
                    // Button label "取消" with the grey hint colour, and the clear icon hidden, once
                    // the field is empty.
                    btn_search.setText("取消");
                    btn_search.setTextColor(ContextCompat.getColor(AppContext.context, R.color.common_edit_text_gray_hint));
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void search() {
        // A progress dialog is shown for every page request, including load-more; both callbacks
        // dismiss it.
        showProgressDialog("正在搜索……");
        Map<String, String> requestMap = new HashMap<>();
        // The raw field text is sent as "content", with no trimming, alongside the page
        // parameters.
        requestMap.put("content", et_comment.getText().toString());
        mPageEntity.appendPageParams(requestMap);
        ApiClient.request(ApiEndpoints.listTopicActivity, requestMap, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return TopicActivityItemEntity.class;
            }
        }, true, mPageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData pResponseData) {
                // If the screen is unbound, the dialog is not dismissed from here and the result
                // is dropped.
                if (isBinded()) {
                    dismissProgressDialog();
                    List<TopicActivityItemEntity> list = (List<TopicActivityItemEntity>) pResponseData.getTarget();
                    getPageSuccess(list);
                }
            }

            @Override
            public void onFailure(ApiError pApiError, String type) {
                // Failure dismisses the dialog without the isBinded() check used on success.
                dismissProgressDialog();
                onPageError(pApiError, type);
            }
        });
    }

    @Override
    public void setupData() {

    }

    @OnClick({R.id.btn_search, R.id.img_del})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_del:
                // Clearing the text fires the watcher, which also switches the button back to
                // cancel mode; hiding the icon here repeats what the watcher already did.
                et_comment.setText("");
                img_del.setVisibility(View.GONE);
                break;
            case R.id.btn_search:
                // In cancel mode the button closes the screen; otherwise it hides the keyboard
                // first so the results are not covered, then runs the search.
                if (isCancelMode) {
                    finish();
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService can return null, so the keyboard is only hidden when the
                    // service is available.
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    search();
                }
                break;
        }
    }

    @Override
    public boolean needHideToolBar() {
        return true;
    }

    /**
     * Unlike the list fragment, this reloads immediately instead of waiting for a resume.
     */
    public void onEvent(TopicChangedEvent event) {
        loadOrRefresh();
    }

    /**
     * Same in-place update as the list fragment: type "2" copies like and reply fields, type "3"
     * copies join fields, onto every row whose objId matches.
     */
    public void onEvent(PhaiseEvent event) {
        if (event.getType().equals("2")) {
            TopicItemEntity entity = event.getTopicItem();
            for (int i = 0; i < mPageEntity.getAllDatas().size(); i++) {
                TopicActivityItemEntity firstEntity = (TopicActivityItemEntity) mPageEntity.getAllDatas().get(i);
                if (firstEntity.getObjId().equals(entity.getObjId())) {
                    firstEntity.setPhaiseCount(entity.getPhaiseCount());
                    firstEntity.setHasPhaise(entity.getHasPhaise());
                    firstEntity.setHasReply(entity.getHasReply());
                    firstEntity.setReplyCount(entity.getReplyCount());
                    updateList(firstEntity, i);
                }
            }
        } else if (event.getType().equals("3")) {
            ActionInfoEntity entity = event.getActionInfo();
            for (int i = 0; i < mPageEntity.getAllDatas().size(); i++) {
                TopicActivityItemEntity firstEntity = (TopicActivityItemEntity) mPageEntity.getAllDatas().get(i);
                if (firstEntity.getObjId().equals(entity.getObjId())) {
                    firstEntity.setHasJoin(entity.getHasJoin());
                    firstEntity.setJoinCount(entity.getJoinCount());
                    updateList(firstEntity, i);
                }
            }
        }

        // Always redraws the list, even when the event type matched neither branch.
        refreshRecyclerView();
    }
}
