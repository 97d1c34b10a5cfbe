// Stands in for recyclerview-swipe 1.0's Closeable (com.yanzhenjie:recyclerview-swipe 1.0.x is not served).
package com.yanzhenjie.recyclerview.swipe;

/**
 * A row whose swipe menu can be closed, handed to the menu-item click listener.
 */
public interface Closeable {

    /** Slides the row back over its open menu. */
    void smoothCloseMenu();
}
