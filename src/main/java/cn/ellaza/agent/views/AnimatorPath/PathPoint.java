package cn.ellaza.agent.views.AnimatorPath;

/**
 * One step of an AnimatorPath: the end point, how the path gets there from the step before
 * (mOperation: 0 move, 1 line, 2 quadratic, 3 cubic curve) and the control points of a curve.
 */
public class PathPoint {

    public float mX, mY;
    public float mContorl0X, mContorl0Y;
    public float mContorl1X, mContorl1Y;
    public int mOperation;

    public static PathPoint moveTo(float x, float y) {
        PathPoint point = new PathPoint();
        point.mX = x;
        point.mY = y;
        return point;
    }
}
