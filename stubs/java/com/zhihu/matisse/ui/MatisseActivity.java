// Stand-in for Zhihu's Matisse picker screen (com.zhihu.matisse, not served by any registry): the
// picture grid of the multi-image-selector stand-in, showing thumbnails through the ImageEngine and
// handing the picked pictures back as file addresses.
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class MatisseActivity extends MultiImageSelectorActivity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static ImageEngine imageEngine;

    @Override
    protected void loadThumbnail(String path, ImageView imageView) {
        if (imageEngine != null) {
            imageEngine.loadThumbnail(this, 0, null, imageView, Uri.fromFile(new File(path)));
        } else {
            super.loadThumbnail(path, imageView);
        }
    }

    @Override
    protected void deliver(ArrayList<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(Uri.fromFile(new File(path)));
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        setResult(RESULT_OK, data);
        finish();
    }
}
