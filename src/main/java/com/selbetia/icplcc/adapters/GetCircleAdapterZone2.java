package com.selbetia.icplcc.adapters;

import com.selbetia.icplcc.models.circle.Circle;

import java.util.ArrayList;

/**
 * A row per circle of zone 2, the same row as zone 1.
 */
public class GetCircleAdapterZone2 extends GetCircleAdapterZone1 {

    public GetCircleAdapterZone2(ArrayList<Circle> circles) {
        super(circles);
    }
}
