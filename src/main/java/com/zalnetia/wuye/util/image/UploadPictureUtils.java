/*
 * Wraps each given File, or a path turned into a File, as a multipart part named "file" and sends
 * them all in one request through the shared Retrofit server. The reply arrives asynchronously. A
 * body that carries data is turned into a list of URL strings and posted as event 326, while a
 * missing body or data, or a network failure, only shows a toast.
 */
package com.zalnetia.wuye.util.image;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.net.RetrofitHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 上传图片 (platform/uploadImage); 成功后把图片地址列表随事件326发出.
 */
public class UploadPictureUtils {

    public static void uploadImages(List files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Object f : files) {
            File file = f instanceof File ? (File) f : new File(String.valueOf(f));
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        RetrofitHelper.getInstance(0, 0).getServer().uploadImage(parts).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                BaseResult<Object> result = response.body();
                if (result == null || result.getData() == null) {
                    ToastUtils.showShort("图片上传失败");
                    return;
                }
                List<String> urls = new ArrayList<>();
                // The data may be a list, in which case each entry becomes a string, or a single
                // value, which gives a one-element list: a reply of "a.jpg" yields ["a.jpg"].
                if (result.getData() instanceof List) {
                    for (Object url : (List) result.getData()) {
                        urls.add(String.valueOf(url));
                    }
                } else {
                    urls.add(String.valueOf(result.getData()));
                }
                MyEventBus.sendEvent(new Event<>(326, urls));
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                ToastUtils.showShort("图片上传失败");
            }
        });
    }
}
