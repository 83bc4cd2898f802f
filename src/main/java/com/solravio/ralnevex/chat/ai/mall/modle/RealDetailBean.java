/*
 * Wraps a response code, a status and a single DetailBean, and makes both the wrapper and the
 * nested detail Parcelable so that a detail can be handed between Android components. The outer
 * writeToParcel writes code, then the detail through writeParcelable, then status. The Parcel
 * constructor reads them back in that order, loading the detail with DetailBean's class loader.
 * DetailBean flattens its own seven fields the same way, so each writer and its reader must stay
 * in step field by field.
 */
package com.solravio.ralnevex.chat.ai.mall.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class RealDetailBean implements Parcelable {

    private int code;
    private DetailBean detail;
    private int status;

    public int getCode() {
        return code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        // writeParcelable stores the object's class name before its fields, which lets
        // readParcelable find DetailBean.CREATOR later. A null detail is written as a null marker
        // and reads back as null.
        dest.writeParcelable(this.detail, flags);
        dest.writeInt(this.status);
    }

    public RealDetailBean() {
    }

    /**
     * The read order must be int, then parcelable, then int, to match writeToParcel. If the middle
     * read were moved, status would be taken from the detail's bytes.
     */
    public RealDetailBean(Parcel in) {
        this.code = in.readInt();
        // Passing DetailBean's class loader lets the platform resolve the nested class name
        // recorded by writeParcelable.
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<RealDetailBean> CREATOR = new Parcelable.Creator<RealDetailBean>() {
        @Override
        public RealDetailBean createFromParcel(Parcel source) {
            return new RealDetailBean(source);
        }

        @Override
        public RealDetailBean[] newArray(int size) {
            return new RealDetailBean[size];
        }
    };

    /**
     * Detail of one item. Its id and gold amount are ints, and the other five values are strings
     * that may be null.
     */
    public static class DetailBean implements Parcelable {

        private int gireId;
        private String gireName;
        private int gireGold;
        private String gireMaterial;
        private String gireTing;
        private String girePreview;
        private String gireDescription;

        public int getGireId() {
            return gireId;
        }

        public String getGireName() {
            return gireName;
        }

        public int getGireGold() {
            return gireGold;
        }

        public String getGireMaterial() {
            return gireMaterial;
        }

        public String getGireTing() {
            return gireTing;
        }

        public String getGirePreview() {
            return girePreview;
        }

        public String getGireDescription() {
            return gireDescription;
        }

        public void setGireId(int gireId) {
            this.gireId = gireId;
        }

        public void setGireName(String gireName) {
            this.gireName = gireName;
        }

        public void setGireGold(int gireGold) {
            this.gireGold = gireGold;
        }

        public void setGireMaterial(String gireMaterial) {
            this.gireMaterial = gireMaterial;
        }

        public void setGireTing(String gireTing) {
            this.gireTing = gireTing;
        }

        public void setGirePreview(String girePreview) {
            this.girePreview = girePreview;
        }

        public void setGireDescription(String gireDescription) {
            this.gireDescription = gireDescription;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence is int, string, int, then four strings, and the DetailBean(Parcel)
            // constructor repeats it exactly. Any field added to this class needs a matching write
            // here and a read at the same position there.
            dest.writeInt(this.gireId);
            dest.writeString(this.gireName);
            dest.writeInt(this.gireGold);
            dest.writeString(this.gireMaterial);
            dest.writeString(this.gireTing);
            dest.writeString(this.girePreview);
            dest.writeString(this.gireDescription);
        }

        public DetailBean() {
        }

        /**
         * Reads the values in writeToParcel's order. Unset strings come back as null and unset
         * ints as 0.
         */
        public DetailBean(Parcel in) {
            this.gireId = in.readInt();
            this.gireName = in.readString();
            this.gireGold = in.readInt();
            this.gireMaterial = in.readString();
            this.gireTing = in.readString();
            this.girePreview = in.readString();
            this.gireDescription = in.readString();
        }

        /**
         * Used by readParcelable in the outer class to rebuild the nested detail.
         */
        public static final Parcelable.Creator<DetailBean> CREATOR = new Parcelable.Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel source) {
                return new DetailBean(source);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };
    }
}
