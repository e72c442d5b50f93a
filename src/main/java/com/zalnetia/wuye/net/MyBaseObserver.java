package com.zalnetia.wuye.net;

import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.net.http.ResultException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's answer to its MyCall: the result on success, a ResultException on failure
 * (the server's code and message, or -1 with the transport's message).
 */
public class MyBaseObserver<T> implements Observer<Object> {

    private final MyCall<T> call;

    public MyBaseObserver(MyCall<T> call) {
        this.call = call;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object value) {
        BaseResult<T> result;
        if (value instanceof BaseResult) {
            result = (BaseResult<T>) value;
        } else {
            // an endpoint declared without the envelope type (e.g. Observable<Object>)
            result = new BaseResult<>();
            result.setCode(0);
            result.setData((T) value);
        }
        call.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResultException) {
            call.onError((ResultException) e);
        } else {
            call.onError(new ResultException(-1, e.getMessage() == null ? "网络异常" : e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }
}
