/*
 * A read-only holder of a product's id, name, cover, price and sales count.
 */
package com.mivilia.ylzc.bean;

/** A product of the H5 shop. */
public class ShopBean {
    private String id;
    private String name;
    private String cover;
    /**
     * Kept as a String, unlike the double price of the points shop's products.
     */
    private String price;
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

    public String getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }
}
