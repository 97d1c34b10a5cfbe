// Stand-in for the Baidu location SDK's BDLocationListener.
package com.baidu.location;

public interface BDLocationListener {
    /** location is null when there is no fix. */
    void onReceiveLocation(BDLocation location);
}
