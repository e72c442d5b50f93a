/*
 * Covers two image screens. The gallery is launched from a host activity, and the Intent it fires
 * is rebuilt as the gallery activity. The test checks the position indicator and the Uri list
 * handed back after a delete. The info editor is started with a LaunchParam built directly, and
 * the test checks how many images its grid keeps and what the send button returns.
 */
package com.zalnetia.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zalnetia.core.activity.common.ImageGalleryActivity;
import com.zalnetia.core.activity.common.ImageInfoEditorActivity;
import com.zalnetia.core.lib.R;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Viewing images in the gallery, and editing an image list with its text. */
public class ImageScreensTest extends AppTestCase {

    /**
     * Turns short names into image Uris in the given order. Equal names give equal Uris, which the
     * list comparisons below rely on.
     */
    private static ArrayList<Uri> uris(String... names) {
        ArrayList<Uri> list = new ArrayList<>();
        for (String n : names) list.add(Uri.parse("http://127.0.0.1/img/" + n + ".jpg"));
        return list;
    }

    @Test
    public void galleryShowsThePositionAndReturnsWhatIsLeftAfterADelete() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens at index 1 of three images, so the indicator reads "2/3": the index plus one, over
        // the count.
        ImageGalleryActivity.launchForResult(host, 4660, uris("a", "b", "c"), 1, true);
        Intent next = shadowOf(host).getNextStartedActivity();
        ImageGalleryActivity screen = Robolectric.buildActivity(ImageGalleryActivity.class, next).setup().get();
        TextView indicator = (TextView) screen.findViewById(R.id.tv_indicator);
        assertEquals("2/3", indicator.getText().toString());

        // Deleting the shown image "b" leaves two. The indicator then reads "1/2", which is index
        // 0 of the two that are left.
        screen.findViewById(R.id.btn_delete).performClick();
        assertEquals("1/2", indicator.getText().toString());
        // Back finishes the screen, and its result carries the remaining Uris under
        // REQUEST_DATA_KEY, with a and c in their original order.
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
        List<Uri> left = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("REQUEST_DATA_KEY");
        assertEquals(uris("a", "c"), left);
    }

    @Test
    public void infoEditorKeepsAtMostMaxImagesAndReturnsThemWithTheText() throws Exception {
        ImageInfoEditorActivity.LaunchParam param = new ImageInfoEditorActivity.LaunchParam();
        param.imageUris = uris("a", "b", "c");
        // maxCount is 2 while three Uris are passed. The grid adapter holds two entries, and the
        // result below shows that a and b are the ones kept.
        param.maxCount = 2;
        param.columns = 3;
        // This starting text is replaced before sending, so only the typed text comes back.
        param.content = "旧";
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImageInfoEditorActivity.class);
        intent.putExtra("EXTRA_LAUNCH_PARAM", param);
        ImageInfoEditorActivity screen = Robolectric.buildActivity(ImageInfoEditorActivity.class, intent).setup().get();
        GridView grid = (GridView) screen.findViewById(R.id.gv_image);
        assertEquals(2, grid.getAdapter().getCount());

        ((EditText) screen.findViewById(R.id.tv_input)).setText("楼道灯坏了");
        // The text button sets RESULT_OK. The typed content goes under the content key and the
        // kept images under the image-list key.
        screen.findViewById(R.id.text_btn).performClick();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("楼道灯坏了", result.getStringExtra("REQUEST_RESULT_CONTENT_KEY"));
        // Arrays.asList gives a plain List to compare with the returned ArrayList. List equality
        // compares element by element, so the order a, b is checked as well.
        assertEquals(Arrays.asList(uris("a", "b").toArray()), result.getParcelableArrayListExtra("REQUEST_RESULT_IMAGE_LIST_KEY"));
    }
}
