package com.solravio.ralnevex.base.utils.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.CustomToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Money amount filter: only digits and a single decimal point, at most DECIMAL_DIGITS decimals,
 * and a value no larger than MAX_AMOUNT.
 */
public class CashierInputFilter implements InputFilter {
    public Context context;
    public Pattern pattern;
    public final static double MAX_AMOUNT = 9.9999999999E08;
    public final static int DECIMAL_DIGITS = 2;
    public final static String ZERO = "0";
    public final static String DECIMAL_POINT = ".";

    public CashierInputFilter(Context context) {
        this.context = context;
        pattern = Pattern.compile("([0-9]|\\.)*");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        // Deletions arrive as an empty source and are always allowed.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        Matcher matcher = pattern.matcher(source);

        if (destText.contains(DECIMAL_POINT)) {// contains ".", the first "." should not operator
            if (!matcher.matches()) {  // only digits and "." are accepted
                return "";
            } else {
                // just only one ".", afterwards,  dismiss down operation
                if (DECIMAL_POINT.equals(source.toString())) {
                    return "";
                }

                // only 2 digits behind "."
                String resultText = destText.substring(0, dstart) + sourceText + destText.substring(dend);
                if (resultText.contains(DECIMAL_POINT) && (resultText.length() - 1 - resultText.indexOf(DECIMAL_POINT)) > DECIMAL_DIGITS) {
                    CustomToast.showMessage(context.getString(R.string.skill_apply_for_decimal));
                    // Returning the replaced span of dest keeps the text as it was.
                    return dest.subSequence(dstart, dend);
                }

            }
        } else {// doesn't contain.
            // should be empty
            if (!matcher.matches()) {
                return "";
            } else {
                // if dest is empty, source should not be  "."
                if (DECIMAL_POINT.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }

                // if destText is "0", only "." may follow
                if (!DECIMAL_POINT.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }
            }
        }

        // The pattern allows only digits and points here; text with more than one point is not a number and is rejected.
        double sumText;
        try {
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if (sumText > MAX_AMOUNT) {
            CustomToast.showMessage(context.getString(R.string.skill_apply_for_max));
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
