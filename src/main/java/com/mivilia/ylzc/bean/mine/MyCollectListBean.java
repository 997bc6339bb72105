/*
 * Implements MultiItemEntity, so getItemType tells a multi-type list adapter which layout to use.
 * The type field names the filled part, but itemType is not derived from it here. Callers have to
 * set it with setItemType.
 */
package com.mivilia.ylzc.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivilia.ylzc.bean.ShopBean;
import com.mivilia.ylzc.bean.commonality.TypeCodeBean;
import com.mivilia.ylzc.bean.news.NewsListBean;
import com.mivilia.ylzc.bean.university.UniversityStudentRecommendListBean;

/** A collected item; type says which one of its parts is filled. */
public class MyCollectListBean implements MultiItemEntity {
    private TypeCodeBean type;
    private NewsListBean information;
    private ShopBean product;
    private UniversityStudentRecommendListBean.ProjectDesignDTO projectDesign;
    private UniversityStudentRecommendListBean.ResourceDTO resource;
    /**
     * Stays 0 until setItemType is called, so rows keep the layout for 0 until a caller sets it.
     */
    private int itemType;

    public TypeCodeBean getType() {
        return type;
    }

    public NewsListBean getInformation() {
        return information;
    }

    public ShopBean getProduct() {
        return product;
    }

    public UniversityStudentRecommendListBean.ProjectDesignDTO getProjectDesign() {
        return projectDesign;
    }

    public UniversityStudentRecommendListBean.ResourceDTO getResource() {
        return resource;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
