package cn.ellaza.agent.views.AnimatorPath;

import java.util.ArrayList;
import java.util.List;

/**
 * A path recorded as PathPoints, for an ObjectAnimator with PathEvaluator to run along.
 */
public class AnimatorPath {

    private final List<PathPoint> mPoints = new ArrayList<>();

    public List<PathPoint> getPoints() {
        return mPoints;
    }
}
