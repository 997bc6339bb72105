/*
 * A read-only view of a points product, with a list of images and the stock left. requiredIntegral
 * is an int and price a double, but originalPrice is a String, so it is kept exactly as sent.
 */
package com.mivilia.ylzc.bean.mine;

import java.util.List;

/** A product of the points shop in full; description is HTML. */
public class IntegralShopDetailsBean {
    private String id;
    private String name;
    private List<String> images;
    private String description;
    private int requiredIntegral;
    private double price;
    private String originalPrice;
    private int sales;
    /**
     * Stock and sales are plain ints, so a missing value reads as 0.
     */
    private int stock;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public int getRequiredIntegral() {
        return requiredIntegral;
    }

    public double getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getSales() {
        return sales;
    }

    public int getStock() {
        return stock;
    }
}
