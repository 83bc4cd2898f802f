/*
 * Stretches a header image inside a scroll view as the finger pulls down, animates it back on
 * release, and reports scroll progress as an alpha value. On press, dispatchTouchEvent records the
 * image's bottom and height and builds a TouchTool that damps finger travel. On move it resizes
 * the image and calls scrollChange. On release it starts the Scroller, whose frames computeScroll
 * applies to the image until the header is back at its recorded height. setImageView must be
 * called before any touch arrives, because the touch and animation paths dereference the image.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Scroller;

public class DampView extends ScrollView {
    public TouchTool mtouchTool;
    private ImageView mImageView;
    private int downLeft;
    private int downBottom;
    public int viewWidth;
    private int viewHeight;
    private int  imageHeight ;
    private float downX;
    private float downY;
    private int alpha=0;
    private float touchX;
    private float touchY;
    private float scrollHeight;
    private int pointerId;
    /**
     * Set true on release and false on each move over a visible image whose top is at or below the
     * view top; computeScroll changes the image's layout height only while it is true.
     */
    private boolean released;		// 默认没有回到初始位置
    private VelocityTracker velocityTracker; // 手指抬起时的速度追踪
    private float scrollRatio = 0f;//监听ScrollView滑动过程，为滑动过程中的Alpha做准备
    public final static int scrollDuration=500;
    Scroller scroller;
    public final static  float maxAlpha = 255f;//Alpha最大值
    private OnScrollListener scrollListener;
    public boolean headerRefreshEnabled = false;//下拉刷新默认关闭
    /**
     * Raw finger travel in pixels, from the press point to the release point, needed before
     * HeaderRefresh is called.
     */
    public int refreshThreshold = 200;//下拉多少监听刷新
    public static final int headerHeight=200;
    public final static int openThreshold=200;




    public interface OnScrollListener {
        void ScrollListen(float scrollAlpha);
        void HeaderRefresh();
    }

    public DampView(Context context) {
        super(context);
        scroller = new Scroller(context);
    }

    public DampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public DampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
    }
    //滚动距离与总高度比，最大为1
    private float toRatio(int height){
        // Until setScrollHeight is called scrollHeight is 0, so a positive offset divides to
        // Infinity here and is capped to 1.
        float result=height/scrollHeight;
        return result>1? 1:result;}

    //滚动百分比*255，限制在0~255之间后回调给监听
    public void scrollChange() {
        // The listener only hears offsets within the first scrollHeight pixels, and while
        // scrollHeight is 0 no offset qualifies; e.g. scrollHeight 400 and offset 100 give ratio
        // 0.25 and alpha 63.
        if(getScrollY()>0&&getScrollY()<=scrollHeight){
            alpha=(int)(scrollRatio*maxAlpha);
            if(alpha>=255){alpha=255;}else if(alpha<=0){alpha=0;}
            if(scrollListener!=null){scrollListener.ScrollListen(alpha);}
        }
    }

    /*Scroller回弹过程中让图片跟着一起变化*/
    @Override
    public void computeScroll() {
        // On each rebound frame the image is laid out from the top-left corner down to the
        // scroller's current y, and invalidate asks for the next frame.
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // 让imageview跟着一起放大
            mImageView.layout(0, 0, currX + mImageView.getWidth(), currY);
            invalidate();
            // Layout params follow the animation only after release and only while currY is above
            // headerHeight.
            if (scroller.isFinished() == false && released == true) {
                if (currY > headerHeight) {
                    // 设置在当前对象上调整大小的参数 Value (下面设置高度)
                    ViewGroup.LayoutParams para = mImageView.getLayoutParams();
                    para.height = currY;
                    mImageView.setLayoutParams(para);
                }
            }
        }
    }
    @Override
    public void fling(final int velocityY) {
        super.fling(velocityY);
    }

    /*
     * 按下时记录图片位置，下拉时放大图片，抬起时回弹，
     * 最后仍交给父类处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //event的action
        int eventaction=ev.getAction();
        //回弹未完成时直接交给onTouchEvent
        if (scroller.isFinished() == false) {
            // While the rebound is still animating, the event goes straight to onTouchEvent, so no
            // position is recorded and child views don't receive it.
            return super.onTouchEvent(ev);
        }
        //手指触碰的x坐标和y坐标
         touchX = ev.getX();
         touchY=ev.getY();
        mImageView.getTop();
        switch (eventaction) {
            case MotionEvent.ACTION_DOWN:
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }

                pointerId = ev.getPointerId(0);
                downLeft = mImageView.getLeft();
                downBottom = mImageView.getBottom();
                viewWidth = getWidth();
                viewHeight = getHeight();
                imageHeight=mImageView.getHeight();
                downX=touchX;
                downY=touchY;
                // TouchTool starts at the image's bottom and getScrollY adds 1/2.5 of the finger
                // travel, so a 100 px pull maps to that bottom plus 40.
                mtouchTool=new TouchTool(mImageView.getLeft(),mImageView.getBottom(),mImageView.getLeft(),mImageView.getBottom()+openThreshold);
                velocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:

                velocityTracker.addMovement(ev);
                velocityTracker.computeCurrentVelocity(1000);
                if (mImageView.isShown()) {

                    if (mImageView.getTop() >= 0) {

                        // 计算偏移量
                        if (mtouchTool != null) {
                            int moveTop = mtouchTool.getScrollY(touchY-downY);
                            // The new height is applied only if it is not below the bottom
                            // recorded at press and not more than headerHeight past the current
                            // bottom; e.g. press bottom 300 and a 100 px pull give 340, inside
                            // 300..500.
                            if (moveTop >= downBottom && moveTop<=mImageView.getBottom()+headerHeight) {
                                // 只下拉动，不让上滑
                                ViewGroup.LayoutParams para = mImageView.getLayoutParams();
                                para.height = moveTop;
                                mImageView.setLayoutParams(para);
                            }
                        }
                        released = false;
                    }
                }
                scrollChange();
                break;
            case MotionEvent.ACTION_UP:
                released = true;
                // The pull is measured from the press point, not as a damped height, so with the
                // default threshold a 200 px finger travel triggers the refresh.
                if (headerRefreshEnabled && ev.getY() - downY >= refreshThreshold && scrollListener != null)
                    scrollListener.HeaderRefresh();//下拉刷新,下拉多少动画刷新
                // The rebound runs from the image's current left and bottom to x 0 and the height
                // recorded at press, over scrollDuration milliseconds.
                scroller.startScroll(mImageView.getLeft(), mImageView.getBottom(),
                        0-mImageView.getLeft(), imageHeight-mImageView.getBottom(), scrollDuration);
                invalidate();
                velocityTracker.computeCurrentVelocity(1, 0.01f);
                int upSpeed = (int) velocityTracker.getYVelocity(pointerId);// 初速度
                if (getChildCount() > 0) {
                    if (Math.abs(upSpeed) > 1000) { // 速度大于这个才会惯性滑动
                        fling(-upSpeed);
                    }
                }                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 监听滑动百分比,用于设置透明特效
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollRatio = toRatio(t);
    }
    public void setScrollHeight(float Height){this.scrollHeight=Height;this.scrollRatio=scrollHeight/255;}
    // 设置滑动接口
    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    // header下拉刷新
    public void setHeaderRefresh(boolean isRefresh) {
        this.headerRefreshEnabled = isRefresh;
    }

    public void setImageView(ImageView imageView){
        this.mImageView=imageView;}

    //根据手指移动距离计算滑动位置

    public class TouchTool {
        private int startY;
        private int startX;
        public TouchTool(int startX, int startY,int endX,int endY) {
            this.startX = startX;
            this.startY = startY;

        }
        public int getScrollX( float x) {return (int) (startX + x / 2.5f);}
        public int getScrollY(float Y) {
            return (int) (startY + Y / 2.5f);
        }}

    }
