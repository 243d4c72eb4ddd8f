// Stand-in for the RecyclerRefreshLayout library's IDragDistanceConverter: finger travel to view travel.
package com.sylavio.refresh;

public interface IDragDistanceConverter {
    float convert(float scrollDistance, float refreshDistance);
}
