/*
 * Computes a point between two path points for a property animation, letting the end point's
 * operation code pick the curve: cubic Bézier, quadratic Bézier, straight line, or an immediate
 * jump; control points always come from the end value.
 */
package cn.ellaza.agent.views.AnimatorPath;

import android.animation.TypeEvaluator;

public class PathEvaluator implements TypeEvaluator<PathPoint> {

    @Override
    public PathPoint evaluate(float fraction, PathPoint startValue,
                              PathPoint endValue) {
        float x, y;
        // 3: 三次贝塞尔, 2: 二次贝塞尔, 1: 直线, 其他: 直接移动
        if (endValue.mOperation == 3) {
            float oneMiunsT = 1.0f-fraction;
            // Cubic Bernstein weights (1-t)³, 3t(1-t)², 3t²(1-t), t³; at fraction 0.5 they are
            // 1/8, 3/8, 3/8, 1/8.
            x = oneMiunsT*oneMiunsT*oneMiunsT*startValue.mX+3*fraction*oneMiunsT*oneMiunsT*endValue.mContorl0X+3*fraction*fraction*oneMiunsT*endValue.mContorl1X+fraction*fraction*fraction*endValue.mX;
            y = oneMiunsT*oneMiunsT*oneMiunsT*startValue.mY+3*fraction*oneMiunsT*oneMiunsT*endValue.mContorl0Y+3*fraction*fraction*oneMiunsT*endValue.mContorl1Y+fraction*fraction*fraction*endValue.mY;
        } else if (endValue.mOperation == 2) {
            float oneMiunsT = 1.0f-fraction;
            // Quadratic weights (1-t)², 2t(1-t), t²; at fraction 0.5 they are 1/4, 1/2, 1/4.
            x = oneMiunsT*oneMiunsT*startValue.mX+2*fraction*oneMiunsT*endValue.mContorl0X+fraction*fraction*endValue.mX;
            y = oneMiunsT*oneMiunsT*startValue.mY+2*fraction*oneMiunsT*endValue.mContorl0Y+fraction*fraction*endValue.mY;
        } else if (endValue.mOperation == 1) {
            x = startValue.mX+(endValue.mX-startValue.mX)*fraction;
            y = startValue.mY+(endValue.mY-startValue.mY)*fraction;
        } else {
            // The start value is ignored, so every fraction lands on the end point.
            x = endValue.mX;
            y = endValue.mY;
        }
        return PathPoint.moveTo(x, y);
    }

}
