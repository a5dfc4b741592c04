/*
 * Checks that RegexUtil.isRealIDCard accepts an 18-character ID only when its region code, birth
 * date and final check character are all valid. The bad date is February 30, and a 17-character
 * string and null are both rejected.
 */
package com.evravia.smartcover.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evravia.smartcover.AppTest;

import org.junit.Test;

public class RegexUtilTest extends AppTest {

    @Test
    public void onlyAWellFormedIdWithKnownRegionRealDateAndRightCheckDigitPasses() {
        assertTrue(RegexUtil.isRealIDCard("11010519491231002X"));
        assertFalse("region", RegexUtil.isRealIDCard("990105194912310023"));
        assertFalse("date", RegexUtil.isRealIDCard("110105194902300020"));
        assertFalse("check digit", RegexUtil.isRealIDCard("110105194912310021"));
        assertFalse("length", RegexUtil.isRealIDCard("11010519491231002"));
        assertFalse(RegexUtil.isRealIDCard(null));
    }
}
