/*
 * Shows a list of Uris in a full-screen image pager, with a sliding header that shows the current
 * position and an optional delete button. The static launch methods pack the list, start index and
 * delete flag into the intent, and initIntent copies them into fields. initViews builds the pager
 * adapter, initEvents hooks up page changes and taps, and setupData attaches the adapter and
 * slides the header in. Tapping an image toggles the header. When deletion is allowed, leaving the
 * screen returns the remaining Uris to the launching activity.
 */
package com.zalnetia.core.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.zalnetia.core.adapter.ImagePagerAdapter;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.lib.R;
import com.zalnetia.core.view.fresco.MultiTouchViewPager;

import java.util.ArrayList;

public class ImageGalleryActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * A one-shot flag read by bindViews. When it is set before launch, the header starts hidden
     * and the flag is cleared, so later launches show the header again.
     */
    public static boolean hideHeaderOnStart = false;

    /**
     * A null list leaves the extra out, and a negative index is stored as 0.
     */
    public static void launchForResult(Activity activity, int requestCode, ArrayList<Uri> uriList, int currentIndex, boolean canDelete) {
        Intent intent = new Intent(activity, ImageGalleryActivity.class);
        if (uriList != null) {
            intent.putParcelableArrayListExtra("EXTRA_URI_LIST", uriList);
        }
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        intent.putExtra("EXTRA_CURRENT_INDEX", currentIndex);
        intent.putExtra("EXTRA_CAN_DELETE", canDelete);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launch(Context context, Uri uri) {
        ArrayList<Uri> uriList = new ArrayList<>();
        uriList.add(uri);
        launchWithUris(context, uriList, 0);
    }

    public static void launchWithUris(Context context, ArrayList<Uri> uriList, int currentIndex) {
        // The context must be an Activity, because it is cast in order to call
        // startActivityForResult. This path uses request code 0 and disables deletion.
        launchForResult((Activity) context, 0, uriList, currentIndex, false);
    }

    private MultiTouchViewPager viewPager;
    private RelativeLayout headerLayout;
    private ImageView backButton;
    private TextView indicatorText;
    private Button deleteButton;

    private int currentIndex;
    private boolean canDelete;

    private ImagePagerAdapter pagerAdapter;

    private final ArrayList<Uri> uris = new ArrayList<>();

    private boolean headerVisible = true;

    /**
     * Slides the header along Y over 500 ms between one header height above its place and its
     * place. For a 120 px header, showing moves it from -120 to 0 and hiding moves it from 0 to
     * -120.
     */
    private void animateHeader(boolean show) {
        if (show) {
            int offset = -headerLayout.getHeight();
            ObjectAnimator.ofFloat(headerLayout, "translationY", new float[]{offset, 0})
                    .setDuration(500).start();
        } else {
            int offset = -headerLayout.getHeight();
            ObjectAnimator.ofFloat(headerLayout, "translationY", new float[]{0, offset})
                    .setDuration(500).start();
        }
    }

    private void updateIndicator() {
        // Shows a 1-based position; for example, index 2 of 5 images reads "3/5".
        String text = String.format("%d/%d", currentIndex + 1, pagerAdapter.getCount());
        indicatorText.setText(text);
    }

    private void toggleHeader() {
        // bindViews may have set the header to GONE, so it is made visible before it slides in.
        // Hiding only moves it off the top and leaves it visible.
        if (!headerVisible) {
            headerLayout.setVisibility(View.VISIBLE);
        }
        animateHeader(!headerVisible);

        headerVisible = !headerVisible;
    }

    public void bindViews() {
        viewPager = (MultiTouchViewPager) this.findViewById(R.id.vp_image);
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        backButton = (ImageView) this.findViewById(R.id.btn_back);
        indicatorText = (TextView) this.findViewById(R.id.tv_indicator);
        deleteButton = (Button) this.findViewById(R.id.btn_delete);
        if (hideHeaderOnStart) {
            headerLayout.setVisibility(View.GONE);
            headerVisible = false;
            hideHeaderOnStart = false;
        }
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_image_gallery;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        deleteButton.setOnClickListener(this);
        // Keeps currentIndex in step with swipes, which the delete button relies on to remove the
        // image on screen.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Relies on pagerAdapter having been created in initViews.
        pagerAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleHeader();
            }
        });
    }

    @Override
    public void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            currentIndex = intent.getIntExtra("EXTRA_CURRENT_INDEX", 0);
            canDelete = intent.getBooleanExtra("EXTRA_CAN_DELETE", false);
            ArrayList<Uri> uriList = intent.getParcelableArrayListExtra("EXTRA_URI_LIST");
            uris.clear();
            uris.addAll(uriList);
        }
    }

    @Override
    public void initViews() {
        bindViews();
        pagerAdapter = new ImagePagerAdapter(this, uris);
        backButton.setOnClickListener(this);
        deleteButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean needHideToolBar() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // With deletion enabled, the launching activity always gets RESULT_OK and the remaining
        // Uris under REQUEST_DATA_KEY, even when nothing was deleted.
        if (canDelete) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("REQUEST_DATA_KEY", uris);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_delete) {
            // Removes the image on screen and steps back one. Deleting index 2 of 3 then shows
            // index 1. Deleting index 0 clamps -1 back to 0, showing the image that moved into
            // slot 0.
            uris.remove(currentIndex);

            currentIndex--;

            if (currentIndex < 0) {
                currentIndex = 0;
            }

            // Deleting the last image leaves through onBackPressed, which returns an empty list.
            if (uris.isEmpty()) {
                onBackPressed();
            } else {
                // A new adapter is built and its tap listener attached again, because the listener
                // set in initEvents belongs to the old adapter.
                pagerAdapter = new ImagePagerAdapter(this, uris);
                pagerAdapter.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleHeader();
                    }
                });
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(currentIndex);
                updateIndicator();
            }
        } else if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    public void setupData() {
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex);

        updateIndicator();
        animateHeader(true);

    }

    @Override
    public boolean useButterknifeInCore() {
        return false;
    }
}
