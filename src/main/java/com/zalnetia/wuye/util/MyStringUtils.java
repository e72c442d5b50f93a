/*
 * Static helpers used across the app: wrapping a request object with the current session into a
 * form parameter, reformatting card numbers, phone numbers and scanned addresses, building styled
 * price text as SpannableStringBuilder spans, turning millisecond timestamps into dates and gap
 * strings, rounding money, checking plate numbers, and opening the dialer or SMS screens. No state
 * is held between calls. The span builders read colours and resources through AppApplication, and
 * the request wrapper reads the session from UserSessionHolder. The date helpers create a new
 * SimpleDateFormat on each call, so they use the device's default time zone and locale.
 */
package com.zalnetia.wuye.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.AppApplication;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.request.BaseRequest;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyStringUtils {

    /**
     * Serialises request to JSON and stores that string as the data of a BaseRequest carrying the
     * current session, then serialises the BaseRequest again under the single key "request", so
     * the payload is JSON holding an embedded JSON string. A null request leaves data unset. Any
     * exception is printed and null is returned, so callers must handle a null map.
     */
    public static Map<String, Object> getRequstStr(Object request) {
        BaseRequest baseRequest = new BaseRequest();
        try {
            baseRequest.setSession(UserSessionHolder.getHolder().getSessionStr());
            if (null != request) {
                String data = GsonUitl.toJson(request);
                baseRequest.setData(data);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("request", GsonUitl.toJson(baseRequest));
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //卡号分割空格
    public static String strToSpaceStr(String s) {
        // Reversing first makes the four-digit groups count from the right end: "1234567890"
        // reverses to "0987654321", the replace gives "0987 6543 21", and reversing back yields
        // "12 3456 7890".
        String token = new StringBuffer(s).reverse().toString();

        // The lookahead skips a group that ends the string, so no trailing space is added; only
        // runs of digits are grouped.
        String s2 = token.replaceAll("\\d{4}(?!$)", "$0 ");  // 每4位数字后插入空格

        return new StringBuffer(s2).reverse().toString();
    }


    //手机号中间四位隐藏
    public static String transPhoneStr(String s) {
        // Keeps the first three characters and everything from index 7, masking indices 3 to 6, so
        // "13812345678" becomes "138****5678". Input shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        return s.substring(0, 3) + "****" + s.substring(7, s.length());
    }


    //截取导航名称
    public static String getValueFromStr(String s) {
        StringBuffer sb = new StringBuffer(s);
        // Skips the colon and the one character after it and drops the final character, so "{name:
        // Home}" yields "Home". With no colon, indexOf returns -1 and the result starts at index
        // 1.
        return sb.substring(sb.indexOf(":") + 2, sb.length() - 1);
    }

    // 邮费
    public static SpannableStringBuilder toChangeStyle1(String s) {
        String a = "￥ " + s + " ";
        SpannableStringBuilder builder = new SpannableStringBuilder(a);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.dp2px(12));//设置字体大小
        // Only index 0, the currency sign, is set to 12dp; the amount and its padding spaces keep
        // the view's own text size.
        builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    //支付成功价钱
    public static SpannableStringBuilder toChangeStyle2(String s) {
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        StyleSpan span1 = new StyleSpan(Typeface.BOLD);
        // All three spans cover the whole string, giving bold 18dp text in mainColor.
        builder.setSpan(span1, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.dp2px(18));//设置字体大小
        builder.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(AppApplication.getApplication().getResources().getColor(R.color.mainColor));//设置前景色
        builder.setSpan(span2, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    //加入购物车样式修改
    public static SpannableStringBuilder toChangeStyle3(String str) {
        String s = "￥ " + str;
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.dp2px(12));//设置字体大小
        // Index 0 is the currency sign at 12dp; from index 1 (the space and the amount) the text
        // is 18dp and bold, while the colour covers the whole string.
        builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(SizeUtils.dp2px(18));//设置字体大小
        builder.setSpan(span3, 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan span2 = new StyleSpan(Typeface.BOLD);
        builder.setSpan(span2, 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(AppApplication.getApplication().getResources().getColor(R.color.mainColor));//设置前景色
        builder.setSpan(span1, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    //遗留商品总价
    public static SpannableStringBuilder toChangeStyle4(double legacyPrice, double totalPrice) {
        // The total goes through Double string conversion, so 10 shows as "10.0"; toChangeStyle1
        // supplies the small currency sign and a trailing space that separates it from the old
        // price.
        SpannableStringBuilder builder = toChangeStyle1(totalPrice + "");
        String s = "￥" + legacyPrice;
        SpannableStringBuilder builder1 = new SpannableStringBuilder(s);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(SizeUtils.dp2px(12));//设置字体大小
        builder1.setSpan(span1, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span = new ForegroundColorSpan(AppApplication.getApplication().getResources().getColor(R.color.contentColor_99));//设置前景色
        builder1.setSpan(span, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StrikethroughSpan ss = new StrikethroughSpan();
        // The legacy price gets 12dp, contentColor_99 and a strike-through, and is appended after
        // the total so it reads as the crossed-out original.
        builder1.setSpan(ss, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder.append(builder1);
    }

    //申请退款成功价格
    public static SpannableStringBuilder toChangeStyle5(double price, String buyWay) {
        String s = "￥ " + price;
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.dp2px(12));//设置字体大小
        builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(SizeUtils.dp2px(18));//设置字体大小
        builder.setSpan(span3, 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The newline puts buyWay on its own line; appending a SpannableStringBuilder keeps its
        // 13dp span.
        builder.append("\n");
        SpannableStringBuilder builder1 = new SpannableStringBuilder(buyWay);
        AbsoluteSizeSpan span4 = new AbsoluteSizeSpan(SizeUtils.dp2px(13));//设置字体大小
        builder1.setSpan(span4, 0, buyWay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(builder1);
        return builder;
    }

    //价格带单位
    public static SpannableStringBuilder toChangeStyle6(String price) {
        SpannableStringBuilder builder1 = new SpannableStringBuilder(price);
        ForegroundColorSpan span = new ForegroundColorSpan(AppApplication.getApplication().getResources().getColor(R.color.mainColor));//设置前景色
        builder1.setSpan(span, 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder1;
    }

    //半开样式
    public static SpannableStringBuilder toChangeStyle7(String s1, String s2) {
        // s1 keeps default styling; only the appended s2 is shrunk to 11dp and tinted halfWhite.
        SpannableStringBuilder builder1 = new SpannableStringBuilder(s2);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.dp2px(11));//设置字体大小
        builder1.setSpan(span, 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(AppApplication.getApplication().getResources().getColor(R.color.halfWhite));//设置前景色
        builder1.setSpan(span1, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s1);
        spannableStringBuilder.append(builder1);
        return spannableStringBuilder;
    }

    //全开样式
    public static SpannableStringBuilder toChangeStyle10(String s1, String s2) {
        // Same layout as toChangeStyle7, but s2 is fully white.
        SpannableStringBuilder builder1 = new SpannableStringBuilder(s2);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.dp2px(11));//设置字体大小
        builder1.setSpan(span, 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(AppApplication.getApplication().getResources().getColor(R.color.white));//设置前景色
        builder1.setSpan(span1, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s1);
        spannableStringBuilder.append(builder1);
        return spannableStringBuilder;
    }

    //优惠券
    public static SpannableStringBuilder toChangeStyle8(int couponCount, double couponPrice) {
        // The amount uses Double string conversion, so 5 becomes "(5.0元)", and it is appended
        // after the plain, unstyled coupon count.
        String s2 = "(" + couponPrice + "元" + ")";
        SpannableStringBuilder builder1 = new SpannableStringBuilder(s2);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.dp2px(13));//设置字体大小
        builder1.setSpan(span, 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(AppApplication.getApplication().getResources().getColor(R.color.white));//设置前景色
        builder1.setSpan(span1, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(couponCount + "");
        spannableStringBuilder.append(builder1);
        return spannableStringBuilder;
    }

    //积分
    public static SpannableStringBuilder toChangeStyle9(int integral, double couponPrice) {
        // Points convert at 100 per yuan, so 250 points gives 2.5.
        double price = integral / 100.0;
        String s = "可用" + integral + "积分(可抵" + price + "元)" + "\n" + "纯积分支付优惠" + couponPrice + "元";
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(SizeUtils.dp2px(13));//设置字体大小
        builder.setSpan(span1, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * Sizes are checked first, so lists of unequal length return false without being touched.
     * Otherwise both lists are sorted in place and the caller sees them reordered even when the
     * result is false. After sorting, lists holding the same elements with the same counts compare
     * equal position by position. Null elements can make the sort throw.
     */
    public static <T extends Comparable<T>> boolean compare(List<T> a, List<T> b) {
        if (a.size() != b.size()) {
            return false;
        }
        Collections.sort(a);
        Collections.sort(b);

        for (int i = 0; i < a.size(); i++) {
            if (!(a.get(i).equals(b.get(i)))) {
                return false;
            }
        }
        return true;
    }

    //解析html img标签内容设置宽度
    public static String getNewContent(String htmltext) {
        // Jsoup wraps a fragment in a full document, so the returned HTML includes html, head and
        // body tags around the input.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Overwrites any existing width and height so each image scales to the container width
            // and keeps its aspect ratio.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    // 时间字符串转成指定字符串样式
    public static String transStrTimeToStr(String date) {
        // Parses text in the slash-separated pattern and reformats it with dots, dropping the time
        // of day.
        long l = TimeUtils.string2Millis(date, new SimpleDateFormat("yyyy/MM/dd hh:mm:ss"));
        return TimeUtils.millis2String(l, new SimpleDateFormat("yyyy.MM.dd"));
    }

    // 毫秒转成指定字符串样式
    public static String transStrTimeToStr(long time) {
        return TimeUtils.millis2String(time, new SimpleDateFormat("yyyy.MM.dd"));
    }

    public static String transStrTimeToStr1(long time) {
        return TimeUtils.millis2String(time, new SimpleDateFormat("MM月dd日"));
    }

    public static String transStrTimeToStr2(long time) {
        return TimeUtils.millis2String(time, new SimpleDateFormat("yyyy.MM.dd HH:mm"));
    }


    public static String transStrTimeToStr3(long time) {
        return TimeUtils.millis2String(time, new SimpleDateFormat("yyyy.MM.dd HH:mm:ss"));
    }

    public static String transStrTimeToStr4(long time) {
        return TimeUtils.millis2String(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    public static String transStrTimeToStr5(String date) {
        // Takes the same slash input but reads the hour as 24-hour HH, then reformats it with
        // dashes and keeps the time.
        long l = TimeUtils.string2Millis(date, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        return TimeUtils.millis2String(l, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }


    // 毫秒转成指定字符串样式
    public static String transStrTimeToStr6(long time, long currentTime) {
        // isToday compares calendar dates in the default time zone, so this branch covers any
        // instant on today's date.
        if (isToday(time)) {
            String hourAndMin = TimeUtils.millis2String(time, new SimpleDateFormat("HH:mm"));
            return "今天" + hourAndMin;
        }

        // Subtracting one day lands on today only when time falls on tomorrow's date, hence the 明天
        // label; any other day falls through to the month-day form.
        if (isToday(time - 24 * 60 * 60 * 1000)) { // 前一天
            String hourAndMin = TimeUtils.millis2String(time, new SimpleDateFormat("HH:mm"));
            return "明天" + hourAndMin;
        }

        return TimeUtils.millis2String(time, new SimpleDateFormat("MM-dd HH:mm"));
    }


    /**
     * Formats both instants as yyyy-MM-dd in the default zone and compares the texts, so this is a
     * calendar-day test, not a 24-hour window.
     */
    public static boolean isToday(long day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = new Date(day);
        Date dt2 = new Date();
        if (format.format(dt1).equals(format.format(dt2))) {
            return true;
        } else {
            return false;
        }
    }


    public static String getDistanceTime(long time1, long time2) {
        long diff;
        // Argument order does not matter, because only the absolute gap is used.
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000) - day * 24;
        // Minutes left after whole hours are removed. For 90061000 ms (1 day, 1 hour, 1 minute, 1
        // second), day is 1, hour is 25 - 24 = 1 and min is 1501 - 1500 = 1, giving "1天1时1分".
        long min = diff / (60 * 1000) - diff / (60 * 60 * 1000) * 60;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            return sb.append(day).append("天")
                    .append(hour).append("时")
                    .append(min).append("分").toString();
        }
        if (hour > 0) {
            return sb.append(hour).append("时")
                    .append(min).append("分").toString();
        }
        if (min > 0) {
            return sb.append(min).append("分").toString();
        }
        // Gaps under one minute return an empty string; units are never zero-padded.
        return sb.toString();
    }

    public static String getDistanceTime1(long time1, long time2) {
        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000) - day * 24;
        long min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
        // Each field subtracts the larger units already counted; the same 90061000 ms gap gives
        // sec = 90061 - 86400 - 3600 - 60 = 1 and the result "1天1:1:1", with no zero padding.
        long sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            return sb.append(day).append("天")
                    .append(hour).append(":")
                    .append(min).append(":")
                    .append(sec).toString();
        }
        if (hour > 0) {
            return sb.append(hour).append(":")
                    .append(min).append(":")
                    .append(sec).toString();
        }

        // Below one hour the format switches from colons to 分 and 秒 labels.
        if (min > 0) {
            return sb.append(min).append("分")
                    .append(sec).append("秒").toString();
        }
        if (sec > 0) {
            return sb.append(sec).append("秒").toString();
        }
        // Gaps under one second return an empty string.
        return sb.toString();
    }

    public static String getDistanceTime3(long time1, long time2) {
        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }

        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000) - day * 24;
        long min = diff / (60 * 1000);
        long sec = diff / 1000;

        StringBuffer sb = new StringBuffer();
        // Only days and hours are shown; a gap under one hour returns an empty string.
        if (day > 0) {
            return sb.append(day).append("天")
                    .append(hour).append("时")
                    .toString();
        }

        if (hour > 0) {
            return sb.append(hour).append("时").toString();
        }

        return sb.toString();
    }

    public static String getDistanceTime2(long time1, long time2) {
        LogUtils.e("-----创建订单时间：" + transStrTimeToStr4(time1) + ",    " + transStrTimeToStr4(time2));

        // Formatting time1 with the library's default pattern and parsing it back trims it to that
        // pattern's precision before getDistanceTime1 measures the gap.
        String millis2String = TimeUtils.millis2String(time1);
        Date date = TimeUtils.string2Date(millis2String);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getDistanceTime1(calendar.getTimeInMillis(), time2);
    }

    //获取指定日期若干个月后的前一天
    public static String getAppointDate(String date, int nomMonth) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long l = TimeUtils.string2Millis(date, simpleDateFormat);
        Date date1 = new Date(l);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        // Calendar clamps an overflowing day to the end of the target month before the one-day
        // step back. For example, starting on the 31st and adding a month that has 30 days gives
        // the 30th, and then the 29th. A negative nomMonth moves backwards.
        calendar.add(Calendar.MONTH, nomMonth);
        calendar.add(Calendar.DATE, -1);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static boolean isUrlStr(String str) {
        // This is a plain substring test, so the scheme may appear anywhere in the text, not only
        // at the start.
        if (str.contains("http://") || str.contains("https://")) {
            return true;
        }
        return false;
    }


    public static boolean isCouponScanUrl(String url) {
        if (isUrlStr(url)) {
            // Requires both a scheme and the group-result path with its @groupNo= marker;
            // getGroupNoFromStr relies on that marker being present.
            if (url.contains("webpages/group/groupResult.html@groupNo=")) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    public static String getGroupNoFromStr(String url) {
        int i = url.lastIndexOf("@");
        int i1 = url.lastIndexOf("_");
        // The offset 9 is the length of "@groupNo=", so the result runs from just after that
        // marker to the last underscore. If there is no underscore after the marker, substring
        // throws.
        return url.substring(i + 9, i1);
    }

    public static String getShopIdFromStr(String url) {
        int i = url.lastIndexOf("@");
        int i1 = url.lastIndexOf("_");
        // Returns the text between the last '@' and the last '_'; if the underscore is missing or
        // comes before the '@', substring throws.
        return url.substring(i + 1, i1);
    }

    public static String getExpressUrl(String orderNo, String type) {
        StringBuffer sb = new StringBuffer("http://pin.app.example/");
        return sb.append("api/auth_api/express?no=").append(orderNo).append("&type=").append(type).toString();
    }

    public static boolean isStoreIdByScanUrl(String url) {
        return isUrlStr(url) && url.contains("webpages/pointsPay.html@");
    }

    public static int getStoreIdByScanUrl(String url) {
        // The id is whatever sits between the last '@' and the last '_', parsed as an int;
        // non-numeric text throws NumberFormatException, while addresses without the points-pay
        // path return 0.
        if (isUrlStr(url) && url.contains("webpages/pointsPay.html@")) {
            String shopIdFromStr = MyStringUtils.getShopIdFromStr(url);
            return Integer.parseInt(shopIdFromStr);
        }
        return 0;
    }

    /**
     * 保留两位小数
     *
     * @param price
     * @return
     */
    public static double getDoublePrice(double price) {
        // BigDecimal.valueOf takes the value as it prints, so 2.675 gives 2.68.
        BigDecimal bd = BigDecimal.valueOf(price);
        price = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return price;
    }


    /**
     * 将double类型以0.00的形式表示成字符串
     *
     * @param num
     * @return
     */
    public static String doubleToString(double num) {
        //使用0.00不足位补0
        return new DecimalFormat("0.00").format(num);
    }


    /**
     * 车牌号正则表达式校验
     * 第1位为省、市、自治区的简称汉字、使、领或大写字母，
     * 第2位为大写字母，
     * 其后可有一位汉字，
     * 再4位为大写字母或数字，
     * 最后一位为大写字母、数字或挂、学、警、港、澳
     */
    public static boolean isCarnumberNO(String carnumber) {
        // Null and empty input return false before the regex runs.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(carnumber)) {
            return false;
        }
        //车牌号格式
        String carno = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[警京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{0,1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$";
        // matches() tests the whole string, so accepted plates are seven or eight characters long,
        // the eighth coming from the optional second Chinese character.
        return carnumber.matches(carno);
    }


    /**
     * 获取广告分享地址
     *
     * @param advId
     * @param userId
     * @return
     */
    public static String getAdvShareUrl(int advId, int userId) {
        // The replace strips the trailing path segment from the base, so the ad path is appended
        // directly after the host root.
        return "http://estate.app.example/estate-app/".replace("estate-app/", "") + "estate-web/ad/" + advId + "?userId=" + userId;
    }


    /**
     * 汽车停车服务退款规则
     */
    public static String getARefundUrl() {
        LogUtils.e("------url:" + ShopMallsManager.getManager().getShareBaseUrl() + "webpages/mall/parking/refundRule.html");
        // The base is read from ShopMallsManager at call time, so the address follows whatever
        // base URL the manager currently holds.
        return ShopMallsManager.getManager().getShareBaseUrl() + "webpages/mall/parking/refundRule.html";
    }


    /**
     * 打电话
     *
     * @param phone
     */
    public static void callPhone(String phone) {
        // The dial action opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppApplication.getApplication().getApplicationContext(). startActivity(intent);
    }


    /**
     * 使用BigDecimal对double类型数据进行四舍五入，保留两位小数
     *
     * @param num
     * @return
     */
    public static double getTwoDecimal(double num) {
        // Same rounding as getDoublePrice.
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        num = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return num;
    }


    /**
     * 复制到剪切板
     *
     * @param context
     */
    public static void CopyToClipboard(Context context, String code) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current clipboard text; the given context must be able to supply the
        // clipboard service.
        cm.setText(code);
    }


    /**
     * 判断是否为单个字母或汉字
     *
     * @param content
     * @return
     */
    public static boolean isStrOrLetter(String content) {
        // 通过正则表达式来匹配用户输入的是否为字母
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        // 通过正则表达式来匹配用户输入的是否为中文
        Pattern pattern2 = Pattern.compile("[\u4e00-\u9fa5]");
        // 输入的是否为字母
        Matcher isLetter = pattern.matcher(content);
        // 输入的是否为汉字
        Matcher isChinese = pattern2.matcher(content);

        // matches() requires the whole input to match, so only a single Latin letter or a single
        // CJK character in the range U+4E00 to U+9FA5 returns true; "ab", digits and empty text
        // return false.
        if (isLetter.matches() || isChinese.matches()) {
            return true; // 用户输入的是字母，汉字
        }
        // 用户输入的是数字 或任意字符串！
        return false;
    }


    // 打开短信界面发送短信
    public static void sendMsg(String phone, String smsBody) {
        Uri smsToUri = Uri.parse("smsto:" + phone);
        // SENDTO with an smsto URI targets messaging apps; sms_body prefills the message, and the
        // user still has to send it.
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        // The same NEW_TASK requirement as callPhone applies, since the application context starts
        // the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppApplication.getApplication().getApplicationContext(). startActivity(intent);
    }

    /**
     * 获取金币规则
     *
     * @return
     */
    public static String getGoldRuleUrl() {
        return "http://life.app.example/view/coin_rule.html";
    }


    /**
     * 获取积分规则
     *
     * @return
     */
    public static String getScoreRuleUrl() {
        return "http://commerce.app.example/webpages/rule.html";
    }
}
