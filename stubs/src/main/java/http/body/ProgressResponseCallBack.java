// Stand-in for the RxEasyHttp library's upload progress callback (the code imports that library as package `http`).
package http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
