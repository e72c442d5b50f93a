// Stand-in for GalleryPick's IHandlerCallBack (com.yancy.gallerypick, not served by any registry):
// told when the gallery opens, the paths picked, a cancel, the end, or an error.
package com.yancy.gallerypick.inter;

import java.util.List;

public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
