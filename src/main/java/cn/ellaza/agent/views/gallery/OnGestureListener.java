package cn.ellaza.agent.views.gallery;

/**
 * Gets drag, fling and scale results from a GestureDetector once it is registered with
 * setOnGestureListener.
 */
public interface OnGestureListener {

    /**
     * Callback when the user drag in the view
     */
    public void onDrag(float dx, float dy);

    /**
     * Callback when the user fling a view
     */
    public void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     * Callback when the user scale a view
     */
    public void onScale(float scaleFactor, float focusX, float focusY);
}
