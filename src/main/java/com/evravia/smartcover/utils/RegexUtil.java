/*
 * Checks ID card numbers by passing them to IdCardUtil and treating a result of 0 from isCorrect
 * as valid.
 */
package com.evravia.smartcover.utils;

import android.util.Log;

public class RegexUtil {

    private static final String TAG = "RegexUtil";

    /**
     * @param IdCard 身份证号
     * @return true 是身份证\false 不是身份证
     */
    public static boolean isRealIDCard(String IdCard) {
        // A null input, any nonzero result and any exception thrown by IdCardUtil all give false.
        if (IdCard != null) {
            try {
                IdCardUtil idCardUitl = new IdCardUtil(IdCard);
                int result = idCardUitl.isCorrect();
                if (result == 0) {
                    return true;
                }
            } catch (Exception e) {
                Log.e(TAG, "isRealIDCard: " + e.toString());
                return false;
            }
        }
        return false;
    }


}
