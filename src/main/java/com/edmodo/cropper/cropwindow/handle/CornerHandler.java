/*
 * Resizes the crop window from a corner handle while holding a target aspect ratio. One edge of
 * the pair follows the touch, the other is recomputed from the ratio, and a clamp step keeps that
 * second edge inside the image.
 */
package com.edmodo.cropper.cropwindow.handle;

import android.graphics.Rect;

import com.edmodo.cropper.cropwindow.edge.Edge;
import com.edmodo.cropper.cropwindow.edge.EdgePair;

class CornerHandler extends HandlerBase {

    CornerHandler(Edge firstEdge, Edge secondEdge) {
        super(firstEdge, secondEdge);
    }

    /**
     * 给定触摸和目标纵横比，调整一对边的坐标。
     */
    @Override
    void updateEdges(float x, float y, float targetAspectRatio, Rect imageRect, float snapRadius) {

        // 根据(x,y)处的纵横比与目标纵横比获取排序的边对。
        EdgePair pair = orderEdges(x, y, targetAspectRatio);

        Edge primaryEdge = pair.primary;
        Edge secondaryEdge = pair.secondary;

        // 先调整主边，再按纵横比调整次边；次边越界时贴合图像边界并重新调整主边。
        primaryEdge.adjustCoordinate(x, y, imageRect, snapRadius, targetAspectRatio);
        secondaryEdge.adjustCoordinate(targetAspectRatio);
        // When the ratio-derived secondary lands outside the image margin, it is snapped to
        // imageRect. The primary is then recomputed from the ratio rather than from the touch.
        if (secondaryEdge.isOutsideMargin(imageRect, snapRadius)) {
            secondaryEdge.snapToRect(imageRect);
            primaryEdge.adjustCoordinate(targetAspectRatio);
        }
    }
}
