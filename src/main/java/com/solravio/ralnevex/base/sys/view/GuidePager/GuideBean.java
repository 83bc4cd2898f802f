/*
 * Holds the settings for one guide step: drawable ids, the target view's window location and size,
 * x/y offsets, padding, shape options, a tag and a gravity. It implements Parcelable so
 * GuideDialog can pass it through a fragment argument Bundle. The Parcel constructor and
 * writeToParcel must read and write the fields in the same order.
 */
package com.solravio.ralnevex.base.sys.view.GuidePager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 引导页参数 Bean 类
 */
public class GuideBean implements Parcelable {
    public int[] drawables;
    /**
     * 点击位置
     */
    public int[] location;
    /**
     * Defaults to true. Only the (boolean, int[], String) constructor, setLight or a parcel read
     * change it.
     */
    public boolean light = true;
    public boolean shape = false;
    /**
     * Index 1 holds the height. GuidePagerHelper replaces this array with the measured [width,
     * height] of the target view.
     */
    public int[] sizes = new int[2];//0位置宽度（一般都是findview...getwidth..获取到的宽度和高度）

    /**
     * 偏移 0 位置x轴偏移量  1 Y轴点偏移量
     */
    public int[] offsets = new int[2];
    /**
     * 图形外扩
     */
    public int[] padding = new int[2];
    /**
     * 图形类型
     */
    public int shapeType;
    /**
     * 提示标签
     */
    public String tag;

    public int gravity;

    public GuideBean() {

    }

    /**
     * location stays null after this constructor and the other non-parcel ones until
     * GuidePagerHelper measures the target view.
     */
    public GuideBean(int[] res, String tag) {
        this.drawables = res;
        this.tag = tag;
    }


    public GuideBean(boolean light, int[] res, String tag) {
        this.light = light;
        this.drawables = res;
        this.tag = tag;
    }

    /**
     * Replaces the default two-slot offsets array, so callers should pass [x offset, y offset].
     */
    public GuideBean(int[] drawables, int[] offsets, String tag) {
        this.drawables = drawables;
        this.offsets = offsets;
        this.tag = tag;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A boolean comes back as one
     * byte, where any nonzero value means true, and an array written as null is recreated as null.
     */
    public GuideBean(Parcel in) {
        this.light = in.readByte() != 0;
        this.shape = in.readByte() != 0;
        this.location = in.createIntArray();
        this.drawables = in.createIntArray();
        this.sizes = in.createIntArray();
        this.offsets = in.createIntArray();
        this.padding = in.createIntArray();
        this.shapeType = in.readInt();
        this.tag = in.readString();
        this.gravity = in.readInt();
    }

    public int[] getDrawables() {
        return drawables;
    }

    public void setDrawables(int[] drawables) {
        this.drawables = drawables;
    }

    public int[] getLocation() {
        return location;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    public int[] getSizes() {
        return sizes;
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public void setOffsets(int[] offsets) {
        this.offsets = offsets;
    }

    public int[] getPadding() {
        return padding;
    }

    public void setPadding(int[] padding) {
        this.padding = padding;
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public String toString() {
        // Expects location and sizes to hold at least two entries each, so it throws if called
        // before location has been set.
        return "位置" + location[0] + "::" + location[1] + "大小" + sizes[0] + ":::" + sizes[1];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written at the same position in this sequence and in the Parcel
        // constructor, or every field after it is read back wrong.
        dest.writeByte(this.light ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shape ? (byte) 1 : (byte) 0);
        dest.writeIntArray(this.location);
        dest.writeIntArray(this.drawables);
        dest.writeIntArray(this.sizes);
        dest.writeIntArray(this.offsets);
        dest.writeIntArray(this.padding);
        dest.writeInt(this.shapeType);
        dest.writeString(this.tag);
        dest.writeInt(this.gravity);
    }

    /**
     * Android looks up this static field to rebuild instances, for example when
     * GuideDialog.onCreate reads the bean back from its arguments.
     */
    public static final Parcelable.Creator<GuideBean> CREATOR = new Parcelable.Creator<GuideBean>() {
        @Override
        public GuideBean createFromParcel(Parcel source) {
            return new GuideBean(source);
        }

        @Override
        public GuideBean[] newArray(int size) {
            return new GuideBean[size];
        }
    };
}
