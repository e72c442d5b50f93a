package com.zalnetia.wuye.net;

import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.net.http.ResultException;

/**
 * A request's answer, on the main thread: the server's result, or the error.
 */
public interface MyCall<T> {

    void onSuccess(BaseResult<T> result);

    void onError(ResultException e);
}
