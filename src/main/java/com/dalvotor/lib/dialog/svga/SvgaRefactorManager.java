/*
 * Queues SVGA animation URLs and plays them one after another in a single view added to a host
 * activity's container. push hands each URL to a single-thread executor, which enqueues it and
 * starts a play chain through playNext when none is running. playNext polls the next entry on the
 * IO pool from ThreadUtils, and loadAndPlay decodes it from its URL, plays it once and calls
 * playNext again on finish, until the queue drains and the looping flag is cleared. The queue, the
 * looping flag, the executor and the bound activity are static and shared through the one instance
 * returned by get. A load error or exception empties the queue, and destroying the bound activity
 * detaches the view and shuts down the executor.
 */
package com.dalvotor.lib.dialog.svga;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public class SvgaRefactorManager implements LifecycleObserver {
    /**
     * Thread-safe FIFO of pending requests; only playNext removes entries from it.
     */
    public static final Queue<SvgaInfo> infoQueue = new ConcurrentLinkedQueue<>();
    /**
     * Volatile so the executor thread and the IO pool threads see the same value; push checks it
     * under the queue lock so that a second chain is not started.
     */
    public static volatile boolean looping = false;
    /**
     * Runs push tasks in order on one thread; it is null after onDestroy, and push does nothing
     * until get or with creates a new one.
     */
    public static ExecutorService executor = null;
    /**
     * with compares the host it is given against this one to decide whether to rebind.
     */
    public static AppCompatActivity activity = null;
    /**
     * Keeps init from setting up the SVGA cache and the HTTP cache more than once.
     */
    public static boolean initialized = false;

    public static Queue getQueue() {
        return infoQueue;
    }

    public static boolean isLooping() {
        return looping;
    }

    public static boolean setLooping(boolean value) {
        looping = value;
        return looping;
    }

    public static void playInfo(SvgaRefactorManager manager, SvgaInfo info) {
        manager.loadAndPlay(info);
    }


    public static SVGAImageView getSvgaView(SvgaRefactorManager manager) {
        return manager.svgaView;
    }

    /**
     * Holder idiom: INSTANCE is created when the holder class is first loaded.
     */
    public static final class SingletonHolder {
        public static final SvgaRefactorManager INSTANCE = new SvgaRefactorManager();

        public static SvgaRefactorManager getInstance() {
            return INSTANCE;
        }
    }

    public static SvgaRefactorManager get() {
        // get also recreates the executor after onDestroy has set it to null.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return SingletonHolder.getInstance();
    }

    public ViewGroup container;
    public SVGAImageView svgaView;
    public boolean resumed = false;
    /**
     * attachView reads this to pick the layout size.
     */
    public GiftType giftType = GiftType.SMALL_IMG;

    public void clearLoopData() {
        infoQueue.clear();
        // Resetting the flag lets the next push start a new chain.
        looping = false;
    }

    public void attachView() {
        // Does nothing until with has set the activity, the container and the view.
        if (activity == null) return;
        if (container == null) return;
        if (svgaView == null) return;
        if (giftType == GiftType.BIG_IMG) {
            // BIG_IMG uses the screen's full pixel width and height.
            svgaView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(activity), DisplayUtils.getScreenHeight(activity)));
        } else if (giftType == GiftType.SMALL_IMG) {
            svgaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(svgaView);
    }

    public final void loadAndPlay(SvgaInfo entity) {
        // The shared parser, which init has set up with a context.
        SVGAParser svgaParser = SVGAParser.Companion.shareParser();
        try {
            // Decoding is asynchronous, so the result or error arrives later in the callbacks
            // below.
            svgaParser.decodeFromURL(new URL(entity.getUrl()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    //播放
                    if (svgaView != null) {
                        svgaView.setVideoItem(videoItem);
                        // A single loop makes onFinished fire after one run, and that callback
                        // drives the queue forward.
                        svgaView.setLoops(1);
                        svgaView.startAnimation();
                        svgaView.setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int frame, double percentage) {

                            }

                            @Override
                            public void onFinished() {
                                // Clears the finished animation before the next item is loaded
                                // into the same view.
                                svgaView.clearAnimation();
                                svgaView.clear();
                                playNext();
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onRepeat() {

                            }
                        });
                    }
                }

                @Override
                public void onError() {
                    // One failed decode discards every pending entry and resets looping.
                    SvgaRefactorManager.this.clearLoopData();
                    System.out.println("==========执行队列-读取到数据=加载错误");

                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            // Also reached when new URL rejects a malformed address; the queue is emptied the same
            // way as on a decode error.
            SvgaRefactorManager.this.clearLoopData();
            System.out.println("==========执行队列-读取到数据=异常" + e.getMessage());
        }
    }

    /**
     * 移除当前动画视图. 当host销毁时候调用
     */
    public void detachView() {
        // Nulling both makes attachView and loadAndPlay skip their work until with creates a new
        // view.
        if (container != null && svgaView != null) {
            container.removeView(svgaView);
            container = null;
            svgaView = null;
        }
    }

    public void playNext() {

        // Runs off the caller's thread, which may be the animation callback.
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The size check is made outside the lock; the else branch checks again under
                    // the lock so that an entry offered by push in between is not stranded.
                    if (SvgaRefactorManager.this.getQueue().size() > 0) {
                        SvgaRefactorManager.this.setLooping(true);
                        SvgaInfo msg = (SvgaInfo) getQueue().poll();
                        if (msg != null) {
                            System.out.println("==========执行队列-读取到数据=" + msg.getUrl());
                            playInfo(SvgaRefactorManager.this, msg);
                        }
                    } else {
                        // This is the same lock push holds while it offers an entry and checks
                        // looping, so stopping the chain and a new offer cannot interleave.
                        synchronized (infoQueue) {
                            if (SvgaRefactorManager.this.getQueue().isEmpty()) {
                                SvgaRefactorManager.this.setLooping(false);
                            } else {
                                // An entry arrived between the size check and the lock, so another
                                // poll is scheduled.
                                playNext();
                            }
                        }
                    }
                } catch (Exception e) {
                    SvgaRefactorManager.this.clearLoopData();
                }
            }
        });
    }

    /**
     * Private, so get is the only way to reach the instance.
     */
    private SvgaRefactorManager() {
    }

    /**
     * 初始化svg只需调用一次
     *
     * @param debug   是否打印日志
     */
    public void init(@NotNull Context context, boolean debug) {
        if (initialized) return;
        SVGACache.INSTANCE.onCreate(context, SVGACache.Type.FILE);
        SVGAParser.Companion.shareParser().init(context);
        try {
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "svga");
            // Installs a 536,870,912-byte (512 × 1024 × 1024) HTTP response cache in the app's
            // cache/svga directory.
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 512);
            SVGALogger.INSTANCE.setLogEnabled(debug);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set even when installing the HTTP cache threw, so init is not tried again.
        initialized = true;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.d("========svg", "onDestroy");
        resumed = false;
        detachView();
        clearLoopData();
        if (executor != null) {
            // Interrupts a push task during its one-second sleep and drops queued push tasks.
            executor.shutdownNow();
            executor = null;
        }
        if (activity != null) {
            // Unregisters from the old host so that its later events no longer reach this manager.
            activity.getLifecycle().removeObserver(this);
            activity = null;
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
        Log.d("========", "onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
        Log.d("========", "isOnResume");
    }

    public void push(final String url) {
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SvgaInfo info = new SvgaInfo(url);
                        // The offer and the looping check are atomic with respect to playNext
                        // deciding to stop.
                        synchronized (infoQueue) {
                            getQueue().offer(info);
                            // Only the first push of an idle period starts a chain; later pushes
                            // only enqueue.
                            if (!isLooping()) {
                                setLooping(true);
                                playNext();
                            }
                        }
                        // Holds the single executor thread for one second, so at most one URL is
                        // enqueued per second.
                        Thread.sleep(1000);
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 绑定
     */
    public SvgaRefactorManager with(AppCompatActivity _LifecycleOwner, ViewGroup container, GiftType giftNotyType) {
        // Any exception is swallowed and the instance is still returned.
        try {
            // For the activity that is already bound, the new type is stored but attachView is not
            // run again, so the current layout stays.
            this.giftType = giftNotyType;
            // First binding: the view is built from the activity and added to the container, and
            // the lifecycle observer lets onDestroy run automatically.
            if (activity == null) {
                activity = _LifecycleOwner;
                this.container = container;
                svgaView = new SVGAImageView(_LifecycleOwner);
                attachView();
                activity.getLifecycle().addObserver(this);
            } else {
                if (activity != _LifecycleOwner) {
                    // For a different activity, the old binding is torn down (queue cleared,
                    // executor shut down), so a new executor must be created because onDestroy set
                    // it to null.
                    onDestroy();
                    executor = Executors.newSingleThreadExecutor();
                    activity = _LifecycleOwner;
                    this.container = container;
                    svgaView = new SVGAImageView(_LifecycleOwner);
                    attachView();
                    activity.getLifecycle().addObserver(this);
                }
            }
        } catch (Exception ex) {
        }
        return this;
    }
}
