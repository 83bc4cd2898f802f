package com.solravio.ralnevex.base.sys.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;

import java.math.BigDecimal;

@SuppressLint({"AppCompatCustomView"})
public class DoubleSeekBar<T extends Number> extends ImageView {

    //the min value pf the seekbar
    private final T absoluteMinValue;

    //the max value of the seekbar
    private final T absoluteMaxValue;

    //the number type of the seekbar value
    private final NumberType numberType;

    //on value of min absoluteMinValue
    private final double absoluteMinDouble;

    //on value of max absoluteMaxValue
    private final double absoluteMaxDouble;
    //the bitmap for set the thumb
    private final Bitmap thumbBitmap;
    private final Bitmap thumbPressedBitmap;
    //the width of the thumb
    private final float thumbWidth;

    private final float thumbHalfWidth;
    private final float thumbHalfHeight;

    //height of the bar
    private final float barHeight;
    private final float thumbPadding;

    //default value of the current min value
    private double normalizedMin = 0d;
    //default value of the current max value
    private double normalizedMax = 1d;

    private final static int INVALID_POINTER_ID = 255;

    // Localized constants from MotionEvent
    private final static int ACTION_POINTER_INDEX_MASK = 0x0000ff00,
            ACTION_POINTER_INDEX_SHIFT = 8,
            ACTION_POINTER_UP = 0x6;

    //the thumb currently pressed, null when none is pressed
    private Thumb pressedThumb = null;

    //collect the state if the seekbar is drag or not
    private boolean isDragging;

    //listener represents the listener
    private OnRangeSeekBarChangeListener<T> rangeListener;

    //paint to draw the seekbar objects,
    //line, thumbs, images, etc.
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float pointerX;

    //notify the listener while dragging
    private boolean notifyDragging = false;

    //width of one step in pixel
    private int stepWidth;

    private float downMotionX;

    private int activePointerId = INVALID_POINTER_ID;

    private int segmentCount = 44;

    private Context context;

    //touch distance
    private int touchSlop;

    // color of the line progress
    private static final int DEFAULT_COLOR = Color.argb(0xFF, 51, 181, 229);

    /**
     * seekbar contructor getting data of min and max value
     *
     * @param min
     * @param max
     * @param context
     * @throws IllegalArgumentException
     */
    public DoubleSeekBar(T min, T max, Context context) throws IllegalArgumentException {
        super(context);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sousuo_shaixuan);
        thumbPressedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sousuo_shaixuan);
        thumbWidth = thumbBitmap.getWidth();
        thumbHalfWidth = 0.5f * thumbWidth;
        thumbHalfHeight = 0.5f * thumbBitmap.getHeight();
        barHeight = 18f;
        // Padding the track by half a thumb keeps a thumb centred at 0 or 1 fully on screen.
        thumbPadding = thumbHalfWidth;
        this.context = context;
        absoluteMinValue = min;
        absoluteMaxValue = max;
        absoluteMinDouble = min.doubleValue();
        absoluteMaxDouble = max.doubleValue();
        // The type is taken from min only. An unsupported Number subclass throws
        // IllegalArgumentException.
        numberType = NumberType.fromNumber(min);
        // make RangeSeekBar focusable
        setFocusable(true);
        setFocusableInTouchMode(true);

        initTouchSlop();
    }

    //prevent the bubbling parents when we drag the seekbar
    private void disallowParentIntercept() {
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
    }

    //get the minimum absoluteMinValue
    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    //get the maxsimum absoluteMaxValue
    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    /*
     * bellow we distribute the values of the seekbar
     */
    //get the value of the min seekbar
    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMin);
    }

    //get the value of the max seekbar
    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMax);
    }

    private void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    //convert the normalized value to the number type of the seekbar
    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // Example: bounds 0..100 and position 0.25 give 25.0, which becomes Integer 25. Integer
        // types truncate toward zero.
        return (T) numberType.toNumber(absoluteMinDouble + normalized * (absoluteMaxDouble - absoluteMinDouble));
    }

    //the percent value for the seekbar values
    private double valueToNormalized(T value) {
        // Equal bounds would divide by zero. Values outside the bounds give results outside [0,
        // 1], and the setters clamp them.
        if (0 == absoluteMaxDouble - absoluteMinDouble) {
            return 0d;
        }
        return (value.doubleValue() - absoluteMinDouble) / (absoluteMaxDouble - absoluteMinDouble);
    }

    //draw the thumb bitmap at the given position
    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas) {
        canvas.drawBitmap(pressed ? thumbPressedBitmap : thumbBitmap, screenCoord - thumbHalfWidth,
                0.5f * getHeight() - thumbHalfHeight, paint);
    }

    //get the percent position of the normalized values
    private double pixelToNormalized(float screenCoord) {
        float width = getWidth();
        if (width <= 2 * thumbPadding) {
            //prevent division by zero
            return 0d;
        } else {
            // Example: width 300 and padding 20 give x 160 → 140 / 260 ≈ 0.54. The result is
            // clamped to [0, 1].
            double result = (screenCoord - thumbPadding) / (width - 2 * thumbPadding);
            return Math.min(1d, Math.max(0d, result));
        }
    }

    //set the values to be drawed of the seekbar
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw seek bar background line
        final RectF rect = new RectF(thumbPadding, (getHeight() - barHeight) * 0.5f, getWidth() - thumbPadding, (getHeight() + barHeight) * 0.5f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context,R.color.font_grey2));
        paint.setAntiAlias(true);
        canvas.drawRect(rect, paint);

        // draw seek bar active range line
        rect.left = normalizedToPixel(normalizedMin);
        rect.right = normalizedToPixel(normalizedMax);
        paint.setColor(ContextCompat.getColor(context,R.color.base_main));
       canvas.drawRect(rect, paint);

        // draw min thumb
        drawThumb(normalizedToPixel(normalizedMin), Thumb.MIN.equals(pressedThumb), canvas);

        // draw max thumb
        drawThumb(normalizedToPixel(normalizedMax), Thumb.MAX.equals(pressedThumb), canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unconstrained width falls back to 200 px. The height never exceeds the thumb bitmap
        // height.
        int width = 200;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int height = thumbBitmap.getHeight();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // Only a Bundle from onSaveInstanceState can be restored. The bounds are not saved, so the
        // positions are reapplied to the bounds this bar already has.
        final Bundle bundle = (Bundle) parcelable;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled())
            return false;

        int pointerIndex;

        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                pointerIndex = ev.getPointerCount() - 1;

                downMotionX = ev.getX(pointerIndex);

                activePointerId = ev.getPointerId(pointerIndex);

                pressedThumb = evaluateThumb(downMotionX);

                setPressed(true);
                invalidate();
                startDrag();
                trackTouch(ev);
                disallowParentIntercept();
                break;

            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {

                    if (isDragging) {
                        trackTouch(ev);
                    } else {
                        // Scroll to follow the motion event
                        pointerIndex = ev.findPointerIndex(activePointerId);
                        final float x = ev.getX(pointerIndex);

                        // A drag only starts once the finger moves more than touchSlop px from the
                        // down point.
                        if (Math.abs(x - downMotionX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            startDrag();
                            trackTouch(ev);
                            disallowParentIntercept();
                        }
                    }

                    if (notifyDragging && rangeListener != null)
                        rangeListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());

                }
                break;

            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    trackTouch(ev);
                    stopDrag();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold
                    startDrag();
                    trackTouch(ev);
                    stopDrag();
                }

                pressedThumb = null;
                invalidate();
                if (rangeListener != null) {
                    rangeListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());

                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerIndex = ev.getPointerCount() - 1;
                downMotionX = ev.getX(pointerIndex);

                activePointerId = ev.getPointerId(pointerIndex);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    stopDrag();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        // Returns true for every action so the rest of the gesture keeps arriving here.
        return true;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {

        // The pointer index sits in bits 8–15 of the action. Example: action 0x0106 is pointer-up
        // for index 1.
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            downMotionX = ev.getX(newPointerIndex);

            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }


    private void trackTouch(MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(activePointerId);

        final float x = event.getX(pointerIndex);
        if (Thumb.MIN.equals(pressedThumb)) {
            setNormalizedMinValue(pixelToNormalized(x));
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(pixelToNormalized(x));
        }
    }

    //function to evaluate the current touch events made to the seekbar,
    //for instance, check if the MIN or MAX was touched and dragged
    private Thumb evaluateThumb(float touchX) {

        // Integer division: the width minus 20dp, split into segmentCount (44) steps.
        stepWidth = (getWidth() - Util.dip2px(context,20)) / segmentCount;

        boolean minThumb = isInThumbRange(touchX, normalizedMin);
        boolean maxThumb = isInThumbRange(touchX, normalizedMax);

        // The default is MAX, so a thumb is always returned and the down event always starts a
        // drag.
        Thumb result = Thumb.MAX;
        if (minThumb && maxThumb) {
            // When both thumbs are under the finger, a touch in the right half picks MIN and a
            // touch in the left half picks MAX. That way thumbs stacked at either end can still be
            // pulled apart.
            result = (touchX / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        } else if (minThumb) {
            result = Thumb.MIN;
        } else if (maxThumb) {
            result = Thumb.MAX;
        } else {
            //move the bar to the touch click if is first cleek
            int currentMinValueX = getSelectedMinValue().intValue() * stepWidth;
            int currentMaxValueX = getSelectedMaxValue().intValue() * stepWidth;
            if (currentMinValueX != currentMaxValueX){
                if (touchX < currentMinValueX) {
                    result = Thumb.MIN;
                } else if (touchX > currentMinValueX && touchX < currentMaxValueX){
                    if ( touchX < ((currentMaxValueX + currentMinValueX) / 2)){
                        result = Thumb.MIN;
                    }
                }
            }
        }
        return result;
    }

    //which of the slider was pressed
    private boolean isInThumbRange(float touchX, double normalizedThumbValue) {
        // A hit counts within half a thumb width of the thumb centre. Example: a 40 px thumb
        // accepts ±20 px.
        return Math.abs(touchX - normalizedToPixel(normalizedThumbValue)) <= thumbHalfWidth;
    }

    public void setSelectedMinValue(T value) {
        // With equal bounds, min goes to 0 and max to 1, so the thumbs sit at opposite ends.
        if (0 == (absoluteMaxDouble - absoluteMinDouble)) {
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    /**
     * set the normalized max absoluteMaxValue
     *
     * @param value The new absoluteMaxValue to set.
     */
    public void setSelectedMaxValue(T value) {
        if (0 == (absoluteMaxDouble - absoluteMinDouble)) {
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }


    public void startDrag() {
        isDragging = true;
    }


    public void stopDrag() {
        isDragging = false;
    }

    //return stage on the seekbat where we are set
    private float normalizedToPixel(double normalized) {
        return (float) (thumbPadding + normalized * (getWidth() - 2 * thumbPadding));
    }

    /**
     * set the normalized value to max
     */
    public void setNormalizedMaxValue(double value) {
        // Clamped to [normalizedMin, 1], so the thumbs never cross. Example: with min at 0.4, a
        // request for 0.3 sets 0.4.
        normalizedMax = Math.max(0d, Math.min(1d, Math.max(value, normalizedMin)));
        invalidate();
    }

    /**
     * set the normalized value to min
     */
    public void setNormalizedMinValue(double value) {
        // Clamped to [0, normalizedMax], which mirrors setNormalizedMaxValue.
        normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax)));
        invalidate();
    }


    public void setNotifyWhileDragging(boolean flag) {
        this.notifyDragging = flag;
    }


    public boolean isNotifyWhileDragging() {
        return notifyDragging;
    }


    /**
     * set the listener for range changes
     *
     * @param listener The listener to set
     */
    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.rangeListener = listener;
    }


    private static enum Thumb {
        MIN, MAX;

        public static Thumb[] all() {
            return new Thumb[]{MIN, MAX};
        }
    }

    /**
     * Number types supported by the seekbar.
     */

    private static enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        public static <E extends Number> NumberType fromNumber(E value) throws IllegalArgumentException {
            if (value instanceof Long) {
                return LONG;
            }
            if (value instanceof Double) {
                return DOUBLE;
            }
            if (value instanceof Integer) {
                return INTEGER;
            }
            if (value instanceof Float) {
                return FLOAT;
            }
            if (value instanceof Short) {
                return SHORT;
            }
            if (value instanceof Byte) {
                return BYTE;
            }
            if (value instanceof BigDecimal) {
                return BIG_DECIMAL;
            }
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        public static NumberType[] all() {
            return new NumberType[]{LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL};
        }

        public Number toNumber(double value) {
            switch (this) {
                case LONG:
                    return Long.valueOf((long) value);
                case DOUBLE:
                    return value;
                case INTEGER:
                    return Integer.valueOf((int) value);
                case FLOAT:
                    return Float.valueOf((float) value);
                case SHORT:
                    return Short.valueOf((short) value);
                case BYTE:
                    return Byte.valueOf((byte) value);
                case BIG_DECIMAL:
                    return new BigDecimal(value);
            }
            // Every constant returns above, so this is only reached if a constant is added without
            // a case.
            throw new InstantiationError("can't convert " + this + " to a Number object");
        }

    }

    /**
     * the listener for the event on the seekbar
     */
    public interface OnRangeSeekBarChangeListener<T> {

        public void onRangeSeekBarValuesChanged(DoubleSeekBar<?> bar, T minValue, T maxValue);
    }

    public float getmDownMotionX() {
        return downMotionX;
    }

    public void setmDownMotionX(float mDownMotionX) {
        this.downMotionX = mDownMotionX;
    }


    public float getThumbWidth() {
        return thumbWidth;
    }
}
