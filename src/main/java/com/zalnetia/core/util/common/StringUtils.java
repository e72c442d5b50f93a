package com.zalnetia.core.util.common;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Text checks and small text formats.
 */
public class StringUtils {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0 || "null".equals(s.toString());
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    /** Hides the middle four digits of a mobile number: 13812345678 -> 138****5678. */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The width and height that an image's name carries after its last "_": ".../a_750x1000.jpg"
     * gives {"750", "1000.jpg"}.
     */
    public static String[] getImageSize(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        return name.substring(name.lastIndexOf('_') + 1).split("x");
    }

    /** Colours the characters start..end of the view's text. */
    public static void setColorSpan(TextView view, int start, int end, int color) {
        CharSequence text = view.getText();
        SpannableStringBuilder b = new SpannableStringBuilder(text);
        b.setSpan(new ForegroundColorSpan(color), start, Math.min(end, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(b);
    }

    /** Throws when the text is empty, for checks inside a try. */
    public static void check(String s) {
        if (isEmpty(s)) throw new IllegalArgumentException("empty text");
    }

    /** Shows the drawable (its resource id as text) in front of the text. */
    public static void setImageSpanText(String drawableResId, String text, TextView view, Context context) {
        SpannableStringBuilder b = new SpannableStringBuilder(" " + text);
        b.setSpan(new ImageSpan(context, Integer.parseInt(drawableResId)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(b);
    }
}
