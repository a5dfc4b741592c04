/*
 * Contract for map items exposing a status string, a title and a coordinate position.
 */
package com.evravia.smartcover.map;

import com.amap.api.maps.model.LatLng;

public interface ClusterItem {
   String getStatus();
   String getTitle();
   LatLng getPosition();
}
