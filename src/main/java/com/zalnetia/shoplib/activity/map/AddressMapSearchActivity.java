/*
 * Runs a point-of-interest search, is started for a result through start, and shows its results in
 * a POIInfoListFragment placed inside fl_poi_container. Each search replaces the fragment with one
 * built from the trimmed text of the search field. A PoiSelectEvent, when delivered, finishes the
 * screen with RESULT_OK and the PoiInfo under "RESULT_DATA_KEY".
 */
package com.zalnetia.shoplib.activity.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.event.PoiSelectEvent;
import com.zalnetia.shoplib.fragment.map.POIInfoListFragment;

public class AddressMapSearchActivity extends ShopBaseActivity implements View.OnClickListener {


    @BindView(R.id.fl_poi_container)
    FrameLayout flPoiContainer;


    private EditText searchInput;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException.
     * reqCode comes back to the caller's onActivityResult, and the selector uses 2436.
     */
    public static void start(Context ctrl, int reqCode) {
        Intent intent = new Intent(ctrl, AddressMapSearchActivity.class);

        ((Activity) ctrl).startActivityForResult(intent,reqCode);
    }

    private void performSearch() {
        // The trimmed field text is passed to POIInfoListFragment.newInstance.
        // commitAllowingStateLoss lets the replacement commit even after the activity's state has
        // been saved.
        String city = searchInput.getText().toString().trim();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_poi_container,POIInfoListFragment.newInstance(city))
                .commitAllowingStateLoss();

    }


    @Override
    public int bringContentViewId() {
        return R.layout.activity_address_map_search;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        showBackButton(true);
        // useSearchStyle returns the search EditText and takes three click listeners, of which
        // only the second runs a search.
        searchInput = useSearchStyle(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                performSearch();
            }
        }, new View.OnClickListener(){

            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setupData() {

    }


    public void onEvent(PoiSelectEvent event){
        Intent intent = new Intent();
        // The same key and RESULT_OK that the selector's onActivityResult reads.
        intent.putExtra("RESULT_DATA_KEY", event.poiInfo);
        setResult(RESULT_OK,intent);
        finish();
    }



}
