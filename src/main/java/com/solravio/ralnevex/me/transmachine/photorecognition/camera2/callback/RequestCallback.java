package com.solravio.ralnevex.me.transmachine.photorecognition.camera2.callback;

/**
 * Every method has an empty default body, so subclasses override only the events they need and the
 * others are ignored.
 */
public abstract class RequestCallback {

    /**
     * 自动对焦状态变化
     */
    public void onAFStateChanged(int state) {}

    /**
     * 预览view变化
     *
     * @param width  view宽
     * @param height view高
     */
    public void onViewChange(int width, int height) {}

    /**
     * 拍照/录像 请求完成
     */
    public void onRequestComplete() {}

    /**
     * 拍照收到数据回调
     *
     * @param data   数据
     * @param width  宽
     * @param height 高
     */
    public void onDataBack(byte[] data, int width, int height) {}

    /**
     * 视频开始录制
     */
    public void onRecordStarted(boolean success) {}

    /**
     * 视频停止录制
     */
    public void onRecordStopped(String filePath, int width, int height) {}

}
