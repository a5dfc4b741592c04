/*
 * Callback contract taking a tapped map marker and a list of cluster items.
 */
package com.evravia.smartcover.map;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {
    public void onClick(Marker marker, List<ClusterItem> clusterItems);
}
