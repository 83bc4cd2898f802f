// Stand-in for the RxEasyHttp library's SimpleCallBack (the code imports that library as package `http`).
package http.callback;

/** A CallBack that needs only onSuccess and onError. */
public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
