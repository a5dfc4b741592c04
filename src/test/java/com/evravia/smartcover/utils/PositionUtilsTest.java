/*
 * Checks PositionUtils.toGPSPoint, which turns the GCJ-02 coordinates used by AMap back into
 * WGS-84, and GpsToBaidu.wgs2bd against reference values. It then checks a round trip: a WGS-84
 * point converted by AMap's CoordinateConverter and passed back through toGPSPoint must land
 * within 2e-5 degrees of where it began.
 */
package com.evravia.smartcover.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.evravia.smartcover.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PositionUtilsTest extends AppTest {

    @Test
    public void conversionsMatchPublishedValuesAndUndoTheAmapOffset() {
        // published: GCJ-02 (39.915, 116.404) is WGS-84 (39.91359571849836, 116.39775550083061)
        // and BD-09 (39.92133699351021, 116.41036949371029)
        DPoint gps = PositionUtils.toGPSPoint(39.915, 116.404);
        assertEquals(39.91359571849836, gps.getLatitude(), 1e-12);
        assertEquals(116.39775550083061, gps.getLongitude(), 1e-12);
        assertArrayEquals(new double[]{39.92133699351021, 116.41036949371029},
                GpsToBaidu.wgs2bd(gps.getLatitude(), gps.getLongitude()), 1e-5);

        DPoint wgs = new DPoint();
        wgs.setLatitude(30.2832);
        wgs.setLongitude(120.1389);
        CoordinateConverter converter = new CoordinateConverter(RuntimeEnvironment.getApplication());
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(wgs);
        DPoint amap = converter.convert();
        DPoint back = PositionUtils.toGPSPoint(amap.getLatitude(), amap.getLongitude());
        // 2e-5 degrees of latitude is about 2.2 metres; the tolerance means the reverse conversion
        // is not expected to be exact.
        assertEquals(30.2832, back.getLatitude(), 2e-5);
        assertEquals(120.1389, back.getLongitude(), 2e-5);
    }
}
