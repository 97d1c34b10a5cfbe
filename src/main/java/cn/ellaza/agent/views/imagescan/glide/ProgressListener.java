/*
 * Callback reporting bytes read so far against the total content length, with a flag for when
 * reading is done.
 */
package cn.ellaza.agent.views.imagescan.glide;

/**
 * 描述:下载图片进度监听接口
 */
interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
