package com.solravio.ralnevex.base.sys.verification.model;

/**
 * A point on the captcha picture (in the picture's own dp units), sent as JSON.
 */
public class Point {
    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
