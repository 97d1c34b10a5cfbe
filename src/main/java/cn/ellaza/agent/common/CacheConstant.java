/*
 * Holds a device-id cache key and an "/agent" folder path under JFileHelper.getSDCardPath(),
 * computed once at class initialization.
 */
package cn.ellaza.agent.common;

import cn.ellaza.agent.utils.JFileHelper;

public class CacheConstant {
	/** 设备id cache*/
	public final static String DEVICEID = "my_deviceid";

	/** 设置缓存地点 */
	public static final String DB_HX_PATH = JFileHelper.getSDCardPath() + "/agent";

}
