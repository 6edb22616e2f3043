package com.melvitro.code.Utils;

import android.content.Context;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Text, money and date helpers shared by the screens.
 */
public class Utils {

    /**
     * True for null, empty or blank text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isNotNull(String text) {
        return !isEmpty(text);
    }

    /**
     * The amount with two decimals, e.g. "12.50".
     */
    public static String decFormat(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String decFormat(String money) {
        return decFormat(doubleFormat(money));
    }

    /**
     * The number in the text, or 0 when there is none.
     */
    public static double doubleFormat(String money) {
        try {
            return Double.parseDouble(money.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Joins the non-empty entries with commas.
     */
    public static String formatListToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (isEmpty(s))
                continue;
            if (sb.length() > 0)
                sb.append(',');
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * How long ago a "yyyy-MM-dd HH:mm:ss" time was, e.g. "5分钟前"; other text is returned as is.
     */
    public static String getTimePassed(String date) {
        long time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return date;
        }
        long minutes = Math.max(0, System.currentTimeMillis() - time) / 60000;
        if (minutes < 1)
            return "刚刚";
        if (minutes < 60)
            return minutes + "分钟前";
        if (minutes < 24 * 60)
            return minutes / 60 + "小时前";
        return minutes / (24 * 60) + "天前";
    }

    /**
     * False, with a toast, when the text holds one of the words of Constans.FILTERSTRING.
     */
    public static boolean isLegal(String text, Context context) {
        if (text == null)
            return true;
        for (String word : Constans.FILTERSTRING) {
            if (text.contains(word)) {
                Toast.makeText(context, "内容不能包含\"" + word + "\"", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
