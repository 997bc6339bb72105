package com.mivilia.ylzc.bean.mine;

/** A product of the points shop: points, plus money where price is over 0. */
public class IntegralShopBean {
    private String id;
    private String name;
    private String cover;
    private int requiredIntegral;
    private double price;
    private int sales;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getRequiredIntegral() {
        return requiredIntegral;
    }

    public double getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }
}
