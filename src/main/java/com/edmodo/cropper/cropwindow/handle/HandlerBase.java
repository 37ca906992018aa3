/*
 * Holds the shared state and logic for crop-window handles that move two edges. A handle keeps its
 * two edges and one EdgePair, and orderEdges rewrites that pair's primary and secondary in place
 * on each call. As a result, getEdgePair returns whatever order the last orderEdges call chose.
 * adjustEdges moves both edges directly with a ratio argument of 1.0.
 */
package com.edmodo.cropper.cropwindow.handle;

import android.graphics.Rect;

import com.edmodo.cropper.cropwindow.edge.Edge;
import com.edmodo.cropper.cropwindow.edge.EdgePair;
import com.edmodo.cropper.util.AspectRatioUtil;

abstract class HandlerBase {

    private Edge firstEdge;
    private Edge secondEdge;
    /**
     * This single mutable pair is reused across calls, and callers of getEdgePair and orderEdges
     * receive this same instance.
     */
    private EdgePair edgePair;

    HandlerBase(Edge edge1, Edge edge2) {
        firstEdge = edge1;
        secondEdge = edge2;
        edgePair = new EdgePair(firstEdge, secondEdge);
    }

    /**
     * 返回被拖动的边移动到点(x, y)后裁剪窗口的纵横比
     */
    private float getAspectRatio(float x, float y) {
        // Builds the window the drag would produce. x replaces LEFT or RIGHT only when secondEdge
        // is that edge, and y replaces TOP or BOTTOM only when firstEdge is that edge. Every other
        // side keeps its current coordinate, so with firstEdge TOP and secondEdge LEFT the inputs
        // are (x, y, RIGHT, BOTTOM).
        return AspectRatioUtil.calculateAspectRatio(secondEdge == Edge.LEFT ? x : Edge.LEFT.getCoordinate(),
                firstEdge == Edge.TOP ? y : Edge.TOP.getCoordinate(),
                secondEdge == Edge.RIGHT ? x : Edge.RIGHT.getCoordinate(),
                firstEdge == Edge.BOTTOM ? y : Edge.BOTTOM.getCoordinate());
    }

    EdgePair getEdgePair() {
        return edgePair;
    }

    abstract void updateEdges(float x, float y, float targetAspectRatio, Rect imageRect, float snapRadius);

    void adjustEdges(float x, float y, Rect imageRect, float snapRadius) {

        EdgePair pair = getEdgePair();
        Edge primaryEdge = pair.primary;
        Edge secondaryEdge = pair.secondary;

        // Either edge may be null, in which case only the other one is moved.
        if (primaryEdge != null) {
            primaryEdge.adjustCoordinate(x, y, imageRect, snapRadius, 1.0F);
        }
        if (secondaryEdge != null) {
            secondaryEdge.adjustCoordinate(x, y, imageRect, snapRadius, 1.0F);
        }
    }

    /**
     * 比较(x, y)处的纵横比与目标纵横比，确定调整大小时的主边和次边。
     */
    EdgePair orderEdges(float x, float y, float targetAspectRatio) {
        // When the window at the touch point has a larger ratio than the target, secondEdge leads
        // and firstEdge follows. An equal or smaller ratio keeps the constructor order.
        if (getAspectRatio(x, y) > targetAspectRatio) {
            edgePair.primary = secondEdge;
            edgePair.secondary = firstEdge;
        } else {
            edgePair.primary = firstEdge;
            edgePair.secondary = secondEdge;
        }
        return edgePair;
    }
}
