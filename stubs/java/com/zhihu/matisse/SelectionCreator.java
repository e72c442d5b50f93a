// Stand-in for Zhihu's Matisse SelectionCreator (com.zhihu.matisse, not served by any registry):
// the picker's limit and thumbnail engine; forResult opens it for a result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;

public final class SelectionCreator {
    private final Activity activity;
    private int maxSelectable = 1;
    private ImageEngine imageEngine;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Like gridExpectedSize, restrictOrientation and thumbnailScale below, this setting is ignored
     * in this stub, while Matisse applies it to the picker screen.
     */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        MatisseActivity.imageEngine = imageEngine;
        Intent intent = new Intent(activity, MatisseActivity.class);
        intent.putExtra(MatisseActivity.EXTRA_SHOW_CAMERA, false);
        intent.putExtra(MatisseActivity.EXTRA_SELECT_COUNT, maxSelectable);
        intent.putExtra(MatisseActivity.EXTRA_SELECT_MODE, MatisseActivity.MODE_MULTI);
        intent.putStringArrayListExtra(MatisseActivity.EXTRA_DEFAULT_SELECTED_LIST, new ArrayList<String>());
        activity.startActivityForResult(intent, requestCode);
    }
}
