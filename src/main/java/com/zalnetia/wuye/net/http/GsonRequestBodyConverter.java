/*
 * Wraps each outgoing Retrofit request object in a JSON envelope of optional session and
 * telephone, a data field and an encryptType flag. convert renders the value with toString, parses
 * that text into a Map with Gson, and passes the map to getParamsJsonStr, which copies the entries
 * into the data object. Contacts.NOW_ENCRYPT selects the mode: 2 adds an MD5 sign, 0 sends plain
 * data, and any other value is passed on as the encryption type. The session key and session
 * string come from UserSessionHolder, and the telephone comes from UserManager's cached user.
 */
package com.zalnetia.wuye.net.http;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.zalnetia.wuye.common.Contacts;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.util.code.AESCrypto;
import com.zalnetia.wuye.util.code.MD5Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;
    private final Type type;

    public GsonRequestBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The request object's toString must return JSON text, because it is parsed straight back
        // into a raw HashMap, so nested objects arrive as Gson's own map and list types.
        String string = value.toString();
        Map map = new HashMap();
        Map paramMap = gson.fromJson(string, map.getClass());
        String sign = "";
        // sign: MD5 of the unsigned request JSON
        if (Contacts.NOW_ENCRYPT == 2) {
            // The hashed text is built with an empty sign and encryption type 0, so the data
            // inside it is never encrypted; the resulting "&sign=<md5>" is then passed into
            // getSessionAsParams.
            sign = "&sign=" + MD5Util.getMD5(getParamsJsonStr("", paramMap, 0));
        }
        String json = "";
        // Modes 2 and 0 both send plain data, and only mode 2 carries a non-empty sign. Any other
        // mode is passed through, but only 1 encrypts, so for example mode 3 sends plain data with
        // encryptType 0.
        if (Contacts.NOW_ENCRYPT == 2) {
            json = getParamsJsonStr(sign, paramMap, 0);
        } else if (Contacts.NOW_ENCRYPT == 0) {
            json = getParamsJsonStr(sign, paramMap, 0);
        } else {
            json = getParamsJsonStr(sign, paramMap, Contacts.NOW_ENCRYPT);
        }
        return RequestBody.create(MEDIA_TYPE, json);
    }


    /**
     * A JSONException is caught and printed, so the caller gets whatever part of the envelope was
     * built before the failure; null params give data "{}".
     */
    private static String getParamsJsonStr(String sign, Map params, int encryptType) {
        JSONObject JsObj = new JSONObject();
        StringBuffer stringBuffer = new StringBuffer();
        try {
            JSONObject jj = new JSONObject();
            if (params != null) {
                Set set = params.keySet();
                for (Iterator it = set.iterator(); it.hasNext(); ) {
                    String strKey = (String) it.next();
                    Object values = params.get(strKey);
                    stringBuffer.append(strKey + ":" + String.valueOf(values) + "，");
                    jj.put(strKey, values);
                }
            }
            //加密参数
            String data = jj.toString();
            // encryptType is reported as 1 only when encryption was requested and a session key
            // exists, because encryptKey returns the plaintext when there is no key.
            int sentEncryptType = 0;
            if (encryptType == 1) {
                data = encryptKey(jj.toString());
                if (UserSessionHolder.getHolder().getKey() != null) {
                    sentEncryptType = 1;
                }
            }
            String session = UserSessionHolder.getHolder().getSessionAsParams(sign);
            if (!StringUtils.isEmpty(session)) {
                JsObj.put("session", session);
            }
            // getCachedUserEntity must not return null here: a NullPointerException is not a
            // JSONException and would escape this method.
            String telephone = UserManager.getManager().getCachedUserEntity().getTelephone();
            if (!StringUtils.isEmpty(telephone)) {
                JsObj.put("telephone", telephone);
            }
            JsObj.put("data", data);
            JsObj.put("encryptType", sentEncryptType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return JsObj.toString();
    }


    /**
     * Returns the input unchanged when the session holder has no key; otherwise returns the
     * AESCrypto encryption of the input under that key.
     */
    public static String encryptKey(String s) {
        String key = UserSessionHolder.getHolder().getKey();
        if (key == null) {
            return s;
        }
        return AESCrypto.encrypt(key, s);
    }
}
