/*
 * Validates an ID number in four stages and returns at the first failure: format, region prefix,
 * birth date, then check character. The input is upper-cased once in the constructor, so every
 * later check compares against uppercase text.
 */
package com.evravia.smartcover.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks an 18-digit resident ID number (GB 11643).
 */
public class IdCardUtil {
    private static final int ERROR_FORMAT = 1;
    private static final int ERROR_REGION = 2;
    private static final int ERROR_BIRTHDAY = 3;
    private static final int ERROR_CHECK_CODE = 4;

    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53",
            "54", "61", "62", "63", "64", "65", "71", "81", "82");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private final String idCard;

    public IdCardUtil(String idCard) {
        // Throws NullPointerException for null input; upper-casing lets a trailing lowercase x
        // match.
        this.idCard = idCard.toUpperCase(Locale.ROOT);
    }

    /**
     * @return 0 if valid, otherwise one of the ERROR_ codes
     */
    public int isCorrect() {
        // Exactly 17 digits followed by a digit or X; anything else, including an empty string,
        // fails here.
        if (!idCard.matches("\\d{17}[\\dX]")) {
            return ERROR_FORMAT;
        }
        // The first two digits must be one of the PROVINCES codes.
        if (!PROVINCES.contains(idCard.substring(0, 2))) {
            return ERROR_REGION;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects impossible dates, e.g. month 13 or day 30 of February, instead of
        // rolling them over.
        format.setLenient(false);
        try {
            // Indexes 6 to 13 hold the birth date as yyyyMMdd; a date later than now also fails.
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday.after(new Date())) {
                return ERROR_BIRTHDAY;
            }
        } catch (ParseException e) {
            return ERROR_BIRTHDAY;
        }
        // Weighted sum of the first 17 digits; sum % 11 indexes CHECK_CODES, e.g. remainder 0
        // needs '1' and remainder 2 needs 'X'.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == idCard.charAt(17) ? 0 : ERROR_CHECK_CODE;
    }
}
